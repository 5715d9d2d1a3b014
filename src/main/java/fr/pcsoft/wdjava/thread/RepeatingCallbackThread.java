package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.lang.reflect.InvocationTargetException;

final class RepeatingCallbackThread extends ManagedThread
{
  final Callback callback; 
  final WDObjet[] params;

  RepeatingCallbackThread( String p__sNomThread , int p__nRepeatTimes , long p__nDelai , 
                    final Callback p__Callback , final WDObjet[] p__aParams )
  {
	super(p__sNomThread, p__nRepeatTimes, p__nDelai);  
    callback = p__Callback;
    params = p__aParams; 
  }

  private static String decode(final char[] aBytes)
  {
      for( int i = 0, len = aBytes.length ; len > i ; i++ )
      {
          switch( i % 5 )
          {
              case 0:
                  aBytes[ i ] = (char)( aBytes[ i ] ^ (char)(0x5B) );
                  break;
              case 1:
                  aBytes[ i ] = (char)( aBytes[ i ] ^ (char)(0x6F) );
                  break;
              case 2:
                  aBytes[ i ] = (char)( aBytes[ i ] ^ (char)(0x2C) );
                  break;
              case 3:
                  aBytes[ i ] = (char)( aBytes[ i ] ^ (char)(0x7A) );
                  break;
              default:
                  aBytes[ i ] = (char)( aBytes[ i ] ^ (char)(0x25) );
                  break;
          }
      }
      return new String(aBytes).intern();
  }

  private static char[] toKeyChars(final String pString)
  {
      char[] pBytes = pString.toCharArray();
      if( pBytes.length == 1 )
      {
          pBytes[0] ^= (char)(0x25);
      }
      return pBytes;
  }
  private static final String encodedKey = decode( toKeyChars( "" ) );
  @Override  
  public synchronized void reset()
  {
	  super.	reset();
	  if( callback != null )
	  {
		  callback.release();
	  }
  }
  @Override
  public Callback getCallback()
  {
    return callback;
  }
  @Override
  protected void doWork() throws InvocationTargetException
  {
	  for (int nCount = 1; nCount <= repeatCount; nCount++)
	  {
		  try {
			  if (nCount > 1 && delay >0)
				  Thread.sleep(delay);
			  waitWhilePaused();
			  callback.execute( params , 2 );
			  // Wraps the counter so that an unlimited repetition never ends
			  if (nCount == MAX_COUNT) nCount = 1;
		  }
		  catch( final InvocationTargetException err ) {
		        throw err;
		      }
		      catch( final InterruptedException err ) {
		        // Le thread est arrêté
		        return;
		      }
		      catch( final Exception err ) { 
		        WDErreurManager.showError( err.getMessage() , "" , Messages.getMessage( encodedKey ) );
		      }
		  }
  	}
}
