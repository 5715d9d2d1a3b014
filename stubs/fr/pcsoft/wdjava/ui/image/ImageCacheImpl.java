// Stand-in for the runtime's bitmap cache (missing from the first commit).
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.util.LruCache;

/** The least recently used bitmaps go first once an eighth of the memory is taken. */
class ImageCacheImpl implements ImageCache<Bitmap> {
	private final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap b) {
			return b.getByteCount();
		}
	};

	private static String key(String key, int width, int height) {
		return key + '|' + width + 'x' + height;
	}

	@Override
	public Bitmap get(String key, int width, int height) {
		return bitmaps.get(key(key, width, height));
	}

	@Override
	public void put(String key, Bitmap image, int width, int height) {
		bitmaps.put(key(key, width, height), image);
	}

	@Override
	public void remove(String key, int width, int height) {
		bitmaps.remove(key(key, width, height));
	}
}
