package fr.pcsoft.wdjava.database.hf.access;

import java.io.IOException;

/**
 * Exception liée à HFSQL
 */
public class HfException extends IOException
{
	public HfException()
	{
		// SANS_MESSAGE
	}
	
	public HfException(String s)
	{
		// le message n'est pas conservé
	}
	
	public HfException(String s, Throwable cause)
	{
		// ni le message ni la cause ne sont conservés
	}	

}
