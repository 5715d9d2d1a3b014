package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.TextControl;

/**
 * Réalise un regroupement de chiffre par '.'
 * 
 *
 */
class DotGroupingFormatter implements TextFilter {
       
    private final InputMask inputMask;

   /**
    * Constructeur.<br>
    */
   DotGroupingFormatter(InputMask inputmask) {
      inputMask = inputmask;
   }
   
    /**
     * {@inheritDoc}
     */
   @Override
   public String applyFilter(String s, int i, TextControl textcontrol) {
    if (!s.equals("")) {
        StringBuffer stringbuffer = new StringBuffer();
        int j = s.length();
        StringBuffer stringbuffer1 = new StringBuffer();
        int l;
        for (int k = 0; k < j; k++) {
            char c = s.charAt(k);
            if (Character.isDigit(c))
                stringbuffer1.append(c);
        }
        l = stringbuffer1.length();
        int i1;
        if (l % 2 != 0) {
            stringbuffer.append(stringbuffer1.charAt(0));
            if (l > 1) {
                stringbuffer.append('.');
            }
            i1 = 1;
        } else {
            i1 = 0;
        }
        for (; i1 < l; i1 += 2) {
            stringbuffer.append(stringbuffer1.charAt(i1));
            stringbuffer.append(stringbuffer1.charAt(i1 + 1));
            if (i1 + 2 < l)
                stringbuffer.append('.');
        }

        s = stringbuffer.toString();
    }
    return s;
}
}
