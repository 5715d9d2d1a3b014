/*
 * Steps a FadingOverlay through its states on each message, repainting an area around a rectangle
 * it holds and, while a ramp runs, re-posting message 1 ten ms later so the handler keeps itself
 * ticking.
 */
package fr.pcsoft.wdjava.ui.misc;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

class AnimationHandler extends Handler
{
	final FadingOverlay	host;

	AnimationHandler( FadingOverlay animator )
	{
		host = animator;
	}

	@Override
	public void handleMessage( Message msg )
	{
		super.handleMessage( msg );

		int delay = 0;

		// etats : 1 = apparition, 2 = affiche, 3 = disparition, autres = au repos
		switch( FadingOverlay._access$200(host) )
		{
			case 1:
				// The step passed is 0.2 × (1 − current value), so it shrinks as the value nears
				// 1; past 0.9 the value is pinned to 1 and the state becomes 2.
				FadingOverlay._access$318(host, 0.2 * (1.f - FadingOverlay._access$300(host)) );
				if( FadingOverlay._access$300(host) > 0.9 )
				{
					FadingOverlay._access$302(host, 1.f );
					FadingOverlay._access$000(host, (byte) 2 );
				}
				FadingOverlay._access$500(host).invalidate( 
						(int) FadingOverlay._access$400(host).left - 5,
						(int) FadingOverlay._access$400(host).top - 5,
						(int) FadingOverlay._access$400(host).right + 5,
						(int) FadingOverlay._access$400(host).bottom + 5 );
				delay = 10;
				break;
			case 2:
				// delay stays 0 here, so state 3 only starts when another message arrives.
				FadingOverlay._access$000(host, (byte) 3 );
				break;
			case 3:
				FadingOverlay._access$326(host, 0.2 * FadingOverlay._access$300(host) );
				if( FadingOverlay._access$300(host) < 0.1 )
				{
					FadingOverlay._access$302(host, 0 );
					FadingOverlay._access$000(host, (byte) 0 );
				}
				FadingOverlay._access$500(host).invalidate( 
						(int) FadingOverlay._access$400(host).left - 5,
						(int) FadingOverlay._access$400(host).top - 5,
						(int) FadingOverlay._access$400(host).right + 5,
						(int) FadingOverlay._access$400(host).bottom + 5 );
				delay = 10;
				break;
		}
		if( delay > 0 )
		{
			// Pending 1 messages are dropped first so only one tick stays queued.
			removeMessages( 1 );
			sendEmptyMessageAtTime( 1, delay + SystemClock.uptimeMillis() );
		}
	}
}
