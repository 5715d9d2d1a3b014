// Stand-in for InputMask's hexadecimal transform (missing from the first commit).
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.TextControl;

/** Hexadecimal digits in upper case. */
class HexTransform implements TextFilter {
	HexTransform(InputMask owner) {
	}

	@Override
	public String applyFilter(String content, int cursorPosition, TextControl textControl) {
		return content != null ? content.toUpperCase() : null;
	}
}
