// Stand-in for the runtime's integer value type (missing from the first commit).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;

public class WDEntier extends WDTypeBase implements WDDataType {
	protected long valeur;

	public WDEntier() {
	}

	public WDEntier(int n) {
		valeur = n;
	}

	public WDEntier(long n) {
		valeur = n;
	}

	public WDEntier(double d) {
		valeur = (long) d;
	}

	public WDEntier(String s) {
		valeur = ByteUtils.parseLong(s);
	}

	public WDEntier(WDObjet o) {
		setValeur(o);
	}

	@Override
	public String getString() {
		return Long.toString(valeur);
	}

	@Override
	public long getLong() {
		return valeur;
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public BigDecimal getMonetaire() {
		return BigDecimal.valueOf(valeur);
	}

	@Override
	public boolean getBoolean() {
		return valeur != 0;
	}

	@Override
	public boolean isEntier() {
		return true;
	}

	@Override
	public int getTypeVar() {
		return 8;
	}

	@Override
	public String getNomType() {
		return "Entier";
	}

	@Override
	public boolean isNull() {
		return valeur == 0;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v == null ? 0 : v.getMonetaire().longValue();
	}

	@Override
	public void setValeur(int n) {
		valeur = n;
	}

	@Override
	public void razVariable() {
		valeur = 0;
	}

	@Override
	public WDObjet opInc() {
		valeur++;
		return this;
	}

	@Override
	public WDObjet getClone() {
		return new WDEntier(valeur);
	}
}
