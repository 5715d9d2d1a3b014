// Stand-in for the runtime's base value type (missing from the first commit).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

/**
 * A WL value. A plain value is its own value; holders (instances, fields, unallocated variables)
 * answer through the value that getValeur() gives, so the defaults below delegate to it.
 */
public class WDObjet {
	/** The WL Null. */
	public static final WDObjet NULL = new WDObjet();
	/** ErreurDetectee: set by the functions that report a non-fatal failure. */
	public static final WDBooleen ErreurDetectee = new WDBooleen(false);

	public WDObjet getValeur() {
		return this;
	}

	private WDObjet autre() {
		WDObjet v = getValeur();
		return v == this || v == null ? null : v;
	}

	public String getString() {
		WDObjet v = autre();
		return v != null ? v.getString() : "";
	}

	public BigDecimal getMonetaire() {
		WDObjet v = autre();
		if (v != null) return v.getMonetaire();
		BigDecimal b = nombre(getString());
		return b != null ? b : BigDecimal.ZERO;
	}

	public int getInt() {
		return (int) getLong();
	}

	public long getLong() {
		return getMonetaire().longValue();
	}

	public double getDouble() {
		return getMonetaire().doubleValue();
	}

	public boolean getBoolean() {
		WDObjet v = autre();
		if (v != null) return v.getBoolean();
		BigDecimal b = nombre(getString());
		return b != null ? b.signum() != 0 : !getString().isEmpty();
	}

	public String getDate() {
		return getString();
	}

	public String getHeure() {
		return getString();
	}

	public String getDateHeure() {
		return getString();
	}

	public long getDuree() {
		return getLong();
	}

	public Object getJSONValue() {
		return getString();
	}

	public String getNomType() {
		WDObjet v = autre();
		return v != null ? v.getNomType() : getClass().getSimpleName();
	}

	public int getTypeVar() {
		WDObjet v = autre();
		return v != null ? v.getTypeVar() : 0;
	}

	public int getTypeVarExt() {
		return getTypeVar();
	}

	public boolean isChaine() { WDObjet v = autre(); return v != null && v.isChaine(); }
	public boolean isEntier() { WDObjet v = autre(); return v != null && v.isEntier(); }
	public boolean isBooleen() { WDObjet v = autre(); return v != null && v.isBooleen(); }
	public boolean isReel() { WDObjet v = autre(); return v != null && v.isReel(); }
	public boolean isMonetaire() { WDObjet v = autre(); return v != null && v.isMonetaire(); }
	public boolean isDate() { WDObjet v = autre(); return v != null && v.isDate(); }
	public boolean isHeure() { WDObjet v = autre(); return v != null && v.isHeure(); }
	/** A binary buffer (bytes, not text). */
	public boolean isMemoBinaire() { WDObjet v = autre(); return v != null && v.isMemoBinaire(); }
	/** A Unicode (not ANSI) string. */
	public boolean isUnicode() { WDObjet v = autre(); return v != null && v.isUnicode(); }

	/** The value's bytes: a buffer's own, a text's in UTF-8. */
	public byte[] getDonneeBinaire() {
		WDObjet v = autre();
		return v != null ? v.getDonneeBinaire() : getString().getBytes(StandardCharsets.UTF_8);
	}

	/** Integer, real, currency or boolean. */
	public boolean isNumerique() {
		return isEntier() || isReel() || isMonetaire() || isBooleen();
	}

	public boolean isNull() {
		WDObjet v = autre();
		return v != null ? v.isNull() : this == NULL || getString().isEmpty();
	}

	public boolean isEvaluable() {
		return true;
	}

	public boolean isObjetAPCode() {
		return false;
	}

	/** The value as the given type, or null when it is not one. */
	public <T> T checkType(Class<T> c) {
		Object v = c.isInstance(this) ? this : getValeur();
		return c.isInstance(v) ? c.cast(v) : null;
	}

	// ---- assignment ----

	public void setValeur(WDObjet v) {
		WDObjet a = autre();
		if (a != null) a.setValeur(v);
	}

	public void setValeur(String s) { setValeur(new WDChaineU(s)); }
	public void setValeur(int n) { setValeur(new WDEntier(n)); }
	public void setValeur(boolean b) { setValeur(new WDBooleen(b)); }

	public void razVariable() {
		WDObjet a = autre();
		if (a != null) a.razVariable();
	}

	public void release() {
	}

	public WDObjet getClone() {
		return this;
	}

	// ---- members, elements, properties ----

	/** Member by name (structures, instances): case-insensitive. */
	public WDObjet get(String membre) {
		WDObjet a = autre();
		if (a != null) return a.get(membre);
		WDErreurManager.raiseError("'" + membre + "' : membre inconnu de " + getNomType());
		return null;
	}

	/** Element by index (arrays, fields with occurrences): indexed from 1. */
	public WDObjet get(int i) {
		WDObjet a = autre();
		if (a != null) return a.get(i);
		WDErreurManager.raiseError(getNomType() + " : pas d'éléments");
		return null;
	}

