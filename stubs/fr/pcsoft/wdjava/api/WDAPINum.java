// Stand-in for the runtime's WL number formatting functions (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum {

	/** NumeriqueVersChaine: the number as plain text, "." before decimals, no trailing zeros ("0.5", "1234567"). */
	public static WDObjet numeriqueVersChaine(WDObjet nombre) {
		return new WDChaineU(nombre.getMonetaire().stripTrailingZeros().toPlainString());
	}
}
