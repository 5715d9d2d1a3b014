package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import fr.pcsoft.wdjava.core.Procedure;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.util.NotifyingTask;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.UpdatableField;

import java.util.LinkedList;

public class UiThreadDispatcher
{
	private final static String[] messageKeys = { 
	        decodeChars(toCharArrayForDecode("") ), //$NON-NLS-1$
			decodeChars(toCharArrayForDecode("") ), //$NON-NLS-1$
	};
			
	private static MainHandler handler=null;
	
	/**
	 * La file d'attente des tâches d'update de l'interface.
	 * Une tâche n'est pas rajoutée si une tâche pour le même champ et les mêmes paramètres est déjà en attente.
	 */
	static LinkedList<UiUpdateTask> pendingUpdates=null;
	
	/**
	 * Permet de faire exécuter une opération (donnée par un nom de fonction callback) sur le flux d'exécution principal.
	 * @param pNomFonctionACallee Le nom de la fonction à appeler.
	 * @param pParametres Les éventuels paramètres de la fonction.
	 * @return Le résultat de la fonction sous la forme d'une variable WinDev.
	 */
	public static WDObjet callMainThread(final String pNomFonctionACallee , final WDObjet ...pParametres)
	{
		WDObjet result;
		if(isMainThread())
		{
		    // C'est le thread principal, on appelle la fonction WinDev directement.
			result=Procedure.execute(pNomFonctionACallee, pParametres);
		}
		else
		{
			final Procedure pCallbackFunc=Procedure.find(pNomFonctionACallee, pParametres.length);
			if(pCallbackFunc==null)
			{
				WDErreurManager.raiseError(Messages.formatOneArg(messageKeys[0], pNomFonctionACallee));
			}
			result=runSync(new CallbackTask(pCallbackFunc, pParametres));
			if(result==null)
			{
				result=new WDVoid(pNomFonctionACallee);
			}
		}

		return result;
	}

    /**
     * Cherche le target de l'update UI d'après le flux d'exécution.
     * @return Le lien vers l'élément graphique cible ou null si rien n'a été trouvé.
     */
	private final static UpdatableField findCurrentUiTarget()
	{
	    UpdatableField target=null;

		WDContexte context = WDAppelContexte.getContexte();

		if(context.getExternalOwner() == null)
		{
		    final Thread thread = Thread.currentThread();
            if(thread instanceof ThreadHost)
		    {
                ThreadHost hostThread = (ThreadHost)thread;
                // Récupère le gestionnaire du thread s'il s'agit d'un champ
		        final ThreadManager tacheEnCours = hostThread.getThreadManager();
		        if(tacheEnCours instanceof UpdatableField)
		        {
		            target=(UpdatableField)tacheEnCours;
		        }
		    }
		    else
		    {
                // Récupère le champ (s'il existe) à partir de l'élément courant du contexte
                final UIElement ui = context.getCurrentElement();
                if(ui != null)
                {
                    final fr.pcsoft.wdjava.core.Element champEnCours=ui.getObjOrParentOfType(fr.pcsoft.wdjava.core.Element.class);
                    if(champEnCours != null && champEnCours instanceof UpdatableField)
                    {
                        target = (UpdatableField)champEnCours;
                    }
                }
		    }
		}

		return target;
	}

	
    /**
     * Exécute une tache dans le contexte du thread principal et attend son résultat.
     * @param pTask La tâche à exécuter.
     * @return Le résultat de l'exécution de la tâche, null si l'attente a été interrompue.
     */
	public static <T> T runSync(final NotifyingTask<T> pTask)
	{
		T returnValue=null;
		if(isMainThread())
		{
	        pTask.run();
		}
		else
		{
			try
			{
				synchronized(pTask)
				{
					getHandler().postDelayed(pTask, 50);

					// Mise en attente de la fin de la tache d'exécution dans le thread principal.
					pTask.wait();
				}
			}
			catch (InterruptedException e)
			{
				return null;
			}
		}
        
        try
		{
			returnValue=pTask.getResult();
		}
		catch(Exception e)
		{
			WDErreurManager.raiseException(e);
		}
        
		return returnValue;
	}
	
