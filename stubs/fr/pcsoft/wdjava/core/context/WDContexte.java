// Stand-in for the runtime's context of the running WL code (missing from the first commit).
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.thread.ManagedThread;
import fr.pcsoft.wdjava.ui.Conteneur;
import fr.pcsoft.wdjava.ui.UIComponent;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowElement;

import java.util.ArrayList;
import java.util.BitSet;

/**
 * What the running WL code runs for: the control of the event (MoiMême) and its window (MaFenêtre).
 * Events run through executer, which sets both for the time of the event.
 */
public class WDContexte {
	private WDChamp moiMeme;
	private WDFenetre fenetre;
	/** Depth of the running events and procedures; bit n: the one at depth n handles its non-fatal errors. */
	private int profondeur;
	private final BitSet gestionAuto = new BitSet();
	private final ArrayList<WDFenetre> pile = new ArrayList<>();

	/** MoiMême: the control (or window) whose event runs. */
	public static WDChamp getMoiMeme() {
		return WDAppelContexte.getContexte().moiMeme;
	}

	/** MaFenêtre: the window of the running event or procedure. */
	public static WDFenetre getMaFenetre() {
		return WDAppelContexte.getContexte().fenetre;
	}

	/** The open internal window of that name, or null. */
	public static WDFenetreInterne getFenetreInterne(String nom) {
		return WDFenetreInterne.getOuverte(nom);
	}

	/** The container whose code runs: the window, when it is a container. */
	public Conteneur getConteneurCourant() {
		return fenetre instanceof Conteneur ? (Conteneur) fenetre : null;
	}

	public WindowElement getCurrentWindow() {
		return fenetre;
	}

	/** The running element (MoiMême) when it is an interface element. */
	public UIElement getCurrentElement() {
		return moiMeme instanceof UIElement ? (UIElement) moiMeme : null;
	}

	/**
	 * Whether the running code is in that state for the control; the one state asked (16, by FocusError) is
	 * "an event of the control runs": the control takes the focus once its event has returned.
	 */
	public boolean isInState(int etat, UIComponent c) {
		return etat == 16 && c != null && c == moiMeme;
	}

	/** The code runs for the application's own windows and controls: there is no external owner. */
	public Object getExternalOwner() {
		return null;
	}

	/** Asks a running WL thread to stop (its waits are interrupted); false when it no longer runs. */
	public boolean stopThread(int signal, ManagedThread thread) {
		if (!thread.isAlive()) return false;
		thread.interrupt();
		return true;
	}

	/** How non-fatal errors are handled from here on (0: as the project says). */
	public void activerGestionAutoErreurNonFatale(int mode, Object traitement) {
		gestionAuto.set(profondeur);
	}

	/** Whether the running event or procedure handles its non-fatal errors: they then end it (WDErreurNonFatale). */
	public boolean isGestionAutoErreurNonFatale() {
		return profondeur > 0 && gestionAuto.get(profondeur);
	}

	/** An event or a procedure starts: none of its non-fatal errors is handled until it asks for it. */
	public void debutTraitement() {
		gestionAuto.clear(++profondeur);
	}

	/** It ends: the handling of its caller is back. */
	public void finTraitement() {
		if (profondeur > 0) gestionAuto.clear(profondeur--);
	}

	/**
	 * Runs WL code for a control (or a window): MoiMême and MaFenêtre are set while it runs. A WL error
	 * ends the code; when it reaches the event the user started, it is shown and the application goes on.
	 */
	public static void executer(WDChamp moi, Runnable traitement) {
		WDContexte c = WDAppelContexte.getContexte();
		WDChamp ancienMoi = c.moiMeme;
		WDFenetre ancienneFenetre = c.fenetre;
		c.moiMeme = moi;
		c.fenetre = moi instanceof WDFenetre ? (WDFenetre) moi : moi.getFenetreMere();
		c.debutTraitement();
		try {
			traitement.run();
		} catch (WDException e) {
			if (ancienMoi != null) throw e;
			WDAPIDialogue.afficherErreur(e.getMessage());
		} finally {
			c.finTraitement();
			c.moiMeme = ancienMoi;
			c.fenetre = ancienneFenetre;
		}
	}

	/** A local procedure of a window starts: MaFenêtre is that window until finProcedure. */
	public void debutProcedure(WDFenetre f) {
		pile.add(fenetre);
		fenetre = f;
		debutTraitement();
	}

	public void finProcedure() {
		finTraitement();
		if (!pile.isEmpty()) fenetre = pile.remove(pile.size() - 1);
	}
}
