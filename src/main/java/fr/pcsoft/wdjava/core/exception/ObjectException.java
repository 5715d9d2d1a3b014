package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.UIComponent;

@SuppressWarnings("serial")
public class ObjectException extends MessageException
{
	private final static String[] MESSAGES = 
	{
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
		,
		decode(prepare(""))
	};

	//L'objet à l'origine de l'erreur
	private WDObjet objet = null;

	/**
	 * Constructeur à partir de l'objet à l'origine de l'exception
	 * 
	 * @param p_objet l'objet à l'origine de l'erreur
	 */
	public ObjectException(WDObjet p_objet)
	{
		super("");
		objet = p_objet;
	}
	
	/**
	 * Permet de construire le message correspondant à un code.
	 * 
	 * @param p_codeMessage le code pour lequel on souhaite récupérer le message associé.
	 * @return le message. 
	 */
	public String buildMessage(int p_codeMessage)
	{
		DebugLog.check(null != objet, MESSAGES[2]);

		String sMessage;

		if (null == objet)
		{
			// On ne peut construire ce message à partir d'aucun objet...
			sMessage = "";
		}
		else
		{
			if (p_codeMessage >= 1000 && p_codeMessage < 2000)
			{
				// Vérifie que c'est bien un objet à P-code
				if (!objet.isObjetAPCode())
				{
					sMessage = Messages.formatTwoArgs(MESSAGES[5], objet.getNomType(),Messages.formatNoArgsLookup(MESSAGES[10]));
				}
				else
				{
					switch (p_codeMessage)
					{
					case 1000:
						sMessage = Messages.formatOneArg(MESSAGES[9], objet.getString());
						break;
					case 1001:
						sMessage = Messages.formatTwoArgs(MESSAGES[11], ((UIComponent) objet)._getNom(),Messages.formatNoArgsLookup(MESSAGES[19]));
						break;
					case 1004:
						sMessage = Messages.formatOneArg(MESSAGES[13], ((UIComponent) objet)._getNom())+"\n"+Messages.formatOneArg(MESSAGES[12], objet.getNomType());
						break;
					case 1005:
						sMessage = Messages.formatOneArg(MESSAGES[16], ((UIComponent) objet)._getNom());
						break;
					case 1007:
						sMessage = Messages.formatTwoArgs(MESSAGES[11], ((UIComponent) objet)._getNom(),Messages.formatNoArgsLookup(MESSAGES[14]));
						break;
					case 1008:
						sMessage = Messages.formatOneArg(MESSAGES[0], ((UIComponent) objet)._getNom());
						break;
					case 1010:
						sMessage = Messages.formatTwoArgs(MESSAGES[11], ((UIComponent) objet)._getNom(),Messages.formatNoArgsLookup(MESSAGES[6]));
						break;
					case 1011:
					case 1019:
					case 1020:
						sMessage = Messages.formatTwoArgs(MESSAGES[4], ((UIComponent) objet)._getNom(),objet.getNomType());
						break;
					case 1012:
						sMessage = Messages.formatTwoArgs(MESSAGES[11], ((UIComponent) objet)._getNom(),Messages.formatNoArgsLookup(MESSAGES[1]));
						break;
					case 1014:
						sMessage = Messages.formatTwoArgs(MESSAGES[8], ((UIComponent) objet)._getNom(),objet.getNomType());
						break;
					case 1015:
						sMessage = Messages.formatTwoArgs(MESSAGES[3], ((UIComponent) objet)._getNom(),objet.getNomType());
						break;
					case 1016:
						sMessage = Messages.formatTwoArgs(MESSAGES[15], ((UIComponent) objet)._getNom(),objet.getNomType());
						break;
					case 1017:
						sMessage = Messages.formatTwoArgs(MESSAGES[17], ((UIComponent) objet)._getNom(),Messages.formatNoArgsLookup(MESSAGES[18]));
						break;
					case 1018:
						sMessage = Messages.formatTwoArgs(MESSAGES[7], ((UIComponent) objet)._getNom(),objet.getNomType());
						break;
					default:
						sMessage = Messages.formatTwoArgs(MESSAGES[11], ((UIComponent) objet)._getNom(),ByteUtils.intToString(p_codeMessage));
						break;
					}
				}
			}
			else
			{
				sMessage = Messages.formatTwoArgs(MESSAGES[5], objet.getNomType(),ByteUtils.intToString(p_codeMessage));
			}
		}

		return sMessage;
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
					x = 42;
					break;
				case 1:
					x = 30;
					break;
				case 2:
					x = 44;
					break;
				case 3:
					x = 12;
					break;
				default:
					x = 122;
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
			aChar[0] = (char) (aChar[0] ^ 'z');
		}
		return aChar;
	}
}
