// Stand-in for the runtime's project base class (missing from the first commit).
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.ResourceUtils;
import fr.pcsoft.wdjava.core.service.LocalService;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.thread.ThreadManager2;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * The project: its windows, global variables, languages and resources. The generated project class
 * extends it; its WDLanceur calls initialiserProjet, then lancerProjet, which opens the first window.
 */
public abstract class WDProjet {
	/** Meta-data of the launcher activity naming the first window. */
	public static final String META_PREMIERE_FENETRE = "firstWindow";

	private static WDProjet instance;

	private String nom = "", configuration = "", nomAnalyse = "";
	private String[] collections = new String[0];
	private final LinkedHashMap<String, WDFenetre> fenetres = new LinkedHashMap<>();
	private final HashMap<String, String> fenetresInternes = new HashMap<>();
	private final ArrayList<ProjectListener> ecouteurs = new ArrayList<>();
	private LocalService serviceLocal;

	protected WDProjet() {
		instance = this;
	}

	public static WDProjet getInstance() {
		return instance;
	}

	// ---- what the generated project class gives ----

	public abstract String getVersionApplication();

	public abstract String getNomSociete();

	public abstract String getNomAPK();

	public abstract int getIdNomApplication();

	public abstract boolean isModeAnsi();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	public abstract int getInfoPlateforme(EWDInfoPlateforme info);

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isUniteAffichageLogique();

	/** The project's initialisation code (global declarations). */
	public void initProjet() {
	}

	/** Registers the files the project carries as Android resources (ajouterFichierAssocie). */
	protected void declarerRessources() {
	}

	// ---- start ----

	public void initialiserProjet(String nom, String configuration, String[] args) {
		this.nom = nom;
		this.configuration = configuration;
		declarerRessources();
		initProjet();
	}

	/** Opens the first window: the one the launcher activity names in its meta-data. */
	public void lancerProjet() {
		Activity a = WDActivite.getActiviteEnCours();
		String premiere = null;
		try {
			ActivityInfo info = a.getPackageManager().getActivityInfo(a.getComponentName(), PackageManager.GET_META_DATA);
			if (info.metaData != null) premiere = info.metaData.getString(META_PREMIERE_FENETRE);
		} catch (PackageManager.NameNotFoundException e) {
			WDErreurManager.raiseException(e);
		}
		WDFenetre f = premiere != null ? getFenetre(premiere) : null;
		if (f == null) WDErreurManager.raiseError("Première fenêtre du projet inconnue : " + premiere);
		f.ouvrir(null);
	}

	public String getNom() {
		return nom;
	}

	/** The configuration the project was built for (ProjetInfo(piConfiguration)). */
	public String getNomConfiguration() {
		return configuration;
	}

	// ---- declarations ----

	public void ajouterFenetre(String nom, WDFenetre fenetre) {
		fenetres.put(nom.toUpperCase(Locale.ROOT), fenetre);
	}

	/** The project's window of that name (case ignored), or null. */
	public WDFenetre getFenetre(String nom) {
		return fenetres.get(nom.toUpperCase(Locale.ROOT));
	}

	/** An internal window: its class is the project's "GWDFI" + name, made when a control shows it. */
	public void ajouterFenetreInterne(String nom) {
		fenetresInternes.put(nom.toUpperCase(Locale.ROOT), getClass().getPackage().getName() + ".GWDFI" + nom);
	}

	public String getClasseFenetreInterne(String nom) {
		return fenetresInternes.get(nom.toUpperCase(Locale.ROOT));
	}

	/** The generated code reaches its global variables directly: nothing looks them up by name. */
	public void ajouterVariableGlobale(String nom, WDObjet variable) {
	}

	/** A file of the project, shipped as the Android resource id (and copied to copie when given). */
	public void ajouterFichierAssocie(String chemin, int id, String copie) {
		ResourceUtils.registerResource(chemin, id, copie);
	}

