// Stand-in for the runtime's image control (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.image;

public interface ImageComponent {
	/** Turns a position in the control into a position in its image (in place). */
	void convertirPositionDansImage(int[] position);
}
