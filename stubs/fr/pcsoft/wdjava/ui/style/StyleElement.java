// Stand-in for the runtime's element of a style hierarchy (missing from the first commit).
package fr.pcsoft.wdjava.ui.style;

/** A style that inherits what it does not set from its parent. */
public interface StyleElement {
	StyleElement getParent();

	/** The property of that number (4: the font), or null; inherited: look in the parents too. */
	Object getProperty(int property, boolean inherited);
}