	/** The project's languages (WL nation numbers, in the order the multilingual texts give them). */
	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean langueSysteme) {
		WDChaineMultilangue.setLangues(langues);
		WDChaineMultilangue.setLangue(langueDefaut);
	}

	/** Nation: the language the multilingual texts are shown in from now on. */
	public void setLangueCourante(int langue) {
		WDChaineMultilangue.setLangue(langue);
	}

	public void setNomAnalyseProjet(String nom) {
		nomAnalyse = nom;
	}

	/** The analysis describing the project's data files (a raw resource of that name). */
	public String getNomAnalyseProjet() {
		return nomAnalyse;
	}

	/** The project creates its data files itself (HCréationSiInexistant): these modes change nothing here. */
	public void setModeGestionFichier(boolean mode) {
	}

	public void setCreationAutomatiqueFichierDonnees(boolean creation) {
	}

	/** The classes (in the project's package) holding the global procedures. */
	public void setNomCollectionProcedure(String[] noms) {
		collections = noms.clone();
	}

	public String[] getNomCollectionProcedure() {
		return collections;
	}

	/** FinProgramme: closes every window and ends the application. */
	public void finProgramme() {
		WDAppManager.stopping = true;
		for (ProjectListener l : new ArrayList<>(ecouteurs)) l.onFermetureProjet();
		WDFenetre.fermerTout();
	}

	// ---- runtime services (thread, log, masks, device) ----

	public void ajouterEcouteurProjet(ProjectListener ecouteur) {
		ecouteurs.add(ecouteur);
	}

	public void notifSaturationMemoire() {
		for (ProjectListener l : new ArrayList<>(ecouteurs)) l.onLowMemory();
	}

	/** A WL thread other than the main one was made: the per-thread contexts (ContextHolder) need nothing more. */
	public void notifCreationThreadWLSecondaire() {
	}

	/** The service that runs the persistent threads; made on demand when creer. */
	public synchronized LocalService getServiceLocal(boolean creer) {
		if (serviceLocal == null && creer) serviceLocal = new LocalService();
		return serviceLocal;
	}

	/** Once no window is open and no thread runs any more, the application ends. */
	public void checkFinApplication(Object appelant) {
		if (WDActivite.getActiviteEnCours() == null && !ThreadManager2.hasActiveThreads()) finProgramme();
	}

	/** The application's name (its Android label). */
	public String getNomApplication() {
		return WDAppManager.getContext().getString(getIdNomApplication());
	}

	/** The project's texts are Unicode. */
	public String getCharset() {
		return "UTF-8";
	}

	/** Nation: the language the multilingual texts are shown in. */
	public int getLangueCourante() {
		return WDChaineMultilangue.getLangue();
	}

	/** The application runs in the Android emulator. */
	public boolean isExecDansEmulateur() {
		return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
				|| Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk");
	}

	/** The application was built for at least that API level. */
	public boolean isVersionCompatible(int niveau) {
		return WDAppManager.getApplicationInfo().targetSdkVersion >= niveau;
	}

	/** TitreSuivant: no project line sets one. */
	public String getTitreSuivant() {
		return null;
	}

	/** The default masks of a French project. */
	public String getFormatMasqueDate() {
		return "JJ/MM/AAAA";
	}

	public String getFormatMasqueHeure() {
		return "HH:MM";
	}

	/** The project sets no relative-duration texts, nor currency or number separators: null (or -1) means the locale's. */
	public String getFormatMasqueDureeRelative(int message) {
		return null;
	}

	public String getSymboleMonetaire() {
		return null;
	}

	public int getNombreDecimaleMonetaire() {
		return -1;
	}

	public String getSeparateurDecimale() {
		return null;
	}

	public String getSeparateurDecimaleMonetaire() {
		return null;
	}

	public String getSeparateurMillier() {
		return null;
	}

	public String getSeparateurMillierMonetaire() {
		return null;
	}
}
