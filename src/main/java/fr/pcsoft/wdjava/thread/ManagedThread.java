package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ContextHolder;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.CodedException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.service.LocalService;
import fr.pcsoft.wdjava.database.hf.HFSession;
import fr.pcsoft.wdjava.notification.NotificationInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;

public abstract class ManagedThread extends Thread implements ThreadHost
{
  
  public static final int MAX_COUNT = 0x7FFFFFFF;
  
  private ThreadManager threadManager = null;
  private ManagedThread parentThread = null;
  private boolean paused = false;
  private ContextHolder context;
  private HFSession service = null;
  private LinkedList listeners = null;
  private boolean started = false;
  private ThreadEndHandler endHandler = null;
  private final Object lock = new Object(); 
  
  protected int repeatCount = 1; 
  protected long delay = 0; 
  
  public ManagedThread( String p__sNomThread , int p__nNbRepetition , long p__nDelai)
  {
    setName(p__sNomThread);
    Thread thread = Thread.currentThread();
    if( thread instanceof ManagedThread ) {
      parentThread = (ManagedThread)thread;
    }
    repeatCount = Math.abs( p__nNbRepetition );
    delay = Math.abs( p__nDelai );
  }

  private static String decode(char[] aBytes) {
    for (int i = 0, len = aBytes.length; len > i; i++) {
      switch (i % 5) {
        case 0:
          aBytes[i] = (char)(aBytes[i] ^ 0x67);
          break;
        case 1:
          aBytes[i] = (char)(aBytes[i] ^ 0x40);
          break;
        case 2:
          aBytes[i] = (char)(aBytes[i] ^ 0x7D);
          break;
        case 3:
          aBytes[i] = (char)(aBytes[i] ^ 0x14);
          break;
        default:
          aBytes[i] = (char)(aBytes[i] ^ 0x3F);
          break;
      }
    }
    return new String(aBytes).intern();
  }

  private static char[] toKeyChars(String pString) {
    char[] pBytes = pString.toCharArray();
    if (pBytes.length == 1) {
      pBytes[0] ^= 0x3F;
    }
    return pBytes;
  }

  private static final String[] encodedStrings = new String[3];
  static {
    encodedStrings[0] = decode(toKeyChars(""));
    encodedStrings[1] = decode(toKeyChars(""));
    encodedStrings[2] = decode(toKeyChars(""));
  }
  
  @Override
  public final ThreadHost getParentThread() 
  { 
    return parentThread; 
  }

  @Override
  public void setService( HFSession p__Service )
  {
    service = p__Service;
  }
  
  public void setThreadManager( ThreadManager p__ThreadManager )
  {
    threadManager = p__ThreadManager;
  }
  
  public void addListener( ThreadListener p__Listener )
  {
    if( listeners == null )
    {
        listeners = new LinkedList();
    }
    listeners.add( p__Listener );
  }
  
  public final void setEndHandler( ThreadEndHandler p__EndHandler )
  {
    endHandler = p__EndHandler;
  }
  
  public final void registerNotification( NotificationInfo p__Notification ) throws CodedException
  {
    if( threadManager != null )
    {
      throw new CodedException( Messages.formatNoArgs( encodedStrings[2] ) ,
                                Messages.formatNoArgs( encodedStrings[0] ) );
    }
    
    LocalService notificationService = WDProjet.getInstance().getServiceLocal( false );
    if( notificationService == null )
    {
      throw new CodedException( Messages.formatNoArgs( encodedStrings[2] ) ,
                                Messages.formatNoArgs( encodedStrings[1] ) );
    }
    started = true;
    notificationService.attachNotification( p__Notification );
  }

  public void removeListener( ThreadListener p__Listener )
  {
    if( listeners != null )
    {
      listeners.remove( p__Listener );
    }
  }
  
  @Override
  public final ThreadManager getThreadManager()
  {
    return threadManager;
  }

