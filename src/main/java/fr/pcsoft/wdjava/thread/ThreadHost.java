package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.context.ContextHolder;
import fr.pcsoft.wdjava.database.hf.HFSession;

/**
   Interface des flux d'exécution gérés par ThreadManager2.
*/
public interface ThreadHost
{	
	public static final int STATE_NONE=-1;
	public static final int STATE_IDLE=0;
	public static final int STATE_RUNNING=1;
	
/**
   Retourne le gestionnaire auquel est rattaché le flux d'exécution.
   @return une instance de ThreadManager ou null.
*/
	public ThreadManager getThreadManager();

/**
	   Renvoie le contexte associé au flux d'exécution.
   */
	public ContextHolder getContextHolder();
	
	/**
	 * Permet de récupérer le thread parent du flux d'exécution.
	 */
	public ThreadHost getParentThread();

	/**
	 * Retourne le service associé au flux d'exécution.
	 * @see #setService
	 */
	public <T extends HFSession> T getService();

/**
 * Associe un service au flux d'exécution.
 * @param tz le service à associer.
 * @see #getService
 */
	public void setService(HFSession tz);

/**
	   Transmet un signal au flux d'exécution.
       @param p_lSignal le signal.
   */
	public boolean stopThread(int p_lSignal);

/**
	   Démarre le flux d'exécution.
   */
	public void startThread();

}
