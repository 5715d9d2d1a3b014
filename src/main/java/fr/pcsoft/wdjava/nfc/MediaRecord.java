package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.ByteUtils;

/**
 * Record NFC de type media (type MIME et donnees).
 */
public class MediaRecord extends NfcRecord {
	private static final String[] labels = {
			decrypt(toChars("")),
			decrypt(toChars("")),
			decrypt(toChars("")),
			decrypt(toChars(""))
	};

	/** Type mime de la donnee contenue */
	private String mimeType;
	/** donnee */
	private byte[] payload;

	public static final Parcelable.Creator<MediaRecord> CREATOR = new NdefRecordCreator();

	/**
	 * Constructeur par defaut.<br>
	 */
	protected MediaRecord() {
		super();
		mimeType = "";
		payload = null;
	}

	/**
	 * Constructeur prive a partir d'un parcel.<br>
	 */
	MediaRecord(Parcel _src) {
		super();
		mimeType = _src.readString();
		payload = _src.createByteArray();
	}

	/**
	 * Constructeur de copie
	 * 
	 * @param _record
	 *            objet a copier
	 */
	public MediaRecord(MediaRecord _record) {
		super();
		mimeType = _record.mimeType;
		if (_record.payload != null) {
			payload = new byte[_record.payload.length];
			System.arraycopy(_record.payload, 0, payload, 0, payload.length);
		}
	}

	/**
	 * Initialise le record a partir du type MIME et des donnees
	 * 
	 * @param _mimeType
	 *            type MIME de la donnee contenue
	 * @param _data
	 *            donnee
	 */
	public MediaRecord(byte[] _mimeType, byte[] _data) {
		super();
		mimeType = ByteUtils.decodeBytes(_mimeType, labels[3]);
		payload = _data;
	}
 private static String decrypt(char[] chars) {
    for (int i = 0, l = chars.length; l > i; i++) {
     char c = chars[i];
     final int m;
     switch (i % 5) {
      case 0:
       m = 72;
       break;
      case 1:
       m = 52;
       break;
      case 2:
       m = 8;
       break;
      case 3:
       m = 108;
       break;
      default:
       m = 41;
     }
     chars[i] = (char) (c ^ m);
    }
    return new String(chars).intern();
   }

   private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length == 1)
     chars[0] ^= 41;
    return chars;
   }

	@Override
	protected NfcRecord copy() {
		return new MediaRecord(this);
	}

	/**
	 * Recupere le type MIME
	 * 
	 * @return le mime
	 */
	public final String getMimeType() {
		return mimeType;
	}

	public byte[] getPayload() {
		return payload;
	}

	/**
	 * Modifie le type mime des donnees
	 * 
	 * @param _mimeType mime
	 */
	public final void setMimeType(final String _mimeType) {
		mimeType = _mimeType;
	}

	/**
	 * Modifie les donnees
	 * 
	 * @param _payload
	 *            nouvelles donnees
	 */
	public final void setPayload(final byte[] _payload) {
		payload = _payload;
	}

	@Override
	protected void reset() {
		mimeType = "";
		payload = null;
	}

	@Override
	public void clear() {
		mimeType = null;
		payload = null;
	}


	@Override
	public RecordType getType() {
		return RecordType.MEDIA;
	}

	@Override
	public NdefRecord toNdefRecord() {
		final byte[] mime = ByteUtils.stringToBytes(mimeType, labels[3]);
		final NdefRecord record = new NdefRecord(NdefRecord.TNF_MIME_MEDIA, mime, new byte[0], payload != null ? payload
				: new byte[0]);
		return record;
	}

	@Override
	public String toString() {
		return new StringBuilder(labels[1]).append(labels[0]).append(mimeType).append(labels[2])
		.append(payload != null ? payload.length : 0).append("").toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mimeType);
		dest.writeByteArray(payload);
	}
}
