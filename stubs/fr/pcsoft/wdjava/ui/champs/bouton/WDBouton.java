// Stand-in for the runtime's button control (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A button: an Android Button showing the caption, its image left of it; without a caption, its image (else its
 * background image) covers it. A tap runs its click event.
 */
public class WDBouton extends WDChamp {
	private String image = "", fond = "";

	@Override
	protected View creerVue(Context c) {
		Button b = new Button(c);
		b.setAllCaps(false);
		Drawable d = chargerImage(image);
		if (libelle.trim().isEmpty()) b.setForeground(d != null ? d : chargerImage(fond));
		else if (d != null) b.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
		b.setOnClickListener(v -> lancer(this::clicSurBoutonGauche));
		return b;
	}

	public void setImage(String i, int mode, int position) {
		image = i == null ? "" : i;
		garder("Image", image, mode, position);
	}

	@Override
	public void setImageFond(String i, int a, int b, int c, int d) {
		super.setImageFond(i, a, b, c, d);
		fond = i == null ? "" : i;
	}

	public void setTypeBouton(int t) { garder("TypeBouton", t); }
	public void setTypeActionPredefinie(int t) { garder("TypeActionPredefinie", t); }
	public void setBoutonOnOff(boolean b) { garder("BoutonOnOff", b); }
}
