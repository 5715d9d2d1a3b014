package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefRecord;
import android.os.Parcelable;

/**
 * Classe de base pour la definition des records NFC. <br>
 */
public abstract class NfcRecord implements Parcelable {
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Construit et renvoi le record correspond au type demande
	 * @param _type type du record a construire
	 * @return le record construit
	 */
	public final static NfcRecord create(RecordType _type) {
		NfcRecord record;
		switch (_type) {
			case TEXTE:
				record = new TextRecord();
				break;
			case URI:
				record = new UriRecord();
				break;
			case MEDIA:
				record = new MediaRecord();
				break;
			case VIDE:
				record = EmptyRecord2.INSTANCE;
				break;
			case INCONNU:
			default:
				record = EmptyRecord.EMPTY;
				break;
		}
		return record;
	}
	/**
	 * Realise une copie du record 
	 * 
	 * @return la copie
	 */
	protected abstract NfcRecord copy();
	
	/**
	 * Efface le contenu
	 */
	public abstract void clear();
	
	/**
	 * Remet a zero le contenu du record
	 */
	protected abstract void reset();
	
	/**
	 * Renvoi le type du record<br>
	 * 
	 * @return le type du record<br> 
	 */
	public abstract RecordType getType();
	
	/**
	 * Renvoi la version android de ce record.<br>
	 * 
	 * @return le record au format android.
	 */
	public abstract NdefRecord toNdefRecord();

}
