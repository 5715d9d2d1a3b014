// Stand-in for the runtime's display state (missing from the first commit).
package fr.pcsoft.wdjava.ui.dialog;

public final class WDAPIAffichageHelper {
	/** The display is never suspended: no project line suspends it. */
	public static boolean isDisplaySuspended() {
		return false;
	}
}
