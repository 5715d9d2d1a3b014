// Stand-in for the runtime's WL functions on saved parameters (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.persistence.AbstractStorage;
import fr.pcsoft.wdjava.persistence.Storage;

/** SauveParamètre / ChargeParamètre: named values kept in the application's preferences (PreferencesStorage). */
public class WDAPIPersist {

	private static Storage stockage() {
		return AbstractStorage.create(1, "");
	}

	public static void sauveParametre(String nom, String valeur) {
		stockage().saveNamedValue(nom, valeur);
	}

	public static WDObjet chargeParametre(String nom) {
		return chargeParametre(nom, "");
	}

	/** The saved value, or the default when none was saved under that name. */
	public static WDObjet chargeParametre(String nom, String defaut) {
		String valeur = stockage().loadNamedValue(nom);
		return new WDChaineU(valeur != null ? valeur : defaut);
	}
}
