package fr.pcsoft.wdjava.sms;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.gsm.SmsManager;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.BackgroundTask;
import fr.pcsoft.wdjava.core.util.DeviceInfo;
import fr.pcsoft.wdjava.core.util.DeviceType;
import fr.pcsoft.wdjava.core.sdk.SdkLevel;

import java.lang.reflect.Method;
import java.util.ArrayList;

final class SmsSender extends BackgroundTask
{
  final String message;
  final String phoneNumber;

  private static final String[] encodedStrings;

  SmsSender(String p__sMessage, String p__sPhoneNumber)
  {
    this.message = p__sMessage;
    this.phoneNumber = p__sPhoneNumber;
  }

  private static String decode( char[] aBytes )
  {
    for( int i = 0, len = aBytes.length; len > i; i++ ) {
      switch( i % 5 ) {
        case 0:
          aBytes[i] = (char) ( aBytes[i] ^ 0x52 );
          break;
        case 1:
          aBytes[i] = (char) ( aBytes[i] ^ 0x5D );
          break;
        case 2:
          aBytes[i] = (char) ( aBytes[i] ^ 0x36 );
          break;
        case 3:
          aBytes[i] = (char) ( aBytes[i] ^ 0x4A );
          break;
        default:
          aBytes[i] = (char) ( aBytes[i] ^ 0x3C );
          break;
      }
    }
    return new String(aBytes).intern();
  }

  private static char[] toKeyChars( String pString )
  {
    char[] pBytes = pString.toCharArray();
    if( pBytes.length == 1 ) {
      pBytes[0] ^= 0x3C;
    }
    return pBytes;
  }

  private static class SmsResultReceiver extends BroadcastReceiver
  {
    final SmsSender sender;

    SmsResultReceiver(final SmsSender p__Sender)
    {
      sender = p__Sender;
    }

    @Override
    public void onReceive(Context c__Context, Intent p__Intent)
    {
      int nResultCode = getResultCode();
      sender.setResult(new Integer(nResultCode));
      c__Context.unregisterReceiver(this);
      sender.dispatchCompletion();
    }
  }

  @Override
  protected void doWork()
  {
    // Une action par envoi : le résultat d'un envoi ne répond pas à un autre
    String sentMessage = encodedStrings[0] + System.identityHashCode(this);
    Intent intent = new Intent(sentMessage);
    PendingIntent pendingIntent = PendingIntent.getBroadcast(WDAppManager.getContext(), 0, intent, 0);
    SmsResultReceiver srr = new SmsResultReceiver(this);
    WDAppManager.registerReceiver(srr, new IntentFilter(sentMessage), true);
    SmsManager smsManager = SmsManager.getDefault();
    String message = this.message;
    // Non-ASCII text is always sent as a multipart message
    boolean validMsg = true;
    int ic = 0, lm = message.length();
    while (ic < lm)
    {
      char ci = message.charAt(ic);
      if ((int) ci > 127)
      {
        validMsg = false;
        break;
      }
      ic++;
    }
    boolean useMultiMessage = DeviceInfo.isKnownDevice(DeviceType.GALAXY_SII)
      && WDProjet.getInstance().isVersionCompatible(SdkLevel.ICE_CREAM_SANDWICH.getNumero());
    if (!validMsg || useMultiMessage)
    {
      ArrayList<String> parts = smsManager.divideMessage(message);
      int nbParts = parts.size();
      ArrayList<PendingIntent> intents = new ArrayList<PendingIntent>(nbParts);
      for (int i = 0; i < parts.size(); i++)
      {
        intents.add(null);
      }
      intents.set(intents.size() - 1, pendingIntent);
      if (useMultiMessage)
      {
        // Device-specific multipart send, looked up by reflection
        try
        {
          String strIntent = encodedStrings[2];
          Class<?> managerClass = Class.forName(strIntent);
          String strMethod = encodedStrings[3];
          Method getIntent = managerClass.getMethod(strMethod);
          Object manager = getIntent.invoke(null);
          Class[] methodParams = new Class[]{String.class, String.class, ArrayList.class, ArrayList.class,
              ArrayList.class, boolean.class, int.class, int.class, int.class};
          strMethod = encodedStrings[4];
          Method sms = manager.getClass().getMethod(strMethod, methodParams);
          Object[] args = new Object[]{phoneNumber, null, parts, intents, null, false, 0, 0, 0};
          sms.invoke(manager, args);
        }
        catch (Exception e)
        {
          DebugLog.logError(encodedStrings[1], e);
          smsManager.sendMultipartTextMessage(phoneNumber, null, parts, intents, null);
        }
      }
      else
      {
        smsManager.sendMultipartTextMessage(phoneNumber, null, parts, intents, null);
      }
    }
    else
    {
      smsManager.sendTextMessage(phoneNumber, null, message, pendingIntent, null);
    }
  }
  static
  {
    encodedStrings = new String[5];

    encodedStrings[0] = decode(toKeyChars(""));
    encodedStrings[1] = decode(toKeyChars(""));
    encodedStrings[2] = decode(toKeyChars(""));
    encodedStrings[3] = decode(toKeyChars(""));
    encodedStrings[4] = decode(toKeyChars(""));
  }
}
