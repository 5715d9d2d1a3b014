// Stand-in for the runtime's combo control (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.FontAttributes;

import java.util.ArrayList;

/**
 * A combo: its elements (shown text, stored value given by gLien) drawn as a plain list, one TextView a
 * row in the LinearLayout that carries the combo's name; tapping a row selects it and runs the
 * selection event. Its value is the selected element's rank (its stored value with
 * setRetourneValeurProgrammation(true)).
 */
public class WDCombo extends WDChamp {
	private final ArrayList<Element> elements = new ArrayList<>();
	private int selection;
	private boolean gLien, triee, retourneValeurMemorisee;
	private LinearLayout lignes;

	/** An element of the list. */
	public class Element extends WDObjet {
		private String affiche;
		private String memorise;

		Element(String texte) {
			int s = texte.indexOf(WDAPIDessin.SEPARATEUR_GLIEN);
			affiche = s < 0 ? texte : texte.substring(0, s);
			memorise = s < 0 ? null : texte.substring(s + WDAPIDessin.SEPARATEUR_GLIEN.length());
		}

		public WDObjet getValeurAffichee() {
			return new WDChaineU(affiche);
		}

		/** The stored value (gLien, once gLienActive), else the shown text. */
		public WDObjet getValeurMemorisee() {
			return new WDChaineU(memorise != null && gLien ? memorise : affiche);
		}

		@Override
		public WDObjet getValeur() {
			return getValeurAffichee();
		}
	}

	@Override
	protected View creerVue(Context c) {
		ScrollView s = new ScrollView(c);
		lignes = new LinearLayout(c);
		lignes.setOrientation(LinearLayout.VERTICAL);
		s.addView(lignes);
		redessiner();
		return s;
	}

	@Override
	protected View getVueTag() {
		return lignes;
	}

	private void redessiner() {
		if (lignes == null) return;
		lignes.removeAllViews();
		for (int i = 0; i < elements.size(); i++) {
			TextView t = new TextView(lignes.getContext());
			t.setText(elements.get(i).affiche);
			t.setPadding(dp(t.getContext(), 4), dp(t.getContext(), 4), 0, dp(t.getContext(), 4));
			if (i + 1 == selection) t.setBackgroundColor(Color.LTGRAY);
			final int rang = i + 1;
			t.setOnClickListener(v -> lancer(() -> {
				selectionner(rang);
				selectionLigne();
			}));
			lignes.addView(t);
		}
	}

	/** ListeAjoute: text, with its stored value after gLien's separator. */
	public void ajouterElement(String texte) {
		elements.add(new Element(texte));
		if (triee) elements.sort((a, b) -> a.affiche.compareToIgnoreCase(b.affiche));
		redessiner();
	}

	/** ListeModifie */
	public void modifierElement(int rang, String texte) {
		elements.set(rang - 1, new Element(texte));
		redessiner();
	}

	/** ListeSupprimeTout */
	public void supprimerTout() {
		elements.clear();
		selection = 0;
		redessiner();
	}

	/** Selects the element of that rank (0: none), without the selection event. */
	public void selectionner(int rang) {
		selection = rang >= 1 && rang <= elements.size() ? rang : 0;
		redessiner();
	}

	public void setGLienActive(boolean actif) {
		gLien = actif;
	}

	@Override
	public WDObjet getOccurrence() {
		return new WDEntier(elements.size());
	}

	@Override
	public Element get(int rang) {
		return elements.get(rang - 1);
	}

	@Override
	public Element get(WDObjet rang) {
		return get(rang.getInt());
	}

	/** The stored value of the selected element ("" when none is). */
	public WDObjet getValeurMemorisee() {
		return selection == 0 ? new WDChaineU("") : get(selection).getValeurMemorisee();
	}

	@Override
	public WDObjet getValeur() {
		return retourneValeurMemorisee ? getValeurMemorisee() : new WDEntier(selection);
	}

	/** Selects the element with that stored value, else the one of that rank. */
	@Override
	public void setValeur(WDObjet v) {
		String s = v.getValeur().getString();
		for (int i = 0; i < elements.size(); i++) {
			if (s.equals(elements.get(i).memorise)) {
				selectionner(i + 1);
				return;
			}
		}
		selectionner(v.getInt());
	}

	/** The elements the combo starts with, one a line. */
	public void setContenuInitial(String contenu) {
		elements.clear();
		for (String l : contenu.split("\r\n|\n|\r")) if (!l.isEmpty()) elements.add(new Element(l));
		redessiner();
	}

	public void setTriee(boolean t) {
		triee = t;
	}

	public void setRetourneValeurProgrammation(boolean r) {
		retourneValeurMemorisee = r;
	}

	public void setStyleElement(int couleur, int fond, FontAttributes police, int hauteur) { garder("StyleElement", couleur, fond, police, hauteur); }
}
