// Stand-in for the runtime's WL string functions (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.util.Locale;

/** Positions and lengths count characters; positions start at 1. */
public class WDAPIChaine {

	/** Gauche: the first n characters (all of them when shorter). */
	public static WDObjet gauche(WDObjet chaine, int n) {
		String s = chaine.getString();
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(n, s.length()))));
	}

	/** Droite: the last n characters (all of them when shorter). */
	public static WDObjet droite(WDObjet chaine, int n) {
		String s = chaine.getString();
		return new WDChaineU(s.substring(s.length() - Math.max(0, Math.min(n, s.length()))));
	}

	/** Milieu: from position debut to the end. */
	public static WDObjet milieu(WDObjet chaine, int debut) {
		return milieu(chaine, debut, Integer.MAX_VALUE);
	}

	/** Milieu: longueur characters from position debut. */
	public static WDObjet milieu(WDObjet chaine, int debut, int longueur) {
		String s = chaine.getString();
		int d = Math.min(Math.max(debut, 1) - 1, s.length());
		return new WDChaineU(s.substring(d, d + Math.max(0, Math.min(longueur, s.length() - d))));
	}

	/** Taille: the number of characters. */
	public static WDObjet taille(WDObjet chaine) {
		return new WDEntier(chaine.getString().length());
	}

	/** Remplace: every occurrence of ancienne by nouvelle. */
	public static WDObjet remplace(WDObjet chaine, WDObjet ancienne, WDObjet nouvelle) {
		String s = chaine.getString(), a = ancienne.getString();
		return new WDChaineU(a.isEmpty() ? s : s.replace(a, nouvelle.getString()));
	}

	/** Majuscule: the text in capitals. */
	public static WDObjet majuscule(WDObjet chaine) {
		return new WDChaineU(chaine.getString().toUpperCase(Locale.ROOT));
	}

	/** SansEspace: the text without its leading and trailing blanks. */
	public static WDObjet sansEspace(WDObjet chaine) {
		return new WDChaineU(chaine.getString().strip());
	}

	/** Val: the number the text starts with (0 when none); a number stays itself. */
	public static WDObjet val(WDObjet chaine) {
		WDObjet v = chaine.getValeur();
		return new WDReel(v.isNumerique() ? v.getDouble() : new WDChaine(v.getString()).getNumericValue());
	}

	/** Complete: the text cut or padded with the character to the given length. */
	public static WDObjet complete(WDObjet chaine, int longueur, String caractere) {
		StringBuilder s = new StringBuilder(chaine.getString());
		while (s.length() < longueur && !caractere.isEmpty()) s.append(caractere);
		return new WDChaineU(s.length() > longueur ? s.substring(0, longueur) : s.toString());
	}

	/** VerifieExpressionReguliere: true when the whole text matches the expression. */
	public static WDObjet verifieExpressionReguliere(WDObjet chaine, String expression) {
		return new WDBooleen(chaine.getString().matches(expression));
	}
}
