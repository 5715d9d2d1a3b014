package fr.pcsoft.wdjava.ui.text;

import android.text.Spanned;
import android.widget.TextView;

public class SpannedText {
	public static final Spanned toSpanned( final String html ) {
		final FormattedSpannable spannedText = new FormattedSpannable( null );
		FormattedTextParser.parse( html, spannedText );
		return spannedText;
	}

	public static final void applyFormattedText( final TextView textView, final String html ) {
		if( FormattedTextParser.isFormatted( html ) ) {
			final FormattedSpannable spannedText = new FormattedSpannable( textView );
			FormattedTextParser.parse( html, spannedText );
			textView.setText( spannedText, TextView.BufferType.SPANNABLE );
		} else {
			// Texte sans mise en forme : affichage direct
			textView.setText( html, TextView.BufferType.NORMAL );
		}
	}
}
