// Stand-in for the sliding menu's saved view state (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.slidingmenu.listener;

import android.os.Parcel;
import android.view.View;

class SavedState extends View.BaseSavedState {
	SavedState(Parcel source, ClassLoader loader) {
		super(source, loader);
	}
}
