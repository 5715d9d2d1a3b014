package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.TextControl;

/**
 * Remplace des caractères du texte saisi par d'autres.
 */
class DashSeparatorFormatter implements TextFilter {

   private final static String[] CHARS = {
         decode(prepare("")), decode(prepare(""))
   };
   private final InputMask inputMask;
   
   /**
    * Constructeur.<br>
    */
   DashSeparatorFormatter(InputMask inputmask) {
      inputMask = inputmask;
   }
   
   private static String decode(char[] key) {
      int size = key.length;
      for (int j = 0; j < size; j++) {
         char c = key[j];
         int mask;
         switch (j % 5) {
            case 0:
               mask = 0x58; // 88
               break;
            case 1:
               mask = 0x59; // 89
               break;
            case 2:
               mask = 0x7c; // 124
               break;
            case 3:
               mask = 0x7d; // 125
               break;
            default:
               mask = 0x35; // 53
               break;
         }
         key[j] = (char)(c ^ mask);
      }
      return new String(key).intern();
   }

   private static char[] prepare(String s) {
      char[] datas = s.toCharArray();
      if (datas.length == 1)
         datas[0] = (char)(datas[0] ^ 0x35); // 53
      return datas;
   }
   /**
    * {@inheritDoc}
    */
   @Override
   public String applyFilter(String s, int i, TextControl textcontrol) {
      return StringUtil.replaceChars(s, CHARS[0], CHARS[1]);
   }
}
