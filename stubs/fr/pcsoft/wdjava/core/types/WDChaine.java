// Stand-in for the runtime's text value type (missing from the first commit).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDChaine extends WDTypeBase {
	protected String valeur;

	public WDChaine() {
		this("");
	}

	public WDChaine(String s) {
		valeur = s == null ? "" : s;
	}

	public WDChaine(boolean b) {
		this(new WDBooleen(b).getString());
	}

	/** An ANSI string of those bytes, one character a byte. */
	public WDChaine(byte[] octets) {
		this(new String(octets, StandardCharsets.ISO_8859_1));
	}

	@Override
	public String getString() {
		return valeur;
	}

	/** Its size in bytes: one a character. */
	public int getSize() {
		return valeur.length();
	}

	/** The number the text starts with (0 when none), as WL reads a text used as a number. */
	public double getNumericValue() {
		Matcher m = Pattern.compile("^\\s*[-+]?(\\d+([.,]\\d*)?|[.,]\\d+)").matcher(valeur);
		return m.find() ? Double.parseDouble(m.group().trim().replace(',', '.')) : 0;
	}

	@Override
	public BigDecimal getMonetaire() {
		BigDecimal b = nombre(valeur);
		return b != null ? b : BigDecimal.valueOf(getNumericValue());
	}

	@Override
	public boolean getBoolean() {
		BigDecimal b = nombre(valeur);
		return b != null ? b.signum() != 0 : valeur.equalsIgnoreCase("vrai") || valeur.equalsIgnoreCase("true");
	}

	@Override
	public boolean isChaine() {
		return true;
	}

	@Override
	public int getTypeVar() {
		return 16;
	}

	@Override
	public String getNomType() {
		return "Chaîne";
	}

	@Override
	public boolean isNull() {
		return valeur.isEmpty();
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v == null ? "" : v.getString();
	}

	@Override
	public void setValeur(String s) {
		valeur = s == null ? "" : s;
	}

	@Override
	public void razVariable() {
		valeur = "";
	}

	@Override
	public WDObjet opPlus(WDObjet o) {
		return new WDChaineU(valeur + o.getString());
	}

	@Override
	public WDObjet getClone() {
		return new WDChaineU(valeur);
	}
}
