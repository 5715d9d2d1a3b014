package fr.pcsoft.wdjava.ini;

import fr.pcsoft.wdjava.core.ResultHolder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.StreamUtils;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileInfo;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.LinkedHashMap;

public class IniFile {
    // Separator appended after each section name
    private static final String sectionSeparator = decodeChars(toDecodeBuffer(""));

    // The Entries in this file
    private LinkedHashMap sections;

    public IniFile() {
        super();
        
        sections = new LinkedHashMap();
        
    }

    public static String readValue(String p_lpSection, String p_lpName, String p_lpDefault, String p_lpFilename)
    {
        String strResult = p_lpDefault;
        
        if(p_lpFilename != null && p_lpName != null){
        	// Si le fichier n'existe pas, la valeur est celle par defaut
        	final File oFile = FileUtils.toFile(p_lpFilename);
            if( oFile.exists() ){
            	final IniFile oIniFile = new IniFile();
            
	            try {
	            	// On charge ce fichier INI
	            	oIniFile.load(oFile);
	            	
	            	// Dans le cas de la recuperation des sections totales
	            	if(p_lpSection.compareTo("") == 0 && p_lpName.compareTo("") == 0){
	            		strResult = oIniFile.serialize();
	            		
	            	// Dans le cas de la recuperation des cles d'une section
	            	}else if(p_lpName.compareTo("") == 0){
	            		if(oIniFile.hasSection(p_lpSection)){
	            			strResult = oIniFile.getSection(p_lpSection).entriesText(); 
	            		}
	            		
	            	// On recherche la valeur associee a une section et a sa cle
	            	}else if(oIniFile.hasSection(p_lpSection)){
	                    // On retourne si la cle existe dans la section specifier
	                    if(oIniFile.hasKey(p_lpSection, p_lpName)){
	                    	strResult = oIniFile.getValue(p_lpSection, p_lpName);
	                    }	            		
	            	}
	                
	                
	            }catch (IOException e) {                
	            	strResult = p_lpDefault;
	            } finally {
	            	oIniFile.clear();
	            }
            }
        }
        
        return strResult;
    }    
    
    // Write an Ini Value to a specified Ini File
    public static boolean writeValue(String p_lpSection, WDObjet p_lpName, WDObjet p_lpString, String p_lpFilename)
    {
    	// Resultat de l'ecriture
        boolean bFileLoad= false;       
        
        // On recupere le fichier associe au nom
        final File oFile = FileUtils.toFile(p_lpFilename);

        // Section name check
        if( p_lpSection != null && !p_lpSection.equalsIgnoreCase("") ){
        	IniFile oIniFile = null;
        
	        try {
	            if(oFile.exists() || oFile.createNewFile()){
	                oIniFile  = new IniFile();
	                oIniFile.load(oFile);
	                
	
	                final String strName = p_lpName.getString();
	                final String strString = p_lpString.getString();
	                
	                if( p_lpName.isNull() || strName.compareTo("") == 0 )                    
	                {
	                    // Le nom de la cle est nul ou vide : on supprime la section
	                    oIniFile.removeSection(p_lpSection);
	                    bFileLoad = true;
	                }else if( p_lpString.isNull() || strString.compareTo("") == 0 ){
	                    // La valeur est nulle ou vide : on supprime la cle
	                    oIniFile.removeKey(p_lpSection, strName);
	                    bFileLoad = true;
	                }else{
	                    // Header to be found <may be new>
	                    if(oIniFile.hasSection(p_lpSection) || oIniFile.addSection(p_lpSection))
	                    {
	                        // On parametre cette entree en fonction de la cle et de celle si s'il n'y a pas d'erreurs
	                        bFileLoad = oIniFile.setValue(p_lpSection, strName,strString);
	                    }
	                }
	                
	                if( bFileLoad ){
	                    //No problem with the Inifile, flush to disk
	                	oIniFile.save(oFile);
	                }
	            }
	        }catch (IOException e) {                
	            // Exception while reading, creating or writing the file
	        	bFileLoad = false;
	        }finally {
	        	if(oIniFile != null){
	        		oIniFile.clear();
	        	}
	        }
        }      
        return bFileLoad;
    }
    
