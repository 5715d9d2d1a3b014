// Stand-in for the runtime's contract of a window control (missing from the first commit).
package fr.pcsoft.wdjava.ui;

/** A control of a window, as the error classes see it: its name, and taking the focus. */
public interface UIComponent {
	String _getNom();

	void prendreFocus();
}
