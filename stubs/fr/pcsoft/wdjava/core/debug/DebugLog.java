// Stand-in for the runtime's debug log (missing from the first commit).
package fr.pcsoft.wdjava.core.debug;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Debug traces of the runtime, on java.util.logging (works on a device, under Robolectric and in plain tests). */
public final class DebugLog {
	private static final Logger LOG = Logger.getLogger("wdjava");

	public static boolean isActive() {
		return LOG.isLoggable(Level.FINE);
	}

	public static void log(String message) {
		LOG.fine(message);
	}

	public static void log(String message, Throwable e) {
		LOG.log(Level.FINE, message, e);
	}

	/** Logs the message when the condition holds. */
	public static void log(boolean condition, String message) {
		if (condition) log(message);
	}

	public static void trace(String message) {
		log(message);
	}

	public static void logMessage(String message) {
		log(message);
	}

	public static void error(String message) {
		LOG.warning(message);
	}

	public static void logError(String message, Throwable e) {
		LOG.log(Level.WARNING, message, e);
	}

	public static void reportError(String message, Throwable e) {
		logError(message, e);
	}

	public static void fail(String message) {
		LOG.severe(message);
	}

	public static void assertFailed(String message) {
		fail(message);
	}

	public static void assertTrue(boolean condition, String message) {
		if (!condition) fail(message);
	}

	public static void check(boolean condition, String message) {
		assertTrue(condition, message);
	}
}
