// Stand-in for the runtime's facts about how it runs (missing from the first commit).
package fr.pcsoft.wdjava.runtime;

import android.os.Handler;

import fr.pcsoft.wdjava.thread.UiThreadDispatcher;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public final class RuntimeHelper {
	/** No window is open: nothing can be shown (e.g. code run from a persistent thread). */
	public static boolean isNoUiMode() {
		return WDActivite.getActiviteEnCours() == null;
	}

	/** The main thread's handler. */
	public static Handler getDefaultHandler() {
		return UiThreadDispatcher.getHandler();
	}
}
