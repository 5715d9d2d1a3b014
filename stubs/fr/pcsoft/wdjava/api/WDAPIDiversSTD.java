// Stand-in for the runtime's WL random functions (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.util.RandomUtil;

public class WDAPIDiversSTD {

	/** InitHasard: a new seed from the clock. */
	public static void initHasard() {
		RandomUtil.setSeed(-1);
	}

	/** Hasard: an integer from min to max, both included. */
	public static WDObjet hasard(int min, int max) {
		return new WDEntier(RandomUtil.nextIntInRange(min, max));
	}
}
