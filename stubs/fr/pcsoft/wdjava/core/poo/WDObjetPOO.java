// Stand-in for the runtime's base of objects (classes, structures, runtime objects) (missing from the first commit).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public abstract class WDObjetPOO extends WDObjet implements Cloneable {

	/** A copy of the same class; subclasses complete it with their own data. */
	@Override
	public WDObjet getClone() {
		try {
			return (WDObjet) clone();
		} catch (CloneNotSupportedException e) {
			WDErreurManager.raiseException(e);
			return null;
		}
	}

	@Override
	public void razVariable() {
	}

	@Override
	public void release() {
	}
}
