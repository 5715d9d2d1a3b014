// Stand-in for the runtime's SVG error (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

class SvgException extends Exception {
	SvgException(String message) {
		super(message);
	}
}
