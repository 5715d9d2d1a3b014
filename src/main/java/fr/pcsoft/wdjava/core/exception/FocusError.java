package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.UIComponent;
import fr.pcsoft.wdjava.thread.UiThreadDispatcher;

import java.io.PrintStream;
import java.io.PrintWriter;

@SuppressWarnings("serial")
public class FocusError extends Error
{
	private final static String[] MESSAGES = 
	{
		decode(prepare(""))
		,
		decode(prepare(""))
	};
	
	private UIComponent component = null;

	public FocusError(UIComponent p_component)
	{
		component = p_component;
	}
	
	@Override
	public String getMessage()
	{
		return MESSAGES[0];
	}
	
	public void clearComponent()
	{
		component = null;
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

	public void requestFocus()
	{
		UIComponent actualComponent = component;
		if (null != actualComponent)
		{
			if (WDAppelContexte.getContexte().isInState(16, actualComponent) || 
					WDAppelContexte.getContexte().isInState(16, actualComponent))
			{
				UiThreadDispatcher.post2(new FocusRunnable(this,actualComponent));
			}
			else
				actualComponent.prendreFocus();
		}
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
					x = 50;
					break;
				case 1:
					x = 50;
					break;
				case 2:
					x = 71;
					break;
				case 3:
					x = 90;
					break;
				default:
					x = 51;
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
			aChar[0] = (char) (aChar[0] ^ '3');
		}
		return aChar;
	}

}
