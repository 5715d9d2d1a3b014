// Stand-in for the runtime's listener of an internal-window control (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

public interface EcouteurFenetreInterne {
	void onFinInit(FenetreInterne container);

	void onLoad(FenetreInterne container);

	void onRelease(FenetreInterne container);
}
