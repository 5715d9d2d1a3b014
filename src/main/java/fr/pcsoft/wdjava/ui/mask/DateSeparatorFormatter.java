package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.TextControl;

/**
 * Remplace des caractères du texte saisi par d'autres.
 */
class DateSeparatorFormatter implements TextFilter {

   private final static String[] CHARS = {
         decode(prepare("")), decode(prepare(""))
   };
   private final InputMask inputMask;
   
   /**
    * Constructeur.<br>
    */
   DateSeparatorFormatter(InputMask inputmask) {
      inputMask = inputmask;
   }

   private static String decode(char[] key) {
      int size = key.length;
      for (int j = 0; j < size; j++) {
         char c = key[j];
         int mask;
         switch (j % 5) {
            case 0:
               mask = 0x52; // 82
               break;
            case 1:
               mask = 0x63; // 99
               break;
            case 2:
               mask = 0x07; // 7
               break;
            case 3:
               mask = 0x6b; // 107
               break;
            default:
               mask = 0x53; // 83
               break;
         }
         key[j] = (char)(c ^ mask);
      }
      return new String(key).intern();
   }

   private static char[] prepare(String s) {
      char[] datas = s.toCharArray();
      if (datas.length == 1)
         datas[0] = (char)(datas[0] ^ 0x53); // 83
      return datas;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public String applyFilter(String s, int i, TextControl textcontrol) {
      return StringUtil.replaceChars(s, CHARS[1], CHARS[0]);
   }
}
