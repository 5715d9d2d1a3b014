// Stand-in for the runtime's calendar helpers (missing from the first commit).
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

public final class CalendarUtil {
	private static final DateTimeFormatter DATE_HEURE = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");

	/** A month of a year (month 1 to 12). */
	public static final class Month {
		private final int dayCount;

		Month(int year, int month) {
			dayCount = YearMonth.of(year, month).lengthOfMonth();
		}

		public int getDayCount() {
			return dayCount;
		}
	}

	public static Month getMonth(int year, int month) {
		return new Month(year, month);
	}

	/** {year, month (1-12), day} of Easter Sunday (Gregorian computus). */
	public static short[] getYearEntry(int year) {
		int a = year % 19, b = year / 100, c = year % 100, d = b / 4, e = b % 4, f = (b + 8) / 25;
		int g = (b - f + 1) / 3, h = (19 * a + b - d - g + 15) % 30, i = c / 4, k = c % 4;
		int l = (32 + 2 * e + 2 * i - h - k) % 7, m = (a + 11 * h + 22 * l) / 451;
		int n = h + l - 7 * m + 114;
		return new short[] { (short) year, (short) (n / 31), (short) (n % 31 + 1) };
	}

	/** Month 1-12 to java.util.Calendar's 0-11. */
	public static int toCalendarMonth(int month) {
		return month - 1;
	}

	public static int toDisplayMonth(int calendarMonth) {
		return calendarMonth + 1;
	}

	/** a - b. */
	public static WDDuree difference(WDDateHeure a, WDDateHeure b) {
		return new WDDuree(Duration.between(LocalDateTime.parse(b.getString(), DATE_HEURE),
				LocalDateTime.parse(a.getString(), DATE_HEURE)).toMillis());
	}
}
