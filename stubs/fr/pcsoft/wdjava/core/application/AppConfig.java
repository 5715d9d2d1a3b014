// Stand-in for the runtime's configuration keys (missing from the first commit).
package fr.pcsoft.wdjava.core.application;

/** Keys of the runtime's properties (AppProperties). */
public final class AppConfig {
	/** The language of the runtime's messages. */
	public static final String BUILD = "wdjava.messages.langue";
}
