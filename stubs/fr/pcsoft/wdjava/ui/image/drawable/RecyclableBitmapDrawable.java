// Stand-in for the runtime's drawable whose bitmap may be recycled (missing from the first commit).
package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public class RecyclableBitmapDrawable extends BitmapDrawable {
	public RecyclableBitmapDrawable(Bitmap bitmap) {
		super(WDAppManager.getResources(), bitmap);
	}
}
