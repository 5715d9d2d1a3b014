// Stand-in for the runtime's error manager (missing from the first commit).
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/**
 * Errors of the WL code. Fatal ones (raise*, handle*, showError, erreurGeneration) end the running
 * code with a WDException; non-fatal ones (signal*, report*) set ErreurDetectee and keep the message, and
 * end the running event or procedure with a WDErreurNonFatale when it handles them (activerGestionAutoErreurNonFatale).
 * The last message is what ErreurInfo gives.
 */
public final class WDErreurManager {
	static String dernierMessage = "";

	public static String getDernierMessage() {
		return dernierMessage;
	}

	private static String lignes(String[] l) {
		return l == null ? "" : String.join("\n", l);
	}

	// ---- fatal ----

	public static void raiseError(String message) {
		dernierMessage = message == null ? "" : message;
		throw new WDException(dernierMessage);
	}

	public static void raiseError(String[] lignes) {
		raiseError(lignes(lignes));
	}

	public static void raiseError(String message, String[] detail) {
		raiseError(message + "\n" + lignes(detail));
	}

	public static void raiseErrorLines(String[] lignes) {
		raiseError(lignes(lignes));
	}

	/** The error the code generator left where the code names an element outside the configuration. */
	public static void erreurGeneration(String message) {
		raiseError(message);
	}

	public static void showError(String message, String detail, String titre) {
		raiseError(message);
	}

	public static void showError(String message) {
		raiseError(message);
	}

	public static void showErrors(String[] lignes) {
		raiseError(lignes(lignes));
	}

	public static void raiseException(Throwable e) {
		if (e instanceof WDException) {
			dernierMessage = String.valueOf(e.getMessage());
			throw (WDException) e;
		}
		dernierMessage = String.valueOf(e.getMessage() != null ? e.getMessage() : e);
		throw new WDException(dernierMessage, e);
	}

	public static void handleException(Throwable e) {
		raiseException(e);
	}

	public static void handleError(Throwable e) {
		raiseException(e);
	}

	// ---- non-fatal ----

	public static void signalError(String message) {
		dernierMessage = message == null ? "" : message;
		WDObjet.ErreurDetectee.setValeur(true);
		if (WDAppelContexte.getContexte().isGestionAutoErreurNonFatale()) throw new WDErreurNonFatale(dernierMessage);
	}

	public static void signalError(String[] lignes) {
		signalError(lignes(lignes));
	}

	public static void report(String message) {
		signalError(message);
	}

	public static void reportError(String message) {
		signalError(message);
	}

	public static void reportError(String message, String[] detail) {
		signalError(message + "\n" + lignes(detail));
	}

	public static void reportError(int code, String[] lignes) {
		signalError(lignes(lignes));
	}

	public static void reportError(String message, StackTraceElement[] pile) {
		signalError(message);
	}
}
