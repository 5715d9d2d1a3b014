package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Collection d'éléments de type "long" stockés dans un tableau, avec ajout en fin et retrait en tête ou en fin.
 */
public class LongDeque implements Cloneable {

	private static final String logTag = decode(toChars(""));

	int head = 0;
	int tail = -1;

	long[]					data;

	/* ********************************************** CONSTRUCTION ********************************************************* */

	public LongDeque( int size ) {
		data = new long[Math.max( 4, size )];
	}

	// ------------------------------------------------------------------------------------------------------
	// 
	// Verifie et redimensionne la taille du tableau si nécessaire
	// 
	private final void grow( int newCapacity ) {
		if( newCapacity == 0 ) {
			int len = size();
			newCapacity = len + ( len / 2 );
		}
		if( newCapacity > data.length ) {
			long[] newData = new long[newCapacity];
			System.arraycopy( data, head, newData, 0, size() );
			data = newData;
		} else {
			System.arraycopy( data, head, data, 0, size() );
		}
		tail -= head;
		head = 0;
	}

	private static String decode( char[] cnames ) {
		// on inverse avec l'opérateur xor le caractère au rang i avec l'une des valeurs
		// 63, 88, 40, 82, 88 suivant la valeur de i%5
		int len = cnames.length;

		for( int i = 0 ; len > i ; i++ ) {
			int l = 'X';
			switch( i % 5 )
			{
				case 0:
					l = '?';
					break;
				case 1:
					l = 'X';
					break;
				case 2:
					l = '(';
					break;
				case 3:
					l = 'R';
					break;
			}
			cnames[i] ^= l;
		}
		return new String( cnames ).intern();
	}

	private static char[] toChars( String name ) {
		char[] tempCs = name.toCharArray();
		if( tempCs.length == 1 ) {
			tempCs[0] ^= 'X';
		}
		return tempCs;
	}

	/**
	 * Extraction de la plus faible valeur contenue dans la liste.<BR>
	 * Si la liste est vide, 0 est retourné.
	 * 
	 * @return la valeur la plus faible contenue dans la liste ou 0 si la liste est vide.
	 */
	public final long min() {
		long rv = 0;
		if( size() != 0 ) {
			rv = Long.MAX_VALUE;
			for( int i = head ; i <= tail ; i++ ) {
				final long n = data[i];
				if( n < rv ) {
					rv = n;
				}
			}
		}
		return rv;
	}

	public void push( long v ) {
		if( tail == data.length - 1 ) {
			grow( 0 );
		}
		data[++tail] = v;
	}

	public final void put( long v, int nIndex ) {
		if( nIndex < 0 ) {
			throw new ArrayIndexOutOfBoundsException();
		}
		if( ( head + nIndex ) >= data.length ) {
			// Redimensionnement nécessaire de la liste
			grow( Math.max( nIndex + 1, data.length + ( data.length / 2 ) ) );
			this.data[nIndex] = v;
			this.tail = nIndex;
		} else {
			// définition de la valeur à la position choisie
			final int index = nIndex + head;
			this.data[index] = v;
			if( index > this.tail ) {
				this.tail = index;
			}
		}
	}

	public long first() {
		if( head <= tail ) {
			return data[head];
		}
		throw new ArrayIndexOutOfBoundsException();
	}

	public long get( int i ) {
		if( i < 0 || i >= size() ) {
			throw new ArrayIndexOutOfBoundsException();
		}
		return data[head + i];
	}

	public long pollFirst() {
		if( head < tail ) {
			final long v = data[head];
			data[head++] = 0;
			return v;
		} else if( head == tail ) {
			final long v = data[head];
			head = 0;
			tail = -1;
			return v;
		}
		throw new ArrayIndexOutOfBoundsException();
	}

	public long last() {
		if( head <= tail ) {
			return data[tail];
		}
		throw new ArrayIndexOutOfBoundsException();
	}

	/**
	 * Duplication de la liste.<br/>
	 * La liste peut être vide. En cas d'échec, la liste elle-même est renvoyée.
	 * 
	 * @return une nouvelle référence vers une liste contenant les éléments de la liste actuelle.
	 */
	public LongDeque copy() {
		LongDeque sub;
		try {
			sub = (LongDeque)clone();
			sub.data = data.clone();
		} catch( CloneNotSupportedException e ) {
			DebugLog.logError( logTag, e );
			sub = this;
		}
		return sub;
	}

	public int size() {
		return tail - head + 1;
	}

	/**
	 * Copie des valeurs de la liste dans un tableau de type long.
	 * 
	 * @return les éléments contenus dans la Deque. Si la liste est vide, renvoie un tableau de taille 0.
	 */
	public final long[] toArray() {
		long[] ret = new long[size()];
		System.arraycopy( data, head, ret, 0, ret.length );
		return ret;
	}

	public long pollLast() {
		if( head < tail ) {
			final long v = data[tail];
			data[tail--] = 0;
			return v;
		} else if( head == tail ) {
			final long v = data[tail];
			head = 0;
			tail = -1;
			return v;
		}
		throw new ArrayIndexOutOfBoundsException();
	}

	/**
	 * Extraction de la plus grande valeur contenue dans la liste.<BR>
	 * Si la liste est vide, 0 est retourné.
	 * 
	 * @return la valeur la plus grande contenue dans la liste ou 0 si la liste est vide.
	 */
	public final long max() {
		long rv = 0;
		if( size() != 0 ) {
			rv = Long.MIN_VALUE;
			for( int i = head ; i <= tail ; i++ ) {
				final long n = data[i];
				if( n > rv ) {
					rv = n;
				}
			}
		}
		return rv;
	}
}
