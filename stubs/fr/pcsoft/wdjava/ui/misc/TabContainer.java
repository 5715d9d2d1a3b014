// Stand-in for the runtime's container of tab pages (missing from the first commit).
package fr.pcsoft.wdjava.ui.misc;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** Holds the views of a tab control's pages; TabPagerAdapter shows them. */
class TabContainer extends FrameLayout {
	final ArrayList<View> pages = new ArrayList<>();

	TabContainer(Context context) {
		super(context);
	}
}
