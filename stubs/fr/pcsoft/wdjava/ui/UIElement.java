// Stand-in for the runtime's element of the interface (missing from the first commit).
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public interface UIElement {
	/** This element, or the first of its parents, that is of that type; null if none is. */
	<T> T getObjOrParentOfType(Class<T> type);

	boolean isFenetre();

	/** A column of a table. */
	boolean isColonne();

	/** A control (neither a window nor a column). */
	boolean isChamp();

	String _getNom();

	/** The element that holds this one (a column's table). */
	Object getPere();

	WDFenetre getFenetreMere();

	/** The persistence node of the element and the type of storage (Storage.getStorageType) it was named for. */
	void setNomNoeudPersistance(String nom, int typeSupport);
}
