// Stand-in for the runtime's WL list and combo functions (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/** ListeAjoute, ListeModifie, ListeSupprimeTout, ListeSelectPlus, gLienActive. */
public final class WDAPIListe {
	public static void listeAjoute(WDCombo liste, String element) {
		liste.ajouterElement(element);
	}

	public static void listeModifie(WDCombo liste, String element, WDObjet rang) {
		liste.modifierElement(rang.getInt(), element);
	}

	public static void listeSupprimeTout(WDCombo liste) {
		liste.supprimerTout();
	}

	/** ListeSelectPlus: selects the element of that rank (a combo holds one selection). */
	public static void listeSelectPlus(WDCombo liste, int[] rangs) {
		for (int r : rangs) liste.selectionner(r);
	}

	/** gLienActive: the combo's elements carry stored values given by gLien. */
	public static void gLienActive(WDCombo liste, boolean actif) {
		liste.setGLienActive(actif);
	}
}
