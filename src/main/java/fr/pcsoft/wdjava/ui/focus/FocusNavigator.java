package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.champs.ChampNavigable;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;

public class FocusNavigator extends FocusBase {
	protected static FocusNavigator instance = null;

	private FocusNavigator() {
	}

	public static final FocusNavigator getInstance() {
		if( instance == null ) {
			instance = new FocusNavigator();
		}
		return instance;
	}

	public boolean moveFocusToNext() {
		if( enabled ) {
			final Fenetre window = getParentWindow();
			if( window != null ) {
				final ChampNavigable currentControl = window.getChampNavigableSuivant();
				if( currentControl != null ) {
					currentControl.prendreFocus();
					return true;
				}
			}
		}
		return false;
	}

	public boolean moveFocusToPrevious() {
		if( enabled ) {
			final Fenetre window = getParentWindow();
			if( window != null ) {
				final ChampNavigable currentControl = window.getChampNavigablePrecedent();
				if( currentControl != null ) {
					currentControl.prendreFocus();
					return true;
				}
			}
		}
		return false;
	}
}
