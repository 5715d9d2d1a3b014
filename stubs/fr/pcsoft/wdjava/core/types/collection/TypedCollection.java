// Stand-in for the runtime's collection of elements of one WL type (missing from the first commit).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.List;

/** Its elements are the list getElements() gives (initElements makes it); createElement makes an empty one. */
public abstract class TypedCollection<T extends WDObjet> extends WDCollection {
	public abstract List<T> getElements();

	public abstract void initElements();

	protected abstract T createElement();

	/** The WL type code of the collection. */
	public abstract int getCollectionType();

	@Override
	public long getSize() {
		return getElements().size();
	}

	@Override
	public WDObjet getElementAt(long index) {
		return getElements().get((int) index);
	}

	/** The value itself when it is of the element type, else a new element given its value. */
	@Override
	public void insertAt(WDObjet valeur, WDObjet indice) {
		@SuppressWarnings("unchecked")
		T e = (T) valeur.checkType(getElementClass());
		if (e == null) {
			e = createElement();
			e.setValeur(valeur);
		}
		getElements().add(indice.getInt() - 1, e);
	}

	@Override
	public int deleteElement(WDObjet indice) {
		getElements().remove(indice.getInt() - 1);
		return 1;
	}

	@Override
	public void deleteAll() {
		getElements().clear();
	}
}
