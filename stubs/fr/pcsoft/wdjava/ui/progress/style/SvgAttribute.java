// Stand-in for the runtime's SVG names (elements and attributes) (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

enum SvgAttribute {
	font, g, linearGradient, radialGradient, x, y, width, height, r, rx, ry, cx, cy, d, pathLength
}
