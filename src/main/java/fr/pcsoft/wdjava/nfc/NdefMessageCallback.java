/*
 * Supplies the NDEF message when Android's NFC adapter asks for one, first posting an
 * ActivityRunnable built from this callback to the activity's UI thread, then returning the tag
 * data converted to a message.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;

final class NdefMessageCallback implements NfcAdapter.CreateNdefMessageCallback {

  final WDNFCActivity activity;
  final NfcTagData    tag;


  NdefMessageCallback(final WDNFCActivity anActivity,final NfcTagData aTag) {
    activity = anActivity;
    tag = aTag;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public NdefMessage createNdefMessage(NfcEvent aEvent) {
    activity.runOnUiThread(new ActivityRunnable(this));
    // On retourne le message.
    return tag.toNdefMessage();
  }

}
