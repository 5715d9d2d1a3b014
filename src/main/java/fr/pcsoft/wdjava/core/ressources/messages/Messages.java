package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.application.AppConfig;
import fr.pcsoft.wdjava.core.application.AppProperties;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <p>
 * Utilitaire de récupération des messages prédéfinis nécessaire au runtime
 * définis dans des fichiers de ressources .properties
 * 
 * @see AppConfig : pour la configuration au runtime de cette classe 
 */
public class Messages {		
	
	private static ResourceBundle plainBundle = null;
	private static ResourceBundle formatBundle = null;
	private static ResourceBundle noArgBundle = null;
	private static ResourceBundle argsBundle = null;
	private static ResourceBundle textBundle = null;
	private static ResourceBundle lookupBundle = null;
	
    // Parts of the bundle names (prefix at index 0, suffixes after)
    private static final String[] bundleSuffixes = {
    	decodeChars(toDecodeBuffer("")),
        decodeChars(toDecodeBuffer("")),
        decodeChars(toDecodeBuffer("")),
        decodeChars(toDecodeBuffer("")),
        decodeChars(toDecodeBuffer("")),
        decodeChars(toDecodeBuffer("")),
        decodeChars(toDecodeBuffer("")),
    };
    
    // locale pour les messages
    private static Locale locale =  new Locale(decodeChars(toDecodeBuffer("")));
	
    static{
    	// Langue des messages : celle précisée dans les propriétés, sinon la langue par défaut
    	final String sLocale = AppProperties.getProperty(AppConfig.BUILD,decodeChars(toDecodeBuffer("")));
    	if(sLocale == null){
    		DebugLog.log(decodeChars(toDecodeBuffer("")));
    		// Langue par défaut
    		locale = new Locale(decodeChars(toDecodeBuffer("")));        
        }else{
        	// On prend la langue prévu dans les propriétés
        	locale = new Locale(sLocale);        
        }
    }
    
	/**
     * retourne le message possible en fonction de la clé définie dans les fichiers de messages .properties.
     * Ce message nest pas formaté.
     *  
     * @param key <String> <b>[regle: cle]</b> la clé du message
     * @return <String>  Le message
     */
	public static String getMessage(String key)
	{
		String value  = "";
		
		try
		{
			if(lookupBundle == null){
				// On charge le fichier de ressources concerné
				lookupBundle = ResourceBundle.getBundle(
						bundleSuffixes[0]+
						locale.getLanguage().toLowerCase()+bundleSuffixes[4],
						locale);
			}

			value = lookupBundle.getString(key);
		}
		catch(MissingResourceException mre)
		{
			value  = "";
		}
		
		return value;
	}
	
	/**
     * retourne le message possible en fonction de la clé définie dans les fichiers de messages .properties.
     * Ce message est formaté avec un argument.
     *  
     * @param key <String> <b>[regle: cle]</b> la clé du message
     * @param arg1 <String>  <b>[regle: arg1]</b> l'argument à passer après formatage
     * @return <String>  Le message formaté
     */
	public static String formatMessage(String key,String arg1)
	{
		String value  = "";
		
		String[] args = new String[1];
		args[0] = arg1;

		try
		{
			if(formatBundle == null)
			{
				// On charge le fichier de ressources concerné
				formatBundle = ResourceBundle.getBundle(
						bundleSuffixes[0]+
						locale.getLanguage().toLowerCase()+bundleSuffixes[5],
						locale);
			}			
			value = MessageFormat.format(formatBundle.getString(key),args);
		}
		catch(MissingResourceException mre)
		{
			value  = "";
		}
		
		return value;
	}
	
	/**
     * retourne le message possible en fonction de la clé définie dans les fichiers de messages .properties.
     * Ce message est formaté avec deux arguments.
     *  
     * @param key <String> <b>[regle: cle]</b> la clé du message
     * @param arg1 <String>  <b>[regle: arg1]</b> le premier argument à passer après formatage
     * @param arg2 <String>  <b>[regle: arg2]</b> le second argument à passer après formatage
     * @return <String>  Le message formaté
     */
	public static String formatMessage2(String key,String arg1,String arg2)
	{
		String value  = "";
		
		String[] args = new String[2];
		args[0] = arg1;
		args[1] = arg2;

		try
		{
			if(formatBundle == null)
			{
				// On charge le fichier de ressources concerné
				formatBundle = ResourceBundle.getBundle(
						bundleSuffixes[0]+
						locale.getLanguage().toLowerCase()+bundleSuffixes[5],
						locale);
			}			
			value = MessageFormat.format(formatBundle.getString(key),args);
		}
		catch(MissingResourceException mre)
		{
			value  = "";
		}
		
		return value;
	}
	
