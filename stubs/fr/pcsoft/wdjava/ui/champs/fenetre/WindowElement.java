// Stand-in for the runtime's contract of a window whose touches can be held (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.fenetre;

/** A window: while a blocking dialog waits, its own touch events are held. */
public interface WindowElement {
	boolean isBloqueTouchEvent();

	void setBloqueTouchEvent(boolean bloque);
}
