// Stand-in for the runtime's button control (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A button: an Android Button showing the caption (and the image above it); a tap runs its click event. */
public class WDBouton extends WDChamp {
	private String image = "";

	@Override
	protected View creerVue(Context c) {
		Button b = new Button(c);
		b.setAllCaps(false);
		Drawable d = chargerImage(image);
		if (d != null) b.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
		b.setOnClickListener(v -> lancer(this::clicSurBoutonGauche));
		return b;
	}

	public void setImage(String i, int mode, int position) {
		image = i == null ? "" : i;
		garder("Image", image, mode, position);
	}

	public void setTypeBouton(int t) { garder("TypeBouton", t); }
	public void setTypeActionPredefinie(int t) { garder("TypeActionPredefinie", t); }
	public void setBoutonOnOff(boolean b) { garder("BoutonOnOff", b); }
}
