// Stand-in for the runtime's WL array (missing from the first commit).
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

import java.util.ArrayList;

/** A one-dimension WL array, indexed from 1; its elements are made by its allocator. */
public class WDTableauSimple extends WDObjet implements IWDCollection {
	private final int tailleInitiale;
	private final IWDAllocateur allocateur;
	private final ArrayList<WDObjet> elements = new ArrayList<>();

	public WDTableauSimple(int nbDimensions, int[] dimensions, int typeElement, IWDAllocateur allocateur) {
		this.tailleInitiale = dimensions.length > 0 ? dimensions[0] : 0;
		this.allocateur = allocateur;
		reset();
	}

	@Override
	public long size() {
		return elements.size();
	}

	@Override
	public WDObjet getAt(long index) {
		return elements.get((int) index);
	}

	@Override
	public WDObjet get(int i) {
		if (i < 1 || i > elements.size())
			WDErreurManager.raiseError("Indice " + i + " hors du tableau (" + elements.size() + " éléments)");
		return elements.get(i - 1);
	}

	@Override
	public WDObjet getOccurrence() {
		return new WDEntier(elements.size());
	}

	@Override
	public int insert(WDObjet valeur) {
		WDObjet e = allocateur.creerInstance();
		if (valeur != null) e.setValeur(valeur);
		elements.add(e);
		return elements.size();
	}

	/** Removes the i-th element (from 1). */
	public void supprimer(int i) {
		get(i);
		elements.remove(i - 1);
	}

	public void supprimerTout() {
		elements.clear();
	}

	@Override
	public void reset() {
		elements.clear();
		for (int i = 0; i < tailleInitiale; i++) insert(null);
	}

	@Override
	public void razVariable() {
		reset();
	}

	/** Assignment copies the elements of the other array. */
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
		for (long i = 0; i < c.size(); i++) insert(c.getAt(i));
	}

	@Override
	public String getString() {
		return "";
	}

	@Override
	public String getNomType() {
		return "Tableau";
	}
}
