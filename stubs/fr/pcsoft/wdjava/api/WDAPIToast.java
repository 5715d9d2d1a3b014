// Stand-in for the runtime's WL toast function (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.toast.ToastShower;

public class WDAPIToast {

	/** ToastAffiche, centred horizontally. */
	public static void toastAffiche(String message, int duree, int cadrageVertical) {
		toastAffiche(message, duree, cadrageVertical, 1);
	}

	/** ToastAffiche: duree 1 long, else short; cadrages 0 top/left, 2 bottom/right, else centre. */
	public static void toastAffiche(String message, int duree, int cadrageVertical, int cadrageHorizontal) {
		ToastShower.show(message, duree, cadrageVertical, cadrageHorizontal);
	}
}
