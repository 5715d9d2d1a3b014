/*
 * Draws one sub-rectangle of its bitmap stretched into the drawable's bounds, and reports that
 * sub-rectangle's size as its intrinsic size.
 */
package fr.pcsoft.wdjava.ui.misc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

public class ClippedBitmapDrawable extends BitmapDrawable
{
	protected Rect bounds = null;

	public ClippedBitmapDrawable( Bitmap bitmap )
	{
		super( bitmap );

		this.bounds = new Rect( 0, 0, bitmap.getWidth(), bitmap.getHeight() );
	}

	public void setVisibleRegion( int x1, int y1, int x2, int y2 )
	{
		// Reversed corners or a region larger than the bitmap are ignored and the previous region
		// stays; region (10,20)-(60,50) gives bounds 50 by 30.
		if( x1 <= x2 && y1 <= y2 && x2 - x1 <= getBitmap().getWidth() && y2 - y1 <= getBitmap().getHeight() )
		{
			setBounds( 0, 0, x2 - x1, y2 - y1 );
			this.bounds.set( x1, y1, x2, y2 );
		}
	}

	@Override
	public void draw( Canvas canvas )
	{		
		canvas.drawBitmap( getBitmap(), this.bounds, getBounds(), null );
	}

	@Override
	public int getIntrinsicHeight()
	{
		return this.bounds.bottom - this.bounds.top;
	}

	@Override
	public int getIntrinsicWidth()
	{
		return this.bounds.right - this.bounds.left;
	}

}
