// Stand-in for the runtime's control around an Android view (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs;

import android.view.View;

public interface ComponentWrapper {
	/** The control's main view. */
	View getCompPrincipal();

	/** This control as that type, or null. */
	<T> T checkType(Class<T> type);
}
