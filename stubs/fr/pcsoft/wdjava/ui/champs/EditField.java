// Stand-in for the runtime's edit-field contract (value side of a TextControl) (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

/** The value side of an edit field; a WDObjet field gets getString/getValeur/setValeur from WDObjet. */
public interface EditField extends TextControl {
	String getString();

	WDObjet getValeur();

	void setValeur(String valeur);

	/** Gives the focus to the next field. */
	void transfererFocus();
}
