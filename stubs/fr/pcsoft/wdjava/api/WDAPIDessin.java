// Stand-in for the runtime's WL drawing functions (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIDessin {
	/** What gLien puts between an element's shown text and its stored value (ListeAjoute splits on it). */
	public static final String SEPARATEUR_GLIEN = "\u0001";

	/** RVB: a WL colour, red + 256 * green + 65536 * blue. */
	public static int rvb(int rouge, int vert, int bleu) {
		return (rouge & 0xFF) | (vert & 0xFF) << 8 | (bleu & 0xFF) << 16;
	}

	/** gLien: appended to a list element's text, gives the element the stored value. */
	public static WDObjet gLien(String valeur) {
		return new WDChaineU(SEPARATEUR_GLIEN + valeur);
	}
}
