// Stand-in for the runtime's Connexion type (missing from the first commit).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.HashMap;

/** A connection variable, declared under its name; no project line describes or opens one. */
public class WDHF_Connexion extends WDObjet {
	private static final HashMap<String, WDHF_Connexion> declarees = new HashMap<>();
	private final String nom;

	public WDHF_Connexion(String nom) {
		this.nom = nom;
		synchronized (declarees) {
			declarees.put(WDHF_Fichier.sansCasseNiAccent(nom), this);
		}
	}

	/** The connection declared under that name, or null. */
	public static WDHF_Connexion declaree(String nom) {
		synchronized (declarees) {
			return declarees.get(WDHF_Fichier.sansCasseNiAccent(nom));
		}
	}

	@Override
	public String getString() {
		return nom;
	}
}
