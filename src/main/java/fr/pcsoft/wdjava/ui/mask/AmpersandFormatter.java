package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.TextControl;

/**
 * Remplace '&' par '1'
 */
class AmpersandFormatter implements TextFilter {
    
    private final InputMask inputMask;
    /**
     * Constructeur.<br>
     */
    AmpersandFormatter(InputMask inputmask) {
        inputMask = inputmask;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String applyFilter(String s, int i, TextControl textcontrol) {
     return s != null ? StringUtil.replace(s, "&", "1") : s;
 }
}
