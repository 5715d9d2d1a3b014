package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.TextControl;

/**
 * Met la saisie en majuscule et ajoute un espace après un chiffre ou un espace
 * lorsque le texte affiché (sans espaces) compte 4, 9 ou 20 caractères.
 */
class DigitPaddingFormatter implements TextFilter {
   
   private final InputMask inputMask;

   /**
    * Constructeur.<br>
    */
   DigitPaddingFormatter(InputMask inputmask) {
      inputMask = inputmask;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String applyFilter(String s, int i, TextControl textcontrol) {
      String s1 = s.toUpperCase();
      if (s1.length() == 1) {
         char c = s1.charAt(0);
         if (Character.isDigit(c) || c == 32){
            String s2 = textcontrol.getTexteAffiche();
            String s3 = StringUtil.replace(s2, " ", "");
            if (s3.length() == 4 || s3.length() == 9 || s3.length() == 20) {
               s1 = s1 + " ";
               InputMask.MATCH_RANGE[0] = s2.length() + 2;
               InputMask.MATCH_RANGE[1] = s2.length() + 2;
            }
         }
      }
      return s1;
   }
}
