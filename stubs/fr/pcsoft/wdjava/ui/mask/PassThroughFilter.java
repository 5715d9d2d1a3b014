// Stand-in for the runtime's base of InputMask's transforms whose work no caller shows (missing from the first commit).
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.TextControl;

/** Gives the text back as typed: no project line shows what these transforms change (modes the app never sets). */
abstract class PassThroughFilter implements TextFilter {
	@Override
	public String applyFilter(String content, int cursorPosition, TextControl textControl) {
		return content;
	}
}
