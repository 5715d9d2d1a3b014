package fr.pcsoft.wdjava.ws.schema;

import fr.pcsoft.wdjava.ws.soap.ValueContract;
import fr.pcsoft.wdjava.xml.XmlQName;

public class DefaultSchemaScope implements SchemaType
{
	private static final String	tag							= decode( toChars( "" ) );

	public static final DefaultSchemaScope	INSTANCE			= new DefaultSchemaScope();

	private DefaultSchemaScope()
	{
	}

	// Reverses the XOR obfuscation of a string constant
	private static String decode( char[] data )
	{
		for( int i = 0, len = data.length; len > i; i++ )
		{
			data[i] ^= ( 0 == i % 5 ) ? 0x56 : ( 1 == i % 5 ) ? 0x5c
					: ( 2 == i % 5 ) ? 0x0b : ( 3 == i % 5 ) ? 0x41 : 0x17;
		}
		return new String( data ).intern();
	}

	private static char[] toChars( String data )
	{
		char[] chars = data.toCharArray();
		if( chars.length == 1 )
		{
			chars[0] ^= 23;
		}
		return chars;
	}

	public void reset()
	{
	}

	@Override
	public boolean isGeneric()
	{
		return true;
	}

	@Override
	public boolean isSameType( SchemaType scope )
	{
		return scope == INSTANCE;
	}

	@Override
	public String getName()
	{
		return tag;
	}

	@Override
	public boolean isComplex()
	{
		return false;
	}

	@Override
	public ValueContract createValue()
	{
		return null;
	}

	@Override
	public XmlQName getQName()
	{
		return new XmlQName( "", getName() );
	}
}
