/*
 * runSync runs the task directly on the calling thread and postToUi queues it on the
 * UiThreadDispatcher handler; isEnabled and isSupported always return false.
 */
package fr.pcsoft.wdjava.ui.misc;

import fr.pcsoft.wdjava.thread.UiThreadDispatcher;

import java.lang.reflect.InvocationTargetException;

public class ThreadUtils
{
	public static void runSync( Runnable r ) throws InvocationTargetException, InterruptedException
	{
		r.run();
	}

	public static boolean isUiThread()
	{
		return UiThreadDispatcher.isMainThread();
	}

	@SuppressWarnings( "unused" )
	public final static boolean isEnabled( int _mode )
	{
		return false;
	}

	public static void postToUi( Runnable r )
	{
		UiThreadDispatcher.getHandler().post( r );
	}

	public final static boolean isSupported()
	{
		return false;
	}
}
