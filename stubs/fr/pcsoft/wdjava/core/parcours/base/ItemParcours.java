// Stand-in for the runtime's traversal of indexed items (missing from the first commit).
package fr.pcsoft.wdjava.core.parcours.base;

import fr.pcsoft.wdjava.core.WDObjet;

/** Goes over items 0..count()-1 (or back), step by step; the variable (start value) takes each item in turn. */
public abstract class ItemParcours extends ParcoursBase {
	private int index;
	/** The variable that takes the items. */
	protected WDObjet currentElement;

	protected ItemParcours(WDObjet pStartValue, WDObjet pEndValue, WDObjet pStepValue, WDObjet pCountValue, boolean pForward,
			boolean pCircular) {
		super(pStartValue, pEndValue, pStepValue, pCountValue, pForward, pCircular);
		currentElement = pStartValue;
	}

	/** Before the variable takes an item: a subclass checks (or makes) it fit the items' type; any variable takes a plain item. */
	protected void checkElementType() {
	}

	public abstract WDObjet getItem(int index);

	public abstract WDObjet getSource();

	public abstract int count();

	private int step() {
		return stepValue == null ? 1 : Math.max(1, Math.abs(stepValue.getInt()));
	}

	@Override
	protected void validate() {
	}

	@Override
	protected void initialize() {
		index = -1;
	}

	@Override
	protected boolean testFirstForward() {
		index = -step();
		return testForward();
	}

	@Override
	protected boolean testForward() {
		index += step();
		return index < count();
	}

	@Override
	protected boolean testFirstBackward() {
		index = count() - 1 + step();
		return testBackward();
	}

	@Override
	protected boolean testBackward() {
		index -= step();
		return index >= 0;
	}

	@Override
	protected void onMove() {
		if (currentElement != null) {
			checkElementType();
			currentElement.setValeur(getItem(index));
		}
	}

	/** The WL index (from 1) of the current item. */
	@Override
	public int getIndex() {
		return index + 1;
	}
}
