package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

class NfcResultReceiver extends BroadcastReceiver
{
  private static final String[] STRINGS={decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars(""))};
  final TagReadStarter starter;
  
  NfcResultReceiver(TagReadStarter pStarter)
  {
    super();
    starter=pStarter;
  }
  
  private static String decode(char[] pChars)
  {
    int vLength=pChars.length;
    for (int i=0; vLength>i; i++)
    {
      char vChar=pChars[i];
      int vKey;
      switch (i % 5)
      {
        case 0:
          vKey=63;
          break;
        case 1:
          vKey=34;
          break;
        case 2:
          vKey=99;
          break;
        case 3:
          vKey=75;
          break;
        default:
          vKey=26;
          break;
      }
      pChars[i]=(char) (vKey ^ vChar);
    }
    return new String(pChars).intern();
  }
  
  private static char[] toChars(String pText)
  {
    char[] vChars=pText.toCharArray();
    if (vChars.length==1)
    {
      vChars[0]^=0x1a;
    }
    return vChars;
  }
  
  @Override
  public void onReceive(Context pArg0, Intent pIntent)
  { 
    try
    {
      int vResult=pIntent.getIntExtra(STRINGS[4],0);

      switch (vResult)
      {
        case Activity.RESULT_CANCELED:
        {
          NfcException vAvertissement=new NfcException(Messages.formatNoArgs(STRINGS[2]));
          starter.postError(vAvertissement);
          break;
        }
        case Activity.RESULT_OK:
        {
          Parcelable vParcaleble=pIntent.getParcelableExtra(STRINGS[0]);
          starter.postResult((NfcTagData)vParcaleble);
          break;
        }
        case Activity.RESULT_FIRST_USER:
        {
          NfcException vAvertissement2=new NfcException(Messages.formatNoArgs(STRINGS[1]));
          starter.postError(vAvertissement2);
          break;
        }
        case Activity.RESULT_FIRST_USER + 1:
        {
          String vErrorMessage=pIntent.getStringExtra(STRINGS[3]);
          Exception vEx=new NfcException(vErrorMessage);
          starter.postError((NfcException)vEx);
          break;
        }
      }
    }
    finally
    {
      starter.activity.unregisterReceiver(this);
      starter.dispatchCompletion();
    }
  }
}