	/**
     * retourne le message possible en fonction de la clé définie dans les fichiers de messages .properties.
     * Ce message est formaté avec trois arguments.
     *  
     * @param key <String> <b>[regle: cle]</b> la clé du message
     * @param arg1 <String>  <b>[regle: arg1]</b> le premier argument à passer après formatage
     * @param arg2 <String>  <b>[regle: arg2]</b> le second argument à passer après formatage
     * @param arg3 <String>  <b>[regle: arg3]</b> le troisième argument à passer après formatage     
     * @return <String>  Le message formaté
     */
	public static String formatMessage3(String key,String arg1,String arg2,String arg3)
	{
		String value  = "";
		
		String[] args = new String[3];
		args[0] = arg1;
		args[1] = arg2;
		args[2] = arg3;

		try
		{
			if(argsBundle == null)
			{
				// On charge le fichier de ressources concerné
				argsBundle = ResourceBundle.getBundle(
						bundleSuffixes[0]+
						locale.getLanguage().toLowerCase()+bundleSuffixes[3],
						locale);
			}			
			value = MessageFormat.format(argsBundle.getString(key),args);
		}
		catch(MissingResourceException mre)
		{
			value  = "";
		}
		
		return value;
	}
	
	/**
     * retourne le message possible en fonction de la clé définie dans les fichiers de messages .properties.
     * Ce message est formaté avec quatre arguments.
     *  
     * @param key <String> <b>[regle: cle]</b> la clé du message
     * @param arg1 <String>  <b>[regle: arg1]</b> le premier argument à passer après formatage
     * @param arg2 <String>  <b>[regle: arg2]</b> le second argument à passer après formatage
     * @param arg3 <String>  <b>[regle: arg3]</b> le troisième argument à passer après formatage     
     * @param arg4 <String>  <b>[regle: arg4]</b> le quatrième argument à passer après formatage     
     * @return <String>  Le message formaté
     */
	public static String formatMessage4(String key,String arg1,String arg2,String arg3,String arg4)
	{
		String value  = "";
		
		String[] args = new String[4];
		args[0] = arg1;
		args[1] = arg2;
		args[2] = arg3;
		args[3] = arg4;

		try
		{
			if(argsBundle == null)
			{
				// On charge le fichier de ressources concerné
				argsBundle = ResourceBundle.getBundle(
						bundleSuffixes[0]+
						locale.getLanguage().toLowerCase()+bundleSuffixes[3],
						locale);
			}			
			value = MessageFormat.format(argsBundle.getString(key),args);
		}
		catch(MissingResourceException mre)
		{
			value  = "";
		}
		
		return value;
	}
		
	/**
     * retourne le message possible en fonction de la clé définie dans les fichiers de messages .properties.
     * Ce message est formaté sans argument.
     * 
     * @param key <String> <b>[regle: cle]</b> la clé du message
     * @return <String>  Le message
     */
	public static String formatNoArgs(String key)
	{
		String value  = "";
		
		try
		{
			if(argsBundle == null)
			{
				// On charge le fichier de ressources concerné
				argsBundle = ResourceBundle.getBundle(
						bundleSuffixes[0]+
						locale.getLanguage().toLowerCase()+bundleSuffixes[3],
						locale);
			}			
			value = MessageFormat.format(argsBundle.getString(key),(Object[])null);
		}
		catch(MissingResourceException mre)
		{
			value  = "";
		}
		
		return value;
	}	
	
	
	/**
     * retourne le message possible en fonction de la clé définie dans les fichiers de messages .properties.
     * Ce message est formaté avec un argument.
     *  
     * @param key <String> <b>[regle: cle]</b> la clé du message
     * @param arg1 <String>  <b>[regle: arg1]</b> l'argument à passer après formatage
     * @return <String>  Le message formaté
     */
	public static String formatOneArg(String key,String arg1)
	{
		String value  = "";
		
		String[] args = new String[1];
		args[0] = arg1;

		try
		{
			if(argsBundle == null)
			{
				// On charge le fichier de ressources concerné
				argsBundle = ResourceBundle.getBundle(
						bundleSuffixes[0]+
						locale.getLanguage().toLowerCase()+bundleSuffixes[3],
						locale);
			}			
			value = MessageFormat.format(argsBundle.getString(key),args);
		}
		catch(MissingResourceException mre)
		{
			value  = "";
		}
		
		return value;
	}
	
