package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.TextControl;

/**
 * Met la première lettre du texte en majuscule.
 * 
 *
 */
class CapitalizeFirstFormatter implements TextFilter {
    
    private final InputMask inputMask;
    
    /**
     * Constructeur.<br>
     */
    CapitalizeFirstFormatter(InputMask inputmask) {
        inputMask = inputmask;
    }

    /**
     * {@inheritDoc}
     */
	@Override
	public String applyFilter(String s, int i, TextControl textcontrol) {
		return !(i != 0 || s == null || s.equals("")) ? Character.toUpperCase(s.charAt(0)) + s.substring(1) : s;
    }
}
