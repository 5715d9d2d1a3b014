package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.util.CodePageMapper;

import java.util.Locale;

/**
 * Classe de definition d'un record NFC de type texte<br>
 * 
 */
public class TextRecord extends NfcRecord {
	private static final String[] labels = {
			decrypt(toChars("")),
			decrypt(toChars("")),
			decrypt(toChars("")),
			decrypt(toChars("")),
			decrypt(toChars("")),
			decrypt(toChars(""))
	};

	// Langue du texte
	private Locale locale;
	// texte
	private String text;
	// encodage signale par le bit 7 du premier octet du payload
	private boolean altEncoding = false;

	public static final Parcelable.Creator<TextRecord> CREATOR = new NfcPayloadCreator();

	/**
	 * Constructeur par defaut.<br>
	 */
	protected TextRecord() {
		super();
		locale = CodePageMapper.getLocale(
				CodePageMapper.getLocaleId(WDProjet.getInstance().getLangueCourante(), -1),
				-1);
	}

	/**
	 * Constructeur prive a partir d'un parcel.<br>
	 */
	TextRecord(Parcel _src) {
		super();
		text = _src.readString();
		locale = (Locale) _src.readSerializable();
		altEncoding = _src.readInt() == 1;
	}

	/**
	 * Constructeur de copie (recopie le texte et la langue)
	 * 
	 * @param _record
	 *            objet a copier
	 */
	public TextRecord(TextRecord _record) {
		super();
		text = _record.text;
		locale = _record.locale;
	}

	/**
	 * Constructeur de TextRecord a partir du payload.<br>
	 * 
	 * @param payload
	 *            1er octet = drapeau langue/encodage <br>
	 *            octets suivants = code de la langue<br>
	 *            suite = texte
	 */
	public TextRecord(byte[] payload) {
		String encodeur;
		if ((payload[0] & 0x80) == 0) {
			// Get the text encoding
			encodeur = labels[1];
		} else {
			encodeur = labels[0];
		}
		altEncoding = encodeur.equals(labels[0]);

		int decalage = payload[0] & 0x3f;
		/*
		 * Octet 0 : bit 7 = encodage, bits 5..0 = longueur du code de la langue
		 */
		if (decalage > payload.length -1) {
			byte[] texte = new byte[payload.length - 1];
			System.arraycopy(payload, 1, texte, 0, texte.length);
			text = ByteUtils.decodeBytes(texte, encodeur);
		} else {
			final byte[] langage = new byte[decalage];
			System.arraycopy(payload, 1, langage, 0, langage.length);
			locale = new Locale(ByteUtils.decodeBytes(langage, labels[2]));
			final byte[] texte = new byte[payload.length - decalage - 1];
			System.arraycopy(payload, decalage + 1, texte, 0, texte.length);
			text = ByteUtils.decodeBytes(texte, encodeur);
		}
	}

	private static String decrypt(char[] chars) {
    for (int i = 0, l = chars.length; l > i; i++) {
     char c = chars[i];
     final int m;
     switch (i % 5) {
      case 0:
       m = 122;
       break;
      case 1:
       m = 62;
       break;
      case 2:
       m = 13;
       break;
      case 3:
       m = 42;
       break;
      default:
       m = 42;
     }
     chars[i] = (char) (c ^ m);
    }
    return new String(chars).intern();
   }

   private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length == 1)
     chars[0] ^= 42;
    return chars;
   }

	/**
	 * @return la langue du texte.
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * @return le texte contenu dans le Record.
	 */
	public final String getText() {
		return text;
	}

	@Override
	protected NfcRecord copy() {
		return new TextRecord(this);
	}

	@Override
	protected void reset() {
		text = "";
		locale = CodePageMapper.getLocale(
        CodePageMapper.getLocaleId(WDProjet.getInstance().getLangueCourante(), -1),
        -1);
		altEncoding = false;
	}

	@Override
	public void clear() {
		text = null;
		locale = null;
	}

	public final boolean isAltEncoding() {
		return altEncoding;
	}

	/**
	 * Modifie la locale utilisee pour le texte. <br>
	 * 
	 * @param _locale
	 *            nouvelle locale
	 */
	public final void setLocale(final Locale _locale) {
		locale = _locale;
	}

	/**
	 * Modifie le texte et son encodage
	 * 
	 * @param _texte
	 *            nouveau texte
	 * @param _altEncoding
	 *            encodage signale par le bit 7
	 */
	public final void setText(final String _texte, final boolean _altEncoding) {
		text = _texte;
		altEncoding = _altEncoding;
	}

	@Override
	public RecordType getType() {
		return RecordType.TEXTE;
	}

	@Override
	public NdefRecord toNdefRecord() {
		final byte[] langue = ByteUtils.stringToBytes(locale.getLanguage(), labels[2]);
		final String code = altEncoding ? labels[0] : labels[1];
		final byte[] texteBruteNdef = ByteUtils.stringToBytes(text, code);

		final int flags = (altEncoding ? 0x00000080 : 0);
		final byte[] payload = new byte[langue.length + texteBruteNdef.length + 1];
		payload[0] = (byte) (flags + langue.length);
		System.arraycopy(langue, 0, payload, 1, langue.length);
		System.arraycopy(texteBruteNdef, 0, payload, langue.length + 1, texteBruteNdef.length);
		final NdefRecord record = new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], payload);
		return record;
	}

	@Override
	public String toString() {
		return new StringBuilder(labels[4]).append(labels[3]).append(text).append(labels[5]).append(locale.getLanguage())
				.append("").toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(text);
		dest.writeSerializable(locale);
		dest.writeInt(altEncoding ? 1 : 0);
	}
}
