// Stand-in for the runtime's WL thread functions (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.Procedure;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.CodedException;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.thread.ManagedThread;
import fr.pcsoft.wdjava.thread.ThreadHost;
import fr.pcsoft.wdjava.thread.ThreadManager2;

/** The named threads of thread/ThreadManager2. */
public class WDAPIThread {

	/** ThreadEtat: -1 when no thread has that name, 1 while it runs, 0 before it starts or while it is paused. */
	public static WDObjet threadEtat(String nom) {
		ManagedThread t = ThreadManager2.findThread(nom);
		return new WDEntier(t == null ? ThreadHost.STATE_NONE
				: t.isAlive() && t.getPauseState() == 0 ? ThreadHost.STATE_RUNNING : ThreadHost.STATE_IDLE);
	}

	/**
	 * ThreadPersistant: the thread of that name goes on once the windows are closed, the local service showing the
	 * notification meanwhile. Without a thread of that name, one is started that holds that place until it is stopped.
	 */
	public static void threadPersistant(String nom, WDObjet notification) {
		ManagedThread t = ThreadManager2.findThread(nom);
		if (t == null) t = ThreadManager2.createThread(nom, new Attente(), new WDObjet[0], 0, 1, 0);
		try {
			t.registerNotification(notification.checkType(WDNotification.class));
		} catch (CodedException e) {
			WDErreurManager.raiseError(e.getMessage());
		}
	}

	/** The work of a persistent thread started without any: waiting until the thread is stopped. */
	private static final class Attente extends Procedure {
		@Override
		public WDObjet execute(WDObjet[] params, int mode) {
			Object verrou = new Object();
			synchronized (verrou) {
				try {
					while (true) verrou.wait();
				} catch (InterruptedException e) {
					return null;
				}
			}
		}
	}
}
