// Stand-in for the runtime's storage types 3 and 4, which need Android 2.2 (missing from the first commit).
package fr.pcsoft.wdjava.persistence;

/** The application's preferences, as PreferencesStorage; the mode (0 for type 3, 1 for type 4) changes nothing here. */
public class FroyoStorage extends PreferencesStorage {
	public FroyoStorage(Object configuration, int mode) {
		super(String.valueOf(configuration));
	}
}
