// Stand-in for the runtime's WL array functions (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau {

	/** TableauAjoute: adds a copy of the value at the end; gives its index. */
	public static int tableauAjoute(WDObjet tableau, WDObjet valeur) {
		return tableau.checkType(IWDCollection.class).insert(valeur);
	}

	/** TableauSupprimeTout: empties the array. */
	public static void tableauSupprimeTout(WDObjet tableau) {
		tableau.checkType(WDTableauSimple.class).deleteAll();
	}

	/** TableauCherche (linear), params = {member, value[, start index]}: the first index whose member equals the value; -1 when none. */
	public static int tableauCherche(WDObjet tableau, int typeRecherche, WDObjet[] params) {
		IWDCollection t = tableau.checkType(IWDCollection.class);
		for (int i = params.length > 2 ? Math.max(1, params[2].getInt()) : 1; i <= t.size(); i++) {
			if (t.getAt(i - 1).get(params[0].getString()).opEgal(params[1])) return i;
		}
		return -1;
	}
}
