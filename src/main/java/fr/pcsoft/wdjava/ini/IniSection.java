package fr.pcsoft.wdjava.ini;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class IniSection {    
    public static final char SECTION_END = ']';
    private static final char KEY_VALUE_SEPARATOR = '=';
    public static final char SECTION_START = '[';
    private static final char COMMENT_CHAR = ';';
    private static final int READ_AHEAD_LIMIT = 0x400;

    
	// Separator appended after each key name. Used while getting key names
    private static final String sectionSeparator = decodeChars(toDecodeBuffer(""));
    
    // Characters that cannot appear in a section name
    private static final char[] sectionDelimiters = {SECTION_START,SECTION_END};

    /**
     * les propriétes de sections
     */    
    private String name;
    private Map 	entries;
    
    
	public IniSection(String pName){
		super();
		
		name = (isValidName(pName)) ? pName : "";
		entries = new HashMap();
		
	}
	String header(){
        return SECTION_START+name.trim()+SECTION_END;        
    }
	
	
	
    /** Checks if the section name proposed is valid. The name cant be empty, neither can it contain
     * the open or close section characters
     *
     * @param pName proposed name for a section.
     * @return true if the section name is valid, else false.
     */
    private static boolean isValidName(String pName)
    {
        boolean bIsValid = false;

        if( ! pName.trim().equals("") ){
            bIsValid = true;

            for(int i=0; i< sectionDelimiters.length; i++){
                if( pName.indexOf(sectionDelimiters[i]) >= 0){
                    bIsValid = false;
                    break;
                }
            }            
        }
        return bIsValid;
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
                cChar = (char)(cChar ^ 19);
                break;
            }
            case 1:
            {
                cChar = (char)(cChar ^ 29);
                break;
            }
            case 2:
            {
                cChar = (char)(cChar ^ 12);
                break;
            }
            case 3:
            {
                cChar = (char)(cChar ^ 115);
                break;
            }
            default:
            {
                cChar = (char)(cChar ^ 109);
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
            aBuffer[0] = (char)(aBuffer[0] ^ 109);
        }
        return aBuffer;
    }
    
    
	/*
	 * Read Entries from a buffered reader till you get to the end, or a new section starts
	 * @param        p_oBufferedReader buffered reader to read entries from
	 *
	 * @exception    IOException if there are buffered io problems around
	 */	
    public void readEntries(BufferedReader p_oBufferedReader) throws IOException
    {
        String             sLine = null;
        String 			   sKeyName = null;
        String 			   sValue = null;
        int    	   nKeyValueSeparatorPos = -1;
        int      	   iLen = -1;
        int    	   inbKeySep = -1;
        boolean 	   bFound = false;

        while(p_oBufferedReader.ready()){
        	p_oBufferedReader.mark(IniSection.READ_AHEAD_LIMIT);
            sLine = p_oBufferedReader.readLine();
	            if(sLine == null){
	            	break;
	            }
	
	            sLine = sLine.trim();
	            iLen = sLine.length();
	
	            if(iLen > 0 && sLine.charAt(0) == IniSection.SECTION_START){
	                // Reached a new section , so end that
	                p_oBufferedReader.reset();
	                break;
	            }
	
	            if(sLine.equals("") || sLine.charAt(0) == IniSection.COMMENT_CHAR){
	                // Comment or empty line ,
	                continue;
	            }
	
	            nKeyValueSeparatorPos = -1;
	            iLen = sLine.length();
	            for(int i=0; i< iLen && nKeyValueSeparatorPos < 0; i++){
	                bFound = sLine.charAt(i) == IniSection.KEY_VALUE_SEPARATOR;
	                if(bFound ){
	                	nKeyValueSeparatorPos = i;
	                }
	            }
	
	            if(nKeyValueSeparatorPos != 0){
		            if (nKeyValueSeparatorPos >= 0) {
		                sKeyName = sLine.substring(0,nKeyValueSeparatorPos);
		                inbKeySep = nKeyValueSeparatorPos +1;
		                sValue = sLine.substring(inbKeySep);
		                setEntry(sKeyName,sValue);
		            }else{
		                // Just the key, empty value
		                setEntry(sLine,"");
		            }
		        }
        }
    }
	
    
    
    /**
	 * Write all the Entries on this  section to a PrintWriter
	 * This is to be used as helperfunction by IniFile during saves ONLY 
	 *
	 * @param p_oPrintWriter print writer to print entries to
	 * @exception    IOException if there are any errors writing entries 
	 */
    public void writeEntries(PrintWriter p_oPrintWriter) throws IOException{
	    IniEntry t_value = null;
	    for( Iterator iterator = entries.values().iterator(); iterator.hasNext();) {
			t_value = (IniEntry) iterator.next();
			p_oPrintWriter.println(t_value.toString());
		}
	
	    if(p_oPrintWriter.checkError()){
	        throw new IOException();
        }
    } 
    
    /**
     * Sets the value of a key of this section.  If the key already exists, then its value is replaced
     * by this one.  If the key does not exist, it will be added.
     *
     * @param p_strKey    the key to set the value for.
     * @param p_strValue  the value to set to the key.
     */
    public boolean setEntry(String p_strKey, String p_strValue)
    {
        String nKey = IniFile.normalizeName(p_strKey);
        
        boolean bOk = false;
        
        if( hasEntry(nKey)){
            IniEntry oValue = getEntry(nKey);
            bOk = oValue.setValue(p_strValue);
        }else{
            final IniEntry oValue = new IniEntry(p_strKey, p_strValue);
            entries.put(nKey,oValue);
            bOk = true;
        }

        return bOk;
    }
	
    public String getName()  
    {
        return name;
    }
    
    
    /**
     * Checks if this section has a given key entry
     *
     * @param p_strKeyName a key to check existance for
     * @return true if the key exists, false if not
     */
    public boolean hasEntry(String p_strKeyName){
	    return entries.containsKey(IniFile.normalizeName(p_strKeyName));
	}	
    
    public String entriesText(){
	    String             strResult = null;
	    final StringBuffer oStringBuffer = new StringBuffer("");
	
	    for( Iterator iterator = entries.values().iterator(); iterator.hasNext();) {
	        final IniEntry oString=  (IniEntry) iterator.next();
	        oStringBuffer.append(oString.getKey().trim()).append(sectionSeparator);
	    }
	
	    strResult = oStringBuffer.toString();
	
	    return strResult;
	}	
    
    /**
     * Removes an Element (entry) with a specific key name from the section.  If the entry was not found 
     * in the section,  this method simply returns.
     *
     * @param p_strKeyName the name of the key to remove from the section
     * @return boolean indicating whether this element was removed
     */
    public boolean removeEntry(String p_strKeyName){
	    boolean bSuccess = false;
	    final String nKeyName = IniFile.normalizeName(p_strKeyName);
	
	    if( this.hasEntry(nKeyName) ){
	    	entries.remove(nKeyName);
	        bSuccess = true;
	    }
	
	    return bSuccess;
	}    
    
    
	// Clear up the section
	public void close(){
		
		this.name= null;
		
		IniEntry entry = null;
		
		if(entries != null){
		    for( Iterator iterator = entries.values().iterator(); iterator.hasNext();) {
				entry = (IniEntry) iterator.next();
				if(entry != null){
					entry.close();
				}
			}
		    entries.clear();
		    entries = null;		    
		}
	}
    
    
    /**
     * Get a value stored against a key name. This method returns null if the key is not found
     *
     * @param p_strKeyNam the key to look up the value for.
     * @return the value stored against the key name
     */
    public String getValue(String p_strKeyNam){
        String  nKey = IniFile.normalizeName(p_strKeyNam);
        String  strValue = null;
        IniEntry oEntry = null;

        if( this.hasEntry(nKey)){
            oEntry = getEntry(nKey);
            strValue = oEntry.getValue();
        }

        return strValue;
    }	
    
    private IniEntry getEntry(String p_strKey){
		return (IniEntry) entries.get(p_strKey);
    }
}
