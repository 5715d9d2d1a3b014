// Stand-in for the runtime's WL date and time functions (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDHeure;

/** Dates are "AAAAMMJJ", times "HHMMSSCC" (CC = hundredths). */
public class WDAPIDate {

	/** DateSys: today. */
	public static WDObjet dateSys() {
		return new WDDate();
	}

	/** HeureSys: now. */
	public static WDObjet heureSys() {
		return new WDHeure();
	}

	/** DateHeureSys: today and now. */
	public static WDObjet dateHeureSys() {
		return new WDDateHeure();
	}

	/** DateVersChaine: the date as "JJ/MM/AAAA". */
	public static WDObjet dateVersChaine(WDObjet date) {
		return dateVersChaine(date, "JJ/MM/AAAA");
	}

	/**
	 * DateVersChaine: the date laid out by the mask (JJ day, MM month, AAAA or AA year); the date is read
	 * from its first 8 digits, so "20240115" and "2024-01-15" are the same date. No date gives "".
	 */
	public static WDObjet dateVersChaine(WDObjet date, String masque) {
		String d = date.getString().replaceAll("\\D", "");
		if (d.length() < 8) return new WDChaineU("");
		return new WDChaineU(masque.replace("AAAA", d.substring(0, 4)).replace("AA", d.substring(2, 4))
				.replace("MM", d.substring(4, 6)).replace("JJ", d.substring(6, 8)));
	}

	/** HeureVersChaine: the time as "HH:MM:SS:CC". */
	public static WDObjet heureVersChaine(WDObjet heure) {
		return heureVersChaine(heure, "HH:MM:SS:CC");
	}

	/** HeureVersChaine: the time laid out by the mask (HH hours, MM minutes, SS seconds, CC hundredths). */
	public static WDObjet heureVersChaine(WDObjet heure, String masque) {
		String h = (heure.getString().replaceAll("\\D", "") + "00000000").substring(0, 8);
		return new WDChaineU(masque.replace("HH", h.substring(0, 2)).replace("MM", h.substring(2, 4))
				.replace("SS", h.substring(4, 6)).replace("CC", h.substring(6, 8)));
	}
}
