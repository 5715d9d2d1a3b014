package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.NotifyingTask;

final class CallbackTask extends NotifyingTask<WDObjet>
{
	final Callback callback; 
	final WDObjet[] params;

	CallbackTask( final Callback p__Callback , final WDObjet[] p__aParams )
	{
		callback = p__Callback;
		params = p__aParams; 
		}

	@Override
	public WDObjet call() throws Exception
	{
		return callback.execute( params , 0 );
	}
}
