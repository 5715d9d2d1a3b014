// Stand-in for the runtime's date value type (missing from the first commit).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

/** A date, as text "AAAAMMJJ" (YYYYMMDD); a new one is today. */
public class WDDate extends WDTypeBase {
	protected int annee, mois, jour;

	public WDDate() {
		LocalDate d = LocalDate.now();
		annee = d.getYear();
		mois = d.getMonthValue();
		jour = d.getDayOfMonth();
	}

	public WDDate(String s) {
		setValeur(s);
	}

	private static int nb(String s, int debut, int fin) {
		try {
			return s.length() >= fin ? Integer.parseInt(s.substring(debut, fin)) : 0;
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	@Override
	public void setValeur(String s) {
		s = s == null ? "" : s.trim();
		annee = nb(s, 0, 4);
		mois = nb(s, 4, 6);
		jour = nb(s, 6, 8);
	}

	@Override
	public void setValeur(WDObjet v) {
		setValeur(v.getString());
	}

	private LocalDate local() {
		return LocalDate.of(annee, mois, jour);
	}

	public boolean isValid() {
		try {
			local();
			return true;
		} catch (DateTimeException e) {
			return false;
		}
	}

	public int getYear() { return annee; }
	public int getMonth() { return mois; }
	public int getDay() { return jour; }
	public void setYear(int a) { annee = a; }
	public void setMonth(int m) { mois = m; }
	public void setDay(int j) { jour = j; }
	public String getYearString() { return String.format(Locale.ROOT, "%04d", annee); }
	public String getMonthString() { return String.format(Locale.ROOT, "%02d", mois); }
	public String getDayString() { return String.format(Locale.ROOT, "%02d", jour); }

	/** 1 = Monday ... 7 = Sunday. */
	public int getDayOfWeek() {
		return local().getDayOfWeek().getValue();
	}

	/** Days since 1970-01-01: differences give days between dates. */
	public int getDayNumber() {
		return (int) local().toEpochDay();
	}

	private static Locale langue() {
		return WDChaineMultilangue.getLangue() == 2 ? Locale.ENGLISH : Locale.FRENCH;
	}

	public String getDayName() { return local().getDayOfWeek().getDisplayName(TextStyle.FULL, langue()); }
	public String getShortDayName() { return local().getDayOfWeek().getDisplayName(TextStyle.SHORT, langue()); }
	public String getMonthName() { return local().getMonth().getDisplayName(TextStyle.FULL, langue()); }
	public String getShortMonthName() { return local().getMonth().getDisplayName(TextStyle.SHORT, langue()); }

	/** Sign of this minus the other, on their texts (same format, so text order is time order). */
	public int compare(WDObjet autre) {
		return Integer.signum(getString().compareTo(autre.getString()));
	}

	@Override
	public String getString() {
		return getYearString() + getMonthString() + getDayString();
	}

	@Override
	public boolean isDate() {
		return true;
	}

	@Override
	public String getNomType() {
		return "Date";
	}

	@Override
	public void razVariable() {
		annee = mois = jour = 0;
	}
}
