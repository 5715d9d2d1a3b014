// Stand-in for the runtime's progress dialog of long tasks (missing from the first commit).
package fr.pcsoft.wdjava.ui.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

/** One progress dialog at a time, over the current window. */
public final class ProgressDialogManager {
	private static final ProgressDialogManager INSTANCE = new ProgressDialogManager();
	private ProgressDialog dialog;

	private ProgressDialogManager() {
	}

	public static ProgressDialogManager getInstance() {
		return INSTANCE;
	}

	public void show(String message, boolean cancelable) {
		dismiss();
		Activity a = WDActivite.getActiviteEnCours();
		if (a != null) dialog = ProgressDialog.show(a, null, message, true, cancelable);
	}

	public void dismiss() {
		if (dialog != null) dialog.dismiss();
		dialog = null;
	}
}
