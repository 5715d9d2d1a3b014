// Stand-in for the runtime's SVG paint (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

/** A paint of a drawing style; the renderer draws in black, SVG's default, so a paint holds nothing yet. */
class Brush {
	/** Nothing to free. */
	void release() {
	}
}
