// Stand-in for the runtime's persistence contract (missing from the first commit; AbstractStorage and its subclasses implement it).
package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Where the persisted values of controls, windows and named parameters (SauveParamètre) are kept. */
public interface Storage {
	String buildPathPrefix(String nomNoeud, Champ champ, String nomNoeudPere);

	void applyChampState(Champ champ, boolean etat);

	void onWindowOpened(WDFenetre fenetre);

	String getNodeSuffix(UIElement colonne);

	void close();

	String loadValue(Champ champ);

	String buildNodeName(UIElement objet);

	void saveValue(Champ champ, String valeur);

	WDEntier loadNumber(Champ champ);

	void saveNamedValue(String nom, String valeur);

	/** The value saved under that name, or null. */
	String loadNamedValue(String nom);

	boolean clearAll();

	void saveRecord(String nomNoeud, String position, String taille, String etat, String checksum);

	WDEntier[] loadMetrics();

	WDEntier[] loadWindowLayout(WDFenetre fenetre);

	void saveDetails(String nomNoeud, String nomDetail, String position, String tailleColonne, String parite,
			String cx, String cy, String checksum, boolean b);

	void saveWindowState(String position, String taille, boolean etat, boolean option1, boolean option2, boolean saveCoords);

	boolean remove(String nom);

	/** A name as its node and key. */
	String[] splitKey(String nom);

	int getStorageType();

	WDEntier[] loadFieldMetrics(UIElement colonne);

	String getSeparator();
}
