// Stand-in for the runtime's facts about an image (missing from the first commit).
package fr.pcsoft.wdjava.ui.image;

import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.file.FileUtils;

/** An image's size and type, read without decoding it. */
public class ImageInfo {
	public final int width, height;
	public final String mimeType;

	private ImageInfo(BitmapFactory.Options o) {
		width = o.outWidth;
		height = o.outHeight;
		mimeType = o.outMimeType;
	}

	private static BitmapFactory.Options bounds() {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		return o;
	}

	public static ImageInfo read(String path) {
		BitmapFactory.Options o = bounds();
		BitmapFactory.decodeFile(FileUtils.getFile(path).getPath(), o);
		return new ImageInfo(o);
	}

	public static ImageInfo read(byte[] data) {
		BitmapFactory.Options o = bounds();
		BitmapFactory.decodeByteArray(data, 0, data.length, o);
		return new ImageInfo(o);
	}
}
