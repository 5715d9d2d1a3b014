package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.Conteneur;

public abstract class FocusBase {
	private Conteneur container = null;
	protected boolean enabled = true;
	
	public Fenetre getParentWindow() {
		final Conteneur container = getContainer();
		return container != null ? ( container.isFenetre() ? (Fenetre)container : (Fenetre)container.getFenetreMere() ) : null;
	}

	public final void setContainer( Conteneur container ) {
		this.container = container;
	}
	
	public void setEnabled( boolean enabled ) {
		this.enabled = enabled;
	}
	
	public final Conteneur getContainer() {
		return container;
	}
}