	/**
     * retourne le message possible en fonction de la clé définie dans les fichiers de messages .properties.
     * Ce message est formaté avec deux arguments.
     *  
     * @param key <String> <b>[regle: cle]</b> la clé du message
     * @param arg1 <String>  <b>[regle: arg1]</b> le premier argument à passer après formatage
     * @param arg2 <String>  <b>[regle: arg2]</b> le second argument à passer après formatage
     * @return <String>  Le message formaté
     */
	public static String formatTwoArgs(String key,String arg1,String arg2)
	{
		String value  = "";
		
		String[] args = new String[2];
		args[0] = arg1;
		args[1] = arg2;

		try
		{
			if(argsBundle == null)
			{
				// On charge le fichier de ressources concerné
				argsBundle = ResourceBundle.getBundle(
						bundleSuffixes[0]+
						locale.getLanguage().toLowerCase()+bundleSuffixes[3],
						locale);
			}			
			value = MessageFormat.format(argsBundle.getString(key),args);
		}
		catch(MissingResourceException mre)
		{
			value  = "";
		}
		
		return value;
	}
	
	/**
     * retourne le message possible en fonction de la clé définie dans les fichiers de messages .properties.
     * Ce message est formaté sans argument.
     * 
     * @param key <String> <b>[regle: cle]</b> la clé du message
     * @return <String>  Le message
     */
	public static String formatNoArgsAlt(String key)
	{
		String value  = "";
		
		try
		{
			if(formatBundle == null)
			{
				// On charge le fichier de ressources concerné
				formatBundle = ResourceBundle.getBundle(
						bundleSuffixes[0]+
						locale.getLanguage().toLowerCase()+bundleSuffixes[5],
						locale);
			}			
			value = MessageFormat.format(formatBundle.getString(key),(Object[])null);
		}
		catch(MissingResourceException mre)
		{
			value  = "";
		}
		
		return value;
	}
	
	/**
     * retourne le message possible en fonction de la clé définie dans les fichiers de messages .properties.
     * Ce message n'est pas formaté 
     *  
     * @param key <String> <b>[regle: cle]</b> la clé du message
     * @return <String>  Le message
     */
	public static String getPlainMessage(String key)
	{
		String value  = "";
		
		try
		{
			if(plainBundle == null){
				// On charge le fichier de ressources concerné
				plainBundle = ResourceBundle.getBundle(
							bundleSuffixes[0]+
							locale.getLanguage().toLowerCase()+bundleSuffixes[1],
							locale);
			}
			value = plainBundle.getString(key);
		}
		catch(MissingResourceException mre)
		{
			value  = "";
		}
		
		return value;
	}
	
	/**
     * retourne le message possible en fonction de la clé définie dans les fichiers de messages .properties.
     * Ce message n'est pas formaté 
     *  
     * @param key <String> <b>[regle: cle]</b> la clé du message
     * @return <String>  Le message
     */
	public static String getTextMessage(String key)
	{
		String value  = "";
		
		try
		{
			if(textBundle == null){
				textBundle = ResourceBundle.getBundle(
						bundleSuffixes[0]+
						locale.getLanguage().toLowerCase()+bundleSuffixes[2],
						locale);
			}
			
			value = textBundle.getString(key);
		}
		catch(MissingResourceException mre)
		{
			value  = "";
		}
		
		return value;
	}
	
	/**
     * retourne le message possible en fonction de la clé définie dans les fichiers de messages .properties.
     * Ce message est formaté sans argument.
     *  
     * @param key <String> <b>[regle: cle]</b> la clé du message
     * @return <String>  Le message
     */
	public static String formatNoArgsLookup(String key){
		String value  = "";
		
		try{
			if(noArgBundle == null){				
				noArgBundle = ResourceBundle.getBundle(
						bundleSuffixes[0]+
						locale.getLanguage().toLowerCase()+bundleSuffixes[6],
						locale);
			}			
			value = MessageFormat.format(noArgBundle.getString(key),(Object[])null);
		}
		catch(MissingResourceException mre)
		{
			value  = "";
		}
		
		return value;
	}


    // Decodes an encoded string
    private static String decodeChars(char[] aBuffer) {
        char[] oDecodedWordsBuffer = aBuffer;
        for (int i = 0, iCount = oDecodedWordsBuffer.length; i < iCount; i++)
        {
            char cChar = oDecodedWordsBuffer[i];
            switch ((i % 5)) {
            case 0:
            {
                cChar = (char)(cChar ^ 44);
                break;
            }
            case 1:
            {
                cChar = (char)(cChar ^ 24);
                break;
            }
            case 2:
            {
                cChar = (char)(cChar ^ 31);
                break;
            }
            case 3:
            {
                cChar = (char)(cChar ^ 14);
                break;
            }
            default:
            {
                cChar = (char)(cChar ^ 122);
                break;
            }
            }

            oDecodedWordsBuffer[i] = cChar;
        }
        return new String(oDecodedWordsBuffer).intern();
    }
    
    // Prepares the buffer to decode
    private static char[] toDecodeBuffer(String sDecodedWord) {
        char[] aBuffer = sDecodedWord.toCharArray();
        if (aBuffer.length == 1)
        {
            aBuffer[0] = (char)(aBuffer[0] ^ 122);
        }
        return aBuffer;
    }

}
