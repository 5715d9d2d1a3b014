package fr.pcsoft.wdjava.core.util;

import android.text.ClipboardManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;

@SuppressWarnings("deprecation")
public class ClipboardHelper
{
	private final static String SERVICE_NAME = decode(prepare(""));
	
	/**
	 * Permet de récupérer le service de gestion du presse papier
	 * 
	 * @return le gestionnaire du presse papier.
	 */
	private static final ClipboardManager getClipboardManager()
	{
		return (ClipboardManager) WDAppManager.getContext().getSystemService(SERVICE_NAME);
	}

	/**
	 * Permet de copier le texte de l'objet en paramètre vers le presse papier
	 * 
	 * @param p_textObject le contenu à copier.
	 * @return toujours true.
	 */
	public static final synchronized boolean copy(WDObjet p_textObject)
	{
		ClipboardManager clipBoard = getClipboardManager();
		
		clipBoard.setText(p_textObject.getValeur().getString());
		
		return true;
	}

	public static synchronized int getTextStatus()
	{
		ClipboardManager clipBoard = getClipboardManager();

		return clipBoard.hasText() ? 1 : -1;
	}
	
	/**
	 * Permet de récupérer le contenu texte du presse papier.
	 * 
	 * @return le contenu texte du presse papier ou une chaine vide "" si le presse papier ne possède 
	 * pas de texte. 
	 */
	public static final synchronized String getText()
	{
		ClipboardManager clipBoard = getClipboardManager();
		
		if (clipBoard.hasText())
		{
			CharSequence clipData = clipBoard.getText();
			return clipData.toString();
		}
		
		return "";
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
					x = 84;
					break;
				case 1:
					x = 33;
					break;
				case 2:
					x = 11;
					break;
				case 3:
					x = 85;
					break;
				default:
					x = 87;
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
			aChar[0] = (char) (aChar[0] ^ 'W');
		}
		return aChar;
	}
}