  public void setPriorityLevel( int p__nLevel )
  {
    int priority = 0;
    switch( p__nLevel ) {
      case 0 :
          priority = Thread.MIN_PRIORITY;
        break;
      case 1 :
          priority = Thread.NORM_PRIORITY;
        break;
      case 2 :
          priority = Thread.MAX_PRIORITY;
        break;
      default :
          priority = Math.max( Math.min( Thread.MAX_PRIORITY , p__nLevel ) , Thread.MIN_PRIORITY );
        break;
    }
    setPriority( priority );
  }

  public final void setRepeatCount(int p__repeatCount)
  {
	repeatCount = p__repeatCount;
  }

  public boolean hasListener( ThreadListener p__Listener )
  {
    return listeners ==null ? false : listeners.contains( p__Listener );
  }

  @Override
  public boolean stopThread( int p__nThreadId )
  {
    boolean bExist = getContextHolder().get( WDContexte.class ).stopThread( p__nThreadId , this );
    if( bExist )
    {
      ThreadManager2.removeThread( this );
    }
    return bExist;
  }

  @Override
  public final ContextHolder getContextHolder()
  {
    if( context == null )
    {
        context = new ContextHolder();
    }
    return context;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends HFSession> T getService()
  {
    return (T)service;
  }

  @Override
  public synchronized void startThread()
  {
    start();
  }

  @Override
  public boolean equals( Object other )
  {
    return other instanceof ManagedThread ? ((ManagedThread)other).getName().equals( getName() ) : false;
  }
  
  public synchronized void reset()
  {
    threadManager = null;
    parentThread = null;
    if( context != null )
    {
        context.release();
        context = null;
    }
    service = null;
    if( listeners != null )
    {
        listeners.clear();
        listeners = null;
    }
    endHandler = null;
  }

  public final boolean isStarted()
  {
    return started;
  }

  public synchronized void pause()
  {
    if( isAlive() && !paused )
    {
      paused = true;
    }
  }  

  /**
   * Attend, entre deux exécutions du traitement, que le thread mis en pause reprenne.
   */
  protected final synchronized void waitWhilePaused() throws InterruptedException
  {
    while( paused )
    {
      wait();
    }
  }
  
  @Override
  public int hashCode()
  {
    return getName().hashCode();
  }

  public abstract Callback getCallback();

  protected void cleanup()
  {
    if( listeners != null ) {
      while( listeners.size() > 0 ) {
        ThreadListener listener = (ThreadListener)listeners.removeLast();
        listener.onThreadFinished( 1 );
      }
    }
    if( endHandler != null )
    {
      endHandler.onThreadEnd();
    }
    if( started )
    {
      started = false;
      if( !ThreadManager2.hasActiveThreads() )
      {
        WDProjet project = WDProjet.getInstance();
        LocalService notificationService = project.getServiceLocal( false );
        if( notificationService != null )
        {
          notificationService.detachNotification();
        }
        project.checkFinApplication( null );
      }
    }
  }

  public String getThreadName()
  {
    return getName();
  }

  public synchronized int getPauseState()
  {
    return paused ? 1 : 0;
  }
  
  public int getPriorityLevel()
  {
    int priority = getPriority();
    switch( priority ) {
      case Thread.NORM_PRIORITY :
          priority = 1;
        break;
      case Thread.MIN_PRIORITY :
          priority = 0;
        break;
      case Thread.MAX_PRIORITY :
          priority = 2;
        break;
    }
    return priority;
  }

  public final Object getLock()
  {
    return lock;
  }

  public synchronized void resumeThread()
  {
    if( paused )
    {
      paused = false;
      notifyAll();
    }
  }

  protected abstract void doWork() throws InvocationTargetException;
  
  @Override
  public void run() 
  {
    try {
      doWork();
    }
    catch( InvocationTargetException err ) {
      Throwable targetException = err.getTargetException();
       if(!( targetException instanceof ThreadDeath ) ) {
         WDErreurManager.handleException( targetException );
       }
    }
    finally {
      try {
        cleanup();
      }
      finally {
        ThreadManager2.removeThread( this );
        parentThread = null;
        reset();
      }
    }
  }
}
