package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;

public interface ValueContract {
	
	public abstract void clear();
	/**
	 * Composant la ValueBase à l'aide d'un WDObjet.
	 * 
	 */
	public abstract void setValue(final WDObjet p_source);
	
	public abstract void setFromString(final String p_src);
	/**
	 * Composant la ValueBase à l'aide d'un Objet provenant de la librairie KSoap.
	 * 
	 */
	public abstract boolean setFromObject(final Object p_source);
	
	public abstract boolean isEmpty();
	
	public abstract String getFormat();
	public abstract WDObjet toWDObjet();
	/**
	 * Retourne la valeur sous forme d'un objet compréhensible par KSoap.
	 * 
	 */
	public abstract Object getValue();
	
	public abstract String getTypeName();
	public abstract void reset();
	
	public abstract ValueContract copy();
	public abstract Class getJavaClass();
	/**
	 * Vérifie que la valeur est définie (non vide)
	 */
	public abstract boolean isDefined();
}
// Fin de ValueContract
