// Stand-in for the runtime's boolean value type (missing from the first commit).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;

/** A boolean; as a number it is 1 or 0, as text "1" or "0". */
public class WDBooleen extends WDTypeBase {
	protected boolean valeur;

	public WDBooleen() {
	}

	public WDBooleen(boolean b) {
		valeur = b;
	}

	@Override
	public boolean getBoolean() {
		return valeur;
	}

	@Override
	public String getString() {
		return valeur ? "1" : "0";
	}

	@Override
	public BigDecimal getMonetaire() {
		return valeur ? BigDecimal.ONE : BigDecimal.ZERO;
	}

	@Override
	public boolean isBooleen() {
		return true;
	}

	@Override
	public String getNomType() {
		return "Booléen";
	}

	@Override
	public boolean isNull() {
		return !valeur;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v != null && v.getBoolean();
	}

	@Override
	public void setValeur(boolean b) {
		valeur = b;
	}

	@Override
	public void razVariable() {
		valeur = false;
	}

	@Override
	public WDObjet getClone() {
		return new WDBooleen(valeur);
	}
}
