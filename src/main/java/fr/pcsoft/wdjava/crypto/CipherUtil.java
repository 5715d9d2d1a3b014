package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>
 * Classe utilitaire permettant de gérer l'encryptage/décryptage
 * </p>
 */
public class CipherUtil {
    
    public static final int KEY_128 = 1;
    public static final int KEY_192 = 3;
    public static final int PADDING_PKCS5 = 1;
    public static final int KEY_64 = 2;
    public static final int PADDING_NONE = 2;
    public static final int MODE_CBC = 2;
    public static final int MODE_ALT2 = 1;
    private static final String[] labels;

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
        			xorDecode(toXorChars("")),
        			xorDecode(toXorChars("")),
        			xorDecode(toXorChars("")),
        			xorDecode(toXorChars("")),
        			xorDecode(toXorChars(""))
		       };
    }
    
    /**
     * Calculer la longueur de la clé en octets attendue pour le chiffrement ou le déchiffrement
     * @param _algo l'algorithme concerné
     * @return La longueur de la clé
     * @throws CryptoException
     */
    private static final int keyLength(final int _algo) throws CryptoException
    {
        int result=0;
        switch (_algo)
        {
            case KEY_128:
                result = 16;
                break;
            case KEY_64:
                result = 8;
                break;
            case KEY_192:
                result = 24;
                break;
            default:
                throw new CryptoException(Messages.formatNoArgs(labels[3]));
        }
        return result;
    }

    /**
     * Générer le moteur de cryptage pour les paramètres données
     * @param _algo l'agorithme de cryptage
     * @param _method mode de chaînage des blocs utilisé par l'algorithme
     * @param _padding Le mode de padding attendu en traitement de fin de bloc
     * @return l’implémentation de l’algorithme spécifié
     * @throws CryptoException
     */
    private static final Cipher buildCipher(final int _algo,final int _method,final int _padding) throws CryptoException
    {
        Cipher             result;
        final StringBuilder   transformationBuilder=new StringBuilder();
        
        try
        {
            transformationBuilder.append(transformName(_algo)) .append('/');
            switch (_method)
            {
                case MODE_CBC:
                    transformationBuilder.append(labels[7]);
                    break;
                case MODE_ALT2:
                    transformationBuilder.append(labels[6]);
                    break;
                default:
                    throw new CryptoException(Messages.formatNoArgs(labels[5]));
            }
            transformationBuilder.append('/');
            switch (_padding) 
            {
	            case PADDING_PKCS5:
	                transformationBuilder.append(labels[4]);
	                break;
	            case PADDING_NONE:
	                transformationBuilder.append(labels[9]);
	                break;
	            default:
	                throw new CryptoException(Messages.formatNoArgs(labels[8]));
            }
            result = Cipher.getInstance(transformationBuilder.toString());
        }
        catch(NoSuchAlgorithmException e) 
        {
            throw new CryptoException(Messages.formatNoArgs(labels[3]),e.getMessage());
        }
        catch(NoSuchPaddingException e)
        {
            throw new CryptoException(Messages.formatNoArgs(labels[8]),e.getMessage());
        }
        return result;
    }

    /**
     * Créer un objet clé à partir des données binaires.
     * 
     * @param _keyArray
     *            les données binaires de la clé pour le type d’encryptage
     * @param _algo
     *            l'algorithme de codage
     * @return l'objet cle
     * @throws CryptoException
     */
    private static final SecretKey makeKey(final byte[] _keyArray, final int _algo) throws CryptoException
    {
        final int              length              =_keyArray.length;
        final int              expectedKeyLength   =keyLength(_algo);
        byte[]                 key                 =_keyArray;
        
        if (length != expectedKeyLength) 
        {
            final byte[] alteredKeyArray=new byte[expectedKeyLength];
            System.arraycopy(_keyArray, 0, alteredKeyArray, 0, Math.min(expectedKeyLength, length));
            key=alteredKeyArray;
        }
        return new SecretKeySpec(key, transformName(_algo));
    }

    /**
     * Décrypter les d’octets.
     * 
     * @param _chiffresArray les d’octets à décrypter
     * @param _keyArray clé d'encryption
     * @param _iAlgo l'algorithme de codage
     * @param _iMode mode de cryptage
     * @param _iPadding padding de cryptage
     * @return les d’octets decrypter
     * @throws CryptoException
     */
    public static final byte[] decrypt(final byte[] _chiffresArray,final byte[] _keyArray,final int _iAlgo,final int _iMode,final int _iPadding) throws CryptoException
    {
        byte[] result;
        
        final Cipher cipher=buildCipher(_iAlgo,_iMode,_iPadding);
        try
        {
            if (_iMode != MODE_ALT2)
            {
	            final byte[] initVector;
	            final int     ivSize=cipher.getBlockSize();
	            // Un vecteur de chiffrement ne peut avoir une longueur supérieure ou égale à la chaîne elle-même
	            if (ivSize >= _chiffresArray.length)
	            {
	                throw new CryptoException(Messages.formatNoArgs(labels[2]));
	            }
	            initVector = new byte[ivSize];
	            final byte[] normalArray= new byte[_chiffresArray.length - ivSize]; 
	            System.arraycopy(_chiffresArray, 0, initVector, 0, ivSize); 
	            System.arraycopy(_chiffresArray, ivSize, normalArray, 0, normalArray.length); 
	            cipher.init(Cipher.DECRYPT_MODE,makeKey(_keyArray,_iAlgo),new IvParameterSpec(initVector));
	            result=cipher.doFinal(normalArray);
            }
            else
            {
            	cipher.init(Cipher.DECRYPT_MODE,makeKey(_keyArray,_iAlgo));
            	result=cipher.doFinal(_chiffresArray);
            }
        }
        catch (InvalidKeyException e)
        {
            throw new CryptoException(Messages.formatNoArgs(labels[1]),e.getMessage());
        }
        catch (Exception e)
        {
            throw new CryptoException(Messages.formatNoArgs(labels[0]),e.getMessage());
        }
        return result;            	
    }

    /**
     * Récupérer le nom de l’algorithme de cryptage
     * @param _iAlgo l'algorithme de cryptage
     * @return le nom de l’algorithme
     * @throws CryptoException si l’algorithme n’est pas supporté
     */
    private static final String transformName(final int _iAlgo) throws CryptoException {
        String result;
        switch (_iAlgo)
        {
            case KEY_128:
                result = labels[12];
                break;
            case KEY_192:
            	result = labels[13];
                break;
            case KEY_64:
            	result = labels[11];
                break;
            default:
                throw new CryptoException(Messages.formatNoArgs(labels[3]));
        }
        return result;
    }

    /**
     * Encrypter les d’octets.
     * 
     * @param _decodeArray les d’octets à encrypter
     * @param _keyArray clé d'encryption
     * @param _iAlgo l'algorithme de codage
     * @param _iMode mode de cryptage
     * @param _iPadding padding de cryptage
     * @return les d’octets encrypter
     * @throws CryptoException
     */
    public static final byte[] encrypt(final byte[] _decodeArray,final byte[] _keyArray,final int _iAlgo,final int _iMode,final int _iPadding) throws CryptoException
    {
        byte[] result;
        
        final Cipher cipher=buildCipher(_iAlgo,_iMode,_iPadding);
        try
        {
        	final byte[] resultToEncode;
            cipher.init(Cipher.ENCRYPT_MODE, makeKey(_keyArray,_iAlgo));
            
            if (_iPadding == PADDING_NONE)
            {
	            final int blockSize = cipher.getBlockSize();            
	            final int diff = _decodeArray.length % blockSize;
	     
	            if (diff != 0) {
	                // Compléter avec des zéros jusqu'à un multiple de la taille de bloc
	                final int padding = blockSize * (int) Math.ceil((double) _decodeArray.length / blockSize);
	                resultToEncode=new byte[padding];
	                System.arraycopy(_decodeArray, 0, resultToEncode, 0, _decodeArray.length);
	            }
	            else
	            {
	            	resultToEncode=_decodeArray;
	            }
            }
            else
            {
            	resultToEncode=_decodeArray;            	
            }

            byte[] zIv = null;	            
            result = cipher.doFinal(resultToEncode);
            zIv = cipher.getIV();

            if (zIv!=null && _iMode!=MODE_ALT2)
            {
                // mettre le vecteur de chiffrement au début de la sortie...
                final byte[] encodeArray=result;
                result = new byte[encodeArray.length+zIv.length];

                System.arraycopy(zIv, 0, result, 0, zIv.length); 
                System.arraycopy(encodeArray, 0, result, zIv.length, encodeArray.length); 
            }            	
        }
        catch (InvalidKeyException e)
        {
            throw new CryptoException(Messages.formatNoArgs(labels[1]),e.getMessage());
        }
        catch (Exception e)
        {
        	throw new CryptoException(Messages.formatNoArgs(labels[10]),e.getMessage());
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
					iKey=3;
					break;
				case 1:
					iKey=39;
					break;
				case 2:
					iKey=125;
					break;
				case 3:
					iKey=6;
					break;
				default:
					iKey=85;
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
			chars[0]=(char)(chars[0] ^ 85);
		}
		return chars;
	}    
    
    
}
