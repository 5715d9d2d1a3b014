package fr.pcsoft.wdjava.core.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Reader en ligne qui gere "la suite de ligne" en sortie : continue sur la ligne suivante si le caractère en début de ligne est un espace.
 */
public class ContinuationLineReader extends BufferedReader {

  private String pendingLine = null;
  private boolean firstLine = true;
  private int lineNumber = 0;

  public ContinuationLineReader( final Reader in ) {
    super( in );
  }

  /**
   * Lecture d'une ligne non vide.
   *
   * @return la ligne lue (non vide) ou null.
   * @throws IOException en cas d'erreur de lecture.
   */
  protected String readNonEmptyLine() throws IOException {
    String line;
    do {
      line = readLine();
      if( line!=null ) {
        lineNumber++;
      }

      //  Si on a rien.
      if( line==null ) {
        return line;
      }

      //  Si la ligne est significative.
      if( line.length()!=0 ) {
        return line;
      }

      //  Si la ligne est vide : on saute.
    } while( true );
  }

  public final int getLineNumber() {
    return lineNumber;
  }

  /**
   * Lit une ligne du stream en prenant en compte le "saut de ligne".
   *
   * @see java.io.BufferedReader#readLine()
   */
  @Override
  public String readLine() throws IOException {
    String line = pendingLine==null?super.readLine():pendingLine;
    if( line!=null ) {
      pendingLine = null;
      final StringBuilder sb = new StringBuilder( line );
      while( true ) {
        line = super.readLine();
        if( line!=null ) {
          // si en début de ligne y a un espace
          if( line.length()>0 && Character.isWhitespace( line.charAt( 0 ) ) ) {
            int i=1;
            if( !firstLine ) {
              // on saute les espaces restants en début de ligne
              while( i<line.length() && Character.isWhitespace(line.charAt(i)) ) {
                i++;
              }
            }
            // Ajoute le contenu de la nouvelle ligne dans la ligne principale
            sb.append( line.substring(i) );
            continue;
          }
          else {
            // ligne suivante indépendante : on sauvegarde
            pendingLine = line;
          }
        }
        return sb.toString();
      }
    }
    return null;
  }
}
