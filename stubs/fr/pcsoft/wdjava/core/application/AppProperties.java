// Stand-in for the runtime's properties (missing from the first commit).
package fr.pcsoft.wdjava.core.application;

/** The runtime's properties: JVM system properties. */
public final class AppProperties {
	/** The property's value, or the default when it is not set. */
	public static String getProperty(String cle, String defaut) {
		return System.getProperty(cle, defaut);
	}
}
