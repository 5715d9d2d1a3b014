// Stand-in for the runtime's date-time value type (missing from the first commit).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A date and a time, as text "AAAAMMJJHHMMSSCCC" (milliseconds); a new one is now. */
public class WDDateHeure extends WDDate {
	private final WDHeure heure = new WDHeure();

	public WDDateHeure() {
	}

	public WDDateHeure(String s) {
		setValeur(s);
	}

	@Override
	public void setValeur(String s) {
		s = s == null ? "" : s.trim();
		super.setValeur(s);
		String h = s.length() > 8 ? s.substring(8) : "";
		heure.setValeur(h.length() > 6 ? h.substring(0, 6) : h);
		heure.setMillis(h.length() > 6 ? (int) (Double.parseDouble("0." + h.substring(6)) * 1000) : 0);
	}

	@Override
	public void setValeur(WDObjet v) {
		setValeur(v.getString());
	}

	@Override
	public String getString() {
		return super.getString() + heure.getHourString() + heure.getMinuteString() + heure.getSecondString()
				+ heure.getMillisString();
	}

	@Override
	public String getNomType() {
		return "DateHeure";
	}
}
