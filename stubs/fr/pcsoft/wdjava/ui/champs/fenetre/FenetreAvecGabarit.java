// Stand-in for the runtime's window built on a template (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.fenetre;

public interface FenetreAvecGabarit {
	/** The name of the window's template (gabarit). */
	String getNomGabarit();
}
