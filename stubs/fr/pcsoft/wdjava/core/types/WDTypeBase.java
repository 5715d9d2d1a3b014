// Stand-in for the runtime's base of the simple value types (missing from the first commit).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class WDTypeBase extends WDObjet {

	protected double toDouble(WDObjet pValue) {
		return pValue.getDouble();
	}

	public String getTypeXMLPourSerialisation() {
		return "";
	}

	public boolean isDecimal() {
		return false;
	}

	/**
	 * The four operations on numbers: the result takes the wider kind of the two operands
	 * (integer, then real, then currency); a division of integers gives a real.
	 * + with a text that is not a number joins the texts.
	 */
	protected WDObjet calcul(char op, WDObjet o) {
		WDObjet b = o.getValeur();
		if (op == '+' && (b.isDate() || b.isHeure() || (b.isChaine() && nombre(b.getString()) == null)))
			return new WDChaineU(getString() + b.getString());
		BigDecimal x = getMonetaire(), y = b.isNumerique() ? b.getMonetaire() : nombre(b.getString());
		if (y == null) y = BigDecimal.ZERO;
		if ((op == '/' || op == '%') && y.signum() == 0) {
			WDErreurManager.raiseError("Division par 0");
			return new WDEntier(0);
		}
		if (!isMonetaire() && !b.isMonetaire() && (isReel() || b.isReel() || op == '/')) {
			double u = getDouble(), v = toDouble(b);
			return new WDReel(op == '+' ? u + v : op == '-' ? u - v : op == '*' ? u * v : op == '/' ? u / v : u % v);
		}
		BigDecimal r = op == '+' ? x.add(y) : op == '-' ? x.subtract(y) : op == '*' ? x.multiply(y)
				: op == '/' ? x.divide(y, 6, RoundingMode.HALF_UP) : x.remainder(y);
		return isMonetaire() || b.isMonetaire() ? new WDMonetaire(r) : new WDEntier(r.longValue());
	}

	@Override
	public WDObjet opPlus(WDObjet o) {
		return calcul('+', o);
	}

	@Override
	public WDObjet opMoins(WDObjet o) {
		return calcul('-', o);
	}

	@Override
	public WDObjet opMult(WDObjet o) {
		return calcul('*', o);
	}

	@Override
	public WDObjet opDiv(WDObjet o) {
		return calcul('/', o);
	}

	@Override
	public WDObjet opMod(WDObjet o) {
		return calcul('%', o);
	}

	@Override
	public WDObjet opMoinsUnaire() {
		return new WDEntier(0).opMoins(this);
	}
}
