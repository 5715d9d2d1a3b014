// Stand-in for the runtime's "not yet allocated" variable marker (missing from the first commit).
package fr.pcsoft.wdjava.core;

/** What a declared variable holds until its declaration line allocates it: an empty value. */
public final class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {
	}
}
