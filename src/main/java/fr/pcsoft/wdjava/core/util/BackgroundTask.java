package fr.pcsoft.wdjava.core.util;

import android.os.Handler;
import android.os.Message;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.CodedException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.runtime.RuntimeHelper;
import fr.pcsoft.wdjava.ui.dialog.ProgressDialogManager;
import fr.pcsoft.wdjava.ui.dialog.WDAPIAffichageHelper;

public abstract class BackgroundTask<T> {

   /**
    * <i>Si la tâche prend du temps la boite de progression s'affiche.</i>
    */
   public static final int FLAG_SHOW_PROGRESS = 0x01;
   /**
    * <i>Doit être lancé une exception si la tâche a échouée (timeout par exemple).</i>
    */
   public static final int FLAG_THROW_ON_FAILURE = 0x02;


   private final boolean noUiMode=RuntimeHelper.isNoUiMode();
   /**
    * <i>Id de la tâche modale à attendre.</i>
    */
   private int taskId=-1;
   /**
    * <i>Indique si l'opération est terminée ou non.</i>
    */
   private boolean finished=false;
   /**
    * <i>Contient l'éventuelle erreur à lever à la fin de l'exécution de la tâche.</i>
    */
   private Exception error=null;
   /**
    * <i>Le résultat de la tache.</i>
    */
   private T result=null;
   /**
    * <i>Le Handler permettant la gestion des taches modales</i>
    */
   private Handler handler=null;
   /**
    * <i>Vrai si la tâche a été lancée par {@link #start()}.</i>
    */
   private boolean cancelled=false;

   private static final String TAG = decode(toChars(""));
   private static String decode(char[] b64) {
      int length = b64.length;
      for (int i = 0; i < length; i++) {
         char c2;
         switch (i % 5) {
            case 0:
               c2 = 35;
               break;
            case 1:
               c2 = 79;
               break;
            case 2:
               c2 = 25;
               break;
            case 3:
               c2 = 78;
               break;
            default:
               c2 = 105;
               break;
         }
         b64[i] = ((char) (c2 ^ b64[i]));
      }
      return (new String(b64)).intern();
   }
   private static char[] toChars(String string) {
      char[] chars = string.toCharArray();
      if (chars.length == 1) chars[0] ^= 105;
      return chars;
   }

    /**
    * <i>Exécution de la tâche sans boite de progression.</i>
    *
    * @throws Exception
    *            en cas de problème durant l'opération en cours.
    */
   public final void execute() throws Exception {
      executeAndWait(0,"",0);
   }
   /**
    * <i>Exécution de la tâche et attente de sa fin.</i>
    *
    * @param p_iFlag
    *           le flag qui va agir sur l'affichage de la boite de progression.<br/>
    *           mettre 0 si pas d'affichage, {@link #FLAG_SHOW_PROGRESS} si
    *           besoin, ou en plus {@link #FLAG_THROW_ON_FAILURE} si timeout.
    * @param p_sMessage
    *           le message à mettre dans la boite de progression
    * @param p_iDelay
    *           le délai transmis à l'attente de la tâche modale (0 si négatif).
    *
    * @throws Exception
    *            en cas de problème durant l'opération en cours.
    */
   final public void executeAndWait(int p_iFlag, String p_sMessage, int p_iDelay) throws Exception {
      if (p_iDelay<0) {
         p_iDelay=0;
      }
      onStart();
      try {
         if (!noUiMode)
         {
            handler=DialogUtil.getHandler();
         }
         doWork();
         if(!finished) {
            taskId=DialogUtil.nextSequence();
            boolean bShowProgress=(p_iFlag&FLAG_SHOW_PROGRESS)==FLAG_SHOW_PROGRESS
                  && !noUiMode && !WDAPIAffichageHelper.isDisplaySuspended() && !WDAppManager.isApplicationStopping();
            if(bShowProgress) {
               if(p_sMessage.equals("")) {
                  String sTitreSuivant=WDProjet.getInstance().getTitreSuivant();
                  if (sTitreSuivant==null) {
                     sTitreSuivant="";
                  }
                  p_sMessage=sTitreSuivant;
               }
               ProgressDialogManager.getInstance().show(p_sMessage,false);
            }
            DialogUtil.pumpMessages(p_iDelay,taskId,3, null);
            if (bShowProgress)
            {
               ProgressDialogManager.getInstance().dismiss();
            }
         }
      } catch (Exception e) {
         setError(e);
      }
      boolean bTimeout=!finished;
      markFinished();
      if (error!=null) {
         throw error;
      }
      if(bTimeout && ((p_iFlag&FLAG_THROW_ON_FAILURE)==FLAG_THROW_ON_FAILURE)) {
         throw new CodedException(Messages.formatNoArgs(TAG));
      }
   }
   protected void setError(Exception e) {
      error=e;
   }
   /**
    * <i>Définit de résultat à postRésult().</i>
    * @param p_result le résultat de la tâche.
    */
   protected final void setResult(T p_result) {
      result=p_result;
   }
   /**
    * <i>Retour l'état de la tâche (Terminée ou non).</i>
    */
   public boolean isFinished() {
      return finished;
   }
   /**
    * <i>Méthode appelée au lancement de la tâche.</i>
    */
   protected void onStart() {
   }
   /**
    * <i>Appel à la fin de l'exécution d'un thread.</i>
    *
    * @param p_error l'erreur en cas de problème.
    */
   public final void postError(Exception p_error) {
      setError(p_error);
      ((handler!=null ? handler : RuntimeHelper.getDefaultHandler())).post(new PostErrorRunnable(BackgroundTask.this));
   }
   /**
    * <i>Appel à la fin de l'exécution d'un thread.</i>
    *
    * @param p_result le résultat de l'exécution.
    */
   public void postResult(T p_result) {
      setResult(p_result);
      ((handler!=null ? handler : RuntimeHelper.getDefaultHandler())).post(new PostErrorRunnable(BackgroundTask.this));
   }
   /**
    * <i>Définit l'opération comme terminée.</i>
    */
   protected void markFinished() {
      finished=true;
   }
   /**
    * <i>Retourne le résultat de la méthode.</i>
    *
    * @return le résultat de la méthode.
    */
   public final T getResult() {
      return result;
   }
   /**
    * <i>Envoie le message de fin au handler de la tâche modale, ou termine directement
    * si la tâche a été lancée par {@link #start()}.</i>
    */
   public void dispatchCompletion() {

      if(!isFinished()) {
         if(cancelled) {
            if(error!=null) {
               WDErreurManager.handleError((Throwable) error);
            }
            markFinished();
         } else {
            Message msg=Message.obtain((handler!=null ? handler : DialogUtil.getHandler()),taskId);
            msg.sendToTarget();
         }
      }
   }
   /**
    * <i>Effectue l'action de la tache modale.</i><br/>
    * <b>Ne rien faire ici qui touche à la fenêtre.</b> Les appels aux méthodes sont
    * faite depuis le thread courant qui n'est pas forcement le thread principal.
    */
   protected abstract void doWork();

   /**
    * <i>Lance la tache en asynchrone</i>
    */
   public final void start() {
      cancelled=true;
      onStart();
      doWork();
   }
}
