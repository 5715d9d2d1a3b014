// Stand-in for the runtime's window base class (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.activite.EcouteurActivite;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * A window. Opening it runs its life cycle (creerChamps, initialiserObjet, declarerGlobale, the init of
 * its controls, then its own init) and starts its activity, the nested WDActiviteFenetre, which shows
 * the window's view: its controls placed at their positions in dp in a scrolling layout.
 */
public class WDFenetre extends WDChamp implements WindowElement, UIElement {
	private static final ArrayList<WDFenetre> ouvertes = new ArrayList<>();

	protected Context contexte;
	private Activity activite;
	protected FrameLayout racine, contenu;
	private String titre = "";
	private int planCourant = 1;
	private boolean ouverte, bloqueTouch, activiteAttendue;
	private final HashMap<String, WDChamp> parNom = new HashMap<>();
	private final ArrayList<WDSlidingMenu> menus = new ArrayList<>();

	// ---- what the generated window gives ----

	protected void creerChamps() {
	}

	/** The window's global declarations, with the parameters it was opened with. */
	public void declarerGlobale(WDObjet[] parametres) {
	}

	public void fermetureFenetre() {
	}

	public WDFenetre getWDFenetreThis() {
		return this;
	}

	public int getModeActionBar() {
		return 0;
	}

	public boolean isUniteAffichageLogique() {
		return false;
	}

	public boolean isMaximisee() {
		return true;
	}

	public boolean isAvecAscenseurAuto() {
		return true;
	}

	public boolean isAvecBarreDeTitre() {
		return false;
	}

	public int getModeBarreSysteme() {
		return 1;
	}

