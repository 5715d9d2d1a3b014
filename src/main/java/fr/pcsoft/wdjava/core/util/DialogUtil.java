package fr.pcsoft.wdjava.core.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.SparseArray;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.sdk.SdkLevel;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.ComponentError;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.thread.UiThreadDispatcher;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowElement;

import java.lang.reflect.Method;
import java.util.LinkedList;

/**
 * Utilitaire de gestion des boucles de messages.
 * <br>
 */
public class DialogUtil
{

  public final static int DEFAULT_SEQUENCE = 5500;
  public final static int MSG_FLUSH        = 1108;
  public final static int MSG_TIMEOUT      = 3183;
  public final static int MSG_WINDOW       = 5182;

  public final static int FLAG_ONCE  = 1;
  public final static int FLAG_DEFER = 2; // Les messages MSG_FLUSH sont différés jusqu'à la sortie de la boucle de messages

  private final static String[] strings = {
      xorDecode( toXorChars("") ),
      xorDecode( toXorChars("") ),
      xorDecode( toXorChars("") ),
      xorDecode( toXorChars("") ),
      xorDecode( toXorChars("") ),
      };

  public static int sequence = DEFAULT_SEQUENCE;

  // Handler associé à chaque thread
  public final static ThreadLocal  threadHandler = new ThreadLocal();
  // Compteur d'attentes en cours pour chaque séquence
  private final static SparseArray<Counter> pendingCounts = new SparseArray<>();
  private static Method                  recycleMethod;
  static
  {
    if( DeviceInfo.isSdkAtLeast( SdkLevel.LOLLIPOP ) )
    {
      try
      {
        recycleMethod = Message.class.getDeclaredMethod( xorDecode( toXorChars("") ), (Class[])null );
        recycleMethod.setAccessible( true );
      }
      catch( NoSuchMethodException e )
      {
        // Le nom de la méthode est perdu : les messages en cours d'utilisation sont laissés au ramasse-miettes.
        recycleMethod = null;
      }
    }
    else
    {
      recycleMethod = null;
    }
  }

  /**
   * Initialisation de la Queue de messages en s'assurant qu'il n'y a pas de "prepare()" en doublon dans le même thread
   */
  public static final void prepareLooper()
  {
    if( !UiThreadDispatcher.isMainThread() && Looper.myLooper() == null )
    {
      Looper.prepare();
    }
  }

