// Stand-in for the runtime's WL math functions (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Computed on the decimal value, so that 1234567.35 splits into 1234567 and 0.35 exactly. */
public class WDAPIMath {

	/** PartieEntiere: the number without its decimals. */
	public static WDObjet partieEntiere(WDObjet nombre) {
		return new WDEntier(nombre.getMonetaire().setScale(0, RoundingMode.DOWN).longValue());
	}

	/** PartieDecimale: the decimals of the number. */
	public static WDObjet partieDecimale(WDObjet nombre) {
		BigDecimal n = nombre.getMonetaire();
		return new WDReel(n.subtract(n.setScale(0, RoundingMode.DOWN)).doubleValue());
	}
}
