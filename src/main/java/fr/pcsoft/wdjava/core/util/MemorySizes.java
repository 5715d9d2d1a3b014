/*
 * Gives fixed byte-size estimates as constants, plus helpers that size a WLangage type code, a
 * string or a byte array; nothing is measured at run time.
 */
package fr.pcsoft.wdjava.core.util;

public class MemorySizes {
  public static final int pointerSize = 4;
  public static final int headerSize = 24;
  public static final int arrayHeaderSize = 16;
  public static final int objectSize = 56;
  public static final int stringHeaderSize = arrayHeaderSize;
  public static final int listNodeSize = 24;
  public static final int mapEntrySize = 24;
  public static final int boxedSize = 16;
  public static final int intSize = 12;
  public static final int byteSize = 8;
  public static final int longSize = 16;
  public static final int doubleSize = 16;
  public static final int charSize = 16;
  public static final int frameSize = 72;

  // Taille estimée d'un type WLangage (0 si le type n'est pas géré)
  public static int typeSize( int typeWDLangage ) {
    // Codes grouped under the same cases share one size, and any code not listed falls through to
    // 0.
    switch(typeWDLangage) {
      case 1:
      case 4:
      case 8:
      case 16:
      case 19:
      case 28:
      case 30:
      case 36:
      case 37:
      case 111:
        return 4;

      case 5:
      case 9:
      case 14:
        return 8;

      case 10:
        return 10;

      case 12:
        return 8;

      case 17:
      case 81:
        return 1;

      case 24:
        return 9;

      case 25:
        return 10;

      case 26:
        return 8;

      case 27:
        return 8;
    }
    return 0;
  }

  public static long stringSize(String s) {
    // Null gives 0; otherwise the size is 38 plus two bytes per char, so "abc" gives 38 + 6 = 44.
    return s != null? 38 +2 * s.length() : 0;
  }

  public static long byteArraySize(byte[] ba) {
    // Fourteen plus one per byte, so a 3-byte array gives 17; a null array throws
    // NullPointerException.
    return 14 + ba.length;
  }
}
