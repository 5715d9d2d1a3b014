// Stand-in for the runtime's default SVG paints (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

final class BrushDefaults {
	/** No paint. */
	static final Brush NONE = new Brush();
}
