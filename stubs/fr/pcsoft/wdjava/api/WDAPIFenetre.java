// Stand-in for the runtime's WL window functions (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

/** OuvreFille, Utilise, Ferme, FenEtat, FenCoulissanteVisible. */
public final class WDAPIFenetre {
	/** FenEtat of a window that is not open. */
	public static final int INEXISTANT = 8;

	/** OuvreFille: opens the window; the calling code goes on. */
	public static void ouvreFille(WDFenetre f) {
		f.ouvrir(null);
	}

	public static void ouvreFille(WDFenetre f, WDObjet[] parametres) {
		f.ouvrir(parametres);
	}

	/** Utilise: closes every open window, then opens the one named. */
	public static void utilise(WDObjet nom) {
		WDFenetre f = WDProjet.getInstance().getFenetre(nom.getString());
		if (f == null) WDErreurManager.raiseError("Fenêtre inconnue : " + nom.getString());
		WDFenetre.fermerTout();
		f.ouvrir(null);
	}

	/** Ferme: closes the current window. */
	public static void ferme() {
		ferme(WDContexte.getMaFenetre());
	}

	public static void ferme(WDFenetre f) {
		if (f != null) f.fermer();
	}

	/** FenEtat: the window's state (0 active...), INEXISTANT when it is not open. */
	public static WDObjet fenEtat(WDFenetre f) {
		return new WDEntier(f.isOuverte() ? f.getEtat() : INEXISTANT);
	}

	/** FenCoulissanteVisible: is the sliding menu of that side (0 left) of the current window shown. */
	public static WDObjet fenCoulissanteVisible(int cote) {
		WDSlidingMenu m = menu(cote);
		return new WDBooleen(m != null && m.isVisible());
	}

	public static void fenCoulissanteVisible(int cote, boolean visible) {
		WDSlidingMenu m = menu(cote);
		if (m != null) m.setVisible(visible);
	}

	private static WDSlidingMenu menu(int cote) {
		WDFenetre f = WDContexte.getMaFenetre();
		while (f instanceof WDFenetreInterne) f = ((WDFenetreInterne) f).getFenetreHote();
		return f == null ? null : f.getSlidingMenu(cote);
	}
}
