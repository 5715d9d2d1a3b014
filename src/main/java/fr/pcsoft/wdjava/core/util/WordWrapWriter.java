package fr.pcsoft.wdjava.core.util;

import java.io.IOException;
import java.io.Writer;

public class WordWrapWriter extends Writer {
  /** Writer utilise pour la sortie */
  private Writer out;
  /** Chaine ecrite en debut de ligne apres une coupure */
  public final String space = " ";
  /** Nombre actuel de caracteres ecrits sur la ligne */
  private int column = 0;
  /** Nombre maximal de caractere par ligne */
  private int maxWidth = 100;
  /** Fin de ligne */
  private static final String lineBreak = xorDecode(toXorChars("")); //$NON-NLS-1$

  /**
   * Constructeur de la classe
   * 
   * @param out
   *          le Writer a encapsuler
   * @param maxWidth
   *          le nombre max de caractere par ligne souhaite (10 au minimum)
   */
  public WordWrapWriter(Writer out, int maxWidth) {
    this.out = out;
    this.maxWidth = maxWidth < 10 ? 10 : maxWidth;
  }

  public final Writer getWriter() {
    return this.out;
  }

  public void writeLine(String chaine) throws IOException {
    this.write(chaine);
    this.write(lineBreak);
  }

  @Override
  public void close() throws IOException {
    this.out.close();
  }

  @Override
  public void flush() throws IOException {
    this.out.flush();
  }

  @Override
  public void write(char[] cbuf, int off, int len) throws IOException {
    int limit = off + len;
    int start = off;
    while( off < limit ) {
      char c = cbuf[off];
      if( c == '\n' ) {
        // Ecriture ligne par ligne (linebreak)
        this.out.write(cbuf, start, off - start + 1);
        this.column = 0;
        start = off + 1;
      }
      else if( c != '\r' ) {

        if( this.column < this.maxWidth ) {
          // Compteur de caracteres
          this.column++;
        }
        else {
          if( Character.isWhitespace(c) ) {
            // Saut des espaces a la limite de mots
            while( Character.isWhitespace(c) && off < limit - 1 ) {
              off++;
              c = cbuf[off];
            }
            if( off >= limit - 1 ) {
              this.out.write(cbuf, start, limit - start);
              return;
            }
          }
          // Coupure de la ligne
          this.out.write(cbuf, start, off - start);
          this.out.write(lineBreak);
          this.out.write(space);
          start = off;
          this.column = space.length() + 1;
        }
      }
      else if( off != limit - 1 && cbuf[off + 1] == '\n' ) {
        // \r suivi de \n : la ligne est ecrite au \n
        this.column++;
      }
      else {
        // \r seul : fin de ligne
        this.out.write(cbuf, start, off - start + 1);
        this.column = 0;
        start = off + 1;
      }
      off++;
    }
    this.out.write(cbuf, start, limit - start);
  }

  @Override
  public String toString() {
    return out != null ? out.toString() : super.toString(); 
  }
  
  // XOR string decoding
  private static String xorDecode(char[] src) {
    for( int i = 0, n = src.length; n>i; i++ ) {
      int key;
      switch(i % 5) {
        case 0:key='O'; break;
        case 1:key='7'; break;
        case 2:key='~'; break;
        case 3:key='k'; break;
        default:key='i'; break;
      }
      src[i] ^= key;
    }
    return new String(src).intern();
  }

  // XOR string encoding
  private static char[] toXorChars(String s) {
    char[] src = s.toCharArray();
    if( src.length==1 ) {
      src[0] = (char)(src[0] ^ 'i');
    }
    return src;
  }
}
