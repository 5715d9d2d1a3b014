// Stand-in for the runtime's error dialogs of Google Play services (missing from the first commit).
package fr.pcsoft.wdjava.ui.dialogue;

import android.app.Activity;

import com.google.android.gms.common.GooglePlayServicesUtil;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

public final class ErrorDialogManager {
	private static final ErrorDialogManager INSTANCE = new ErrorDialogManager();

	private ErrorDialogManager() {
	}

	public static ErrorDialogManager getInstance() {
		return INSTANCE;
	}

	/** Shows Play services' own dialog for a recoverable error; false when no window is open to show it in. */
	public boolean showError(int code, String message) {
		Activity a = WDActivite.getActiviteEnCours();
		return a != null && GooglePlayServicesUtil.showErrorDialogFragment(code, a, 0);
	}
}
