package fr.pcsoft.wdjava.ini;

import java.util.StringTokenizer;

class IniEntry
{        
    private static final char EQUALS = '=';
    
    // Delimiters removed from the value
    private static final String delimiters = decodeChars(toDecodeBuffer(""));    
    
    // Name of the entry
    private String key;
    
	
	// Value of the entry
    private String value;
    
    public IniEntry(String p_strKey, String p_strValue){
        super();

        key = IniEntry.isValidKey(p_strKey) ? p_strKey : "";
        value = p_strValue;
        setValue(p_strValue);
    }
    
    /** Checks if the key name proposed is valid or not.
     *
     * @param p_strKey key name to check
     *
     * @return true if the key name is valid
     */
    private static boolean isValidKey(String p_strKey)
    {
    	final String nKey = p_strKey.trim();

        return !nKey.equals("") && p_strKey.indexOf(IniEntry.EQUALS) < 0;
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
                cChar = (char)(cChar ^ 121);
                break;
            }
            case 1:
            {
                cChar = (char)(cChar ^ 7);
                break;
            }
            case 2:
            {
                cChar = (char)(cChar ^ 65);
                break;
            }
            case 3:
            {
                cChar = (char)(cChar ^ 76);
                break;
            }
            default:
            {
                cChar = (char)(cChar ^ 126);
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
            aBuffer[0] = (char)(aBuffer[0] ^ 126);
        }
        return aBuffer;
    }
    
	public String getValue()
    {
        return value;
    }

    public boolean setValue(String p_strValue)
    {
        String strValue = null;
        if(p_strValue == null){
            strValue =  p_strValue;
        }else{
        	final StringTokenizer oStringTokenizer = new StringTokenizer(p_strValue.trim(),IniEntry.delimiters);
            final StringBuffer oStringBuffer = new StringBuffer();

            while(oStringTokenizer.hasMoreTokens()){                
                oStringBuffer.append(oStringTokenizer.nextToken());
            }
            strValue = oStringBuffer.toString();
        }
        this.value = strValue;
        return true;
    }

    public void close()
    {
        this.key = null;
        this.value = null;
    }

    public String getKey()
    {
        return key;
    }

    @Override
    public String toString()
    {
        return key.trim() + " = " + value.trim();
    }
}
