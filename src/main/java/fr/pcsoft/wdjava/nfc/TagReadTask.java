package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.content.Intent;
import android.nfc.Tag;
import android.os.AsyncTask;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

class TagReadTask extends AsyncTask<Tag,Void,NfcTagData>
{
  private static final String[] STRINGS={decode(toChars("")),
      decode(toChars("")),
      decode(toChars(""))};
  private NfcException error=null;
  final WDNFCActivity activity;

  private TagReadTask(WDNFCActivity pActivity)
  {
    super();
    activity=pActivity;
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
          vKey=69;
          break;
        case 1:
          vKey=100;
          break;
        case 2:
          vKey=26;
          break;
        case 3:
          vKey=41;
          break;
        default:
          vKey=123;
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
      vChars[0]^=0x7b;
    }
    return vChars;
  }
 
  @Override
 protected NfcTagData doInBackground(Tag ... pTags)
  {
    NfcTagData vTagData=null;
    Tag vTag=pTags[0];
    try
    {
      if (vTag!=null)
      {
        vTagData=NfcTagData.fromTag(vTag);
      }
      return vTagData;
    }
    catch (NfcException pEx)
    {
      error=pEx;
    }
    return null;
 }
  
  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
    // On affiche le message pendant la lecture du tag.
    activity.showMessage(Messages.formatNoArgsAlt(STRINGS[0]));
  }
  
  @Override
  protected void onPostExecute(NfcTagData pResult)
  {
    Intent vIntent=new Intent();
    int vResultCode;
    if (pResult!=null)
    {
      vIntent.putExtra(STRINGS[1],pResult);
      vResultCode=Activity.RESULT_OK;
    }
    else
    {
      vIntent.putExtra(STRINGS[2],error!=null?error.getMessage():"");
      vResultCode=Activity.RESULT_FIRST_USER+1;
    }
    activity.currentTask=null;
    activity.setResult(vResultCode,vIntent);
    activity.finish();
  }
  
  // Constructeur d'accès synthétique.
  TagReadTask(WDNFCActivity pActivity, AccessMarker pMarker)
  {
    this(pActivity);
  }
}
