// Stand-in for the runtime's formatted text (missing from the first commit).
package fr.pcsoft.wdjava.ui.text;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

/** The styled text FormattedTextParser builds, for the TextView that will show it (or none). */
public class FormattedSpannable extends SpannableStringBuilder {
	public FormattedSpannable(TextView view) {
	}
}
