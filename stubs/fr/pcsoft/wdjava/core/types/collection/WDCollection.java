// Stand-in for the runtime's base of WL collections (arrays, cursor lists) (missing from the first commit).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * A collection of elements: subclasses keep them (getSize, getElementAt from 0, insertAt and
 * deleteElement at a WL index from 1, deleteAll); the WL access (get(i) from 1, occurrence,
 * adding, keys) is built on those.
 */
public abstract class WDCollection extends WDObjet implements IWDCollection {

	@Override
	public abstract long getSize();

	public abstract WDObjet getElementAt(long index);

	/** Inserts the value at the WL index (from 1). */
	public abstract void insertAt(WDObjet valeur, WDObjet indice);

	/** Removes the element at the WL index (from 1). */
	public abstract int deleteElement(WDObjet indice);

	public abstract void deleteAll();

	public abstract Class getElementClass();

	/** The WL type code of the elements, for typed collections. */
	public int getElementTypeCode() {
		return 0;
	}

	public boolean isTyped() {
		return false;
	}

	@Override
	public long size() {
		return getSize();
	}

	@Override
	public WDObjet getAt(long index) {
		return getElementAt(index);
	}

	@Override
	public WDObjet get(int i) {
		if (i < 1 || i > getSize())
			WDErreurManager.raiseError("Indice " + i + " hors de " + getNomType() + " (" + getSize() + " éléments)");
		return getElementAt(i - 1);
	}

	@Override
	public WDObjet getOccurrence() {
		return new WDEntier(getSize());
	}

	/** Adds at the end; gives the new element's WL index. */
	@Override
	public int add(WDObjet valeur) {
		insertAt(valeur, new WDEntier(getSize() + 1));
		return (int) getSize();
	}

	@Override
	public int insert(WDObjet valeur) {
		return add(valeur);
	}

	public int insertElements(int indice, WDObjet[] valeurs) {
		for (int i = 0; i < valeurs.length; i++) insertAt(valeurs[i], new WDEntier(indice + i));
		return valeurs.length;
	}

	public void setElement(int indice, WDObjet valeur) {
		get(indice).setValeur(valeur);
	}

	public WDObjet getElementByKey(String cle) {
		return get(ByteUtils.parseInt(cle));
	}

	public IWDParcours createParcours(WDObjet debut, WDObjet fin, WDObjet pas, WDObjet nombre, boolean avant,
			boolean circulaire) {
		return createTraversal(debut, fin, pas, nombre, avant, circulaire);
	}

	@Override
	public void reset() {
		deleteAll();
	}

	@Override
	public void razVariable() {
		reset();
	}

	@Override
	public String getString() {
		return "";
	}
}
