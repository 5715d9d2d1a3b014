// Stand-in for the runtime's launcher activity (missing from the first commit).
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * The application's entry: runs the project's launcher, named by the meta-data "lanceur" (the
 * generated project's WDLanceur class): init, then run, which opens the first window.
 */
public class WDLauncherActivity extends Activity {
	public static final String META_LANCEUR = "lanceur";

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		WDActivite.setActiviteEnCours(this);
		try {
			ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
			WDAbstractLanceur lanceur = (WDAbstractLanceur) Class.forName(info.metaData.getString(META_LANCEUR)).getDeclaredConstructor().newInstance();
			lanceur.init();
			lanceur.run();
		} catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
		finish();
	}
}
