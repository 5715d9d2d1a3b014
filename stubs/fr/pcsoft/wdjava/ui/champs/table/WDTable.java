// Stand-in for the runtime's table control (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.table;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.font.FontAttributes;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A table: a header of column titles above a plain list, one horizontal LinearLayout a row (a TextView
 * a visible column) in the LinearLayout that carries the table's name. Tapping a row selects it and
 * runs the row-selection event; the value is the selected row's rank.
 */
public class WDTable extends WDChamp {
	private final ArrayList<WDColonneTexteSimple> colonnes = new ArrayList<>();
	private final ArrayList<String[]> lignes = new ArrayList<>();
	private int selection, hauteurLigne = 30;
	private LinearLayout entete, corps;

	protected int getIdEnteteAt(int colonne, int ligne) {
		return 0;
	}

	public void ajouterColonne(String n, WDColonneTexteSimple c) {
		c.setTable(this);
		colonnes.add(c);
		ajouter(n, c);
	}

	@Override
	protected View creerVue(Context c) {
		LinearLayout l = new LinearLayout(c);
		l.setOrientation(LinearLayout.VERTICAL);
		entete = new LinearLayout(c);
		l.addView(entete);
		ScrollView s = new ScrollView(c);
		corps = new LinearLayout(c);
		corps.setOrientation(LinearLayout.VERTICAL);
		s.addView(corps);
		l.addView(s);
		redessiner();
		return l;
	}

	@Override
	protected View getVueTag() {
		return corps;
	}

	/** Draws the header and the rows again (also when a column changes). */
	public void redessiner() {
		if (corps == null) return;
		Context c = corps.getContext();
		entete.removeAllViews();
		for (WDColonneTexteSimple col : colonnes) if (col.isVisible()) entete.addView(cellule(c, col, col.getTitre()));
		corps.removeAllViews();
		for (int i = 0; i < lignes.size(); i++) {
			LinearLayout r = new LinearLayout(c);
			for (int k = 0; k < colonnes.size(); k++) if (colonnes.get(k).isVisible()) r.addView(cellule(c, colonnes.get(k), lignes.get(i)[k]));
			if (i + 1 == selection) r.setBackgroundColor(Color.LTGRAY);
			final int rang = i + 1;
			r.setOnClickListener(v -> lancer(() -> {
				selectionner(rang);
				selectionLigne();
			}));
			corps.addView(r, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(c, hauteurLigne)));
		}
	}

	private static TextView cellule(Context c, WDColonneTexteSimple col, String texte) {
		TextView t = new TextView(c);
		t.setText(texte);
		t.setTag(col.getNom());
		t.setLayoutParams(new LinearLayout.LayoutParams(dp(c, col.getLargeur()), LinearLayout.LayoutParams.WRAP_CONTENT));
		return t;
	}

	@Override
	protected void champModifie(WDChamp c) {
		redessiner();
	}

	/** TableAjouteLigne: one value a column, in the columns' order. */
	public void ajouterLigne(Object[] valeurs) {
		String[] l = new String[colonnes.size()];
		for (int k = 0; k < l.length; k++) l[k] = k < valeurs.length && valeurs[k] != null ? texte(valeurs[k]) : "";
		lignes.add(l);
		redessiner();
	}

	private static String texte(Object o) {
		return o instanceof WDObjet ? ((WDObjet) o).getString() : String.valueOf(o);
	}

	/** TableSupprimeTout */
	public void supprimerTout() {
		lignes.clear();
		selection = 0;
		redessiner();
	}

	/** Selects a row (0: none), without the selection event. */
	public void selectionner(int rang) {
		selection = rang >= 1 && rang <= lignes.size() ? rang : 0;
		redessiner();
	}

	/** The search of TableSaisieLoupe: selects the first row whose cell of that column holds the text. */
	public boolean rechercher(WDColonneTexteSimple col, String texte) {
		int k = colonnes.indexOf(col);
		String t = texte.toLowerCase(Locale.ROOT);
		for (int i = 0; i < lignes.size(); i++) {
			if (lignes.get(i)[k].toLowerCase(Locale.ROOT).contains(t)) {
				selectionner(i + 1);
				return true;
			}
		}
		return false;
	}

	/** The selected row's value in that column. */
	public WDObjet getValeurColonne(WDColonneTexteSimple col) {
		return new WDChaineU(selection == 0 ? "" : lignes.get(selection - 1)[colonnes.indexOf(col)]);
	}

	@Override
	public WDObjet getValeur() {
		return new WDEntier(selection);
	}

	@Override
	public void setValeur(WDObjet v) {
		selectionner(v.getInt());
	}

	@Override
	public WDObjet getOccurrence() {
		return new WDEntier(lignes.size());
	}

	public void setHauteurLigne(int h) {
		hauteurLigne = h;
	}

	public void setNumColonneAncree(int n) { garder("NumColonneAncree", n); }
	public void setCouleursLigne(int a, int b, int c, int d) { garder("CouleursLigne", a, b, c, d); }
	public void setStyleEnteteColonne(int a, int b, WDCadreFactory.Cadre c, FontAttributes p, int d, boolean e, String image) { garder("StyleEnteteColonne", a, b, c, p, d, e, image); }
	public void setCadreFondLigne(WDCadreFactory.Cadre c) { garder("CadreFondLigne", c); }
	public void setPoliceColonne(FontAttributes p) { garder("PoliceColonne", p); }
	public void setScrollRapideTable(boolean b, WDColonneTexteSimple c) { garder("ScrollRapideTable", b, c); }
	public void setSwipe(int s) { garder("Swipe", s); }
	public void setNbMaxLignes(int n) { garder("NbMaxLignes", n); }
}
