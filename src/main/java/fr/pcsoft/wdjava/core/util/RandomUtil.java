package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.util.Random;

/**
 * Utilitaire de manipulation de nombres aléatoires.
 * <br>
 */
public class RandomUtil
{

  public final static int ZERO = 0;
  public final static int ONE  = 1;

  private static final String[] strings = {
    xorDecode( toXorChars("") ),
    xorDecode( toXorChars("") ),
    };

  public static Random random = new Random();

  /**
   * Fournir un double aléatoire entre 0 et 1
   * 
   * @return Nombre tiré aléatoirement entre 0 et 1
   */
  public static final synchronized double nextDouble()
  {
    return random.nextDouble();
  }

  /**
   * Fournir un nombre entier aléatoire entre min et max (inclus)
   * 
   * @param min
   *          Nombre minimum
   * @param max
   *          Nombre maximum
   * 
   * @return Un nombre tiré aléatoirement entre min et max
   */
  public static final synchronized int nextIntInRange(int min, int max)
  {
    if( max == Integer.MAX_VALUE ) {
      max--;
    }
    if( min > max )
    {
      WDErreurManager.raiseError(Messages.formatOneArg(strings[0], Messages.getMessage(strings[1])));
    }
    max = Math.abs( max - min ) + 1;
    return random.nextInt( max ) + min;
  }

  /**
   * Crée une nouvelle chaine unique Uuid
   * 
   * @param mode
   *          . 0 : sans accolade, sinon : avec accolade
   * @return String
   */
  public static final String randomUuid(int mode) {
    String uuidString = java.util.UUID.randomUUID().toString();
    if (mode == 0) {
        uuidString = StringUtil.replace(uuidString, "", "");
    }
    else {
      StringBuilder buf = new StringBuilder(uuidString.length()+2);
      buf.append('{');
      buf.append(uuidString);
      buf.append('}');
      uuidString = buf.toString();
    }
    return uuidString;

  }

  /**
   * Initialiser la graîne pour un nombre aléatoire (-1 : graîne aléatoire)
   * 
   * @param graine
   *          Nouvelle graîne de nombres aléatoires.
   */
  public static final synchronized void setSeed(int graine)
  {
    if( graine == -1 ) {
      random.setSeed( System.currentTimeMillis() );
    }
    else {
      random.setSeed( graine );
    }
  }

  private static String xorDecode(char[] src) {
    for( int i = 0, n = src.length; n>i; i++ ) {
      int key;
      switch(i % 5) {
        case 0:key=43; break;
        case 1:key='W'; break;
        case 2:key='B'; break;
        case 3:key='1'; break;
        default:key='g'; break;
      }
      src[i] ^= key;
    }
    return new String(src).intern();
  }

  private static char[] toXorChars(String s) {
    char[] src = s.toCharArray();
    if( src.length==1 ) {
      src[0] = (char)(src[0] ^ 'g');
    }
    return src;
  }
}
