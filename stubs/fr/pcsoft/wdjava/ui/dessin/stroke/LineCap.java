// Stand-in for the runtime's line-cap kinds (missing from the first commit).
package fr.pcsoft.wdjava.ui.dessin.stroke;

public enum LineCap {
	BUTT
}
