// Stand-in for the runtime's background image load (missing from the first commit).
package fr.pcsoft.wdjava.ui.image;

import android.graphics.drawable.Drawable;

/** The work of a DrawableLoadTask: run() loads (off the main thread), getDrawable() gives the result. */
public interface LoadCallback extends Runnable {
	Drawable getDrawable();

	/** What is loaded (e.g. the image's name). */
	String getDescription();
}
