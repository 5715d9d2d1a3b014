// Stand-in for the runtime's group of controls (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs;

/** A named group of controls of a window (setGroupe); it has no view, and no project line acts on its controls. */
public class WDGroupe extends WDChamp {
	public void init(String n) {
		nom = n;
	}
}
