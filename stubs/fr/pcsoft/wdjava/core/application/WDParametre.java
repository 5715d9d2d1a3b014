// Stand-in for the runtime's handling of procedure parameters (missing from the first commit).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

public final class WDParametre {
	/**
	 * A typed procedure parameter: the value passed, or a new variable of the declared type holding it.
	 *
	 * @param rang  the parameter's rank (1-based)
	 * @param local true when the procedure declares it LOCAL (always a copy)
	 * @param type  the declared type: 1 boolean, 8 integer, 10 currency, 16 string, else untyped
	 */
	public static WDObjet traiterParametre(WDObjet valeur, int rang, boolean local, int type) {
		WDObjet v = valeur == null ? WDObjet.NULL : valeur.getValeur();
		switch (type) {
		case 1:
			return !local && v instanceof WDBooleen ? valeur : new WDBooleen(v.getBoolean());
		case 8:
			return !local && v instanceof WDEntier ? valeur : new WDEntier(v.getLong());
		case 10:
			return !local && v instanceof WDMonetaire ? valeur : new WDMonetaire(v);
		case 16:
			return !local && v instanceof WDChaine ? valeur : new WDChaineU(v.getString());
		default:
			return local ? v.getClone() : valeur;
		}
	}

	/** Parameters handed to a thread or a later UI update: each becomes its own copy, so the caller may change its variables. */
	public static void traiterParametreTraitementNonBloquant(WDObjet[] params) {
		if (params == null) return;
		for (int i = 0; i < params.length; i++) {
			if (params[i] != null) params[i] = params[i].getValeur().getClone();
		}
	}
}
