// Stand-in for the runtime's drawable of a rendered SVG (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

public class SvgPictureDrawable extends PictureDrawable {
	public SvgPictureDrawable(Picture picture) {
		super(picture);
	}
}
