// Stand-in for the runtime's control reached by focus navigation (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.UIComponent;

/** A control the focus can move to (prendreFocus). */
public interface ChampNavigable extends UIComponent {
}
