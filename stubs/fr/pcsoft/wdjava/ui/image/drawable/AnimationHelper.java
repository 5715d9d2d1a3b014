// Stand-in for the runtime's set-up of animated images (missing from the first commit).
package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

public final class AnimationHelper {
	/** The animation's frames, in reverse order if asked, interval ms each (0: their own), looping or once. */
	public static Drawable setupAnimation(AnimationDrawable source, boolean reverse, int interval, boolean loop, boolean start) {
		AnimationDrawable a = new AnimationDrawable();
		int n = source.getNumberOfFrames();
		for (int i = 0; i < n; i++) {
			int f = reverse ? n - 1 - i : i;
			a.addFrame(source.getFrame(f), interval > 0 ? interval : source.getDuration(f));
		}
		a.setOneShot(!loop);
		if (start) a.start();
		return a;
	}
}
