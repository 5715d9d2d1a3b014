// Stand-in for the runtime's listener of a window's activity (missing from the first commit).
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

/** What a window's activity tells the listeners a window has (WDFenetre.ajouterEcouteurActivite). */
public interface EcouteurActivite {
	void onNewIntent(Activity activity, Intent intent);

	void onCreate(Activity activity, Bundle state);

	void onStart(Activity activity);

	void onStop(Activity activity);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onFinish(Activity activity);

	void onDestroy(Activity activity);

	void onLowMemory(Activity activity);

	void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

	void onSaveInstanceState(Activity activity, Bundle state);

	void onSelectOption(Activity activity, MenuItem item);

	void onConfigurationChanged(Activity activity, Configuration config);
}
