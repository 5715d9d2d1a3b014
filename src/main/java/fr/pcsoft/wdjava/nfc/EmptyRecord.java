package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Record NFC sans contenu, de type inconnu. <br>
 */
public class EmptyRecord extends NfcRecord {

	/**
	 * Representation de l'objet sous forme d'un string
	 */
	private static final String label = decrypt(toChars(""));

	public static final EmptyRecord EMPTY = new EmptyRecord();
	public static final Parcelable.Creator<EmptyRecord> CREATOR = new EmptyRecordCreator();
	
	/**
	 * Constructeur prive car on utilise le singleton EMPTY
	 */
	private EmptyRecord() {}

	private static String decrypt(char[] chars) {
    for (int i = 0, l = chars.length; l > i; i++) {
     char c = chars[i];
     final int m;
     switch (i % 5) {
      case 0:
       m = 91;
       break;
      case 1:
       m = 28;
       break;
      case 2:
       m = 48;
       break;
      case 3:
       m = 126;
       break;
      default:
       m = 49;
     }
     chars[i] = (char) (c ^ m);
    }
    return new String(chars).intern();
   }

   private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length == 1)
     chars[0] ^= 49;
    return chars;
   }

	@Override
	protected NfcRecord copy() {
		// Cet objet n'est pas modifiable donc pas la peine d'en faire une copie
		return EMPTY;
	}

	@Override
	public void clear() {
		// rien a effacer ...
	}

	@Override
	protected void reset() {
		// rien a effacer ...
	}


	@Override
	public RecordType getType() {
		return RecordType.INCONNU;
	}

	@Override
	public NdefRecord toNdefRecord() {
		return null;
	}

	@Override
	public String toString() {
		return label;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// rien a ecrire
	}
}
