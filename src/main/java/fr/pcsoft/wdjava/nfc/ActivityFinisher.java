package fr.pcsoft.wdjava.nfc;

import android.app.Activity;

/**
 * Classe chargée de terminer l'activité associée au callback.
 */
class ActivityFinisher implements Runnable
{
  final NdefPushCallback callback;

  /**
   * Constructeur de la classe
   * 
   * @param pCallBack
   *          : Le callBack associé à cette finalisation d'application.
   */
  ActivityFinisher(NdefPushCallback pCallBack)
  {
    callback=pCallBack;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Runnable#run()
   */
  public void run()
  {
    // Si l'activité n'a pas été mise en attente de fermeture, on le fait
    if(callback.activity.isFinishing()==false)
    {
      callback.activity.setResult(Activity.RESULT_OK);
      callback.activity.finish();
    }

  }

}
