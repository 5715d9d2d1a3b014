// Stand-in for the runtime's container of controls (missing from the first commit).
package fr.pcsoft.wdjava.ui;

public interface Conteneur {
	boolean isFenetre();

	/** The window holding this container. */
	Conteneur getFenetreMere();

	/** This container as that type, or null when it is not one. */
	<T> T checkType(Class<T> type);
}
