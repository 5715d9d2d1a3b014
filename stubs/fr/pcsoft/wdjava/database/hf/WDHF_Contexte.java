// Stand-in for the runtime's context of data files bound to controls (missing from the first commit).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * The data files the controls are bound to (database/hf/binding), and the data folder. This app binds no control
 * to a data file (no project line describes a TableDescriptor), so no look-up finds one.
 */
public final class WDHF_Contexte {
	private static final WDHF_Contexte INSTANCE = new WDHF_Contexte();

	private WDHF_Contexte() {
	}

	public static WDHF_Contexte getInstance() {
		return INSTANCE;
	}

	/** The folder of the data files (fRepDonnées): the application's files folder. */
	public String getDataDirectory() {
		return WDAppManager.getDataDirectory().getPath();
	}

	public TableDescriptor getTable(String name) {
		return null;
	}

	/** As getTable, case and accents ignored. */
	public TableDescriptor lookupTable(String name) {
		return null;
	}

	/** The table of an item expression ("table⟨separator⟩item"). */
	public TableDescriptor findTable(String expression, boolean declare) {
		return null;
	}
}
