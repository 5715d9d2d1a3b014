// Stand-in for the runtime's fading overlay that AnimationHandler animates (missing from the first commit).
package fr.pcsoft.wdjava.ui.misc;

import android.graphics.RectF;
import android.view.View;

/**
 * An overlay drawn over a view in an area, fading in and out: its state (1 appearing, 2 shown, 3 disappearing,
 * else at rest) and opacity, reached by AnimationHandler through the _access$ accessors.
 */
class FadingOverlay {
	View view;
	final RectF area = new RectF();
	byte state;
	float alpha;

	static byte _access$200(FadingOverlay o) {
		return o.state;
	}

	static void _access$000(FadingOverlay o, byte state) {
		o.state = state;
	}

	static float _access$300(FadingOverlay o) {
		return o.alpha;
	}

	static void _access$302(FadingOverlay o, float alpha) {
		o.alpha = alpha;
	}

	static void _access$318(FadingOverlay o, double more) {
		o.alpha += more;
	}

	static void _access$326(FadingOverlay o, double less) {
		o.alpha -= less;
	}

	static RectF _access$400(FadingOverlay o) {
		return o.area;
	}

	static View _access$500(FadingOverlay o) {
		return o.view;
	}
}
