// Stand-in for the runtime's control updated from another thread (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

/** A control whose display UiThreadDispatcher refreshes on the main thread. */
public interface UpdatableField {
	boolean isReleased();

	void updateUI_WL(WDObjet[] params);
}
