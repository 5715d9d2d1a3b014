// Stand-in for the runtime's base of window controls (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.ResourceUtils;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.UIComponent;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.font.FontAttributes;
import fr.pcsoft.wdjava.ui.font.FontFactory;
import fr.pcsoft.wdjava.ui.image.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * A control: a WL object whose value is what it shows, drawn by a plain Android view tagged with the
 * control's name. Positions and sizes are in dp; visibility, state, text, value and events are real;
 * the styling setters keep their values and draw nothing more.
 */
public abstract class WDChamp extends WDObjet implements UIComponent {
	/** WL colour meaning "none/automatic". */
	private static final int SANS_COULEUR = -1;

	protected String nom = "";
	protected String libelle = "";
	protected WDFenetre fenetre;
	/** The control holding this one (super-control, repeater, line), or null. */
	protected WDChamp parent;
	protected final ArrayList<WDChamp> champs = new ArrayList<>();
	protected View vue;
	protected int x, y, largeur, hauteur, largeurInitiale;
	protected boolean visible = true, enfonce, ecouteClic;
	protected int etat, plan, typeSaisie;
	protected int couleur = SANS_COULEUR, couleurFond = SANS_COULEUR;
	protected String masqueSaisie = "0";
	private final HashMap<String, Object[]> styles = new HashMap<>();

	// ---- initialisation ----

	public void initialiserObjet() {
	}

	public void initialiserSousObjets() {
	}

	/** Makes the control's view once its description is set. */
	public void terminerInitialisation() {
		if (vue == null && fenetre != null) {
			vue = creerVue(fenetre.getContexteVue());
			if (vue != null) {
				getVueTag().setTag(nom);
				majVue();
			}
		}
	}

	/** A new view showing this control (also used for the rows of repeaters). */
	protected View creerVue(Context c) {
		return null;
	}

	/** The view that carries the control's name as its tag. */
	protected View getVueTag() {
		return vue;
	}

	/** The control's Android view (null for controls without one). */
	public View getVue() {
		return vue;
	}

	/** Shows the control's state on its view. */
	protected void majVue() {
		if (vue != null) appliquer(vue);
	}

	/** Shows the control's state on a view of it (its own, or one of a repeater's rows). */
	protected void appliquer(View v) {
		if (v instanceof TextView) {
			((TextView) v).setText(getTexteVue());
			if (isCouleur(couleur)) ((TextView) v).setTextColor(couleurAndroid(couleur));
		}
		if (isCouleur(couleurFond)) v.setBackgroundColor(couleurAndroid(couleurFond));
		v.setEnabled(isActif());
		v.setActivated(enfonce);
		v.setVisibility(isAffiche() ? View.VISIBLE : View.GONE);
	}

	/** A new view of the control for a repeater's row, showing the control's state. */
	public View creerVueLigne(Context c) {
		View v = creerVue(c);
		if (v != null) appliquer(v);
		return v;
	}

	public void afficherValeur(View v, WDObjet valeur) {
		afficherDans(v, valeur);
	}

	/** Where the control sits in a row (its position is the row's). */
	public FrameLayout.LayoutParams placementLigne(Context c) {
		return placement(c, 0, 0);
	}

	/** Shows a value in a view of the control (a repeater's row). */
	protected void afficherDans(View v, WDObjet valeur) {
		if (v instanceof TextView) ((TextView) v).setText(valeur.getString());
	}

	/** The text the view shows. */
	protected String getTexteVue() {
		return libelle;
	}

	public void majVisibilite() {
		if (vue != null) vue.setVisibility(isAffiche() ? View.VISIBLE : View.GONE);
		for (WDChamp c : champs) c.majVisibilite();
	}

	/** Visible, on the window's current plane, inside a shown container. */
	public boolean isAffiche() {
		return visible && (plan == 0 || fenetre == null || fenetre == this || plan == fenetre.getPlanCourant())
				&& (parent == null || parent.isAffiche());
	}

	/** Adds the view (and those of a plain container's controls) to a layout whose origin is (ox, oy) in the window. */
	public void placerDans(FrameLayout conteneur, int ox, int oy) {
		if (vue != null) conteneur.addView(vue, placement(vue.getContext(), ox, oy));
	}

