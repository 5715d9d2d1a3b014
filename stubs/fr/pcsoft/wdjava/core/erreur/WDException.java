// Stand-in for the runtime's WL error exception (missing from the first commit).
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WL error: it ends the running process code unless a WL error catch takes it. */
public class WDException extends RuntimeException {
	public WDException(String message) {
		super(message);
	}

	public WDException(String message, Throwable cause) {
		super(message, cause);
	}

	/** Forgets the last error once it was handled. */
	public static void reset() {
		WDErreurManager.dernierMessage = "";
		WDObjet.ErreurDetectee.setValeur(false);
	}
}
