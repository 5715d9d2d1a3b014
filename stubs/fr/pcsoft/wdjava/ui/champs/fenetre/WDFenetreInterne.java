// Stand-in for the runtime's internal window base class (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.content.Context;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.HashMap;
import java.util.Locale;

/** A window shown inside a control of another window (here the sliding menu); it has no activity. */
public class WDFenetreInterne extends WDFenetre {
	private static final HashMap<String, WDFenetreInterne> ouvertes = new HashMap<>();

	private WDFenetre hote;
	private String nomDeclare = "";

	/** Opens the project's internal window of that name inside the host window, with its context. */
	public static WDFenetreInterne ouvrir(String nom, WDFenetre hote, Context c) {
		String classe = WDProjet.getInstance().getClasseFenetreInterne(nom);
		WDFenetreInterne fi = null;
		try {
			if (classe != null) fi = (WDFenetreInterne) Class.forName(classe).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			WDErreurManager.raiseException(e);
		}
		if (fi == null) WDErreurManager.raiseError("Fenêtre interne inconnue : " + nom);
		fi.hote = hote;
		fi.nomDeclare = nom;
		fi.construire(c, null);
		return fi;
	}

	public static WDFenetreInterne getOuverte(String nom) {
		return ouvertes.get(nom.toUpperCase(Locale.ROOT));
	}

	@Override
	protected void noterOuverture(boolean o) {
		if (o) ouvertes.put(nomDeclare.toUpperCase(Locale.ROOT), this);
		else ouvertes.remove(nomDeclare.toUpperCase(Locale.ROOT));
	}

	/** The window that shows this one. */
	public WDFenetre getFenetreHote() {
		return hote;
	}
}
