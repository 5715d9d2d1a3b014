package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.Conteneur;
import fr.pcsoft.wdjava.ui.activite.EcouteurActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.EcouteurFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.FenetreInterne;

class NfcForegroundListener implements EcouteurActivite, EcouteurFenetreInterne
{
  private static final String[] STRINGS={decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars(""))};
  Callback callback;
  /**
   * La fenêtre en cours.
   */
  private WDFenetre  fenetre;
  /**
   * L'"adapter" NFC.
   */
  private NfcAdapter adapter;
  
  NfcForegroundListener(WDFenetre pFenetreCourante)
  {
    super();
    callback=null;
    fenetre=pFenetreCourante;
    adapter=null;
  }
  
  static Callback _access$1200(NfcForegroundListener pListener)
  {
    return pListener.callback;
  }
  
  static void _access$1300(NfcForegroundListener pListener)
  {
    pListener.disableDispatch();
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
          vKey=74;
          break;
        case 1:
          vKey=13;
          break;
        case 2:
          vKey=37;
          break;
        case 3:
          vKey=126;
          break;
        default:
          vKey=33;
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
      vChars[0]^=0x21;
    }
    return vChars;
  }
  
  public final void enableDispatch(String pAction) throws NfcException
  {
    // On récupère une référence sur l'adapteur NFC.
    adapter=NfcAdapterProvider.getAdapter();
    // On mémorise le callback.
    callback=Callback.create(pAction, -1);
    try 
    {
      Activity vActivite=fenetre.getActivite();
      IntentFilter[] vINFFiltre=new IntentFilter[1];
      vINFFiltre[0]=new IntentFilter(STRINGS[1]);
      String[][] vINFTypes=null;
      adapter.enableForegroundDispatch(vActivite,PendingIntent.getActivity(vActivite,0,new Intent(vActivite,vActivite.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),0),vINFFiltre,vINFTypes);
    }
    catch(IllegalStateException e)
    {
      // Ignoré
    }
    fenetre.ajouterEcouteurActivite(this);
    
    Conteneur vContainer=WDAppelContexte.getContexte().getConteneurCourant();
    if (vContainer!=null)
    {
      FenetreInterne vWindow=vContainer.checkType(FenetreInterne.class);
      if (vWindow!=null)
      {
        vWindow.addListener(this);
      }
    }
  }

  void disableDispatch()
  {
    try
    {
      if(adapter!=null)
      {
        // Suppression du filtre lié à cette fenêtre.
        adapter.disableForegroundDispatch(fenetre.getActivite());
        fenetre.supprimerEcouteurActivite(this);
      }
    }
    catch (IllegalStateException pEx)
    {
      throw pEx;
    }
  }
    
  @Override
  public void onNewIntent(Activity pActivity, Intent pIntent)
  {
    if (pIntent!=null)
    {
      String vAction=pIntent.getAction();
      if (vAction.equals(STRINGS[2]) || vAction.equals(STRINGS[0]) || vAction.equals(STRINGS[1]))
      {
        // On recherche le tag.
        Tag vTagDetecte=(Tag)pIntent.getParcelableExtra(STRINGS[3]);
        // On effectue la lecture du tag.
        new TagDiscoveryTask(this).execute(vTagDetecte);
      }
    }
  }
  
  @Override
  public void onCreate(Activity pActivity, Bundle pBundle) {}
  
  @Override
  public void onStart(Activity pActivity) {}
  
  @Override
  public void onStop(Activity pActivity) {}
  
  @Override
  public void onResume(Activity pActivity)
  {
    adapter.enableForegroundDispatch(pActivity,PendingIntent.getActivity(pActivity,0,new Intent(pActivity,pActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),0),new IntentFilter[] { new IntentFilter(STRINGS[1])},null);
  }
  
  @Override
  public void onPause(Activity pActivity)
  {
    adapter.disableForegroundDispatch(pActivity);
  }
  
  @Override
  public void onFinish(Activity pActivity)
  {
    disableDispatch();
  }
  
  @Override
  public void onDestroy(Activity pActivity) {}
  
  @Override
  public void onLowMemory(Activity pActivity) {}
  
  @Override
  public void onActivityResult(Activity pActivity, int pRequestCode, int pResultCode, Intent pIntent) {}
  
  @Override
  public void onSaveInstanceState(Activity pActivity, Bundle pBundle) {}
  
  @Override
  public void onSelectOption(Activity pActivity, MenuItem pIItem) {}
  
  @Override
  public void onConfigurationChanged(Activity pActivity, Configuration pNewConfig) {}
  
  @Override
  public void onFinInit(FenetreInterne pContainer) {}
  
  @Override
  public void onLoad(FenetreInterne pContainer) {}
  
  @Override
  public void onRelease(FenetreInterne pContainer)
  {
    // Suppression du filtre lié à cette fenêtre.
    disableDispatch();
    // Suppression de l'écouteur.
    pContainer.removeListener(this);
  }
}
