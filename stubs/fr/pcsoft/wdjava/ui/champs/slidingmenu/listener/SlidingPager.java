// Stand-in for the sliding menu's pager (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.slidingmenu.listener;

/** The pager of a sliding menu; its sliding view is told when a drag starts and ends. */
class SlidingPager {
	DragTarget slidingView;

	interface DragTarget {
		void setDragFinished(boolean finished);
	}
}
