// Stand-in for the runtime's time value type (missing from the first commit).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalTime;
import java.util.Locale;

/** A time of day, as text "HHMMSSCC" (hundredths); a new one is now. */
public class WDHeure extends WDTypeBase {
	protected int heure, minute, seconde, millis;
	private String amPm = "";

	public WDHeure() {
		LocalTime t = LocalTime.now();
		heure = t.getHour();
		minute = t.getMinute();
		seconde = t.getSecond();
		millis = t.getNano() / 1000000;
	}

	public WDHeure(String s) {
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
		heure = nb(s, 0, 2);
		minute = nb(s, 2, 4);
		seconde = nb(s, 4, 6);
		millis = s.length() >= 9 ? nb(s, 6, 9) : nb(s, 6, 8) * 10;
	}

	@Override
	public void setValeur(WDObjet v) {
		setValeur(v.getString());
	}

	public void setHour(int h) { heure = h; }
	public void setMinute(int m) { minute = m; }
	public void setSecond(int s) { seconde = s; }
	public void setMillis(int ms) { millis = ms; }
	public void setAmPm(String s) { amPm = s; }
	public String getAmPm() { return amPm; }
	public String getHourString() { return String.format(Locale.ROOT, "%02d", heure); }
	public String getMinuteString() { return String.format(Locale.ROOT, "%02d", minute); }
	public String getSecondString() { return String.format(Locale.ROOT, "%02d", seconde); }
	public String getMillisString() { return String.format(Locale.ROOT, "%03d", millis); }

	@Override
	public String getString() {
		return getHourString() + getMinuteString() + getSecondString() + String.format(Locale.ROOT, "%02d", millis / 10);
	}

	@Override
	public boolean isHeure() {
		return true;
	}

	@Override
	public String getNomType() {
		return "Heure";
	}

	@Override
	public void razVariable() {
		heure = minute = seconde = millis = 0;
	}
}
