// Stand-in for the runtime's listener of project events (missing from the first commit).
package fr.pcsoft.wdjava.core.application;

/** Registered with WDProjet.ajouterEcouteurProjet. */
public interface ProjectListener {
	void onLowMemory();

	void onChangementTitre(String titre);

	void onFermetureProjet();
}
