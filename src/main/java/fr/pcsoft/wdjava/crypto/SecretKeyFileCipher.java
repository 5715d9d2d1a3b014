package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

// Encrypts and decrypts files and byte arrays with a secret key built
// directly from the password.
class SecretKeyFileCipher extends Transform
    {
    private static final String algorithm = xorDecode(toXorChars(""));

    private final String key;

    // Passwords longer than 16 characters are cut to their first 16.
    SecretKeyFileCipher( String pPassword )
        {
        key = pPassword.length() > 16 ? pPassword.substring( 0, 16 ) : pPassword;
        }

    @Override
    public void encodeFile( File pSource, File pDestination )
        throws Exception
        {
        SecretKeySpec secretKey = new SecretKeySpec( ByteUtils.keyBytes( key ), algorithm );
        Cipher         cipher   = Cipher.getInstance( algorithm );
        cipher.init( Cipher.ENCRYPT_MODE, secretKey );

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
        SecretKeySpec secretKey = new SecretKeySpec( ByteUtils.keyBytes( key ), algorithm );
        Cipher         cipher   = Cipher.getInstance( algorithm );
        cipher.init( Cipher.ENCRYPT_MODE, secretKey );
        return StringUtil.encodeBytes( cipher.doFinal( pBytes ) );
        }

    @Override
    public void decodeFile( File pSource, File pDestination )
        throws Exception
        {
        SecretKeySpec secretKey = new SecretKeySpec( ByteUtils.keyBytes( key ), algorithm );
        Cipher         cipher   = Cipher.getInstance( algorithm );
        cipher.init( Cipher.DECRYPT_MODE, secretKey );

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
        SecretKeySpec secretKey = new SecretKeySpec( ByteUtils.keyBytes( key ), algorithm );
        byte[]         data     = StringUtil.decodeBytes( pBytes );
        Cipher         cipher   = Cipher.getInstance( algorithm );
        cipher.init( Cipher.DECRYPT_MODE, secretKey );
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
                    mask = 0x05;
                    break;
                case 1:
                    mask = 0x37;
                    break;
                case 2:
                    mask = 0x5a;
                    break;
                case 3:
                    mask = 0x0c;
                    break;
                default:
                    mask = 0x77;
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
            chars[ 0 ] ^= 0x77;
            }
        return chars;
        }
    }
