// Stand-in for the runtime's group of controls (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;

/** A named group of controls of a window (setGroupe); it has no view. */
public class WDGroupe extends WDChamp {
	private final ArrayList<WDChamp> membres = new ArrayList<>();

	public void init(String n) {
		nom = n;
	}

	/** A control joins the group (it stays in its own container). */
	@Override
	public void ajouter(String n, WDChamp c) {
		membres.add(c);
	}
}
