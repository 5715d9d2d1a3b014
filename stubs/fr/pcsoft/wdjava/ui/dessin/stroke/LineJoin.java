// Stand-in for the runtime's line-join kinds (missing from the first commit).
package fr.pcsoft.wdjava.ui.dessin.stroke;

public enum LineJoin {
	MITER
}
