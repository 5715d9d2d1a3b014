// Stand-in for the runtime's local service that hosts persistent threads (missing from the first commit).
package fr.pcsoft.wdjava.core.service;

import fr.pcsoft.wdjava.notification.NotificationInfo;
import fr.pcsoft.wdjava.thread.ManagedThread;

/** Runs the WL threads of the application and keeps the notification of a persistent one. */
public class LocalService {
	private NotificationInfo notification;

	public void runThread(ManagedThread thread) {
		thread.startThread();
	}

	public synchronized void attachNotification(NotificationInfo n) {
		detachNotification();
		notification = n;
		n.afficher();
	}

	public synchronized void detachNotification() {
		if (notification != null) notification.retirer();
		notification = null;
	}
}
