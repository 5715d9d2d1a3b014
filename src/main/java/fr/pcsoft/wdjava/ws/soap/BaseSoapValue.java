package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.debug.DebugLog;

public abstract class BaseSoapValue implements ValueContract
{

	private static final String	tag			= decode( toChars( "" ) );

	protected String											value			= "";

	// Reverses the XOR obfuscation of a string constant
	private static String decode( char[] data )
	{
		for( int i = 0, len = data.length; len > i; i++ )
		{
			data[i] ^= ( 0 == i % 5 ) ? 0x49 : ( 1 == i % 5 ) ? 0x50
					: ( 2 == i % 5 ) ? 0x66 : ( 3 == i % 5 ) ? 0x55 : 0x08;
		}
		return new String( data ).intern();
	}

	private static char[] toChars( String data )
	{
		char[] chars = data.toCharArray();
		if( chars.length == 1 )
		{
			chars[0] ^= 8;
		}
		return chars;
	}

	@Override
	public void clear()
	{

		value = null;
	}

	@Override
	public final void setFromString( String name )
	{

		value = name;
	}

	@Override
	public final String getTypeName()
	{

		return value;
	}

	@Override
	public ValueContract copy()
	{

		try
		{
			return ( ValueContract )clone();
		}

		catch( CloneNotSupportedException ex )
		{
			DebugLog.reportError( tag, ex );
		}
		return null;
	}
}
