// Stand-in for the runtime's SVG length units (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

enum SvgUnit {
	px, pt, percent
}
