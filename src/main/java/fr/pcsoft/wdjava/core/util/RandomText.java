package fr.pcsoft.wdjava.core.util;

import java.util.Random;

public class RandomText {

	private static final String[] charSets = new String[] { decode(toChars("")), decode(toChars("")) };
	private static final String[] templates = new String[] { decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")) };

	/**
	 * Choix d'un caractère au hasard dans le second jeu de caractères.
	 * 
	 * @param r
	 *            fournisseur de valeur aléatoire.
	 * @return Le caractère choisi.
	 */
	private static final char pickSecondSetChar( Random r ) {
		return charSets[1].charAt( Math.abs( r.nextInt() ) % 11 );
	}

	/**
	 * Choix d'un caractère au hasard dans le premier jeu de caractères.
	 * 
	 * @param r
	 *            fournisseur de valeur aléatoire.
	 * @return Le caractère choisi.
	 */
	private static final char pickFirstSetChar( Random r ) {
		return charSets[0].charAt( Math.abs( r.nextInt() ) % 39 );
	}

	/**
	 * Génération d'une chaîne de caractères au hasard.<BR>
	 * Retourne une chaîne de la taille spécifiée.
	 * 
	 * @param nSize
	 *            taille de la chaîne à générer
	 * @param pickCharsFrom
	 *            chaîne utilisée pour choisir les différents caractères disponibles
	 * @return une chaîne contenant des caractères aléatoires.
	 */
	public static final String randomString( int nSize, String pickCharsFrom ) {
		String rv;
		if( nSize <= 0 ) {
			// taille vide
			rv = "";
		} else {
			Random r = new Random();

			if( StringUtil.isEmpty( pickCharsFrom ) ) {
				// Pas de chaîne de caractères passée en paramètre, génération d'un caractère
				// au hasard
				if( nSize == 1 ) {
					// pas besoin de générer d'autres caractères.
					rv = Math.abs( r.nextInt() ) % 2 == 0 ? String.valueOf( pickFirstSetChar( r ) ) : String.valueOf( pickSecondSetChar( r ) );
				} else {
					// La chaîne mêle des paires de caractères, des éléments construits à partir
					// des modèles et une plage de chiffres.
					StringBuilder str = new StringBuilder( nSize );

					// Début de la plage de chiffres
					int nPositionStartOfSpecialChars = Math.abs( r.nextInt() ) % nSize;
					// Longueur de la plage de chiffres
					final int nadditionalchars = Math.abs( r.nextInt() ) % ( nSize / 2 ) % 5;

					int p;
					int pstep;
					for( p = 0 ; p < nSize ; p += pstep ) {
						if( p > nPositionStartOfSpecialChars && p < ( nPositionStartOfSpecialChars + nadditionalchars ) ) {
							// On est dans la plage : ajout d'un chiffre entre '2' et '9'
							pstep = 1;
							str.append( (char)( 0x32 + ( Math.abs( r.nextInt() ) % 8 ) ) );
						} else {
							// génération d'un élément de texte à introduire dans la chaîne
							final int len = nSize - p;
							String charsToUse;
							if( ( len == 3 || len >= 5 ) && ( Math.abs( r.nextInt() ) % 2 == 0 ) ) {
								charsToUse = StringUtil.format( templates[Math.abs( r.nextInt() ) % templates.length], new String[] { String.valueOf( pickSecondSetChar( r ) ) } );
							} else {
								charsToUse = String.valueOf( pickFirstSetChar( r ) ) + String.valueOf( pickSecondSetChar( r ) );
							}
							pstep = charsToUse.length();
							str.append( charsToUse );
						}
					}
					rv = str.toString();
				}
			} else {
				int mathCharPairLen = pickCharsFrom.length();
				if( mathCharPairLen == 1 ) {
					rv = "";
				} else {
					// construction de la chaîne finale en prenant nSize caractères pris
					// aléatoirement
					StringBuilder res = new StringBuilder( nSize );
					for( int c = 0 ; c < nSize ; c++ ) {
						res.append( pickCharsFrom.charAt( Math.abs( r.nextInt() ) % mathCharPairLen ) );
					}
					rv = res.toString();
				}
			}
		}
		return rv;
	}

	private static String decode( char[] cnames ) {
		// on inverse avec l'opérateur xor le caractère au rang i avec l'une des valeurs
		// 123, 86, 58, 127, 50 suivant la valeur de i%5
		int len = cnames.length;

		for( int i = 0 ; len > i ; i++ ) {
			int l = '2';
			switch( i % 5 )
			{
				case 0:
					l = '{';
					break;
				case 1:
					l = 'V';
					break;
				case 2:
					l = ':';
					break;
				case 3:
					l = 0x7F;
					break;
			}
			cnames[i] ^= l;
		}
		return new String( cnames ).intern();
	}

	private static char[] toChars( String name ) {
		char[] tempCs = name.toCharArray();
		if( tempCs.length == 1 ) {
			tempCs[0] ^= '2';
		}
		return tempCs;
	}
}
