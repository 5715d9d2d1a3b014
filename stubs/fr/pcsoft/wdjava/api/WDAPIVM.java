// Stand-in for the runtime's WL functions about the running program (missing from the first commit).
package fr.pcsoft.wdjava.api;

import android.os.SystemClock;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.util.DialogUtil;
import fr.pcsoft.wdjava.thread.UiThreadDispatcher;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** ExécuteTraitement, EnModeTest, ProjetInfo, ErreurInfo, VariableRAZ, FinProgramme, Multitâche. */
public final class WDAPIVM {
	/** Runs an event of a control (18 click, 33 selection). */
	public static void executeTraitement(WDChamp champ, int traitement) {
		champ.executerTraitement(traitement);
	}

	/** Runs a local procedure of an open window, named "WINDOW.procedure" (its fWD_ method). */
	public static void executeTraitement(WDObjet nom, int traitement) {
		String n = nom.getString();
		int point = n.indexOf('.');
		WDFenetre f = point > 0 ? WDProjet.getInstance().getFenetre(n.substring(0, point)) : WDContexte.getMaFenetre();
		if (f == null) WDErreurManager.raiseError("Traitement inconnu : " + n);
		f.verifierOuverte();
		try {
			Method m = f.getClass().getMethod("fWD_" + n.substring(point + 1));
			WDContexte.executer(f, () -> {
				try {
					m.invoke(f);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
					WDErreurManager.raiseException(e.getCause());
				} catch (IllegalAccessException e) {
					WDErreurManager.raiseException(e);
				}
			});
		} catch (NoSuchMethodException e) {
			WDErreurManager.raiseError("Traitement inconnu : " + n);
		}
	}

	/** The program runs as the deployed application, not in the editor's test mode. */
	public static WDObjet enModeTest() {
		return new WDBooleen(false);
	}

	/** ProjetInfo: 2 (piConfiguration) the configuration's name, else the project's name. */
	public static WDObjet projetInfo(int info) {
		WDProjet p = WDProjet.getInstance();
		return new WDChaineU(info == 2 ? p.getNomConfiguration() : p.getNom());
	}

	/** ErreurInfo: the message of the last error. */
	public static WDObjet erreurInfo() {
		return new WDChaineU(WDErreurManager.getDernierMessage());
	}

	public static void variableRAZ(WDObjet v) {
		v.razVariable();
	}

	public static void finProgramme() {
		WDProjet.getInstance().finProgramme();
	}

	/** Multitâche(n): waits n hundredths of a second, the application's pending events running meanwhile. */
	public static void multitache(int centiemes) {
		if (centiemes > 0) SystemClock.sleep(centiemes * 10L);
		if (UiThreadDispatcher.isMainThread()) DialogUtil.postNewMessage();
	}
}
