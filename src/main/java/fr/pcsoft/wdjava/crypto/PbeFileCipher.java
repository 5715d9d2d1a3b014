package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

// Password-based encryption of files and byte arrays. The key is derived from
// the password via SecretKeyFactory; the Cipher receives that key plus the
// same salt and iteration count in its parameter spec.
class PbeFileCipher extends Transform
    {
    private static final int iterations = 19;

    private static final String algorithm = xorDecode( toXorChars( "" ) );

    private static final byte[] salt = {};

    private final String password;

    PbeFileCipher( String pPassword )
        {
        password = pPassword;
        }

    @Override
    public void encodeFile( File pSource, File pDestination )
        throws Exception
        {
        PBEKeySpec             keySpec   = new PBEKeySpec( password.toCharArray(), salt, iterations );
        SecretKey              secretKey = SecretKeyFactory.getInstance( algorithm ).generateSecret( keySpec );
        Cipher                 cipher    = Cipher.getInstance( secretKey.getAlgorithm() );
        AlgorithmParameterSpec paramSpec = new PBEParameterSpec( salt, iterations );
        cipher.init( Cipher.ENCRYPT_MODE, secretKey, paramSpec );

        FileInputStream   in  = null;
        CipherOutputStream out = null;
        try
            {
            in  = new FileInputStream( pSource );
            out = new CipherOutputStream( new FileOutputStream( pDestination ), cipher );

            byte[] buffer    = new byte[ 1024 ];
            int    bytesRead;
            while( ( bytesRead = in.read( buffer ) ) >= 0 )
                {
                out.write( buffer, 0, bytesRead );
                }
            }
        finally
            {
            if( in != null )
                {
                in.close();
                }
            if( out != null )
                {
                out.close();
                }
            }
        }

    @Override
    public byte[] encodeBytes( byte[] pBytes )
        throws Exception
        {
        PBEKeySpec             keySpec   = new PBEKeySpec( password.toCharArray(), salt, iterations );
        SecretKey              secretKey = SecretKeyFactory.getInstance( algorithm ).generateSecret( keySpec );
        Cipher                 cipher    = Cipher.getInstance( secretKey.getAlgorithm() );
        AlgorithmParameterSpec paramSpec = new PBEParameterSpec( salt, iterations );
        cipher.init( Cipher.ENCRYPT_MODE, secretKey, paramSpec );
        return StringUtil.encodeBytes( cipher.doFinal( pBytes ) );
        }

    @Override
    public void decodeFile( File pSource, File pDestination )
        throws Exception
        {
        PBEKeySpec             keySpec   = new PBEKeySpec( password.toCharArray(), salt, iterations );
        SecretKey              secretKey = SecretKeyFactory.getInstance( algorithm ).generateSecret( keySpec );
        Cipher                 cipher    = Cipher.getInstance( secretKey.getAlgorithm() );
        AlgorithmParameterSpec paramSpec = new PBEParameterSpec( salt, iterations );
        cipher.init( Cipher.DECRYPT_MODE, secretKey, paramSpec );

        // Decrypting is the same streaming loop, just fed through an input stream.
        CipherInputStream in  = null;
        FileOutputStream out = null;
        try
            {
            in  = new CipherInputStream( new FileInputStream( pSource ), cipher );
            out = new FileOutputStream( pDestination );

            byte[] buffer    = new byte[ 1024 ];
            int    bytesRead;
            while( ( bytesRead = in.read( buffer ) ) >= 0 )
                {
                out.write( buffer, 0, bytesRead );
                }
            }
        finally
            {
            if( in != null )
                {
                in.close();
                }
            if( out != null )
                {
                out.close();
                }
            }
        }

    @Override
    public byte[] decodeBytes( byte[] pBytes )
        throws Exception
        {
        PBEKeySpec             keySpec   = new PBEKeySpec( password.toCharArray(), salt, iterations );
        SecretKey              secretKey = SecretKeyFactory.getInstance( algorithm ).generateSecret( keySpec );
        byte[]                 data      = StringUtil.decodeBytes( pBytes );
        Cipher                 cipher    = Cipher.getInstance( secretKey.getAlgorithm() );
        AlgorithmParameterSpec paramSpec = new PBEParameterSpec( salt, iterations );
        cipher.init( Cipher.DECRYPT_MODE, secretKey, paramSpec );
        return cipher.doFinal( data );
        }

    // Decodes an obfuscated string by XOR with a repeating five-value mask.
    private static String xorDecode( char[] pChars )
        {
        int nbChars = pChars.length;
        for( int i = 0; nbChars > i; i++ )
            {
            char cChar = pChars[ i ];
            int  mask;
            switch( i % 5 )
                {
                case 0:
                    mask = 0x7c;
                    break;
                case 1:
                    mask = 0x5c;
                    break;
                case 2:
                    mask = 0x21;
                    break;
                case 3:
                    mask = 0x24;
                    break;
                default:
                    mask = 0x38;
                    break;
                }
            pChars[ i ] = ( char )( cChar ^ mask );
            }
        return new String( pChars ).intern();
        }

    // Inputs shorter than two characters get their first character XORed.
    private static char[] toXorChars( String pValue )
        {
        char[] chars = pValue.toCharArray();
        if( chars.length == 1 )
            {
            chars[ 0 ] ^= 0x38;
            }
        return chars;
        }
    }
