// Stand-in for the runtime's collection contract (arrays, repeated elements) (missing from the first commit).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * A collection of WL values: get(i) from 1 (the WL index), getAt(i) from 0.
 * getElement/getSize are the same as getAt/size under the names the traversals use.
 */
public interface IWDCollection {
	long size();

	WDObjet getAt(long index);

	/** Adds a copy of the value at the end; gives the new element's WL index. */
	int insert(WDObjet valeur);

	/** Back to the initial content. */
	void reset();

	default WDObjet getElement(int index) {
		return getAt(index);
	}

	default long getSize() {
		return size();
	}

	default int add(WDObjet valeur) {
		return insert(valeur);
	}

	default boolean isCollection() {
		return true;
	}

	default WDObjet createEmpty() {
		WDErreurManager.raiseError("Création d'élément non disponible");
		return null;
	}

	default WDObjet getByName(String cle) {
		WDErreurManager.raiseError("Accès par clé non disponible : " + cle);
		return null;
	}

	default void setAt(int index, WDObjet valeur) {
		getAt(index).setValeur(valeur);
	}

	default void set(WDObjet valeur, WDObjet cles) {
		WDErreurManager.raiseError("Affectation par clé non disponible");
	}

	default int invoke(int idMethode, WDObjet[] args) {
		WDErreurManager.raiseError("Méthode non disponible");
		return 0;
	}

	default Class getTypeClass() {
		return WDObjet.class;
	}

	default IWDParcours createTraversal(WDObjet debut, WDObjet fin, WDObjet pas, WDObjet contexte, boolean arriere,
			boolean circulaire) {
		WDErreurManager.raiseError("Parcours non disponible");
		return null;
	}
}
