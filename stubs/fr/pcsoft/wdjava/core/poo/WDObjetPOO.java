// Stand-in for the runtime's base of objects (classes, structures, runtime objects) (missing from the first commit).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier;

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

	/** A protected object can't be changed by the WL code; no WL code of this app changes one. */
	public void setProtected(boolean protege) {
	}

	/** The properties the object answers besides the common ones: none. */
	public EWDPropriete[] getSupportedProperties() {
		return new EWDPropriete[0];
	}

	/** The object's WL type code. */
	protected int getTypeId() {
		return getTypeVar();
	}

	/** The object's type, as the Type property gives it. */
	public WDObjet getType() {
		return new WDEntier(getTypeId());
	}

	@Override
	public void razVariable() {
	}

	@Override
	public void release() {
	}
}
