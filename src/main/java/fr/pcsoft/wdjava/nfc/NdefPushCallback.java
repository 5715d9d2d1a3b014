package fr.pcsoft.wdjava.nfc;

import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;

final class NdefPushCallback implements NfcAdapter.OnNdefPushCompleteCallback {
	final WDNFCActivity activity;

	NdefPushCallback(WDNFCActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onNdefPushComplete(NfcEvent event) {
		activity.runOnUiThread(new ActivityFinisher(this));
	}
}
