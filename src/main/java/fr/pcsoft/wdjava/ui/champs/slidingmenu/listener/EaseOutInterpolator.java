package fr.pcsoft.wdjava.ui.champs.slidingmenu.listener;

import android.view.animation.Interpolator;

/**
 * Interpolator used for smooth out-easing
 */
final class EaseOutInterpolator implements Interpolator {
	@Override
	public float getInterpolation( float t ) {
		t -= 1.0f;
		return t * ( t * t * t * t ) + 1.0f;
	}
}
