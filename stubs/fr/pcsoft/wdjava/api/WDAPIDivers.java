// Stand-in for the runtime's miscellaneous WL functions on the UI (missing from the first commit).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Sablier, DonneFocus, ClavierVisible. */
public final class WDAPIDivers {
	/** Sablier: the busy cursor, styling only: nothing is drawn. */
	public static void sablier(boolean actif) {
	}

	public static void donneFocus(WDChamp champ) {
		champ.prendreFocus();
	}

	/** ClavierVisible: shows or hides the soft keyboard for the focused view. */
	public static void clavierVisible(boolean visible) {
		Activity a = WDActivite.getActiviteEnCours();
		View v = a == null ? null : a.getCurrentFocus();
		if (v == null) return;
		InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (visible) imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
		else imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
}
