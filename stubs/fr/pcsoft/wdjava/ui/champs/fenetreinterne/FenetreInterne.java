// Stand-in for the runtime's internal-window control, as its listeners see it (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/** An internal-window control that tells listeners of its loading and release; this app has none. */
public interface FenetreInterne {
	void addListener(EcouteurFenetreInterne listener);

	void removeListener(EcouteurFenetreInterne listener);
}
