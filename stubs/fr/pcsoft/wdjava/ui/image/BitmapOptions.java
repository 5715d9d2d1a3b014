// Stand-in for the runtime's image loading options (missing from the first commit).
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** BitmapFactory options plus the size wanted (0: the image's own), caching and animation flags. */
public class BitmapOptions extends BitmapFactory.Options {
	public boolean useCache = true;
	public boolean recyclable;
	public boolean loadInfo;
	public ImageInfo imageInfo;
	public int targetWidth, targetHeight;
	/** Frame duration of an animated image, in ms (0: its own). */
	public int animationInterval;
	/** Animation flags: 1 animate, 2 reverse, 4 play once, 8 start at once. */
	public int flags;

	public BitmapOptions copy() {
		BitmapOptions o = new BitmapOptions();
		o.useCache = useCache;
		o.recyclable = recyclable;
		o.loadInfo = loadInfo;
		o.targetWidth = targetWidth;
		o.targetHeight = targetHeight;
		o.animationInterval = animationInterval;
		o.flags = flags;
		o.inSampleSize = inSampleSize;
		o.inDensity = inDensity;
		return o;
	}

	public boolean hasFlag(int flag) {
		return (flags & flag) != 0;
	}

	/** The image is read at a reduced size. */
	public boolean isInSourceSizeValid() {
		return inSampleSize > 1;
	}

	public boolean isScalingRequired() {
		return targetWidth > 0 || targetHeight > 0;
	}

	/** After a bounds-only decoding: the largest power of two that keeps the image at least the size wanted. */
	public void computeSampleSize() {
		int s = 1;
		while ((targetWidth <= 0 || outWidth / (s * 2) >= targetWidth) && (targetHeight <= 0 || outHeight / (s * 2) >= targetHeight)
				&& outWidth / (s * 2) > 0 && outHeight / (s * 2) > 0) {
			s *= 2;
		}
		inSampleSize = s;
	}

	/** The bitmap at the size wanted. */
	public Bitmap adjustBitmap(Bitmap b) {
		if (b == null || !isScalingRequired()) return b;
		int w = targetWidth > 0 ? targetWidth : b.getWidth(), h = targetHeight > 0 ? targetHeight : b.getHeight();
		return w == b.getWidth() && h == b.getHeight() ? b : Bitmap.createScaledBitmap(b, w, h, true);
	}
}
