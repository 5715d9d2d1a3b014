/*
 * Registers on the adapter, for the given activity, a push-complete callback and a callback that
 * builds the NDEF message to push from data.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.NfcAdapter;

public class NfcPushSetup extends NfcAdapterProvider
{
  public static final void setPushCallbacks(NfcAdapter adapter, NfcTagData data, WDNFCActivity activity)
  {
    adapter.setOnNdefPushCompleteCallback(new NdefPushCallback(activity), activity);
    adapter.setNdefPushMessageCallback(new NdefMessageCallback(activity, data), activity);
  }
}
