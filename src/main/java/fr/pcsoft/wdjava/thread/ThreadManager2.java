package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.Procedure;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.service.LocalService;
import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowElement;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ThreadManager2
{
	private static HashMap mutexes = null;
	private static HashMap countdowns = null;
	private static HashMap events = null;
	private static HashMap threads = null;

	/**
	   Mode non bloquant : le thread est transmis par réflexion au gestionnaire de traitements non bloquants.
	   */
	public final static int MODE_NON_BLOCKING = 1;
	/**
	   Le thread n'est pas rattaché à la fenêtre propriétaire de la procédure.
	   */
	public final static int MODE_MAIN_LOOPER = 2;
	/**
	   Un thread rattaché à une fenêtre n'est pas démarré automatiquement.
	   */
	public final static int MODE_NO_AUTO_START = 4;
	/**
	   Nom vide.
	   */
	public final static String EMPTY_NAME = ""; //$NON-NLS-1$
	
	public final static String THREAD_NAME_PREFIX = decodeChars(toCharArrayForDecode("") ); //$NON-NLS-1$
	private final static String THREAD_NAME_SKIP_PREFIX = decodeChars(toCharArrayForDecode("") ); //$NON-NLS-1$
	
	private final static String NULL_NAME = decodeChars(toCharArrayForDecode("") ); //$NON-NLS-1$
	
	private final static String[] messageKeys = {
					    decodeChars(toCharArrayForDecode("") ), //$NON-NLS-1$
			            decodeChars(toCharArrayForDecode("") ), //$NON-NLS-1$
			            decodeChars(toCharArrayForDecode("") ), //$NON-NLS-1$
			            decodeChars(toCharArrayForDecode("") ), //$NON-NLS-1$
			            decodeChars(toCharArrayForDecode("") ), //$NON-NLS-1$
			            decodeChars(toCharArrayForDecode("") ), //$NON-NLS-1$
			            decodeChars(toCharArrayForDecode("") ), //$NON-NLS-1$
			            decodeChars(toCharArrayForDecode("") ), //$NON-NLS-1$
			            decodeChars(toCharArrayForDecode("") ), //$NON-NLS-1$
			            decodeChars(toCharArrayForDecode("") ), //$NON-NLS-1$
	};
	
	/**
	 * Verrou d'attente utilisé hors d'un thread géré.
	 */
	public final static Object lock = new Object();	    
	    
	static
	{
		// Enregistrement de l'écouteur du projet
		WDProjet.getInstance().ajouterEcouteurProjet( new ProjectCloseListener() );		
	}
	
	 /**
     * Permet de récupérer le thread géré associé au flux d'exécution courant ou à un nom.
     * @param p_strThreadName   Le nom du thread recherché ou un nom vide pour récupérer le thread
     * géré du flux d'exécution courant.
     * @return La référence vers le thread trouvé, null si aucun thread ne correspond.
     */
	public static ManagedThread findThread(String p_strThreadName)
	{
		if (StringUtil.isNullOrEmpty(p_strThreadName))
		{
			Thread t = Thread.currentThread();
			if (t != null)
			{
				try
				{
					if (t instanceof ManagedThread)
					{			    					
						return ((ManagedThread)t);
					}					
				}
				catch (IllegalArgumentException e)
				{
					throw (e);
				}
			}
		}
		
    	ManagedThread t = null;
    	if (threads != null)
    	{
    		synchronized (ThreadManager2.class)
    		{
    			t = (ManagedThread)threads.get(normalizeName(p_strThreadName));
			}
    	}
    	
		return t;
	}

	/**
	 * Constructeur d'un nouveau thread.
	 * @param p_pCallbackFunc la procédure de callback à lancer dans le thread.
	 * @param params les éventuels paramètres à passer à la fonction de callback.
	 * @return le thread nouvellement créé.
	 */
	public static synchronized ManagedThread createThread(String p_strThreadName, Procedure p_pCallbackFunc, WDObjet[] params, int flags, int repeatCount, long repeatDelay)
		throws IllegalArgumentException
	{
		// Vérification que le nom du thread est utilisable
		final String sName = normalizeName(p_strThreadName);	
		if (!isValidName(sName))
		{
			throw new IllegalArgumentException( Messages.formatOneArg(messageKeys[4], p_strThreadName));
		}
		else if (threads == null)
		{
		    threads = new HashMap();
		}
		// On vérifie qu'il n'existe pas déjà un thread dans la table
	    else if (threads.containsKey(sName))
		{
			throw new IllegalArgumentException( Messages.formatOneArg(messageKeys[5], p_strThreadName) );
		}

	    DebugLog.assertTrue(repeatCount>=1, messageKeys[7]);	    
	    WDParametre.traiterParametreTraitementNonBloquant(params);
		
	    ManagedThread threadInstance = new RepeatingCallbackThread(p_strThreadName, repeatCount, repeatDelay, p_pCallbackFunc, params );
		threadInstance.setPriorityLevel(1);
		
		// Mode non bloquant passé ?
		if ((flags & MODE_NON_BLOCKING) > 0)
		{
			Class c = null;
			try
			{
				c = Class.forName( messageKeys[2] );
			}
			catch (ClassNotFoundException e)
			{
				DebugLog.error(messageKeys[6]);
			}
			if (c!=null)
			{
				try
				{
					// On appelle par réflexion la méthode de gestion du traitement non bloquant définie dans la classe c
					Method m = c.getMethod( messageKeys[1], new Class[]{ ThreadHost.class } );
					m.invoke(null, new Object[]{ threadInstance });
				}
				catch (Exception e)
				{
					WDErreurManager.reportError( messageKeys[3], e.getStackTrace() );
				}
			}
		}
		
		threads.put(sName , threadInstance );
		
		WDProjet.getInstance().notifCreationThreadWLSecondaire();
		
		Object owner = p_pCallbackFunc.getOwner();		
		if ((flags & MODE_MAIN_LOOPER) <= 0 && owner != null) 
		{
            // Si le propriétaire de la procédure est une fenêtre
			if (owner instanceof WindowElement) 
    		{
                // Le thread est enregistré dans la fenêtre propriétaire
                ((ThreadManager)owner).enregistrerThread(threadInstance);
                threadInstance.setThreadManager(((ThreadManager)owner));
                // Démarrage du thread
                if ((flags & MODE_NO_AUTO_START) == 0)
                {
                	threadInstance.startThread();
                }
                return threadInstance;
    		}
		}

		// On récupère le service courant de l'application
		LocalService serviceCourant = WDProjet.getInstance().getServiceLocal(true);
		if (serviceCourant != null)
		{
			serviceCourant.runThread(threadInstance);
		}
		else
		{
			threadInstance.startThread();				
		}			
		
		return threadInstance;
	}

	
	public static ManagedThread createThreadByName(String p_strThreadName, String p_sFunctionCallback , WDObjet[] params, int flags, int repeatCount, long repeatDelay)
		throws IllegalArgumentException
	{
		int iNbParam = 0;
		if (params != null)
		{
			iNbParam = params.length;
		}
		Procedure pCallback = Procedure.find(p_sFunctionCallback, iNbParam);
		if (pCallback == null)
		{
			WDErreurManager.raiseErrorLines( new String[]{Messages.formatOneArg(messageKeys[8], p_sFunctionCallback)} );
		}
		return createThread(p_strThreadName, pCallback, params, flags, repeatCount, repeatDelay);
	}
	

	
    /**
     * Renvoie l'évènement associé à un nom.
     * @param p_sName nom de l'évènement.
     * @param p_bCreateIfNotExist flag indiquant si l'évènement doit être créé s'il n'existe pas.
     * @param p_bInitiallySignaled état signalé initial de l'évènement s'il est créé.
     * @return une instance de ThreadEvent
     * @see ThreadEvent
     */
	public static ThreadEvent getEvent(String p_sName, boolean p_bCreateIfNotExist, boolean p_bInitiallySignaled)
    {
    	final Map eventsList = getEventMap();
    	ThreadEvent event;

		synchronized(eventsList)
		{
	    	event = (ThreadEvent)eventsList.get(normalizeName(p_sName));
	    	if (event == null && p_bCreateIfNotExist)
	    	{
	    		event = createEvent( p_sName, true, p_bInitiallySignaled);
	    	}
        }
    	
    	return event;
    }

	/**
     * Libère un évènement en le sortant de la liste des évènements gérés.
     * @param p_sName nom de l'évènement à libérer.
     */
	public static void releaseEvent(String p_sName)
    {
		final Map eventsList = getEventMap();
		ThreadEvent event;

		synchronized (eventsList)
		{
			event = (ThreadEvent)eventsList.remove(normalizeName(p_sName));
        }
		
		if (event != null)
		{
			event.releaseWaiters();
		}
    }

	/**
     * Crée un évènement.
     * @param p_sName nom de l'évènement.
     * @param p_bAutoReset indique si l'évènement repasse à l'état non signalé après avoir libéré un thread.
     * @param p_bInitiallySignaled état signalé initial de l'évènement.
     * @exception IllegalArgumentException si l'évènement existe déjà.
     * @return une instance de ThreadEvent
     * @see #getEvent(String, boolean, boolean)
     */
    public static ThreadEvent createEvent(String p_sName, boolean p_bAutoReset, boolean p_bInitiallySignaled)
		throws IllegalArgumentException
	{
		final String sName = normalizeName(p_sName);
    	final Map eventsList = getEventMap();
    	ThreadEvent eve;
		
		synchronized (eventsList)
		{
	    	if (eventsList.containsKey(sName))
			{
	    		throw new IllegalArgumentException( Messages.formatOneArg(messageKeys[9], p_sName) );
			}
	    	
	    	eve = new ThreadEvent(p_bAutoReset, p_bInitiallySignaled);
        	eventsList.put( sName , eve);
        }
    			
    	return eve;
    }
	
    /**
     * Crée un sémaphore compteur.
     * @param p_sName nom du sémaphore.
     * @return une instance de CountingSemaphore.
     * @exception IllegalArgumentException si le sémaphore existe déjà.
     * @see #getCountdown(String, boolean)
     */
	public static CountingSemaphore createCountdown(String p_sName, int iInitialCount, int iMaxCount)
		throws IllegalArgumentException
	{
		final String sName = normalizeName(p_sName);
    	final Map countdownList = getCountdownMap();
    	CountingSemaphore countdown;

		synchronized (countdownList)
		{
			if (countdownList.containsKey(sName))
			{
				throw new IllegalArgumentException( Messages.formatOneArg(messageKeys[0], p_sName) );
			}
			else
			{
				countdown = new CountingSemaphore(iInitialCount, iMaxCount);
				countdownList.put( sName , countdown );
			}
        }

        return countdown;
    }

	/**
	 * Retourne un sémaphore compteur.
	 * @param p_sName nom du sémaphore.
	 * @param p_bCreateIfNotExist indique si le sémaphore doit être créé s'il n'existe pas.
	 * @return une instance de CountingSemaphore.
	 */
    public static CountingSemaphore getCountdown(String p_sName, boolean p_bCreateIfNotExist)
    {
    	final Map countdownList = getCountdownMap();
    	CountingSemaphore countdown;

		synchronized (countdownList)
		{
	    	countdown = (CountingSemaphore)countdownList.get(normalizeName(p_sName));
	    	if (countdown == null && p_bCreateIfNotExist)
	    	{
	    		countdown = createCountdown(p_sName, 1, 0);
	    	}
        }
    	
    	return countdown;
    }

    /**
     * Retire un sémaphore de la liste et l'invalide.
     * @param p_sName nom du sémaphore.
     */
    public static void releaseCountdown(String p_sName)
    {
    	final Map map = getCountdownMap();
    	CountingSemaphore countdown;

		synchronized (map)
		{
	    	countdown = (CountingSemaphore)map.remove(normalizeName(p_sName));
        }
		
		if (countdown != null)
		{
			countdown.invalidate();
		}
    }
    
    /**
     * Renvoie le mutex associé à un nom s'il existe.
     * @param p_sName nom du mutex.
     * @param p_bCreateIfNotExist flag indiquant si le mutex doit être créé s'il n'existe pas.
     * @return une instance de StrictCountingSemaphore (ou null si le mutex n'existe pas).
     */
    public static StrictCountingSemaphore getMutex(String p_sName, boolean p_bCreateIfNotExist)
    {
    	final Map mutexList = getMutexMap();
    	StrictCountingSemaphore mutex;

		synchronized (mutexList)
		{
			mutex = (StrictCountingSemaphore)mutexList.get(normalizeName(p_sName));
	    	
	    	if (mutex == null && p_bCreateIfNotExist)
	    	{
	    		mutex = getOrCreateMutex(p_sName);
	    	}
           }
    	return mutex;
    }    
	    
    /**
     * Renvoie le mutex associé à un nom et le crée si nécessaire.
     * @param p_sName nom du mutex.
     * @return une instance de StrictCountingSemaphore.
     */
    public static StrictCountingSemaphore getOrCreateMutex(String p_sName)
	{
		StrictCountingSemaphore tok;

		final String sName = normalizeName(p_sName);
		final Map mutexList = getMutexMap();
		
		synchronized (mutexList)
		{
			if (mutexList.containsKey(sName))
	    	{
				tok = (StrictCountingSemaphore)mutexList.get(sName);
	    	}
	    	else
	    	{
	    		tok = new StrictCountingSemaphore();
	    		mutexList.put(sName , tok );
	    	}
        }

        return tok;
	}    
    
    /**
     * Retourne le nom du thread courant ou une chaine vide si ce n'est
     * pas un thread géré.
     * @return une chaine, une chaine vide si ce n'est pas un thread géré.
     * @see #findThread
     */
	public final static String getCurrentThreadName()
    {
		final Thread thread = Thread.currentThread();
		
		try
		{
    		return (thread instanceof ManagedThread) ? thread.getName() : EMPTY_NAME;
		}
		catch (IllegalArgumentException e)
		{
			throw (e);
		}
    }
	
    /**
     * Supprime le thread spécifié de la liste des threads gérés.
     * @param p_oThread le thread à supprimer.
     */
    public static synchronized void removeThread(ManagedThread p_oThread)
	{
    	try
		{
    		if (p_oThread.getThreadManager() != null)
        	{
        		p_oThread.getThreadManager().supprimerThread(p_oThread);
        	}
		}
		catch (IllegalArgumentException e)
		{
			throw (e);
		}

		String sName = normalizeName(p_oThread.getThreadName());
		
    	if (threads != null)
    	{
    		threads.remove(sName);
    	}
	}
	
    /**
     * Attend un signal sur le verrou du thread courant.
     * @param p_iTimeout délai d'attente en millisecondes; 0 pour
     * ne pas attendre, négatif pour attendre indéfiniment.
     * @return vrai si le thread s'est réveillé, faux en cas de
     * timeout.
     * @see #waitOn(Object, int)
     */
	public static boolean waitForThread(int p_iTimeout) throws InterruptedException
	{
		final Thread p_thread = Thread.currentThread();

		return waitOn(p_thread instanceof ManagedThread ? ((ManagedThread)p_thread).getLock() : lock, p_iTimeout); 
	}

    /**
     * Attend la fin du thread spécifié.
     * @param p_oOtherThread le thread cible. 
     * @param p_iTimeout délai d'attente en millisecondes; 0 ou négatif pour
     * attendre indéfiniment.
     * @return vrai si le thread s'est terminé, faux en cas de timeout.
     */
	public static boolean joinThread(ManagedThread p_oOtherThread, int p_iTimeout) throws InterruptedException
	{
		if (p_iTimeout >= 0)
		{
			final long iMillis = p_iTimeout;
			// On mesure le temps
			final long t = System.currentTimeMillis();
			try
			{
				p_oOtherThread.join(iMillis);
			}
			catch (InterruptedException e)
			{
				throw (e);
			}
			return (p_iTimeout <= 0) || (System.currentTimeMillis() - t < p_iTimeout);
		}
		else
		{
			try
			{
				p_oOtherThread.join();
			}
			catch (InterruptedException e)
			{
				throw (e);
			}
			return true;
		}
	}

	/**
     * Attend le signal d'un objet.
     * @param p_oObjectToWaitOn objet spécifié.
     * @param p_iTimeout délai d'attente en millisecondes; 0 pour
     * ne pas attendre, négatif pour attendre indéfiniment.
     * @return vrai si le thread s'est réveillé, faux en cas de timeout.
     * @see #waitForThread
     * @see #joinThread
     */
    public static boolean waitOn(Object p_oObjectToWaitOn, int p_iTimeout) throws InterruptedException
	{
        boolean bSignaled = false;

        synchronized (p_oObjectToWaitOn)
        {
			if (p_iTimeout >= 0)
			{
				if (p_iTimeout == 0)
				{
					// Pas d'attente
					return bSignaled;
				}
				else
				{
					final long iMillis = p_iTimeout;
					// On mesure le temps
					final long t = System.currentTimeMillis();
					try
					{
						p_oObjectToWaitOn.wait(iMillis);
					}
					catch (InterruptedException e)
					{
						throw (e);
					}
					bSignaled = (p_iTimeout <= 0) || (System.currentTimeMillis() - t < p_iTimeout);
				}  
			}
			else
			{
				try
				{
					p_oObjectToWaitOn.wait();
				}
				catch (InterruptedException e)
				{
					throw (e);
				}
				bSignaled = true;
			}
        }
        
		return (bSignaled);
	}

	/**
	 * Indique si le nom passé correspond au thread courant (un nom vide correspond toujours).
	 */
	public static boolean isNameMatching(String p_sName)
	{
		if (!p_sName.equals(EMPTY_NAME))
		{			
			return StringUtil.compare(p_sName, Thread.currentThread().getName(), 20)==0;
		}
		return true;
	}

	private static final synchronized Map getCountdownMap()
	{
		if (countdowns == null)
		{
			countdowns = new HashMap();
		}			
		return countdowns;
	}
	
	private static final synchronized Map getMutexMap()
	{
		if (mutexes == null)
		{
			mutexes = new HashMap();
		}			
		return mutexes;
	}

	
	private static final synchronized Map getEventMap()
	{
		if (events == null)
		{
			events = new HashMap();
		}			
		return events;
	}

    public static synchronized void signalThreads(int p_nSignal)
	{
	    if (threads != null)
	    {
			Object[] result=threads.values().toArray();
			for (int i = 0; i < result.length; i++)
	        {
	        	ManagedThread t = (ManagedThread)result[i];
				if (t != null)
				{
					t.stopThread(p_nSignal);
				}
	        }
	    }
	}
    

    public static synchronized boolean hasActiveThreads()
    {
    	Object t;    	
		if (threads == null) return false;
		for(Iterator it = threads.values().iterator(); it.hasNext(); ) 
		{
			t = it.next();
			if (((ManagedThread)t).isStarted())
			{
				return true;
			}
		}
		return false;
    }

    /**
     * Renvoie la clé de recherche associée à un nom.
     */
	public static String normalizeName(String pVarName)
	{
        return StringUtil.normalize(pVarName.toLowerCase());
	}
	
    private static boolean isValidName(String name)
    {
		return !name.equals(NULL_NAME) && (THREAD_NAME_SKIP_PREFIX.length() == 0 || !name.startsWith(THREAD_NAME_SKIP_PREFIX));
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
					cKeyToUse = '~';
					break;
				case 1:		
					cKeyToUse = '+';
					break;
				case 2:		
					cKeyToUse = 'Y';
					break;
				case 3:		
					cKeyToUse = 25;
					break;				
				default:	
					cKeyToUse = 30;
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
			c[0] ^=30;
		}
		return c;
	}
}
