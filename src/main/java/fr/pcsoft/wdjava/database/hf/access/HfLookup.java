package fr.pcsoft.wdjava.database.hf.access;

public class HfLookup
{	
	public static Object lookup(String nom)
	{
		return null;
	}				
}
