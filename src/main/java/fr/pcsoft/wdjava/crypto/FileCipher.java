package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.file.FileCopier;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * <p>
 * Classe utilitaire fournissant les algorithmes d'encryptage/décryptage de fichiers et de tableaux d'octets.
 * </p>
 */
public class FileCipher {
    private static final String        key;
    private static final String[]      labels;
    /**
     * Pas d'encryptage
     */
    public static final int            MODE_NONE = 0x00000000;
    /**
     * Encrypter le fichier avec un premier algorithme standard
     */
    public static final int            MODE_ALT   = 0x00000001;
    /**
     * Encrypter le fichier avec un second algorithme
     */
    public static final int            MODE_WRAP = 0x00000002;

    static
    {
        labels=new String[]
		       {
        			xorDecode(toXorChars("")),
        			xorDecode(toXorChars("")),
        			xorDecode(toXorChars("")),
        			xorDecode(toXorChars("")),
        			xorDecode(toXorChars("")),
        			xorDecode(toXorChars("")),
        			xorDecode(toXorChars("")),
        			xorDecode(toXorChars("")),
        			xorDecode(toXorChars("")),
        			xorDecode(toXorChars(""))
		       };
        key=xorDecode(toXorChars(""));
    }
    
    /**
     * Créer le gestionnaire d'encryptage demandé
     * 
     * @param _iMode
     *            le mode de chiffrage
     * @param _cipherKey
     *            la clé
     * @return l'instance de l'algorithme de cryptage/décryptage demandé, ou null si la clé est vide
     */
    private static final Transform createTransform(final int _iMode, final String _cipherKey)
    {
        Transform result=null;
        switch (_iMode)
        {
            case MODE_NONE:
                result=new RawTransform();
                break;
            case MODE_WRAP:
            	if (!_cipherKey.equals(""))
            	{
            		result=new PbeFileCipher(_cipherKey);
            	}
                break;
            case MODE_ALT:
            default:
            	if (!_cipherKey.equals(""))
            	{
                	result=new SecretKeyFileCipher(_cipherKey);
            	}
                break;
        }
        return result;
    }

    /**
     * Vérifier que les arguments sont valides
     * 
     * @param _cipherKey
     *            la clé
     * @param _iMode
     *            le mode de chiffrage
     * @throws CryptoException
     */
    private static final void checkArgs(final String _cipherKey, final int _iMode) throws CryptoException
    {
        if (_cipherKey.equals(""))
        {
            if (_iMode != MODE_NONE)
            {
                throw new CryptoException(Messages.formatNoArgs(labels[9]));
            }
        }
        else if (_iMode < MODE_NONE || _iMode > MODE_WRAP)
        {
            throw new CryptoException(Messages.formatNoArgs(labels[8]));
        }
    }//checkArgs

    /**
     * Encrypter le fichier
     *
     * @param sourceFilePath chemin du fichier a encrypter
     * @param destinationFilePath chemin du fichier encrypter
     * @param _cipherKey
     *            la clé
     * @param _iMode
     *            le mode de chiffrage
     * @throws CryptoException
     * @throws FileException
     */
    public static final void encryptFile(final String sourceFilePath, final String destinationFilePath, final String _cipherKey, final int _iMode) throws CryptoException, FileException
    {
        checkArgs(_cipherKey, _iMode);
        final File sourceFileObject = FileUtils.toFile(sourceFilePath);
        if (!sourceFileObject.exists())
        {
            throw new FileException(Messages.formatOneArg(labels[4], sourceFilePath), Messages.formatNoArgs(labels[5]));
        }
        if (_iMode==MODE_NONE) 
        {
        	// Mode sans encryption
        	FileCopier.copyFile(sourceFilePath,destinationFilePath,0,true,false);
        }
        else
        {
            final File destinationFileObject = FileUtils.toFile(destinationFilePath);
            try
            {
                final Transform transform = createTransform(_iMode,_cipherKey);
                if (transform != null)
                {
                    transform.encodeFile(sourceFileObject, destinationFileObject);
                }
            }
            catch (final Exception e)
            {
                final String message = e instanceof IOException ? Messages.formatNoArgs(labels[2]) : "";
                throw new CryptoException(Messages.formatNoArgs(labels[6]), message);
            }
        }
    }//encryptFile