    // UTILITY Name trimming function
	static String normalizeName(String p_strName)
	{
	    return p_strName.toLowerCase().trim();
	}
	
	
	private IniSection getSection(String p_strSectionName){
		return (IniSection) sections.get(normalizeName(p_strSectionName));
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
                cChar = (char)(cChar ^ 119);
                break;
            }
            case 1:
            {
                cChar = (char)(cChar ^ 21);
                break;
            }
            case 2:
            {
                cChar = (char)(cChar ^ 25);
                break;
            }
            case 3:
            {
                cChar = (char)(cChar ^ 108);
                break;
            }
            default:
            {
                cChar = (char)(cChar ^ 28);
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
            aBuffer[0] = (char)(aBuffer[0] ^ 28);
        }
        return aBuffer;
    }
	
	
	/**
	 * Clear out and deallocate all the resources associated with this file object.
	 */
    public void clear() {
    	if(sections != null){
	    	IniSection oSection = null;
	    	
	    	for( Object oObj : sections.values()){
	    		oSection = (IniSection) oObj;
	    		if(oSection != null){
    				oSection.close();
	    		}
	    	}
	    	
	    	sections.clear();
	    	sections = null;
    	}
    }
	
	/**
	 * Write the configuration file to disk.
	 *
	 * @param        p_oFile file to save
	 *
	 * @exception    IOException if error encountered saving.
	 */
	public void save(File p_oFile) throws IOException
	{
		// create an OutputStream to the file
		final OutputStream oOStream = new FileOutputStream(p_oFile);
	
		// write the Ini file to disk and close up
		this.writeTo(oOStream);
		oOStream.close();
	}

	
	/**
	 * Writes the entire configuration data set (in the IniFile format) to an <code>OutputStream</code>.
	 * Note that this method closes the stream after writing the configuration data.
	 *
	 * @param        lpFileStream the <code>OutputStream</code> to write to.
	 *
	 * @exception    IOException if any IOExceptions are caught by the underlying writer object.
	 */
    public void writeTo(OutputStream lpFileStream) throws IOException {
        final OutputStreamWriter out = new OutputStreamWriter(lpFileStream);
        writeTo(out);
    }
    
    /**
	 * Writes the entire configuration data set (in the IniFile format) to an <code>OutputStreamWriter</code>.  Note that no header 
	 * comment is printed to the file when it's written to the stream.
	 *
	 * @param        p_oStreamWriter the <code>OutputStreamWriter</code> to write to.
	 *
	 * @exception    IOException if any IOExceptions are caught by the underlying writer object.
	 */
    public void writeTo(OutputStreamWriter p_oStreamWriter) throws IOException {
	    PrintWriter t_oPrintWriter = null;
	    IniSection oSection = null;

	    try{
	    	t_oPrintWriter = new PrintWriter(p_oStreamWriter,true);
		    
	        for( Object oObj : sections.values() ) {
	        	oSection=  (IniSection) oObj;
	        	
	        	t_oPrintWriter.println(oSection.header());
	            oSection.writeEntries(t_oPrintWriter);
	        }
        
	    }finally {	    	
	    	if(t_oPrintWriter != null){
	    		t_oPrintWriter.close();
	    	}
	    	
			if(p_oStreamWriter != null){
				p_oStreamWriter.close();
			}
	    }
    } 
    
    
   public boolean hasSection(String p_strSection){
	   return sections.containsKey(normalizeName(p_strSection));
   }

   public boolean hasKey(String p_strSection, String p_strKey)
   {
       return hasSection(p_strSection) && getSection(p_strSection).hasEntry(p_strKey);
   }

   public boolean setValue(String p_lpSection, String p_lpName, String p_strValue)
    {
        boolean bSuccess = false;

        if( hasSection(p_lpSection) ){
            bSuccess = getSection(p_lpSection).setEntry(p_lpName,p_strValue);
        }
        return bSuccess;
    }    
   
   public String serialize()
   {
	   String strResult = "";
	   IniSection oSection = null;
	   final StringBuffer oStringBuffer = new StringBuffer("");
	      
	   
	   for( Object oObj : sections.values() ) {
		   oSection = (IniSection) oObj;
		   oStringBuffer.append(oSection.getName()).append(IniFile.sectionSeparator);
       }
       
       strResult = oStringBuffer.toString();
       
       return strResult;

   }
   
   /**
     * Load this configuration file from a file known by its file object.
     *
     * @param p_oFile file to load from.
     *
     * @throws IOException is loading fails.
     */
   public void load( File p_oFile ) throws IOException
   {
	   BufferedReader oBufferedReader =null;
	   ResultHolder<FileInfo> oFileInfoHolder = new ResultHolder<FileInfo>();
	   InputStream oIStream = null;

	   String sLine=null,sSectionName=null;
	   int iBackSlash=0;
	   
       try
       {
           // On ouvre un flux entrant sur le fichier
           try {
               oIStream = StreamUtils.openInputStream(p_oFile, oFileInfoHolder);
           } catch (FileException e) {
               throw new IOException(e.getMessage());
           }

           // Si on possede les infos sur le fichier
           FileInfo oFileInfo = oFileInfoHolder.get();
           if(oFileInfo!=null){
               // ...on en profite pour aclimater la lecture au charset de ce dernier
               oBufferedReader = new BufferedReader(new InputStreamReader(oIStream, oFileInfo.getCharset()));
           }else{
               // ...sinon charset par defaut
               oBufferedReader = new BufferedReader(new InputStreamReader(oIStream));
           }
           
            while(oBufferedReader.ready()){            	
                sLine = oBufferedReader.readLine().trim();

                // A section header found , might be new
                 if(sLine.length() >0  && sLine.charAt(0) == IniSection.SECTION_START){
	                 iBackSlash = sLine.indexOf(IniSection.SECTION_END);
	                 if(iBackSlash >=0){
	                     // Get the section name, without the square brackets
	                     sSectionName = sLine.substring(1,iBackSlash);
	                     addSection(sSectionName);
	                 }
                 }
                 
                 if(sSectionName != null){                      
                     getSection(sSectionName).readEntries(oBufferedReader);
                 }
             }
         }finally{
             if(oBufferedReader!=null){
                 oBufferedReader.close();
             }
         }
   }                    
   
   /**
     * Save this configuration to a file path.
     *
     * @param        p_strFileName path to a configuration file.
     *
     * @throws    IOException is saving fails.
     */
   public void saveFile(String p_strFileName) throws IOException
    {
        save(new File(p_strFileName));
    }
   
   public boolean addSection(String p_strSectionName)
    {
        boolean bSuccess = false;
        String strIniSectionName = normalizeName(p_strSectionName);

        if( !hasSection(strIniSectionName) )
        {
        	sections.put(strIniSectionName, new IniSection(p_strSectionName));
            bSuccess = true;
        }

        return bSuccess;
    }

   public boolean removeKey(String p_strSectionName, String p_strKeyName)
    {
        boolean bSuccess = false;

        if( hasSection(p_strSectionName) ){
            bSuccess = getSection(p_strSectionName).removeEntry(p_strKeyName);
        }

        return bSuccess;
    }
   
   public boolean removeSection(String p_strSectionName)
   {
       boolean bSuccess = false;
       String strIniSectionName = normalizeName(p_strSectionName);

       if( hasSection(strIniSectionName) )
       {
    	   sections.remove(strIniSectionName);
           bSuccess = true;
       }

       return bSuccess;
   }

   public String getValue(String p_strSectionName, String p_strKeyName)
    {
        String strResult= null;

        if( hasSection(p_strSectionName) ){
        	IniSection oSection = getSection(p_strSectionName);
        	
            if( oSection.hasEntry(p_strKeyName)){
                strResult = oSection.getValue(p_strKeyName);
            }
        }

        return strResult;
    }

}