	protected final FrameLayout.LayoutParams placement(Context c, int ox, int oy) {
		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(dp(c, largeur), dp(c, hauteur));
		p.leftMargin = dp(c, x - ox);
		p.topMargin = dp(c, y - oy);
		return p;
	}

	public static int dp(Context c, int n) {
		return Math.round(n * c.getResources().getDisplayMetrics().density);
	}

	/** A WL colour (red + 256 green + 65536 blue) is given; negative and flagged values mean "automatic". */
	public static boolean isCouleur(int wl) {
		return (wl & 0xFF000000) == 0;
	}

	public static int couleurAndroid(int wl) {
		return 0xFF000000 | (wl & 0xFF) << 16 | (wl & 0xFF00) | (wl >> 16 & 0xFF);
	}

	/**
	 * An image of the project, by the name the project registers it under as a resource: WL file names
	 * ignore case, and the project gives them in upper case. A path of the author's machine that the project
	 * registers by the file's name only (PRINT.PNG) is taken by that name.
	 */
	protected static Drawable chargerImage(String chemin) {
		if (chemin == null || chemin.isEmpty()) return null;
		String c = chemin.toUpperCase(Locale.ROOT), nom = c.substring(c.lastIndexOf('\\') + 1);
		return ImageLoader.loadDrawable(ResourceUtils.getRegisteredId(c) < 0 && ResourceUtils.getRegisteredId(nom) >= 0 ? nom : c);
	}

	// ---- events ----

	public void activerEcoute() {
	}

	public void activerEcouteurClic() {
		ecouteClic = true;
	}

	/** Selection and exit events run whether asked for or not: a control without one has the empty one here. */
	public void activerEcouteurSelection() {
	}

	public void activerEcouteurFocus() {
	}

	public void init() {
	}

	public void clicSurBoutonGauche() {
	}

	public void selectionLigne() {
	}

	public void sortieChamp() {
	}

	public WDObjet clicBtnActionClavier() {
		return new WDVoid("clicBtnActionClavier");
	}

	/** Runs a user event (a tap): not on a greyed control, nor while the window waits for a dialog. */
	protected final void lancer(Runnable traitement) {
		if (isActif() && (fenetre == null || !fenetre.isBloqueTouchEvent())) WDContexte.executer(this, traitement);
	}

	/** Runs an event of the control by its WL number (18 click, 33 selection), as ExécuteTraitement does. */
	public void executerTraitement(int traitement) {
		switch (traitement) {
		case 18:
			WDContexte.executer(this, this::clicSurBoutonGauche);
			break;
		case 33:
			WDContexte.executer(this, this::selectionLigne);
			break;
		default:
			WDErreurManager.raiseError("Traitement " + traitement + " inconnu pour " + nom);
		}
	}

	/** Runs the init event of the control and of the controls it holds. */
	public void lancerInit() {
		WDContexte.executer(this, this::init);
		for (WDChamp c : new ArrayList<>(champs)) c.lancerInit();
	}

	// ---- value ----

	@Override
	public WDObjet getValeur() {
		return new WDChaineU(libelle);
	}

	@Override
	public void setValeur(WDObjet v) {
		setLibelle(v.getValeur().getString());
	}

	public void setValeurInitiale(String v) {
		setValeur(new WDChaineU(v));
	}

	@Override
	public String _getNom() {
		return nom;
	}

	public String getNom() {
		return nom;
	}

	@Override
	public void prendreFocus() {
		if (vue != null) {
			vue.setFocusableInTouchMode(true);
			vue.requestFocus();
		}
	}

	// ---- description ----

	public void setFenetre(WDFenetre f) {
		fenetre = f;
	}

	public WDFenetre getFenetreMere() {
		return fenetre;
	}

	public void setNom(String n) {
		nom = n;
	}

	public void setLibelle(String l) {
		libelle = l == null ? "" : l;
		majVue();
	}

	public void setPositionInitiale(int px, int py) {
		x = px;
		y = py;
	}

	public void setTailleInitiale(int l, int h) {
		largeur = largeurInitiale = l;
		hauteur = h;
	}

	public int getLargeur() {
		return largeur;
	}

	public WDObjet getLargeurInitiale() {
		return new WDEntier(largeurInitiale);
	}

	public void setLargeur(int l) {
		largeur = l;
		if (vue != null && vue.getLayoutParams() != null) {
			vue.getLayoutParams().width = dp(vue.getContext(), l);
			vue.requestLayout();
		}
		modifie();
	}

