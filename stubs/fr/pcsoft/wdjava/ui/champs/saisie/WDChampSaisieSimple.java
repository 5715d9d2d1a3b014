// Stand-in for the runtime's edit control (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.champs.EditField;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.mask.InputMask;
import fr.pcsoft.wdjava.ui.mask.MaskController;
import fr.pcsoft.wdjava.ui.mask.NumericFormatter;

/**
 * An edit control: an EditText. Text input (type 0) goes through InputMask (its mask names the mode),
 * numeric (1) and currency (4) input through NumericFormatter, which keeps the value apart from the text.
 * Leaving the field runs its exit event; the keyboard's action key runs clicBtnActionClavier.
 */
public class WDChampSaisieSimple extends WDChamp implements EditField {
	private String valeur = "", indication = "";
	private boolean motDePasse, finSaisieAutomatique, miseABlancSiZero, interne;
	private MaskController masque;

	@Override
	protected View creerVue(Context c) {
		EditText e = new EditText(c);
		e.setSingleLine(true);
		boolean numerique = typeSaisie == 1 || typeSaisie == 4;
		if (numerique) masque = new NumericFormatter(this, typeSaisie == 4);
		else if (masqueSaisie.matches("[1-9][0-9]*")) masque = new InputMask(Integer.parseInt(masqueSaisie));
		if (masque != null) masque.setDisplayText(masqueSaisie);
		int type = numerique ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED : InputType.TYPE_CLASS_TEXT;
		if (motDePasse) type = numerique ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD : type | InputType.TYPE_TEXT_VARIATION_PASSWORD;
		e.setInputType(type);
		e.setHint(indication);
		if (masque != null) e.setFilters(new InputFilter[] {(source, debut, fin, dest, dDebut, dFin) -> {
			if (interne) return null;
			String s = source.subSequence(debut, fin).toString();
			String r = masque.filterText(this, s, dDebut, dFin - dDebut, null);
			return r.equals(s) ? null : r;
		}});
		e.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int a, int b, int c) {
			}

			public void onTextChanged(CharSequence s, int a, int b, int c) {
			}

			public void afterTextChanged(Editable s) {
				if (!interne && !(masque instanceof NumericFormatter)) valeur = s.toString();
			}
		});
		e.setOnFocusChangeListener((v, focus) -> {
			if (!focus) lancer(this::sortieChamp);
		});
		e.setOnEditorActionListener((v, action, evenement) -> {
			lancer(this::clicBtnActionClavier);
			return false;
		});
		return e;
	}

	@Override
	protected String getTexteVue() {
		return masque instanceof NumericFormatter && !valeur.isEmpty() ? ((NumericFormatter) masque).buildDisplay(valeur) : valeur;
	}

	@Override
	protected void appliquer(View v) {
		interne = true;
		try {
			super.appliquer(v);
		} finally {
			interne = false;
		}
	}

	@Override
	public WDObjet getValeur() {
		if (typeSaisie == 4) return new WDMonetaire(valeur.isEmpty() ? "0" : valeur);
		if (typeSaisie == 1) return new WDReel(nombre(valeur) == null ? 0 : nombre(valeur).doubleValue());
		return new WDChaineU(valeur);
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v.getValeur().getString();
		majVue();
	}

	public void setMotDePasse(boolean m) {
		motDePasse = m;
	}

	/** The text shown while the field is empty. */
	public void setIndication(String i) {
		indication = i == null ? "" : i;
		if (vue != null) ((EditText) vue).setHint(indication);
	}

	@Override
	public void setFinSaisieAutomatique(boolean f) {
		finSaisieAutomatique = f;
	}

	@Override
	public void setMiseABlancSiZero(boolean m) {
		miseABlancSiZero = m;
	}

	public void setParamBtnActionClavier(int action, String libelle) { garder("ParamBtnActionClavier", action, libelle); }
	public void setClavierEnSaisie(boolean c) { garder("ClavierEnSaisie", c); }
	public void setSelectionEnAffichage(boolean s) { garder("SelectionEnAffichage", s); }
	public void setRetraitGauche(int r) { garder("RetraitGauche", r); }
	public void setBoutonSuppression(int b) { garder("BoutonSuppression", b); }

	// ---- what the input masks work on ----

	@Override
	public String getTexteAffiche() {
		return vue == null ? "" : ((EditText) vue).getText().toString();
	}

	@Override
	public int getDebutSelection() {
		return vue == null ? 0 : ((EditText) vue).getSelectionStart();
	}

	@Override
	public int getFinSelection() {
		return vue == null ? 0 : ((EditText) vue).getSelectionEnd();
	}

	@Override
	public void selectionnerTout() {
		if (vue != null) ((EditText) vue).selectAll();
	}

	@Override
	public void modifValeurInterne(String texte) {
		valeur = texte;
	}

	@Override
	public boolean isFinSaisieAutomatique() {
		return finSaisieAutomatique;
	}

	@Override
	public boolean isMiseABlancSiZero() {
		return miseABlancSiZero;
	}

	@Override
	public void transfererFocus() {
		View suivant = vue == null ? null : vue.focusSearch(View.FOCUS_FORWARD);
		if (suivant != null) suivant.requestFocus();
	}
}
