// Stand-in for the runtime's sliding menu of a window (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/** A sliding menu: a panel over the side of its window showing an internal window; hidden until shown. */
public class WDSlidingMenu extends WDChamp {
	private String nomFenetreInterne = "";
	private WDFenetreInterne fenetreInterne;
	private int cote;

	public void setFenetreInterne(String n) {
		nomFenetreInterne = n;
	}

	public void setParamSlidingMenu(int c, boolean glissement, int option) {
		cote = c;
		garder("ParamSlidingMenu", c, glissement, option);
	}

	public void setCote(int c) {
		cote = c;
	}

	/** 0 left, 1 right. */
	public int getCote() {
		return cote;
	}

	@Override
	protected View creerVue(Context c) {
		visible = false;
		FrameLayout panneau = new FrameLayout(c);
		fenetreInterne = WDFenetreInterne.ouvrir(nomFenetreInterne, fenetre, c);
		panneau.addView(fenetreInterne.getVue());
		return panneau;
	}

	public int getLargeurPanneau() {
		return fenetreInterne != null ? fenetreInterne.getLargeur() : 0;
	}

	public void fermerFenetreInterne() {
		if (fenetreInterne != null) fenetreInterne.fermer();
	}
}
