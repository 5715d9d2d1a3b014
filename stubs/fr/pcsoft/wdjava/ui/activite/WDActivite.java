// Stand-in for the runtime's activity of a window (missing from the first commit).
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.theme.ThemeHelper;

import java.util.ArrayList;

/** The activity of a window: each generated window's nested WDActiviteFenetre extends it. */
public abstract class WDActivite extends Activity {
	private static Activity activiteEnCours;

	/** The window this activity shows. */
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat) {
		ThemeHelper.applyThemeToActivity(this, getFenetre());
		super.onCreate(etat);
		activiteEnCours = this;
		getFenetre().attacher(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		activiteEnCours = this;
	}

	/** Back closes the window, as Ferme does. */
	@Override
	public void onBackPressed() {
		getFenetre().fermer();
	}

	@Override
	protected void onDestroy() {
		getFenetre().detacher(this);
		if (activiteEnCours == this) activiteEnCours = null;
		super.onDestroy();
	}

	/** The activity in front: the last one started or resumed, else that of the last open window. */
	public static Activity getActiviteEnCours() {
		if (activiteEnCours == null || activiteEnCours.isFinishing()) {
			ArrayList<WDFenetre> ouvertes = WDFenetre.getOuvertes();
			for (int i = ouvertes.size() - 1; i >= 0; i--) {
				Activity a = ouvertes.get(i).getActivite();
				if (a != null && !a.isFinishing()) return a;
			}
		}
		return activiteEnCours;
	}

	public static void setActiviteEnCours(Activity a) {
		activiteEnCours = a;
	}
}
