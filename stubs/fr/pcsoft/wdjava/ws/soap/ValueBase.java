// Stand-in for the runtime's simple SOAP value base (missing from the first commit; it adds to BaseSoapValue what the simple values call through super).
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;

/** A simple (text) value: defined once it has been given a value, from the program or from an answer. */
public abstract class ValueBase extends BaseSoapValue implements Cloneable {
	private boolean defined;

	@Override
	public void setValue(WDObjet source) {
		defined = true;
	}

	@Override
	public boolean setFromObject(Object source) {
		defined = source != null;
		return defined;
	}

	@Override
	public boolean isEmpty() {
		return !defined;
	}

	@Override
	public boolean isDefined() {
		return defined;
	}

	/** A simple value has no namespace of its own. */
	@Override
	public String getFormat() {
		return null;
	}
}
