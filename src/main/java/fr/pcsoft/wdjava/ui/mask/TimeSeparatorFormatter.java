package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.TextControl;

/**
 * Remplace des caractères du texte saisi par d'autres.
 */
class TimeSeparatorFormatter implements TextFilter {

   private final static String[] CHARS = {
         decode(prepare("")), decode(prepare(""))
   };
   private final InputMask inputMask;
   
   /**
    * Constructeur.<br>
    */
   TimeSeparatorFormatter(InputMask inputmask) {
      inputMask = inputmask;
   }

   private static String decode(char[] key) {
      int size = key.length;
      for (int j = 0; j < size; j++) {
         char c = key[j];
         int mask;
         switch (j % 5) {
            case 0:
               mask = 0x4f; // 79
               break;
            case 1:
               mask = 0x3d; // 61
               break;
            case 2:
               mask = 0x50; // 80
               break;
            case 3:
               mask = 0x3b; // 59
               break;
            default:
               mask = 0x76; // 118
               break;
         }
         key[j] = (char)(c ^ mask);
      }
      return new String(key).intern();
   }

   private static char[] prepare(String s) {
      char[] datas = s.toCharArray();
      if (datas.length == 1)
         datas[0] = (char)(datas[0] ^ 0x76); // 118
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
