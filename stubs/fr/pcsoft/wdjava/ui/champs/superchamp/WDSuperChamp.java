// Stand-in for the runtime's super-control (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.superchamp;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A super-control: a frame holding controls whose positions are the window's; hiding it hides them. */
public class WDSuperChamp extends WDChamp {
	@Override
	protected View creerVue(Context c) {
		return new View(c);
	}

	@Override
	public void placerDans(FrameLayout conteneur, int ox, int oy) {
		super.placerDans(conteneur, ox, oy);
		for (WDChamp c : champs) c.placerDans(conteneur, ox, oy);
	}
}
