package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.source.ErrorSource;
import fr.pcsoft.wdjava.core.util.StringUtil;

@SuppressWarnings("serial")
public class ContextException extends MessageException
{
  private final static String DEFAULT_MESSAGE = decode(prepare("")); 

  private ErrorSource source;
  
  /**  
   * Constructeur utilisant le message par défaut
   * @param p_source élément à l'origine de l'exception
   */
  public ContextException(ErrorSource p_source)
  {
    this("",p_source);
  }

  /**  
   * Constructeur à partir d'un message
   * @param p_sMessage message associé à l'erreur
   */
  public ContextException(String p_sMessage,ErrorSource p_source)
  {
    super(StringUtil.isEmpty(p_sMessage)?Messages.formatNoArgs(DEFAULT_MESSAGE):p_sMessage);
    source = p_source;
  }

  /**
   * Fournit l'élément à l'origine de l'exception
   * @return l'élément à l'origine de l'exception
   */
  public final ErrorSource getSource()
  {
    return source;
  }
  
  //Ces méthodes servent à ne pas stocker la chaine en clair dans le code compilé
  private static String decode(char[] p_chars) 
  {
  	for (int i=0,nb=p_chars.length;nb>i;++i)
  	{
  		int x=0; 
  		switch (i%5)
  		{
  			case 0: x=71;break;
  			case 1: x=73;break;
  			case 2: x=47;break;
  			case 3: x=121;break;
  			default: x=98;break;
  		}
  		p_chars[i] = (char)(p_chars[i] ^ x);
  	}
  	
  	return new String(p_chars).intern();
  }

  private static char[] prepare(String p_stringToPrepare) 
  {
  		char[] aChar = p_stringToPrepare.toCharArray();
  		if (1==aChar.length) {
  			aChar[0] = (char) (aChar[0] ^'b');
  		}
  	return aChar;
  }

}
