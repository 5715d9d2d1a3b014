// Stand-in for the runtime's manager of data-file positions (missing from the first commit).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** Puts back the positions the tables kept (TableDescriptor.savePosition); no table of this app keeps one. */
public final class WDHF_Manager {
	public static void restorePosition(int position, int options) {
		WDErreurManager.raiseError("Position " + position + " inconnue : aucun fichier de données ne garde de position");
	}
}