	public WDObjet get(WDObjet i) {
		return get(i.getInt());
	}

	public WDObjet getOccurrence() {
		WDObjet a = autre();
		return a != null ? a.getOccurrence() : new WDEntier(0);
	}

	public WDObjet getProp(EWDPropriete p) {
		WDObjet a = autre();
		if (a != null) return a.getProp(p);
		switch (p) {
		case PROP_OCCURRENCE:
			return getOccurrence();
		case PROP_VALEUR:
			return getValeur();
		default:
			WDErreurManager.raiseError(p.name() + " : propriété non disponible sur " + getNomType());
			return null;
		}
	}

	public void setProp(EWDPropriete p, WDObjet v) {
		WDObjet a = autre();
		if (a != null) a.setProp(p, v);
		else if (p == EWDPropriete.PROP_VALEUR) setValeur(v);
		else WDErreurManager.raiseError(p.name() + " : propriété non disponible sur " + getNomType());
	}

	public void setProp(EWDPropriete p, String s) { setProp(p, new WDChaineU(s)); }
	public void setProp(EWDPropriete p, boolean b) { setProp(p, new WDBooleen(b)); }

	// ---- comparisons ----

	/** A number from text, or null when the text is not one. */
	public static BigDecimal nombre(String s) {
		if (s == null) return null;
		s = s.trim();
		if (s.isEmpty()) return null;
		try {
			return new BigDecimal(s.replace(',', '.'));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Compares two values: numerically when one is a number and both read as numbers, else as text.
	 */
	public static int comparer(WDObjet x, WDObjet y) {
		WDObjet a = x.getValeur(), b = y.getValeur();
		if (a.isNumerique() || b.isNumerique()) {
			BigDecimal na = a.isNumerique() ? a.getMonetaire() : nombre(a.getString());
			BigDecimal nb = b.isNumerique() ? b.getMonetaire() : nombre(b.getString());
			if (na != null && nb != null) return na.compareTo(nb);
		}
		return a.getString().compareTo(b.getString());
	}

	public boolean opEgal(WDObjet o) {
		WDObjet a = autre();
		return a != null ? a.opEgal(o) : comparer(this, o) == 0;
	}

	public boolean opDiff(WDObjet o) {
		return !opEgal(o);
	}

	public boolean opSup(WDObjet o) {
		WDObjet a = autre();
		return a != null ? a.opSup(o) : comparer(this, o) > 0;
	}

	public boolean opInf(WDObjet o) {
		WDObjet a = autre();
		return a != null ? a.opInf(o) : comparer(this, o) < 0;
	}

	public boolean opSupEgal(WDObjet o) {
		return !opInf(o);
	}

	public boolean opInfEgal(WDObjet o) {
		return !opSup(o);
	}

	/** True when the value equals one of the given ones. */
	public boolean opDans(WDObjet[] valeurs) {
		for (WDObjet v : valeurs) if (opEgal(v)) return true;
		return false;
	}

	public boolean opEgal(String s) { return opEgal(new WDChaine(s)); }
	public boolean opEgal(int n) { return opEgal(new WDEntier(n)); }
	public boolean opEgal(boolean b) { return opEgal(new WDBooleen(b)); }
	public boolean opDiff(String s) { return opDiff(new WDChaine(s)); }
	public boolean opDiff(int n) { return opDiff(new WDEntier(n)); }
	public boolean opSup(int n) { return opSup(new WDEntier(n)); }
	public boolean opInf(int n) { return opInf(new WDEntier(n)); }
	public boolean opInfEgal(int n) { return opInfEgal(new WDEntier(n)); }

	// ---- arithmetic ----

	/** Without a value of its own, + joins the texts. */
	public WDObjet opPlus(WDObjet o) {
		WDObjet a = autre();
		return a != null ? a.opPlus(o) : new WDChaineU(getString() + o.getString());
	}

	public WDObjet opMoins(WDObjet o) {
		return new WDReel(getValeur().getDouble()).opMoins(o);
	}

	public WDObjet opMult(WDObjet o) {
		return new WDReel(getValeur().getDouble()).opMult(o);
	}

	public WDObjet opDiv(WDObjet o) {
		return new WDReel(getValeur().getDouble()).opDiv(o);
	}

	public WDObjet opMod(WDObjet o) {
		return new WDEntier(getValeur().getLong()).opMod(o);
	}

	public WDObjet opMoinsUnaire() {
		return new WDReel(getValeur().getDouble()).opMoinsUnaire();
	}

	public WDObjet opPlus(String s) { return opPlus(new WDChaineU(s)); }
	public WDObjet opPlus(int n) { return opPlus(new WDEntier(n)); }
	public WDObjet opMoins(int n) { return opMoins(new WDEntier(n)); }

	/** ++ : the variable takes its value plus one. */
	public WDObjet opInc() {
		setValeur(opPlus(1));
		return this;
	}

	public WDObjet opDec() {
		setValeur(opMoins(1));
		return this;
	}

	@Override
	public String toString() {
		return getString();
	}
}
