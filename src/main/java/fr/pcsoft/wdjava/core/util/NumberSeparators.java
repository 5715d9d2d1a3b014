package fr.pcsoft.wdjava.core.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Séparateurs de nombres de la locale courante.
 * <br>
 */

public class NumberSeparators {

  public static char groupingSeparator = 0;
  
  public static char decimalSeparator = 0;

  static {
    initSeparators();
  }

  private static void initSeparators() {
    DecimalFormatSymbols otherSymbols = new DecimalFormat().getDecimalFormatSymbols();
    groupingSeparator = otherSymbols.getGroupingSeparator();
    // Espace insécable remplacée par une espace simple
    if( groupingSeparator == 160 )
    {
      groupingSeparator = ' ';
    }
    decimalSeparator = otherSymbols.getDecimalSeparator();
  }

}
