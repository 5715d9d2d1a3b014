/*
 * Pairs a byte signature with a label, returned by toString, and a code string, and records in a
 * static field the longest buffer length of any instance built so far. The four shared instances
 * are created at class load through toCharBuffer and decodeString, so getMaxLength already
 * reflects them once the class is used.
 */
package fr.pcsoft.wdjava.ui.misc;

import fr.pcsoft.wdjava.file.ByteSignature;

final class NamedBuffer extends ByteSignature
{
	/**
	 * Declared before the shared instances, so its 0 initializer runs first and does not wipe the
	 * lengths their constructors record; it only ever grows.
	 */
	private static int			maxLength = 0;
	private String				label = null;
	private String				code = null;

	public static final NamedBuffer	DEFAULT	= new NamedBuffer( new byte[] {}, decodeString( toCharBuffer( "" ) ), decodeString( toCharBuffer( "" ) ) );
	public static final NamedBuffer	NONE	= new NamedBuffer( new byte[] {}, decodeString( toCharBuffer( "" ) ), decodeString( toCharBuffer( "" ) ) );
	public static final NamedBuffer	EMPTY	= new NamedBuffer( new byte[] {}, decodeString( toCharBuffer( "" ) ), decodeString( toCharBuffer( "" ) ) );
	public static final NamedBuffer	UNKNOWN	= new NamedBuffer( new byte[] {}, decodeString( toCharBuffer( "" ) ), decodeString( toCharBuffer( "" ) ) );

	private NamedBuffer( byte[] buffer, String _label, String _code )
	{
		super( buffer );

		maxLength = Math.max( maxLength, buffer.length );

		this.label = _label;
		this.code = _code;
	}

	public static final int getMaxLength()
	{
		return maxLength;
	}

	@Override
	public String toString()
	{
		return this.label;
	}

	public final String getCode()
	{
		return this.code;
	}

	private static String decodeString( char[] a )
	{
		for( int i = 0, n = a.length; n > i; i++ )
		{
			a[i] = (char) (a[i] ^ ( i % 5 == 0 ? 0x46 : i % 5 == 1 ? 0x71 : i % 5 == 2 ? 0x1f : i % 5 == 3 ? 0x76 : 0x2d ));
		}
		return new String( a ).intern();
	}

	private static char[] toCharBuffer( String s )
	{
		char[] r = s.toCharArray();
		int l = r.length;
		if( l == 1 )
			r[0] ^= 0x2d;
		return r;
	}
}
