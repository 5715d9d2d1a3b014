// Stand-in for the runtime's real number value type (missing from the first commit).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;
import java.math.MathContext;

public class WDReel extends WDTypeBase implements WDDataType {
	protected double valeur;

	public WDReel(double d) {
		valeur = d;
	}

	/** Plain text of the number: 15 significant digits, no exponent, no trailing zeros. */
	@Override
	public String getString() {
		return Double.isNaN(valeur) || Double.isInfinite(valeur) ? Double.toString(valeur)
				: new BigDecimal(valeur, new MathContext(15)).stripTrailingZeros().toPlainString();
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public long getLong() {
		return (long) valeur;
	}

	@Override
	public BigDecimal getMonetaire() {
		return new BigDecimal(Double.toString(valeur));
	}

	@Override
	public boolean getBoolean() {
		return valeur != 0;
	}

	@Override
	public boolean isReel() {
		return true;
	}

	@Override
	public String getNomType() {
		return "Réel";
	}

	@Override
	public boolean isNull() {
		return valeur == 0;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v == null ? 0 : v.getDouble();
	}

	@Override
	public void razVariable() {
		valeur = 0;
	}

	@Override
	public WDObjet getClone() {
		return new WDReel(valeur);
	}
}
