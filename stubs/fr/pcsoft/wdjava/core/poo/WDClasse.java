// Stand-in for the runtime's base of WL classes and structures (missing from the first commit).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.lang.reflect.Constructor;

/**
 * An object with named members. The generated subclasses answer getMembreByName (lower-case WL name)
 * and getMembreByIndex (0 .. n-1, then false).
 */
public abstract class WDClasse extends WDObjetPOO {

	/** One member as getMembreByIndex describes it. */
	public static class Membre {
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public String m_strNomMembreWL;
		public boolean m_bStatique;
		public boolean m_bSerialisable;
	}

	protected WDObjet getMembreByName(String sNomMembre) {
		return null;
	}

	protected boolean getMembreByIndex(int nIndice, Membre membre) {
		return false;
	}

	/** The member of that WL name (any case), or null. */
	public WDObjet getMembre(String nom) {
		return getMembreByName(nom.toLowerCase());
	}

	/** The i-th member (from 0), or null past the last one. */
	public Membre getMembre(int i) {
		Membre m = new Membre();
		return getMembreByIndex(i, m) ? m : null;
	}

	@Override
	public WDObjet get(String membre) {
		WDObjet m = getMembre(membre);
		if (m == null) WDErreurManager.raiseError("'" + membre + "' n'est pas un membre de " + getNomType());
		return m;
	}

	/** Assignment copies the members of the same name; from a non-object, into each member. */
	@Override
	public void setValeur(WDObjet v) {
		WDObjet src = v.getValeur();
		if (src == this) return;
		Membre m;
		for (int i = 0; (m = getMembre(i)) != null; i++) {
			if (src instanceof WDClasse) {
				WDObjet s = ((WDClasse) src).getMembre(m.m_strNomMembreWL);
				if (s != null) m.m_refMembre.setValeur(s);
			} else {
				m.m_refMembre.setValeur(src.get(m.m_strNomMembreWL));
			}
		}
	}

	@Override
	public void razVariable() {
		Membre m;
		for (int i = 0; (m = getMembre(i)) != null; i++) m.m_refMembre.razVariable();
	}

	/** A new object of the same class holding copies of the members. */
	@Override
	public WDObjet getClone() {
		try {
			Constructor<? extends WDClasse> c = getClass().getDeclaredConstructor();
			c.setAccessible(true);
			WDClasse copie = c.newInstance();
			copie.setValeur(this);
			return copie;
		} catch (ReflectiveOperationException e) {
			WDErreurManager.raiseException(e);
			return null;
		}
	}

	@Override
	public String getNomType() {
		return getClass().getSimpleName();
	}

	@Override
	public String getString() {
		return "";
	}
}
