// Stand-in for the runtime's allocation of WL values (missing from the first commit).
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

public final class Allocator {
	/** A buffer value of those bytes (a string of one character a byte). */
	public static WDObjet allocateBuffer(byte[] bytes) {
		return new WDChaine(bytes);
	}
}
