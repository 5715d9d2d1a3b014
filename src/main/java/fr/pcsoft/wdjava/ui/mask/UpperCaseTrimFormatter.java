package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.TextControl;

/**
 * Formate la chaine en majuscule après l'avoir traitée par StringUtil.trim.
 * 
 *
 */
class UpperCaseTrimFormatter implements TextFilter {
    
    private final InputMask inputMask;
    /**
     * Constructeur.<br>
     */
    UpperCaseTrimFormatter(InputMask inputmask) {
        inputMask = inputmask;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String applyFilter(String s, int i, TextControl textcontrol) {
        return s != null ? StringUtil.trim(s).toUpperCase() : s;
    }
}