	public void setVisibleInitial(boolean v) {
		visible = v;
	}

	public void setVisible(boolean v) {
		visible = v;
		majVisibilite();
		modifie();
	}

	public boolean isVisible() {
		return visible;
	}

	public void setEtatInitial(int e) {
		etat = e;
	}

	/** 0 active, 1 display only, 4 greyed, 5 inactive. */
	public void setEtat(int e) {
		etat = e;
		majVue();
	}

	public int getEtat() {
		return etat;
	}

	/** Reacts to the user: active or display only. */
	public boolean isActif() {
		return etat == 0 || etat == 1;
	}

	public void setEnfonce(boolean e) {
		enfonce = e;
		majVue();
	}

	/** The plane the control belongs to (0: every plane). */
	public void setPlan(int p) {
		plan = p;
	}

	public void setCouleur(int c) {
		couleur = c;
		majVue();
	}

	public void setCouleurFond(int c) {
		couleurFond = c;
		majVue();
	}

	public void setTypeSaisie(int t) {
		typeSaisie = t;
	}

	public void setMasqueSaisie(WDObjet m) {
		masqueSaisie = m.getString();
	}

	/** A change the holder of the control may show (repeaters redraw their rows). */
	protected void modifie() {
		if (parent != null) parent.champModifie(this);
	}

	protected void champModifie(WDChamp c) {
	}

	/** A control of a container: super-control, line. */
	public void ajouter(String n, WDChamp c) {
		c.parent = this;
		champs.add(c);
	}

	public ArrayList<WDChamp> getChamps() {
		return champs;
	}

	public FontAttributes creerPolice_GEN(String famille, double taille, int style) {
		return FontFactory.createFont(famille, (float) Math.abs(taille), style, 63);
	}

	// ---- styling: kept, not drawn ----

	protected final void garder(String cle, Object... valeurs) {
		styles.put(cle, valeurs);
	}

