// Stand-in for the runtime's multiline zone control (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;

/**
 * A multiline zone: its lines one under the other in the LinearLayout that carries the zone's name.
 * Tapping a line selects it and runs the selection event; the zone's value is the selected line's rank.
 */
public class WDZoneMultiligne extends WDChamp {
	private final ArrayList<LigneZMLStatique> lignes = new ArrayList<>();
	private int selection;
	private LinearLayout corps;

	public void ajouterLigne(LigneZMLStatique l) {
		lignes.add(l);
		ajouter(l.getNom(), l);
	}

	@Override
	protected View creerVue(Context c) {
		ScrollView s = new ScrollView(c);
		corps = new LinearLayout(c);
		corps.setOrientation(LinearLayout.VERTICAL);
		s.addView(corps);
		for (int i = 0; i < lignes.size(); i++) {
			LigneZMLStatique l = lignes.get(i);
			View v = l.getVue();
			if (v == null) continue;
			final int rang = i + 1;
			v.setOnClickListener(x -> lancer(() -> {
				selection = rang;
				selectionLigne();
			}));
			corps.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(c, l.getHauteur())));
		}
		return s;
	}

	@Override
	protected View getVueTag() {
		return corps;
	}

	@Override
	public LigneZMLStatique get(int rang) {
		return lignes.get(rang - 1);
	}

	@Override
	public LigneZMLStatique get(WDObjet rang) {
		return get(rang.getInt());
	}

	@Override
	public WDObjet getOccurrence() {
		return new WDEntier(lignes.size());
	}

	@Override
	public WDObjet getValeur() {
		return new WDEntier(selection);
	}

	@Override
	public void setValeur(WDObjet v) {
		selection = v.getInt();
	}

	/** A fixed line: a FrameLayout holding its controls at their positions in the line. */
	public static class LigneZMLStatique extends WDChamp {
		public void ajouterChamp(WDChamp c) {
			ajouter(c.getNom(), c);
		}

		public void setHauteurInitiale(int h) {
			hauteur = h;
		}

		public int getHauteur() {
			return hauteur;
		}

		/** A line has no window of its own: it is that of its controls. */
		@Override
		public void terminerInitialisation() {
			if (fenetre == null && !champs.isEmpty()) fenetre = champs.get(0).getFenetreMere();
			super.terminerInitialisation();
		}

		@Override
		protected View creerVue(Context c) {
			FrameLayout f = new FrameLayout(c);
			for (WDChamp ch : champs) ch.placerDans(f, 0, 0);
			return f;
		}
	}

	public void setIndiceModeleLigneDynamique(int i) { garder("IndiceModeleLigneDynamique", i); }
	public void setCouleurSeparateur(int c) { garder("CouleurSeparateur", c); }
}
