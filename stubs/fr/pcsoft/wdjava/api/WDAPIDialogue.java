// Stand-in for the runtime's WL dialog functions (missing from the first commit).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.util.DialogUtil;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Info, Erreur, OuiNon: an AlertDialog on the activity in front. They block the WL code, as the real
 * ones do, in a nested message loop (DialogUtil.pumpMessages) that a tap on one of the dialog's
 * buttons ends; the application keeps running meanwhile.
 */
public final class WDAPIDialogue {
	public static void info(String message) {
		dialogue(WDChaineMultilangue.getString("Information", "Information"), message, "OK");
	}

	public static void erreur(String message) {
		dialogue(WDChaineMultilangue.getString("Erreur", "Error"), message, "OK");
	}

	/** OuiNon: 1 (true) for Yes, 0 for No. */
	public static WDObjet ouiNon(String message) {
		return ouiNon(new WDEntier(1), new String[] {message});
	}

	public static WDObjet ouiNon(WDObjet defaut, String[] messages) {
		int choix = dialogue(WDChaineMultilangue.getString("Question", "Question"), String.join("\n", messages),
				WDChaineMultilangue.getString("Oui", "Yes"), WDChaineMultilangue.getString("Non", "No"));
		return new WDEntier(choix == 1 ? 1 : 0);
	}

	/** A WL error that ended an event: shown without blocking. */
	public static void afficherErreur(String message) {
		Activity a = WDActivite.getActiviteEnCours();
		if (a != null) new AlertDialog.Builder(a).setTitle(WDChaineMultilangue.getString("Erreur", "Error")).setMessage(message).setPositiveButton("OK", null).show();
	}

	/** Shows the dialog and waits for a button: 1 the first (positive), 2 the second (negative). */
	private static int dialogue(String titre, String message, String... boutons) {
		final int sequence = DialogUtil.nextSequence();
		final Handler h = DialogUtil.getHandler();
		final int[] choix = {0};
		DialogInterface.OnClickListener clic = (d, bouton) -> {
			choix[0] = bouton == DialogInterface.BUTTON_POSITIVE ? 1 : 2;
			h.sendEmptyMessage(sequence);
		};
		AlertDialog.Builder b = new AlertDialog.Builder(WDActivite.getActiviteEnCours()).setTitle(titre).setMessage(message)
				.setCancelable(false).setPositiveButton(boutons[0], clic);
		if (boutons.length > 1) b.setNegativeButton(boutons[1], clic);
		b.show();
		DialogUtil.pumpMessages(0, sequence, DialogUtil.FLAG_ONCE, null);
		return choix[0];
	}
}
