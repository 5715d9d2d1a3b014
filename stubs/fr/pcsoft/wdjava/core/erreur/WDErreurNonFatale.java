// Stand-in for the runtime's non-fatal WL error (missing from the first commit).
package fr.pcsoft.wdjava.core.erreur;

/** A non-fatal WL error, raised to the caller's catch when it asked for it. */
public class WDErreurNonFatale extends WDException {
	public WDErreurNonFatale(String message) {
		super(message);
	}
}