  /**
   * Permettre d'attendre le retour de messages (en traitant les messages
   * en cours, sauf ceux des séquences en attente)
   *
   *
   * @param delay
   *          : Temps max pendant lequel on attend
   * @param newSequence
   *          : Numéro de la boucle de message à attendre
   * @param flags
   *          : Definition de la boucle de message (FLAG_ONCE et FLAG_DEFER)
   * @param window
   *          : Fenêtre dont les évènements tactiles sont bloqués pendant l'attente
   */
  public static void pumpMessages(long delay, int newSequence, int flags, WindowElement window )
  {
    final boolean isMainThread = (flags & FLAG_ONCE) > 0 && UiThreadDispatcher.isMainThread();
    boolean previousBloqueTouch = false;
    if( isMainThread )
    {
      if( window == null )
      {
        window = WDAppelContexte.getContexte().getCurrentWindow();
      }
      if( window != null )
      {
        previousBloqueTouch = window.isBloqueTouchEvent();
        window.setBloqueTouchEvent( true );
      }
    }
    Handler handler = getHandler();
    LinkedList<Message> deferredMsg = null;
    try
    {
      Counter c = pendingCounts.get( newSequence );
      if( c != null )
      {
        c.increment();
      }
      else
      {
        pendingCounts.put( newSequence, new Counter(1) );
      }
      // On récupère la Queue de messages du thread
      MSgQueueHolder:
      ;
      MessageQueue uiMSgQ = Looper.myQueue();
      // et on cherche par réflexion la méthode qui fournit le prochain message de la queue
      // (son nom est perdu : c'est la seule méthode sans paramètre de la queue qui renvoie un Message)
      Method getNext = null;
      for( Method m : MessageQueue.class.getDeclaredMethods() )
      {
        if( m.getReturnType() == Message.class && m.getParameterTypes().length == 0 )
        {
          getNext = m;
          getNext.setAccessible( true );
        }
      }
      if( getNext == null )
      {
        WDErreurManager.raiseError(Messages.formatNoArgs(strings[2]));
      }
      if( delay != 0 )
      {
        // Tâche programmée après le délai indiqué pour la séquence attendue
        handler.postDelayed( new SequenceTimeoutTask( handler, newSequence ), Math.abs( delay ) );
      }

      for(; ; )// On parcours les messages de la Queue sélectionnée
      {
        Message msg = null;
        try
        {
          // On récupère le message à traiter
          msg = (Message)getNext.invoke( uiMSgQ );
        }
        catch( Exception e )
        {
          WDErreurManager.handleException( e );
          break;
        }
        if( msg != null ) // S'il y a un message pendant
        {
          int newSequenceIndex = -1;
          if( msg.getTarget() != null )
          {
            if( msg.getTarget() == handler )
            {
              newSequenceIndex = pendingCounts.indexOfKey( msg.what );
            }
            // On appelle ensuite sa routine de dispatching
            if( newSequenceIndex < 0 )
            {
              try
              {
                if( msg.what == MSG_FLUSH && ( flags & FLAG_DEFER ) > 0 )
                {
                  if( deferredMsg == null )
                  {
                    deferredMsg = new LinkedList<>();
                  }
                  // Le message MSG_FLUSH est différé jusqu'à la sortie de la boucle
                  deferredMsg.add( Message.obtain(msg) );
                  recycleMessage(msg);
                  continue;
                }
                msg.getTarget().dispatchMessage( msg );
              }
              catch( StackOverflowError s )
              {
                DebugLog.log( strings[4], null );
              }
              catch( ComponentError componentError )
              {
                DebugLog.log( strings[3], null );
              }
              recycleMessage(msg);
              continue;
            }
            else
            {
              // Message d'une séquence en attente : on ne sort de la boucle
              // que pour la séquence attendue
              if( msg.what != newSequence )
              {
                // On le renvoie dans la queue de messages
                handler.sendMessage( Message.obtain( msg ) );
                recycleMessage(msg);
                continue;
              }
              else
              {
                c = pendingCounts.get( msg.what );
                if( c != null )
                {
                  if( c.getCount() > 1 )
                  {
                    c.decrement();
                  }
                  else
                  {
                    pendingCounts.remove( msg.what );
                  }
                }
                else
                {
                  pendingCounts.remove( msg.what );
                }
              }
            }
          }
          break;
        }
        else
        {
          // La queue est quittée : plus aucun message ne viendra
          break;
        }
      }
    }
    finally {
      if( deferredMsg != null &&!deferredMsg.isEmpty() ) {
        while( !deferredMsg.isEmpty() ) {
          for( int i = deferredMsg.size() ; i>0 ; i-- ) {
            handler.sendMessage( deferredMsg.poll() );
          }
        }
      }
      if( isMainThread && window != null ) {
        window.setBloqueTouchEvent( previousBloqueTouch );
      }
    }

  }

  private final static void recycleMessage(Message msg)
  {
    if( recycleMethod != null )
    {
      try
      {
        recycleMethod.invoke( msg );
      }
      catch( Exception e )
      {
        DebugLog.log( strings[0], e );
      }
    }
    else if( !DeviceInfo.isSdkAtLeast( SdkLevel.LOLLIPOP ) )
    {
      msg.recycle();
    }

  }

  /**
   * Permet la reception des prochains messages. le numéro de la prochaine séquence est utilisé.
   */
  public static final void postNewMessage()
  {
    int newSequence = DialogUtil.nextSequence();
    Message.obtain(getHandler(), newSequence).sendToTarget();
    pumpMessages(0, newSequence, 3, null);
  }

  /**
   * Fournir un nouveau numéro de boucle de messages
   * 
   * @return : Numéro de la nouvelle boucle de messages
   */
  public static final int nextSequence()
  {
    if( sequence == Integer.MAX_VALUE ) {
      sequence = DEFAULT_SEQUENCE;
    }
    else {
      sequence++;
    }
    return sequence;
  }

  /**
   * Retourne le Handler spécifique de la boucle pour le thread en cours
   *
   * @return Handler : Handler associé au thread en cours
   */
  public final static synchronized Handler getHandler()
  {
    Handler h = (Handler)threadHandler.get();
    if( h == null )
    {
      prepareLooper();
      h = new Handler();
      threadHandler.set( h );
    }
    return h;
  }

  // XOR string decoding
  private static String xorDecode(char[] src) {
    for( int i = 0, n = src.length; n>i; i++ ) {
      int key;
      switch(i % 5) {
        case 0:key='v'; break;
        case 1:key='_'; break;
        case 2:key=13; break;
        case 3:key='i'; break;
        default:key='t'; break;
      }
      src[i] ^= key;
    }
    return new String(src).intern();
  }

  // XOR string encoding
  private static char[] toXorChars(String s) {
    char[] src = s.toCharArray();
    if( src.length==1 ) {
      src[0] = (char)(src[0] ^ 't');
    }
    return src;
  }
}
