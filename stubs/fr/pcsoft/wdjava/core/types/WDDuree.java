// Stand-in for the runtime's duration value type (missing from the first commit).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A duration in milliseconds; the parts (days, hours...) are those of its absolute value. */
public class WDDuree extends WDTypeBase {
	private long ms;

	public WDDuree(long ms) {
		this.ms = ms;
	}

	/** From its parts; sign < 0 makes it negative. */
	public WDDuree(int days, int hours, int minutes, int seconds, int millis, int sign) {
		this((((days * 24L + hours) * 60 + minutes) * 60 + seconds) * 1000 + millis);
		if (sign < 0) ms = -ms;
	}

	@Override
	public long getDuree() {
		return ms;
	}

	@Override
	public long getLong() {
		return ms;
	}

	@Override
	public void setValeur(WDObjet v) {
		ms = v.getDuree();
	}

	public boolean isNegative() { return ms < 0; }
	public int getTotalDays() { return (int) (Math.abs(ms) / 86400000L); }
	public int getDays() { return getTotalDays(); }
	public int getHours() { return (int) (Math.abs(ms) / 3600000L % 24); }
	public int getMinutes() { return (int) (Math.abs(ms) / 60000L % 60); }
	public int getSeconds() { return (int) (Math.abs(ms) / 1000L % 60); }
	public int getMilliseconds() { return (int) (Math.abs(ms) % 1000); }

	@Override
	public String getString() {
		return Long.toString(ms);
	}

	@Override
	public String getNomType() {
		return "Durée";
	}

	@Override
	public void razVariable() {
		ms = 0;
	}
}
