// Stand-in for the ISO 8601 date parser of the kobjects library the runtime imports (not served by Maven Central).
package org.kobjects.isodate;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IsoDate {
	public static final int DATE = 1;
	public static final int TIME = 2;
	public static final int DATE_TIME = 3;
	private static final Pattern ISO = Pattern.compile(
			"(?:(-?\\d{4,})-(\\d\\d)-(\\d\\d))?T?(?:(\\d\\d):(\\d\\d)(?::(\\d\\d)(?:[.,](\\d+))?)?)?(Z|[+-]\\d\\d:?\\d\\d)?");

	private IsoDate() {
	}

	/**
	 * Reads "yyyy-MM-dd" (DATE), "HH:mm[:ss[.SSS]]" (TIME) or both joined by 'T' (DATE_TIME), each with an
	 * optional zone ("Z", "+hh:mm"); without a zone the time is local.
	 */
	public static Date stringToDate(String text, int type) {
		Matcher m = ISO.matcher(text.trim());
		if (!m.matches() || ((type & DATE) != 0) != (m.group(1) != null) || ((type & TIME) != 0) != (m.group(4) != null)) {
			throw new IllegalArgumentException(text);
		}
		String zone = m.group(8);
		Calendar c = new GregorianCalendar(zone == null ? TimeZone.getDefault()
				: TimeZone.getTimeZone("GMT" + (zone.equals("Z") ? "" : zone)));
		c.clear();
		if (m.group(1) != null) c.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)));
		if (m.group(4) != null) {
			c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(4)));
			c.set(Calendar.MINUTE, Integer.parseInt(m.group(5)));
			if (m.group(6) != null) c.set(Calendar.SECOND, Integer.parseInt(m.group(6)));
			if (m.group(7) != null) c.set(Calendar.MILLISECOND, Integer.parseInt((m.group(7) + "00").substring(0, 3)));
		}
		return c.getTime();
	}
}
