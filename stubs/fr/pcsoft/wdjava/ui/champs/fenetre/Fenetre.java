// Stand-in for the runtime's window as focus navigation sees it (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.ui.Conteneur;
import fr.pcsoft.wdjava.ui.champs.ChampNavigable;

public interface Fenetre extends Conteneur {
	/** The control after (before) the one with the focus, in the window's tab order. */
	ChampNavigable getChampNavigableSuivant();

	ChampNavigable getChampNavigablePrecedent();
}