	public void setQuid(long q) { garder("Quid", q); }
	public void setChecksum(String c) { garder("Checksum", c); }
	public void setType(int t) { garder("Type", t); }
	public void setMenuContextuelSysteme() { garder("MenuContextuelSysteme"); }
	public void setNote(String n) { garder("Note", n); }
	public void setNavigable(boolean n) { garder("Navigable", n); }
	public void setTailleMin(int l, int h) { garder("TailleMin", l, h); }
	public void setTailleMax(int l, int h) { garder("TailleMax", l, h); }
	public void setTailleUtile(int l, int h) { garder("TailleUtile", l, h); }
	public void setAltitude(int a) { garder("Altitude", a); }
	public void setAncrageInitial(int a, int b, int c, int d, int e) { garder("Ancrage", a, b, c, d, e); }
	public void setNumTab(int n) { garder("NumTab", n); }
	public void setLettreAppel(int l) { garder("LettreAppel", l); }
	public void setTauxParallaxe(int a, int b) { garder("TauxParallaxe", a, b); }
	public void setPresenceLibelle(boolean p) { garder("PresenceLibelle", p); }
	public void setCouleurTexteAutomatique(int c) { garder("CouleurTexteAutomatique", c); }
	public void setPersistant(boolean p) { garder("Persistant", p); }
	public void setTransparence(int t) { garder("Transparence", t); }
	public void setCadrageHorizontal(int c) { garder("CadrageHorizontal", c); }
	public void setCadrageVertical(int c) { garder("CadrageVertical", c); }
	public void setEllipse(int e) { garder("Ellipse", e); }
	public void setCadreExterieur(WDCadreFactory.Cadre c) { garder("CadreExterieur", c); }
	public void setCadreInterne(WDCadreFactory.Cadre c) { garder("CadreInterne", c); }
	public void setCadreRepos(WDCadreFactory.Cadre c) { garder("CadreRepos", c); }
	public void setCadreSurvol(WDCadreFactory.Cadre c) { garder("CadreSurvol", c); }
	public void setCadreEnfonce(WDCadreFactory.Cadre c) { garder("CadreEnfonce", c); }
	public void setStyleLibelle(int couleur, int fond, FontAttributes police, int options) { garder("StyleLibelle", couleur, fond, police, options); }
	public void setStyleLibelle(int couleur, FontAttributes police, int fond) { garder("StyleLibelle", couleur, police, fond); }
	public void setStyleLibelleRepos(int couleur, FontAttributes police) { garder("StyleLibelleRepos", couleur, police); }
	public void setStyleLibelleSurvol(int couleur, FontAttributes police) { garder("StyleLibelleSurvol", couleur, police); }
	public void setStyleLibelleEnfonce(int couleur, FontAttributes police) { garder("StyleLibelleEnfonce", couleur, police); }
	public void setStyleSaisie(int couleur, FontAttributes police) { garder("StyleSaisie", couleur, police); }
	public void setStyleTexteIndication(int couleur, FontAttributes police, int options) { garder("StyleTexteIndication", couleur, police, options); }
	public void setStyleSelection(int couleur, int fond, FontAttributes police) { garder("StyleSelection", couleur, fond, police); }
	public void setStyleSelection(WDCadreFactory.Cadre c) { garder("StyleSelection", c); }
	public void setStyleSeparateurVerticaux(boolean b, int c) { garder("StyleSeparateurVerticaux", b, c); }
	public void setStyleSeparateurHorizontaux(int t, int c) { garder("StyleSeparateurHorizontaux", t, c); }
	public void setImageEtat(int e) { garder("ImageEtat", e); }
	public void setImageFondEtat(int e) { garder("ImageFondEtat", e); }
	public void setImageFond(String image, int a, int b, int c, int d) { garder("ImageFond", image, a, b, c, d); }
	public void setImageFond9Images(int[] modes, int g, int d, int h, int b) { garder("ImageFond9Images", modes, g, d, h, b); }
	public void setLibelleHAlign(int a) { garder("LibelleHAlign", a); }
	public void setLibelleVAlign(int a) { garder("LibelleVAlign", a); }
	public void setParamImage(int mode, int a, boolean b, int c) { garder("ParamImage", mode, a, b, c); }
	public void setSymetrie(int s) { garder("Symetrie", s); }
	public void setZoneClicage(boolean z) { garder("ZoneClicage", z); }
	public void setPCodeMultitouch(boolean m) { garder("PCodeMultitouch", m); }
	public void setChargementEnTacheDeFond(boolean c) { garder("ChargementEnTacheDeFond", c); }
	public void setOrientationExif(boolean o) { garder("OrientationExif", o); }
	public void setParamAnimation(boolean a, int d, boolean b, boolean c) { garder("ParamAnimation", a, d, b, c); }
	public void setAnimationInitiale(boolean a) { garder("AnimationInitiale", a); }
	public void setModeAscenseur(int h, int v) { garder("ModeAscenseur", h, v); }
	public void setModeSelection(int m) { garder("ModeSelection", m); }
	public void setSaisieEnCascade(boolean s) { garder("SaisieEnCascade", s); }
	public void setEnregistrementSortieLigne(boolean e) { garder("EnregistrementSortieLigne", e); }
	public void setBtnEnrouleDeroule(boolean b) { garder("BtnEnrouleDeroule", b); }
	public void setDessinerLigneVide(boolean d) { garder("DessinerLigneVide", d); }
	public void setSwipe(int s, String a, boolean b, boolean c, String d, boolean e, boolean f) { garder("Swipe", s, a, b, c, d, e, f); }
	public void setRectCompPrincipal(int px, int py, int l, int h) { garder("RectCompPrincipal", px, py, l, h); }
	public void setRectLibelle(int px, int py, int l, int h) { garder("RectLibelle", px, py, l, h); }
	public void setTaille(int t) { garder("Taille", t); }
	public void setEffacementAutomatique(boolean e) { garder("EffacementAutomatique", e); }
	public void setFinSaisieAutomatique(boolean f) { garder("FinSaisieAutomatique", f); }
	public void setMiseABlancSiZero(boolean m) { garder("MiseABlancSiZero", m); }
	public void setVerifieOrthographe(boolean v) { garder("VerifieOrthographe", v); }
	public void setMasqueAffichage(WDObjet m) { garder("MasqueAffichage", m.getString()); }
	public void setStyleBouton(WDCadreFactory.Cadre c, int couleur) { garder("StyleBouton", c, couleur); }
	public void setScrollRapide(boolean b, Object o) { garder("ScrollRapide", b, o); }
	public void setGroupe(WDGroupe g) { garder("Groupe", g); }
}