	public boolean isThemeDark() {
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	public String getNomGabarit() {
		return "";
	}

	/** The window shows an action bar (ThemeHelper then keeps a theme that has one). */
	public boolean isAvecActionBarExt() {
		return getModeActionBar() != 0;
	}

	/** The theme ThemeHelper gave the window's activity: the activity has it already. */
	public void setIdThemeActivity(int id) {
	}

	// ---- life cycle ----

	/**
	 * Opens the window (Ouvre, OuvreFille): starts its activity, then runs its life cycle, so that the
	 * windows its events open come above it.
	 */
	public void ouvrir(WDObjet[] parametres) {
		Activity a = WDActivite.getActiviteEnCours();
		Context c = a != null ? a : WDAppManager.getContext();
		if (ouverte) {
			if (activite != null) c.startActivity(intention(c).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
			return;
		}
		c.startActivity(intention(c));
		activiteAttendue = true;
		construire(c, parametres);
	}

	private Intent intention(Context c) {
		Intent i;
		try {
			i = new Intent(c, Class.forName(getClass().getName() + "$WDActiviteFenetre"));
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return c instanceof Activity ? i : i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	/** Makes the window's controls and views with that context and runs its opening events. */
	public void construire(Context c, WDObjet[] parametres) {
		contexte = c;
		fenetre = this;
		ouverte = true;
		noterOuverture(true);
		planCourant = 1;
		champs.clear();
		parNom.clear();
		menus.clear();
		racine = new FrameLayout(c);
		contenu = new FrameLayout(c);
		ScrollView defilement = new ScrollView(c);
		defilement.addView(contenu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		racine.addView(defilement);
		vue = racine;
		WDContexte.executer(this, () -> {
			creerChamps();
			initialiserObjet();
			contenu.setMinimumHeight(dp(c, hauteur));
			racine.setTag(nom);
			majVue();
			declarerGlobale(parametres);
			for (WDChamp ch : new ArrayList<>(champs)) ch.lancerInit();
			init();
		});
	}

	protected void noterOuverture(boolean o) {
		if (o) ouvertes.add(this);
		else ouvertes.remove(this);
	}

	/** The window's activity is created: it shows the window (opened now if it is not yet). */
	public void attacher(Activity a) {
		boolean attendue = activiteAttendue;
		activiteAttendue = false;
		if (!ouverte) {
			if (attendue) {
				// closed before its activity came
				a.finish();
				return;
			}
			construire(a, null);
		}
		activite = a;
		if (racine.getParent() instanceof ViewGroup) ((ViewGroup) racine.getParent()).removeView(racine);
		a.setContentView(racine);
		a.setTitle(titre);
	}

	/** The activity ends: when it ends for good (back key), the window is closed. */
	public void detacher(Activity a) {
		if (activite != a) return;
		activite = null;
		if (a.isFinishing()) fermer();
	}

	/** Ferme: runs the closing event and ends the window's activity. */
	public void fermer() {
		if (!ouverte) return;
		ouverte = false;
		noterOuverture(false);
		for (WDSlidingMenu m : menus) m.fermerFenetreInterne();
		WDContexte.executer(this, this::fermetureFenetre);
		Activity a = activite;
		activite = null;
		if (a != null && !a.isFinishing()) a.finish();
	}

	/** Closes every open window (FinProgramme). */
	public static void fermerTout() {
		for (WDFenetre f : new ArrayList<>(ouvertes)) f.fermer();
	}

	/** The open windows, the last opened last. */
	public static ArrayList<WDFenetre> getOuvertes() {
		return new ArrayList<>(ouvertes);
	}

	public boolean isOuverte() {
		return ouverte;
	}

	public void verifierOuverte() {
		if (!ouverte) WDErreurManager.raiseError("La fenêtre " + getClass().getSimpleName().replaceFirst("^GWDF", "") + " n'est pas ouverte.");
	}

	public Activity getActivite() {
		return activite;
	}

	public Context getContexteVue() {
		return contexte;
	}

	// ---- content ----

	@Override
	public void ajouter(String n, WDChamp c) {
		champs.add(c);
		enregistrer(c);
		c.placerDans(contenu, 0, 0);
	}

	private void enregistrer(WDChamp c) {
		parNom.put(c.getNom().toUpperCase(Locale.ROOT), c);
		for (WDChamp f : c.getChamps()) enregistrer(f);
	}

	/** A control of the window by name (case ignored), or null. */
	public WDChamp getChamp(String n) {
		return parNom.get(n.toUpperCase(Locale.ROOT));
	}

	/** The generated code reaches the window's global variables directly: nothing looks them up by name. */
	public void ajouterVariableGlobale(String n, WDObjet v) {
	}

	public void ajouterSlidingMenu(WDSlidingMenu m, int cote) {
		menus.add(m);
		m.setCote(cote);
		if (m.getVue() != null) {
			FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(dp(contexte, m.getLargeurPanneau()), ViewGroup.LayoutParams.MATCH_PARENT);
			p.gravity = cote == 0 ? Gravity.START : Gravity.END;
			racine.addView(m.getVue(), p);
		}
	}

	public WDSlidingMenu getSlidingMenu(int cote) {
		for (WDSlidingMenu m : menus) if (m.getCote() == cote) return m;
		return null;
	}

	public void initExecProcLocale(String procedure) {
		WDAppelContexte.getContexte().debutProcedure(this);
	}

	public void finExecProcLocale() {
		WDAppelContexte.getContexte().finProcedure();
	}

	public void erreurPassageParametreFenetre(int recus, int attendus) {
		WDErreurManager.raiseError("La fenêtre " + nom + " attend " + attendus + " paramètre(s), " + recus + " reçu(s).");
	}

	// ---- description ----

	public void setTitre(String t) {
		titre = t == null ? "" : t;
		if (activite != null) activite.setTitle(titre);
	}

	/** The window's current plane: controls of other planes hide. */
	@Override
	public void setPlan(int p) {
		planCourant = p;
		for (WDChamp c : champs) c.majVisibilite();
	}

	public int getPlanCourant() {
		return planCourant;
	}

	@Override
	public boolean isBloqueTouchEvent() {
		return bloqueTouch;
	}

	@Override
	public void setBloqueTouchEvent(boolean b) {
		bloqueTouch = b;
	}

	public void setGFI(boolean g) { garder("GFI", g); }
	public void setAnimationFenetre(int a) { garder("AnimationFenetre", a); }
	public void setImageFond(String image, int a, int b, int c) { garder("ImageFond", image, a, b, c); }

	// ---- listeners of the window's activity ----

	private final ArrayList<EcouteurActivite> ecouteursActivite = new ArrayList<>();

	public void ajouterEcouteurActivite(EcouteurActivite e) {
		ecouteursActivite.add(e);
	}

	public void supprimerEcouteurActivite(EcouteurActivite e) {
		ecouteursActivite.remove(e);
	}

	// ---- interface element (persistence) ----

	public <T> T getObjOrParentOfType(Class<T> type) {
		return type.isInstance(this) ? type.cast(this) : null;
	}

	public boolean isFenetre() { return true; }
	public boolean isColonne() { return false; }
	public boolean isChamp() { return false; }
	public Object getPere() { return null; }
	public String getNomFenetre() { return getNom(); }

	/** A window persists no value of its own: its node name is not needed again. */
	public void setNomNoeudPersistance(String nom, int typeSupport) {
	}

	/** The window's description is its class: its name's checksum. */
	public String getChecksum() {
		return Integer.toHexString(getClass().getName().hashCode());
	}
}
