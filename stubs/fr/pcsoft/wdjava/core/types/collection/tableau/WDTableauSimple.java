// Stand-in for the runtime's WL array (missing from the first commit).
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

import java.util.ArrayList;

/**
 * A one-dimension WL array, indexed from 1. Its elements are made by its allocator and take
 * a copy of the values put in them; reset gives back its declared size.
 */
public class WDTableauSimple extends WDCollection {
	private final int tailleInitiale;
	private final IWDAllocateur allocateur;
	private final ArrayList<WDObjet> elements = new ArrayList<>();

	public WDTableauSimple(int nbDimensions, int[] dimensions, int typeElement, IWDAllocateur allocateur) {
		this.tailleInitiale = dimensions.length > 0 ? dimensions[0] : 0;
		this.allocateur = allocateur;
		reset();
	}

	@Override
	public long getSize() {
		return elements.size();
	}

	@Override
	public WDObjet getElementAt(long index) {
		return index >= 0 && index < elements.size() ? elements.get((int) index) : null;
	}

	@Override
	public void insertAt(WDObjet valeur, WDObjet indice) {
		WDObjet e = allocateur.creerInstance();
		if (valeur != null) e.setValeur(valeur);
		elements.add(Math.max(0, Math.min(indice.getInt() - 1, elements.size())), e);
	}

	@Override
	public int deleteElement(WDObjet indice) {
		get(indice.getInt());
		elements.remove(indice.getInt() - 1);
		return 1;
	}

	@Override
	public void deleteAll() {
		elements.clear();
	}

	@Override
	public Class getElementClass() {
		return allocateur.getClasseWD();
	}

	@Override
	public int getElementTypeCode() {
		return allocateur.getTypeWL();
	}

	@Override
	public void reset() {
		elements.clear();
		for (int i = 0; i < tailleInitiale; i++) add(null);
	}

	/** Assignment copies the elements of the other collection. */
	@Override
	public void setValeur(WDObjet v) {
		WDObjet src = v.getValeur();
		if (src == this) return;
		if (!(src instanceof IWDCollection)) {
			WDErreurManager.raiseError("Affectation d'un tableau par " + src.getNomType());
			return;
		}
		IWDCollection c = (IWDCollection) src;
		elements.clear();
		for (long i = 0; i < c.size(); i++) add(c.getAt(i));
	}

	@Override
	public String getNomType() {
		return "Tableau";
	}
}
