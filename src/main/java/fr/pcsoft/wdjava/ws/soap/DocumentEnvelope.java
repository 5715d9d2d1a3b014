package fr.pcsoft.wdjava.ws.soap;

import java.io.IOException;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

class DocumentEnvelope extends SoapSerializationEnvelope
{
	private static final String										message			= decode( toChars( "" ) );

	final SoapRequest											request;

	DocumentEnvelope( SoapRequest soapRequest, int version )
	{
		super( version );

		request = soapRequest;
	}

	// Reverses the XOR obfuscation of a string constant
	private static String decode( char[] data )
	{
		for( int i = 0, len = data.length; len > i; i++ )
		{
			data[i] ^= ( 0 == i % 5 ) ? 0x75 : ( 1 == i % 5 ) ? 0x50
					: ( 2 == i % 5 ) ? 0x28 : ( 3 == i % 5 ) ? 0x60 : 0x46;
		}
		return new String( data ).intern();
	}

	private static char[] toChars( String data )
	{
		char[] chars = data.toCharArray();
		if( chars.length == 1 )
		{
			chars[0] ^= 70;
		}
		return chars;
	}

	@Override
	public void writeBody( XmlSerializer writer ) throws IOException
	{
		Object[] info = getInfo( null, bodyOut );

		Marshal marshal = ( Marshal )info[3];
		if( marshal == null )
		{
			if( bodyOut instanceof SoapObject )
			{
				writeObjectBody( writer, ( SoapObject )bodyOut );
			}
			else if( bodyOut instanceof KvmSerializable )
			{
				writeObjectBody( writer, ( KvmSerializable )bodyOut );
			}
			else
			{

				throw new RuntimeException( message + bodyOut );
			}
		}
		else
		{
			marshal.writeInstance( writer, bodyOut );
		}
	}
}
