package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.exception.MessageException;

public class CryptoException extends MessageException
    {
    public CryptoException( String pMessage )
        {
        super( pMessage );
        }

    public CryptoException( String pTitle, String pMessage )
        {
        super( pTitle, pMessage );
        }
    }
