// Stand-in for the runtime's project settings (missing from the first commit).
package fr.pcsoft.wdjava.settings.project;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.exception.ContextException;

import java.io.File;

public final class ProjectSettings {
	private static final ProjectSettings INSTANCE = new ProjectSettings();

	private ProjectSettings() {
	}

	public static ProjectSettings getInstance() {
		return INSTANCE;
	}

	/** The folder of the application's preferences: Android's shared_prefs folder. */
	public String getPreferencesPath() throws ContextException {
		return new File(WDAppManager.getApplicationDirectory(), "shared_prefs").getPath();
	}
}
