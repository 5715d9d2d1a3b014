// Stand-in for the runtime's WL functions on data files (missing from the first commit).
package fr.pcsoft.wdjava.api;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.DatabaseConnection;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Fichier;
import fr.pcsoft.wdjava.database.hf.ddl.SqliteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * The data files the project's analysis describes (a raw resource named after the analysis: one line a file, its
 * name then its items), kept in the app's local SQLite database through database/hf/ddl/SqliteDatabase.
 */
public class WDAPIHF {
	private static LinkedHashMap<String, WDHF_Fichier> fichiers;
	private static DatabaseConnection base;
	private static Context contexteBase;
	private static String erreur = "";

	private static LinkedHashMap<String, WDHF_Fichier> fichiers() {
		if (fichiers == null) {
			String analyse = WDProjet.getInstance().getNomAnalyseProjet();
			Context c = WDAppManager.getContext();
			int id = c.getResources().getIdentifier(analyse, "raw", c.getPackageName());
			if (id == 0) WDErreurManager.raiseError("Analyse introuvable : " + analyse);
			LinkedHashMap<String, WDHF_Fichier> m = new LinkedHashMap<>();
			try (BufferedReader r = new BufferedReader(new InputStreamReader(c.getResources().openRawResource(id), StandardCharsets.UTF_8))) {
				for (String ligne; (ligne = r.readLine()) != null;) {
					String[] mots = ligne.trim().split("\\s+");
					if (mots[0].isEmpty() || mots[0].startsWith("#")) continue;
					m.put(WDHF_Fichier.sansCasseNiAccent(mots[0]), new WDHF_Fichier(mots[0], Arrays.copyOfRange(mots, 1, mots.length)));
				}
			} catch (IOException e) {
				WDErreurManager.raiseException(e);
			}
			fichiers = m;
		}
		return fichiers;
	}

	/** The running application's database: its private SQLite file named after the APK (SqliteDatabase.open with no host). */
	private static DatabaseConnection base() {
		if (base == null || contexteBase != WDAppManager.getContext()) {
			SqliteDatabase b = new SqliteDatabase();
			if (!b.open("", "", "", "", "")) WDErreurManager.raiseError("Base de données locale inaccessible");
			base = b;
			contexteBase = WDAppManager.getContext();
		}
		return base;
	}

	private static WDObjet resultat(boolean ok, String fonction, WDHF_Fichier f) {
		if (!ok) erreur = fonction + " : " + f.getName() + " : " + f.getErreur();
		return new WDBooleen(ok);
	}

	/** The file of that name in the analysis, case and accents ignored. */
	public static synchronized WDHF_Fichier getFichierSansCasseNiAccent(String nom) {
		WDHF_Fichier f = fichiers().get(WDHF_Fichier.sansCasseNiAccent(nom));
		if (f == null) WDErreurManager.raiseError("Le fichier " + nom + " n'est pas décrit dans l'analyse");
		return f;
	}

	/** An item named apart from its file: the search takes it in the file it searches. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom) {
		return new WDChaineU(nom);
	}

	/** HCréationSiInexistant: the tables of every file ("*") or of the file named, unless they are there. */
	public static synchronized WDObjet hCreationSiInexistant(WDObjet nom) {
		Collection<WDHF_Fichier> liste = nom.getString().equals("*") ? fichiers().values()
				: Collections.singletonList(getFichierSansCasseNiAccent(nom.getString()));
		for (WDHF_Fichier f : liste)
			if (!f.creer(base())) return resultat(false, "HCréationSiInexistant", f);
		return new WDBooleen(true);
	}

	/** HLitRecherchePremier on the item named: the first record whose item has exactly that value. */
	public static synchronized WDObjet hLitRecherchePremier(WDHF_Fichier f, WDObjet item, WDObjet valeur) {
		boolean trouve = f.lireRecherche(base(), f.getRubriqueSansCasseNiAccent(item.getString()), valeur.getString());
		return trouve || f.getErreur() == null ? new WDBooleen(trouve) : resultat(false, "HLitRecherchePremier", f);
	}

	public static synchronized WDObjet hSupprime(WDHF_Fichier f) {
		return resultat(f.supprimer(base()), "HSupprime", f);
	}

	public static synchronized WDObjet hAjoute(WDHF_Fichier f) {
		return resultat(f.ajouter(base()), "HAjoute", f);
	}

	public static synchronized void hRaz(WDHF_Fichier f) {
		f.raz();
	}

	/** HFerme: the file's record is let go. */
	public static synchronized void hFerme(WDHF_Fichier f) {
		f.raz();
	}

	/** HAnnuleDeclaration: a file of the analysis of that name lets its record go; no other source is declared here. */
	public static synchronized WDObjet hAnnuleDeclaration(WDObjet source) {
		WDHF_Fichier f = fichiers().get(WDHF_Fichier.sansCasseNiAccent(source.getString()));
		if (f != null) f.raz();
		return new WDBooleen(f != null);
	}

	/** The connection declared under that name, else the name alone. */
	public static WDObjet getConnexion(String nom) {
		WDHF_Connexion c = WDHF_Connexion.declaree(nom);
		return c != null ? c : new WDChaineU(nom);
	}

	/** HExécuteRequêteSQL: needs an open connection; none is declared and opened in this program, so it says which. */
	public static synchronized WDObjet hExecuteRequeteSQL(WDObjet requete, String connexion, int mode, String sql) {
		erreur = "HExécuteRequêteSQL : " + requete.getString() + " : la connexion " + connexion
				+ (WDHF_Connexion.declaree(connexion) == null ? " n'est pas déclarée" : " n'est pas ouverte");
		return new WDBooleen(false);
	}

	/** HErreurInfo: why the last failed data-file function failed. */
	public static synchronized WDObjet hErreurInfo() {
		return new WDChaineU(erreur);
	}
}
