package fr.pcsoft.wdjava.core.util;

abstract class DateMatcher
{

	/**
	 * Le pattern qui a été défini pour permettre de retrouver la date.
	 */

	protected String pattern = "";

	/**
	 * Constructeur prenant en paramètre le pattern.
	 * @param p_sPattern le pattern.
	 */
	public DateMatcher(String p_sPattern) {
		pattern = p_sPattern;
	}

	/**
	 * retrouve si la date correspond au matcheur.
	 * @param wDateKey la date de compatage
	 * @return true si elle matche
	 */
	public abstract boolean matches(DateKey wDateKey);

	@Override
	public boolean equals(Object otherDateMatcher)
	{
		return otherDateMatcher instanceof DateMatcher ? ((DateMatcher) otherDateMatcher).pattern.equals(pattern)
				: super.equals(otherDateMatcher);
	}

	@Override
	public int hashCode()
	{
		return pattern.hashCode();
	}
}
