package fr.pcsoft.wdjava.core.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

@SuppressWarnings("serial")
public class ErrorMessage extends Error
{
	private final static String[] MESSAGES = 
	{
		decode(prepare(""))
		,
		decode(prepare(""))
	};
	
	@Override
	public String getMessage()
	{
		return MESSAGES[0];
	}
	
	@Override
	public void printStackTrace()
	{
		// Trace vide
	}

	@Override
	public void printStackTrace(PrintStream s)
	{
		s.println(MESSAGES[1]);
	}

	@Override
	public void printStackTrace(PrintWriter s)
	{
		// Trace vide
	}

	//Ces méthodes servent à ne pas stocker la chaine en clair dans le code compilé
	private static String decode(char[] p_chars)
	{
		for (int i = 0, nb = p_chars.length; nb > i; ++i)
		{
			int x = 0;
			switch (i % 5)
			{
				case 0:
					x = 103;
					break;
				case 1:
					x = 24;
					break;
				case 2:
					x = 30;
					break;
				case 3:
					x = 22;
					break;
				default:
					x = 47;
					break;
			}
			p_chars[i] = (char) (p_chars[i] ^ x);
		}
		
		return new String(p_chars).intern();
	}

	private static char[] prepare(String p_stringToPrepare)
	{
		char[] aChar = p_stringToPrepare.toCharArray();
		if (1 == aChar.length)
		{
			aChar[0] = (char) (aChar[0] ^ '/');
		}
		return aChar;
	}

}
