/*
 * Static entry points for NFC on the current activity. Each public operation except getState first
 * calls checkAvailable, which rejects emulator runs and a missing or disabled default adapter with
 * NfcException codes. Reading and writing run a BackgroundTask (TagReadStarter or TagWriteStarter)
 * and block until it finishes, turning failures into NfcException. Pushing hands the message to an
 * NfcForegroundListener bound to the calling window. Exception texts come from a static table
 * built when the class loads.
 */
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.nfc.NfcAdapter;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.util.BackgroundTask;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class NfcAdapterProvider
{
  private static final int STATE_UNKNOWN = -1;
  private static final int STATE_ON = 1;
  private static final int STATE_OFF = 2;
  
  /**
   * Returns 1 when the adapter is enabled and 2 when it is disabled. It returns -1 when getAdapter
   * throws because there is no adapter; the exception is swallowed so callers get a code instead.
   */
  public static final int getState()
  {
    int state = STATE_UNKNOWN;
    try
    {
      state = getAdapter().isEnabled()?STATE_ON:STATE_OFF;
    }
    catch (NfcException e) 
    {
    }
    return state;
  }
  
  /**
   * The adapter is looked up through the current activity, and a null result (a device without
   * NFC) becomes an NfcException.
   */
  static final NfcAdapter getAdapter() throws NfcException
  {
    NfcAdapter adapter = NfcAdapter.getDefaultAdapter(WDActivite.getActiviteEnCours());
    if(adapter == null)
    {
      throw new NfcException(Messages.formatNoArgs(strings[4]));
    }
    return adapter;
  }
  
  public static final void writeTag(NfcTagData data, boolean readOnly) throws NfcException
  {
    checkAvailable();
    Activity activity = WDActivite.getActiviteEnCours();
    BackgroundTask<Void> writer = new TagWriteStarter(activity, readOnly, data);
    // executeAndWait blocks. An NfcException raised inside the task is rethrown as is, so its code
    // survives; any other exception is wrapped with its message.
    try { writer.executeAndWait(0, "", 0); }catch(Exception e) 
    {
      if(e instanceof NfcException)
      {
        throw (NfcException)e;
      }
      throw new NfcException(Messages.formatNoArgs(strings[0]), e.getMessage()); 
    }
  }
  
  public static final void pushMessage(String message) throws NfcException
  {
    checkAvailable();
    WDFenetre wx = WDAppelContexte.getContexte().getMaFenetre();
    if(wx == null)
    {
      WDErreurManager.signalError(new String[]{Messages.formatNoArgs(strings[3])});
    }
    NfcForegroundListener l = new NfcForegroundListener(wx);
    l.enableDispatch(message);
  }
  
  public static final NfcTagData readTag() throws NfcException
  {
    checkAvailable();
    Activity activity = WDActivite.getActiviteEnCours();
    BackgroundTask<NfcTagData> reader = new TagReadStarter(activity);
    // Unlike writeTag, every failure here, including an NfcException, is wrapped in a new
    // NfcException.
    try { reader.executeAndWait(0, "", 0); return reader.getResult(); } catch(Exception e) { throw new NfcException(Messages.formatNoArgs(strings[0]), e.getMessage()); } 
  }
  
  protected static final void checkAvailable() throws NfcException
  {
    // The emulator test comes first (code -8), so getAdapter is reached only on a device; a
    // disabled adapter gives code -9.
    if(WDProjet.getInstance().isExecDansEmulateur())
    {
      throw new NfcException(Messages.formatNoArgs(strings[1]), -8);
    }
    if(!getAdapter().isEnabled())
    {
      throw new NfcException(Messages.formatNoArgs(strings[2]), -9);
    }
  }
  
  private static final char[] prepareChars(String value)
  {
    char[] chars = value.toCharArray();
    if(chars.length == 1)
    {
      chars[0] ^= 7;
    }
    return chars;
  }  

  // Décodage XOR des chaînes de la classe
  private static final String decryptChars(char[] chars)
  {
    for (int i = 0, len = chars.length; len>i; i++)
    {
      int key;
      switch (i % 5)
      {
      case 0:
        key = 0x1b;
        break; 
      case 1:
        key = 0x4f;
        break; 
      case 2:
        key = 0x65;
        break; 
      case 3:
        key = 0x6c;
        break; 
      default:
        key = 7;
      }
      chars[i] ^= key;
    }
    return new String(chars).intern();
  }
  
  private static final String[] strings = new String[]{
    // 0 
    decryptChars (prepareChars ("")),
    // 1 
    decryptChars (prepareChars ("")),
    // 2 
    decryptChars (prepareChars ("")),
    // 3 
    decryptChars (prepareChars ("")),
    // 4 
    decryptChars (prepareChars ("")),
  };
  
}
