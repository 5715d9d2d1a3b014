// Stand-in for the runtime's image control (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An image control: an ImageView; its value is the image's name (a project resource or a file). */
public class WDChampImage extends WDChamp {
	private String image = "";

	@Override
	protected View creerVue(Context c) {
		ImageView i = new ImageView(c);
		i.setScaleType(ImageView.ScaleType.FIT_CENTER);
		i.setImageDrawable(chargerImage(image));
		if (ecouteClic) i.setOnClickListener(v -> lancer(this::clicSurBoutonGauche));
		return i;
	}

	@Override
	public WDObjet getValeur() {
		return new WDChaineU(image);
	}

	@Override
	public void setValeur(WDObjet v) {
		image = v.getValeur().getString();
		if (vue != null) ((ImageView) vue).setImageDrawable(chargerImage(image));
	}
}
