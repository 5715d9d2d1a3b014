// Stand-in for the runtime's date key that holiday rules match (missing from the first commit).
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.types.WDDate;

/** The parts of a date the holiday rules compare. */
final class DateKey {
	private final WDDate date;

	DateKey(WDDate date) {
		this.date = date;
	}

	int getYear() {
		return date.getYear();
	}

	int getMonth() {
		return date.getMonth();
	}

	int getDay() {
		return date.getDay();
	}

	/** 1 for the first such weekday of the month, 2 for the second… */
	int getWeekOfMonth() {
		return (date.getDay() - 1) / 7 + 1;
	}

	/** 1 = Monday … 7 = Sunday. */
	int getDayOfWeek() {
		return date.getDayOfWeek();
	}
}
