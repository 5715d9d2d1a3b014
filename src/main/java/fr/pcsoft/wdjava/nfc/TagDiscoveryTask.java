/*
 * Converts a discovered Android Tag into NfcTagData on a background thread, then on the UI thread
 * hands it to the listener's callback wrapped in a protected WDNFCTag. If the callback returns
 * true, the listener's dispatch is disabled. A failed conversion is logged and yields null, which
 * still reaches the callback.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.Tag;
import android.os.AsyncTask;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

class TagDiscoveryTask extends AsyncTask<Tag, Void, NfcTagData> {

  private static final String LOG_TAG = decode((""));

  final NfcForegroundListener listener;

  TagDiscoveryTask(final NfcForegroundListener aNfcForegroundListener) {
    listener = aNfcForegroundListener;
  }

  @Override
  protected NfcTagData doInBackground(Tag... params) {
    NfcTagData oTag = null;
    try {
      // Only the first argument is used; a null tag leaves the result null.
      Tag vTag = params[0];
      if ( vTag != null ) {
        oTag = NfcTagData.fromTag(vTag);
      }
    } catch ( NfcException e ) {
      DebugLog.logError(LOG_TAG, e);
    }
    return oTag;
  }

  /* (non-Javadoc)
   *
   * @see android.os.AsyncTask#onPostExecute(java.lang.Object) */
  @Override
  protected void onPostExecute(NfcTagData aResult) {
    int viSize = listener.callback.getParameterCount();
    WDObjet[] vParams = new WDObjet[viSize];
    // A callback declaring no parameters gets an empty array and no wrapper is built; otherwise a
    // null result becomes a WDNFCTag over a fresh empty NfcTagData.
    if ( viSize >= 1 )
    {
      WDNFCTag vTag = new WDNFCTag(aResult);
      vTag.setProtected(true);
      vParams[0] = vTag;
    }
    try {
      WDObjet vResult = listener.callback.execute(vParams,0);
      if ( vResult != null && vResult.getBoolean() ) {
        listener.disableDispatch();
      }
    } catch ( Exception e ) {
      // Exceptions from the callback are reported as an error instead of propagating out of
      // onPostExecute.
      WDErreurManager.signalError(e.getMessage());
    }
  }

  /**
   * De-crypte la chaine en clair stockée comme une chaine de caractères n'importe quoi!!!!
   */
  private static String decode(String x)
  {
    // Each char is XORed with a key char chosen by its index modulo 5; a one-char input gets one
    // extra XOR first.
    char[] vcTab = x.toCharArray();
    if(vcTab.length==1)
    {
      vcTab[0]^='u';
    }
    int vnLen = vcTab.length;
    for(int i=0;i<vnLen;i++)
    {
      char c = vcTab[i];
      switch(i%5)
      {
        case 0:
          c^=';';
          break;
        case 1:
          c^='\'';
          break;
        case 2:
          c^='\u0016';
          break;
        case 3:
          c^='I';
          break;
        case 4:
        default:
          c^='u';
          break;
      }
      vcTab[i]=c;
    }

    return new String(vcTab).intern();
  }


}
