// Stand-in for the runtime's SVG length (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

/** A number and its unit, e.g. "12pt" or "50%". */
final class SvgLength {
	private final float value;
	private final SvgUnit unit;

	SvgLength(float value) {
		this(value, SvgUnit.px);
	}

	SvgLength(float value, SvgUnit unit) {
		this.value = value;
		this.unit = unit;
	}

	/** "12", "12px", "12pt" or "50%". */
	static SvgLength parse(String s) {
		s = s.trim();
		SvgUnit u = s.endsWith("%") ? SvgUnit.percent : s.endsWith("pt") ? SvgUnit.pt : SvgUnit.px;
		return new SvgLength(Float.parseFloat(s.replaceAll("[a-z%]+$", "")), u);
	}

	float getValue() {
		return value;
	}

	SvgUnit getUnit() {
		return unit;
	}

	/** In pixels for a screen density (points are 1/72 inch, density 1 is 160 dpi); a percentage stays as it is. */
	float toPixels(float density) {
		return unit == SvgUnit.pt ? value * density * 160f / 72f : value;
	}

	/** A length holds nothing to free. */
	void release() {
	}
}
