// Stand-in for the runtime's date/time mask token (missing from the first commit).
package fr.pcsoft.wdjava.ui.mask;

/** One part of a DateTimeField mask (year, month, hour…): its type, where it starts and how many characters it takes. */
class DateToken {
	private int start;
	private final int type;
	private final int length;

	DateToken(DateTimeField owner, String text, int start, int type, int length) {
		this.start = start;
		this.type = type;
		this.length = length;
	}

	int getStart() {
		return start;
	}

	void setStart(int start) {
		this.start = start;
	}

	int getType() {
		return type;
	}

	int getLength() {
		return length;
	}
}
