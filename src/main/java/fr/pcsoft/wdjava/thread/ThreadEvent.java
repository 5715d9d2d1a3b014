package fr.pcsoft.wdjava.thread;

/**
 * Evènement de synchronisation interthread.
 */
public class ThreadEvent
{
	private boolean signaled = false;
	private boolean autoReset = true;

	/**
	 * Nombre de threads en attente d'un signal.
	 */
	private int waiterCount = 0;	

	/**
	 * Constructeur.
	 * @param p_bAutoReset indique si l'évènement repasse à l'état non signalé après avoir libéré un thread.
	 * @param p_bInitiallyOwned état signalé initial de l'évènement.
	 */
	public ThreadEvent(boolean p_bAutoReset, boolean p_bInitiallyOwned)
	{
		super();
		signaled = p_bInitiallyOwned;
		autoReset = p_bAutoReset;
	}

	/**
	 * Libère tous les threads en attente.
	 */
	public synchronized void releaseWaiters()
	{
		notifyAll();
		waiterCount = 0;
	}

	/**
	 * Attend le signal de l'évènement. Si l'évènement est déjà signalé,
	 * l'appel retourne immédiatement.
	 * @param p_iTimeOut délai d'attente en ms; 0 pour renvoyer l'état courant
	 * sans attendre, négatif pour attendre indéfiniment.
	 * @return vrai si l'évènement a été signalé, faux en cas de timeout.
	 * @see #setSignal
	 */
	public synchronized boolean waitSignal(int p_iTimeOut) throws InterruptedException
	{
		if (p_iTimeOut != 0)
		{
			try
			{
				if (!signaled)
				{			
					waiterCount += 1;		
					boolean bSignaled = ThreadManager2.waitOn(this, p_iTimeOut);
					if (!bSignaled)
					{
						// Délai écoulé : ce thread n'attend plus
						waiterCount -= 1;
					}
					return bSignaled;
				}
				else
				{
					if (autoReset)
					{
						signaled = false;
					}
					return true;
				}
			}
			catch (InterruptedException e)
			{
				throw(e);
			}
		}

		return signaled;				
	}

	public synchronized void setSignal(int p_iSignal)
	{
		switch (p_iSignal)
		{
			case 1 :	
				signaled = false;		   
				return;	

			case 2 :	
				if (autoReset)
				{
					if (waiterCount > 0)
					{
						notify();
						waiterCount -= 1;
					}
				}
				else
				{
					notifyAll();
					waiterCount = 0;
				}
				signaled = false;			   
				return;	
				
			default :				
				if (autoReset)
				{
					if (waiterCount > 0)
					{
						notify();
						waiterCount -= 1;
						signaled = false;
					}
					else
					{
						signaled = true;
					}
				}
				else
				{
					signaled = true;		   

					notifyAll();
					waiterCount = 0;
				}	
		}	
	}
}
