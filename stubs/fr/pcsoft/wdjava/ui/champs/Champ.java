// Stand-in for the runtime's control seen by the font sizes (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.UIElement;

public interface Champ extends UIElement {
	/** 1 when the control's sizes are in pixels, else in logical units. */
	int getDisplayUnitWL();

	/** The super-control that holds this control, or null. */
	SuperChamp getSuperChamp();

	/** The control's unique identifier in the project. */
	long getQUID();

	/** A checksum of the control's description: a persisted value is only taken back if it is the same. */
	String getChecksum();

	/** The persistence node set by setNomNoeudPersistance, or "". */
	String getNomNoeudPersistance();

	/** The storage type the node was named for. */
	int getTypeSupportPersistance();
}
