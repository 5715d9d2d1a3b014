// Stand-in for the runtime's notification attached to a persistent thread (missing from the first commit).
package fr.pcsoft.wdjava.notification;

/** What ManagedThread.registerNotification hands to the local service. */
public interface NotificationInfo {
	/** Shown while the local service holds it. */
	void afficher();

	void retirer();
}
