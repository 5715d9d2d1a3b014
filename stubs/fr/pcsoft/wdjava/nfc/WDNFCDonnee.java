// Stand-in for the runtime's NFC data value, one record of a tag (missing from the first commit).
package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.poo.WDObjetPOO;

public class WDNFCDonnee extends WDObjetPOO {
	private final NfcRecord record;

	/** A record of unknown type. */
	public WDNFCDonnee() {
		this(NfcRecord.create(RecordType.INCONNU));
	}

	public WDNFCDonnee(NfcRecord record) {
		this.record = record;
	}

	public NfcRecord getRecord() {
		return record;
	}
}