    /**
     * Décrypter le fichier
     * 
     * @param sourceFilePath chemin du fichier à décrypter
     * @param destinationFilePath chemin du fichier decrypté
     * @param _cipherKey
     *            la clé
     * @param _iMode
     *            le mode de chiffrage
     * @throws FileException
     * @throws CryptoException
     */
    public static final void decryptFile(final String sourceFilePath, final String destinationFilePath, final String _cipherKey, final int _iMode) throws CryptoException, FileException
    {
        checkArgs(_cipherKey, _iMode);
        final File sourceFileObject = FileUtils.toFile(sourceFilePath);
        if (!sourceFileObject.exists())
        {
            throw new FileException(Messages.formatOneArg(labels[4], sourceFilePath), Messages.formatNoArgs(labels[5]));
        }
        if (_iMode==MODE_NONE) 
        {
        	// Mode sans encryption
        	FileCopier.copyFile(sourceFilePath,destinationFilePath,0,true,false);
        }
        else
        {
        	final File destinationFileObject = FileUtils.toFile(destinationFilePath);
        	try
        	{
        	    final Transform transform = createTransform(_iMode,_cipherKey);
        	    if (transform != null)
        	    {
        	        transform.decodeFile(sourceFileObject, destinationFileObject);
        	    }
        	}
        	catch (final Exception e)
        	{
        	    final String message = e instanceof IOException ? Messages.formatNoArgs(labels[2]) : "";
        	    throw new CryptoException(Messages.formatNoArgs(labels[3]), message);
        	}
        }
    }//decryptFile

    /**
     * Décrypter les d’octets
     * 
     * @param _chiffresArray les d’octets
     * @param _cipherKey
     *            la clé
     * @param _iMode
     *            le mode de chiffrage
     * @return les d’octets decrypter
     * @throws CryptoException
     */
    public static final byte[] decodeBytes(final byte[] _chiffresArray, final String _cipherKey, final int _iMode) throws CryptoException
    {
        checkArgs(_cipherKey, _iMode);
        byte[] result;
        if (_chiffresArray.length == 0)
        {
            result = _chiffresArray;
        }
        else
        {
            final Transform transform = createTransform(_iMode,_cipherKey);
            if (transform == null)
            {
                result = new byte[0];
            }
            else
            {
                try
                {
                    result = transform.decodeBytes(_chiffresArray);
                }
                catch (final Exception e)
                {
                    throw new CryptoException(Messages.formatNoArgs(labels[7]));
                }
            }
        }
        return result;
    }

    /**
     * Encrypter les d’octets
     * 
     * @param _decodeArray les d’octets
     * @param _cipherKey
     *            la clé
     * @param _iMode
     *            le mode de chiffrage
     * @return les d’octets encrypter
     * @throws CryptoException
     */
    public static final byte[] encodeBytes(final byte[] _decodeArray, final String _cipherKey, final int _iMode) throws CryptoException
    {
        checkArgs(_cipherKey,_iMode);
        byte[] result;
        if (_decodeArray.length == 0)
        {
            result = _decodeArray;
        }
        else
        {
            final Transform transform = createTransform(_iMode,_cipherKey);
            if (transform == null)
            {
                result = new byte[0];
            }
            else
            {
                try
                {
                    result = transform.encodeBytes(_decodeArray);
                }
                catch (final Exception e)
                {
                    throw new CryptoException(e.getMessage());
                }
            }
        }
        return result;
    }

    /**
     * Encrypter en utilisant la clé par défaut
     * 
     * @param _decodeArray les d’octets
     * @return les d’octets encryptés, ou un tableau vide en cas d'erreur
     */
    public static final byte[] encryptBytes(final byte[] _decodeArray)
    {
        byte[] result=_decodeArray;
        if (_decodeArray.length!=0)
        {
        	final Transform transform = new PbeFileCipher(key);
	        try
	        {
	            result = transform.encodeBytes(_decodeArray);
	        }
	        catch (Exception e)
	        {
	            DebugLog.logError(labels[1], e);
	            result = new byte[0];
	        }
        }
        return result;
    }

    /**
     * Décrypter en utilisant la clé par défaut
     * 
     * @param _decodeArray les d’octets
     * @return les d’octets décryptés, ou un tableau vide en cas d'erreur
     */
    public static final byte[] decryptBytes(final byte[] _decodeArray)
    {
        byte[] result=_decodeArray;
        if (_decodeArray.length!=0)
        {
        	final Transform transform = new PbeFileCipher(key);
	        try
	        {
	            result =transform.decodeBytes(_decodeArray);
	        }
	        catch (Exception e)
	        {
	            DebugLog.logError(labels[0], e);
	            result = new byte[0];
	        }
        }
        return result;
    }
    
    private static String xorDecode(char[] chars)
	{
		final int length=chars.length;
		for(int i=0;length>i;i++)
		{
			int iKey=0;
			// Quel index de lettre dans l'encodage ?
			switch(i%5)
			{
				case 0:
					iKey=111;
					break;
				case 1:
					iKey=31;
					break;
				case 2:
					iKey=79;
					break;
				case 3:
					iKey=87;
					break;
				default:
					iKey=52;
					break;
			}
			chars[i]=(char)(chars[i] ^ iKey);
		}
		return new String(chars).intern();
	}


	private static char[] toXorChars(final String text)
	{
		final char[] chars=text.toCharArray();
		if (chars.length==1) 
		{
			chars[0]=(char)(chars[0] ^ 52);
		}
		return chars;
	}
}
