// Stand-in for the runtime's repeater control (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;

/**
 * A repeater: rows of the same controls, each showing the row's attribute values. Drawn as a plain list:
 * one FrameLayout a row (the controls at their positions in the row, tagged with their names) in the LinearLayout that carries
 * the repeater's name.
 */
public class WDZoneRepetee extends WDChamp {
	private final ArrayList<WDAttributZR> attributs = new ArrayList<>();
	private final ArrayList<WDObjet[]> lignes = new ArrayList<>();
	private int hauteurLigne;
	private LinearLayout corps;

	/** A row: its values by the name of the control (or attribute) showing them. */
	public class Ligne extends WDObjet {
		private final int rang;

		Ligne(int rang) {
			this.rang = rang;
		}

		@Override
		public WDObjet get(String n) {
			for (int i = 0; i < attributs.size(); i++) {
				WDAttributZR a = attributs.get(i);
				if (n.equalsIgnoreCase(a.getNom()) || a.getChampAssocie() != null && n.equalsIgnoreCase(a.getChampAssocie().getNom())) return valeur(rang, i);
			}
			WDErreurManager.raiseError("'" + n + "' n'est pas un champ de " + nom);
			return null;
		}
	}

	public void ajouterAttributZR(WDAttributZR a) {
		attributs.add(a);
	}

	/** A control of the rows (its position is in the row). */
	public void ajouterChamp(String n, WDChamp c) {
		ajouter(n, c);
	}

	/** Each control no attribute shows gets its own attribute for its value. */
	public void creerAttributAuto() {
		for (WDChamp c : champs) {
			boolean lie = false;
			for (WDAttributZR a : attributs) lie |= a.getChampAssocie() == c;
			if (!lie) {
				WDAttributZR a = new WDAttributZR();
				a.setNom(c.getNom());
				a.setChampAssocie(c);
				attributs.add(a);
			}
		}
	}

	/** The value of an attribute in a row; the control's own value where the row gives none. */
	private WDObjet valeur(int rang, int attribut) {
		WDObjet[] l = lignes.get(rang - 1);
		if (attribut < l.length) return l[attribut];
		WDChamp c = attributs.get(attribut).getChampAssocie();
		return c != null ? c.getValeur() : new WDChaineU("");
	}

	@Override
	protected View creerVue(Context c) {
		ScrollView s = new ScrollView(c);
		corps = new LinearLayout(c);
		corps.setOrientation(LinearLayout.VERTICAL);
		s.addView(corps);
		redessiner();
		return s;
	}

	@Override
	protected View getVueTag() {
		return corps;
	}

	private void redessiner() {
		if (corps == null) return;
		Context ctx = corps.getContext();
		corps.removeAllViews();
		for (int r = 1; r <= lignes.size(); r++) {
			FrameLayout ligne = new FrameLayout(ctx);
			for (int i = 0; i < attributs.size(); i++) {
				WDAttributZR a = attributs.get(i);
				WDChamp c = a.getChampAssocie();
				if (c == null) continue;
				View v = c.creerVueLigne(ctx);
				if (v == null) continue;
				v.setTag(c.getNom());
				if (a.getProprieteAssocie() == EWDPropriete.PROP_VALEUR) c.afficherValeur(v, valeur(r, i));
				ligne.addView(v, c.placementLigne(ctx));
			}
			corps.addView(ligne, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(ctx, hauteurLigne)));
		}
	}

	@Override
	protected void champModifie(WDChamp c) {
		redessiner();
	}

	/** ZoneRépétéeAjouteLigne: one value an attribute, in the attributes' order (kept as texts). */
	public void ajouterLigne(WDObjet[] valeurs) {
		WDObjet[] l = new WDObjet[valeurs.length];
		for (int i = 0; i < l.length; i++) l[i] = new WDChaineU(valeurs[i].getString());
		lignes.add(l);
		redessiner();
	}

	/** ZoneRépétéeSupprimeTout */
	public void supprimerTout() {
		lignes.clear();
		redessiner();
	}

	@Override
	public WDObjet getOccurrence() {
		return new WDEntier(lignes.size());
	}

	@Override
	public WDObjet get(int rang) {
		if (rang < 1 || rang > lignes.size()) WDErreurManager.raiseError(nom + " : pas de ligne " + rang);
		return new Ligne(rang);
	}

	/** Row height from the display parameters. */
	public void setParamAffichage(int mode, int nombre, int largeurLigne, int hauteur) {
		hauteurLigne = hauteur;
		garder("ParamAffichage", mode, nombre, largeurLigne, hauteur);
	}

	@Override
	public void setRectCompPrincipal(int px, int py, int l, int h) {
		if (hauteurLigne == 0) hauteurLigne = h;
		super.setRectCompPrincipal(px, py, l, h);
	}

	public void setDeplacementParDnd(int d) { garder("DeplacementParDnd", d); }
	public void setRecyclageChamp(boolean r) { garder("RecyclageChamp", r); }
	public void setCouleurCellule(int a, int b, int c, int d) { garder("CouleurCellule", a, b, c, d); }
	public void setImagePlusMoins(String i) { garder("ImagePlusMoins", i); }
}
