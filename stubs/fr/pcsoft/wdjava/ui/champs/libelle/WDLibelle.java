// Stand-in for the runtime's label control (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.FontAttributes;
import fr.pcsoft.wdjava.ui.mask.NumericFormatter;

/** A label: a TextView. Its value is its text; with a numeric mask, the text is the value formatted. */
public class WDLibelle extends WDChamp {
	private String valeur = "";

	@Override
	protected View creerVue(Context c) {
		return new TextView(c);
	}

	@Override
	public void setLibelle(String l) {
		valeur = l == null ? "" : l;
		super.setLibelle(formater(valeur));
	}

	/** A label's caption is its text: the caption style's colour is the text's. */
	@Override
	public void setStyleLibelle(int couleur, int fond, FontAttributes police, int options) {
		super.setStyleLibelle(couleur, fond, police, options);
		setCouleur(couleur);
	}

	@Override
	public WDObjet getValeur() {
		return new WDChaineU(valeur);
	}

	@Override
	protected void afficherDans(View v, WDObjet val) {
		((TextView) v).setText(formater(val.getString()));
	}

	/** Numeric (1) and currency (4) labels show their value through their mask. */
	private String formater(String v) {
		if ((typeSaisie != 1 && typeSaisie != 4) || v.isEmpty() || masqueSaisie.isEmpty()) return v;
		NumericFormatter f = new NumericFormatter(null, typeSaisie == 4);
		f.setDisplayText(masqueSaisie);
		return f.buildDisplay(v);
	}
}
