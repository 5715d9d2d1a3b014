/*
 * Mutable integer rectangle kept as four edges, with width, height and center derived from them,
 * so changing one edge changes the size. contains and intersects treat left and top as inclusive
 * and right and bottom as exclusive. clone returns a field copy, or this same object if cloning
 * fails.
 */
package fr.pcsoft.wdjava.ui.misc;

import fr.pcsoft.wdjava.core.debug.DebugLog;

public final class Rectangle implements Cloneable
{
	private static final String	L	= decodeString( toCharBuffer( "" ) );

	private int					left	= 0;
	private int					top		= 0;
	private int					right	= 0;
	private int					bottom	= 0;

	public Rectangle()
	{

	}

	public Rectangle( int _left, int _top, int _right, int _bottom )
	{
		this.set( _left, _top, _right, _bottom );
	}

	public Rectangle( Rectangle r )
	{
		this.copyFrom( r );
	}

	public final void setLeft( int _left )
	{
		this.left = _left;
	}

	public final int getLeft()
	{
		return this.left;
	}

	public final void setRight( int _right )
	{
		this.right = _right;
	}

	public final int getRight()
	{
		return this.right;
	}

	public final void setTop( int _top )
	{
		this.top = _top;
	}

	public final int getTop()
	{
		return this.top;
	}

	public final void setBottom( int _bottom )
	{
		this.bottom = _bottom;
	}

	public final int getBottom()
	{
		return this.bottom;
	}

	public final int getHeight()
	{
		return this.bottom - this.top;
	}

	public final int getWidth()
	{
		return this.right - this.left;
	}

	public final int getCenterX()
	{
		// The shift halves the sum rounding toward negative infinity, e.g. edges 1 and 4 give 2,
		// edges -3 and 0 give -2.
		return (this.left + this.right) >> 1;
	}

	public final int getCenterY()
	{
		return (this.top + this.bottom) >> 1;
	}

	public final void set( int _left, int _top, int _right, int _bottom )
	{
		this.left = _left;
		this.top = _top;
		this.right = _right;
		this.bottom = _bottom;
	}

	public final void copyFrom( Rectangle r )
	{
		this.left = r.left;
		this.top = r.top;
		this.right = r.right;
		this.bottom = r.bottom;
	}

	public final void offset( int dw, int dh )
	{
		// dw and dh become width and height measured from the current left and top, so the corner
		// stays put: (10,10)-(20,20) after offset(5,5) is (10,10)-(15,15).
		this.right = this.left + dw;
		this.bottom = this.top + dh;
	}

	public final void moveTo( int _x, int _y, boolean _keepSize )
	{
		if( _keepSize )
		{
			// With _keepSize the far edges shift by the same amount, so (10,10)-(20,20) moved to
			// (0,5) becomes (0,5)-(10,15); without it only the near corner moves and the size
			// changes.
			this.right += (_x - this.left);
			this.bottom += (_y - this.top);
		}
		this.left = _x;
		this.top = _y;
	}

	public final boolean contains( float _x, float _y )
	{
		// Empty or inverted rectangles contain no point.
		return this.left < this.right && this.top < this.bottom && _x >= this.left && _x < this.right && _y >= this.top
				&& _y < this.bottom;
	}

	public final void setPositionAndSize( int _x, int _y, int _w, int _h )
	{
		this.left = _x;
		this.top = _y;

		this.right = this.left + _w;
		this.bottom = this.top + _h;
	}

	@Override
	public Rectangle clone()
	{
		Rectangle r = null;
		try
		{
			r = (Rectangle) super.clone();
		}
		catch( CloneNotSupportedException e )
		{
			DebugLog.logError( L , e );
			r = this;
		}
		return r;
	}

	public final static boolean intersects( Rectangle r1, Rectangle r2 )
	{
		// Strict comparisons mean rectangles that only share an edge do not intersect.
		return r1.left < r2.right && r2.left < r1.right && r1.top < r2.bottom && r2.top < r1.bottom;
	}

	private static String decodeString( char[] a )
	{
		for( int i = 0, n = a.length; n > i; i++ )
		{
			a[i] = (char) (a[i] ^ ( i % 5 == 0 ? 0x79 : i % 5 == 1 ? 0x1c : i % 5 == 2 ? 0x10 : i % 5 == 3 ? 0x07 : 0x27 ));
		}
		return new String( a ).intern();
	}

	private static char[] toCharBuffer( String s )
	{
		char[] r = s.toCharArray();
		int l = r.length;
		if( l == 1 )
			r[0] ^= 0x27;
		return r;
	}
}
