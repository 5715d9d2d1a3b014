package fr.pcsoft.wdjava.database.cursor;

import android.database.Cursor;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Classe utilitaire permettant de faire différentes actions pratiques sur des objets {@link Cursor}
 */
public class CursorHelper {

   private final static String logMessage = CursorHelper.decodeChars(CursorHelper.toChars(""));
   
   private static char [] toChars(String chaine ) {
      char [] chars = chaine.toCharArray();
      if( chars.length == 1 ) {
         chars[0] ^= 0x72; 
      }
      return chars;
   }
   private static String decodeChars(char [] chars ) {
      int i = 0 ;
      for( int longueur = chars.length ; longueur > i; i++) {         
         chars[i] = (char)((int)chars[i] ^ (i % 5 == 0? 0x7 : i % 5 == 1? 0x4e : i % 5 == 2? 0x28 : i % 5 == 3 ? 0x3 : 0x72));            
      }
      return new String(chars).intern();
   }
   
   /**
    * Permet d d'extraire une valeur {@link String} depuis un objet {@link Cursor} spécifié
    * @param cursor définit l'objet dont on souhaite extraire la valeur
    * @param nomColonne définit le nom du champs dont on souhaite extraire la valeur
    * @return la valeur extraite depuis l'objet {@link Cursor} spécifié. Si le nom du champs spécifié n'existe pas alors on retourne une chaine vide mais on loggue l'anomalie.
    */
   public final static String getString(Cursor cursor,String nomColonne) {
      String result = "";
      int indexColonne = cursor.getColumnIndex(nomColonne);
      if( indexColonne < 0 ) {
         DebugLog.log(logMessage);
      } else {
         result = cursor.getString(indexColonne);
      }
      return result;
   }

   /**
    * Permet d d'extraire une valeur {@link Long} depuis un objet {@link Cursor} spécifié
    * @param cursor définit l'objet dont on souhaite extraire la valeur
    * @param nomColonne définit le nom du champs dont on souhaite extraire la valeur
    * @return la valeur extraite depuis l'objet {@link Cursor} spécifié. Si le nom du champs spécifié n'existe pas alors on retourne zéro mais on loggue l'anomalie.
    */
   public final static long getLong(Cursor cursor,String nomColonne) {
      long result = 0l;
      int indexColonne = cursor.getColumnIndex(nomColonne);
      if( indexColonne < 0 ) {
         DebugLog.log(logMessage);
      } else {
         result = cursor.getLong(indexColonne);
      }
      return result;
   }

   /**
    * Permet d d'extraire une valeur {@link Integer} depuis un objet {@link Cursor} spécifié
    * @param cursor définit l'objet dont on souhaite extraire la valeur
    * @param nomColonne définit le nom du champs dont on souhaite extraire la valeur
    * @return la valeur extraite depuis l'objet {@link Cursor} spécifié. Si le nom du champs spécifié n'existe pas alors on retourne zéro mais on loggue l'anomalie.
    */
   public final static int getInt(Cursor cursor,String nomColonne) {
      int result = 0;
      int indexColonne = cursor.getColumnIndex(nomColonne);
      if( indexColonne < 0 ) {
         DebugLog.log(logMessage);
      } else {
         result = cursor.getInt(indexColonne);
      }
      return result;
   }

   /**
    * Permet d d'extraire une valeur {@link Boolean} depuis un objet {@link Cursor} spécifié
    * @param cursor définit l'objet dont on souhaite extraire la valeur
    * @param nomColonne définit le nom du champs dont on souhaite extraire la valeur
    * @return La valeur extraite depuis l'objet {@link Cursor} spécifié. Si le nom du champs spécifié n'existe pas alors on retourne false mais on loggue l'anomalie.
    */
   public final static boolean getBoolean(Cursor cursor,String nomColonne) {
      boolean result = false;
      int indexColonne = cursor.getColumnIndex(nomColonne);
      if( indexColonne < 0 ) {
         DebugLog.log(logMessage);
      } else {
         result = cursor.getInt(indexColonne) != 0;
      }
      return result;
   }   
   
   /**
    * Permet de fermer un objet {@link Cursor} de manière "safe" (méthode sans risque)
    * <br>C'est à dire en vérifiant avant tout que l'objet n'est pas null et n'est pas déjà fermé
    * @param cursor définit l'objet {@link Cursor} à fermer. Si l'objet est null ou déjà fermé alors il n'est pas concerné 
    */
   public final static void closeCursor(Cursor cursor){
      if (cursor != null && !cursor.isClosed()) {
         cursor.close();
      }      
   }

}
