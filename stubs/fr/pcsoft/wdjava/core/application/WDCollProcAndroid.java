// Stand-in for the runtime's base of procedure collections (missing from the first commit).
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/** What the project's procedure collections (GWDCPCOL_*) inherit: the Android side and calls to WL procedures. */
public class WDCollProcAndroid {
	/** A global procedure starts (its name is the WL one). */
	public static void initExecProcGlobale(String procedure) {
		WDAppelContexte.getContexte().debutTraitement();
	}

	public static void finExecProcGlobale() {
		WDAppelContexte.getContexte().finTraitement();
	}

	public static Activity getActiviteEnCours() {
		return WDActivite.getActiviteEnCours();
	}

	public static Context getContexteApplication() {
		return WDAppManager.getContext();
	}

	/** The view of a control: "FENETRE.CHAMP", or "CHAMP" of the current window. */
	public static View getView(String nom) {
		int point = nom.indexOf('.');
		WDFenetre f = point > 0 ? WDProjet.getInstance().getFenetre(nom.substring(0, point)) : WDContexte.getMaFenetre();
		if (f == null) {
			ArrayList<WDFenetre> ouvertes = WDFenetre.getOuvertes();
			if (!ouvertes.isEmpty()) f = ouvertes.get(ouvertes.size() - 1);
		}
		WDChamp c = f != null && f.isOuverte() ? f.getChamp(nom.substring(point + 1)) : null;
		if (c == null) WDErreurManager.raiseError("Champ inconnu : " + nom);
		return c.getVue();
	}

	/** Runs the project's global procedure of that name; texts are passed as WL strings. */
	public static WDObjet appelProcedureWL(String procedure, Object... parametres) {
		WDObjet[] args = new WDObjet[parametres.length];
		for (int i = 0; i < args.length; i++) {
			args[i] = parametres[i] instanceof WDObjet ? (WDObjet) parametres[i] : new WDChaineU(String.valueOf(parametres[i]));
		}
		WDProjet p = WDProjet.getInstance();
		String paquet = p.getClass().getPackage().getName();
		for (String collection : p.getNomCollectionProcedure()) {
			try {
				for (Method m : Class.forName(paquet + "." + collection).getDeclaredMethods()) {
					if (m.getName().equalsIgnoreCase("fWD_" + procedure) && Modifier.isStatic(m.getModifiers())
							&& m.getParameterTypes().length == args.length) {
						m.setAccessible(true);
						Object r = m.invoke(null, (Object[]) args);
						return r instanceof WDObjet ? (WDObjet) r : WDObjet.NULL;
					}
				}
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
				WDErreurManager.raiseException(e.getCause());
			} catch (ReflectiveOperationException e) {
				WDErreurManager.raiseException(e);
			}
		}
		WDErreurManager.raiseError("Procédure inconnue : " + procedure);
		return null;
	}

	public static String appelProcedureWL_String(String procedure, Object... parametres) {
		return appelProcedureWL(procedure, parametres).getString();
	}
}
