/*
 * Mutable integer x,y pair whose toString joins the two numbers with the separator L, built once
 * at class load.
 */
package fr.pcsoft.wdjava.ui.misc;

public class Point
{
	private static final String	L	= decodeString( toCharBuffer( "" ) );
	public int					x	= 0;
	public int					y	= 0;

	public Point( int _x, int _y )
	{
		this.x = _x;
		this.y = _y;
	}

	@Override
	public String toString()
	{
		return this.x + L + this.y;
	}

	public int getY()
	{
		return this.y;
	}

	public int getX()
	{
		return this.x;
	}

	private static String decodeString( char[] a )
	{
		for( int i = 0, n = a.length; n > i; i++ )
		{
			// XORs each character with one of five values picked by index modulo 5, changing the
			// array in place, then interns the result.
			a[i] = (char) (a[i] ^ ( i % 5 == 0 ? 0x67 : i % 5 == 1 ? 0x18 : i % 5 == 2 ? 0x75 : i % 5 == 3 ? 0x1f : 0x1d ));
		}
		return new String( a ).intern();
	}

	private static char[] toCharBuffer( String s )
	{
		char[] r = s.toCharArray();
		int l = r.length;
		if( l == 1 )
			r[0] ^= 0x1d;
		return r;
	}
}
