// Stand-in for the runtime's parser of formatted (HTML) text (missing from the first commit).
package fr.pcsoft.wdjava.ui.text;

import android.text.Html;

import java.util.regex.Pattern;

public final class FormattedTextParser {
	private static final Pattern TAG = Pattern.compile("<[a-zA-Z/!][^>]*>");

	/** The text holds HTML tags. */
	public static boolean isFormatted(String text) {
		return text != null && TAG.matcher(text).find();
	}

	/** Appends the styled form of the HTML text. */
	public static void parse(String html, FormattedSpannable into) {
		into.append(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
	}
}