	 /**
     * Ajoute une tâche d'update de l'UI dans la file d'exécution du thread principal.
     * La tâche n'est pas ajoutée si une tâche pour le même champ avec les mêmes paramètres est déjà en attente.
     * @param composVise   Le champ à mettre à jour (ou null pour le chercher d'après le flux d'exécution).
     * @param composParams Les paramètres de l'update.
     */
    public final static synchronized void postUpdate(UpdatableField composVise, WDObjet... composParams)
    {
        if(composVise == null)
        {
            // Cherche le target de l'update UI d'après le flux d'exécution.
            composVise = findCurrentUiTarget();
        }
        if(composVise != null && !composVise.isReleased())
        {
            boolean addTask=true;

            // On commence par regarder si un update n'est pas en attente.
	        if(pendingUpdates==null)
	        {
	            pendingUpdates=new LinkedList<UiUpdateTask>();
	        }
	        else if(!pendingUpdates.isEmpty())
			{
	        for (UiUpdateTask currentTas : pendingUpdates)
            {
                UiUpdateTask currentTask = currentTas;
                
	            if(currentTask.target==composVise)
	            {
	                if(currentTask.params.length==composParams.length)
	                {
	                    // Il faut maintenant comparer les variables passées
	                    int i=0;
	                    WDObjet v1,v2;
	                    for(int iCount=composParams.length;i<iCount;i++)
	                    {
                            v1=composParams[i];
                            v2=currentTask.params[i];
	                        if(v1==null || v2==null || !v1.isEvaluable() || !v2.isEvaluable() || !v1.opEgal(v2))
	                        {
	                            break;
	                        }
	                    }
	                    if(i>=composParams.length)
	                    {
	                        // On ne relance pas l'exécution de la tâche d'update
	                        addTask=false;
	                        break;
	                    }
	                }
	            }
			}
			}
	        if(addTask)
	        {
	            UiUpdateTask task=new UiUpdateTask(composVise, composParams);
	            pendingUpdates.add(task);
	        	getHandler().post(task);
	        }
        }
    }

	   /**
     * Permet de rajouter une tâche dans la file d'exécution du thread principal.
     * @param runnable La tâche à exécuter.
     */
    public static void post2(final Runnable runnable)
    {
		postMessage(runnable, false);
    }

    /**
     * Permet de rajouter une tâche différée en file d'exécution du thread principal.
     * @param runnable
     */
    public static void postDelayed2(final Runnable runnable, final long delayMillis)
    {
    	if(delayMillis<=0)
    	{
    		runOrPost(runnable);	
    		return;
    	}
    	getHandler().postDelayed(runnable, delayMillis);		
    }

    /**
     * Méthode centralisée rajoutant les tâches en file d'exécution du thread principal.
     * Les messages sont marqués par un identifiant spécifique.
     * @param runnable
     * @param doitPasserEnPremier
     */
    public static void postMessage(final Runnable runnable, final boolean doitPasserEnPremier)
    {
		final Handler handler = getHandler();
		final Message msg = Message.obtain(handler, runnable);
		
		msg.what = 1108;
		
    	if(doitPasserEnPremier)
    	{
    		handler.sendMessageAtFrontOfQueue(msg);    		
    	}
    	else
    	{
    		handler.sendMessageDelayed(msg, 0);			
    	}
    }
    
    /**
     * Retourne le handler du thread principal, créé au premier appel.
     * @return
     */
	public final static MainHandler getHandler()
    {
		if(handler==null)
		{
			handler = new MainHandler();	
		}
		
		return handler;
    }
	
    /**
     * Execute l'update UI sur le champ visé dans le thread d'execution courant. 
     * @param composVise
     * @param composParams
     */
	public final static void updateNow(final UpdatableField composVise, WDObjet... composParams)
    {
	    if(!UiThreadDispatcher.isMainThread())
	    {
	        WDErreurManager.raiseErrorLines(new String[] { Messages.formatNoArgs(messageKeys[1]) });
	    }
	    
        UpdatableField composCible = composVise;
        if(composCible == null)
        {
            // Cherche le target de l'update UI d'après le flux d'exécution.
            composCible = findCurrentUiTarget();
        }
        if(composCible != null && !composCible.isReleased())
        {
            composCible.updateUI_WL(composParams);
        }
    }
    
	/**
	 * Lance le travail passé en paramètre dans le contexte du thread principal.
	 * @param runnable Le travail à exécuter.
	 */
    public static void runOrPost(final Runnable runnable)
    {
        if(isMainThread())
        {
        	runnable.run();
        }
        else
        {
        	getHandler().post(runnable);
        }
    }

    /**
     * Détermine si le thread courant représente l'exécution principale.
     * @return vrai si c'est le thread principal, faux sinon.
     */
    public static final boolean isMainThread()
    {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
    
    private static String decodeChars(char[] p_cXmlText)
   	{
   		char c;
   	
   		final int iLength = p_cXmlText.length;
   		
   		for (int i=0;i<iLength;i++)
   		{
   			c = p_cXmlText[i];
   			int cKeyToUse;
   			switch (i%5)
   			{
   				case 0:		
   					cKeyToUse = 9;
   					break;
   				case 1:		
   					cKeyToUse = 7;
   					break;
   				case 2:		
   					cKeyToUse = 46;
   					break;
   				case 3:		
   					cKeyToUse = 15;
   					break;				
   				default:	
   					cKeyToUse = 2;
   					break;
   			}
   			p_cXmlText[i] = (char)(c ^ cKeyToUse);
   		}
   		return new String(p_cXmlText).intern();
   	}

   	private static char[] toCharArrayForDecode(String p_strText)
   	{
   		final char[] c = p_strText.toCharArray();
   		if (c.length==1)
   		{
   			c[0] ^=2;
   		}
   		return c;
   	}

    
}
