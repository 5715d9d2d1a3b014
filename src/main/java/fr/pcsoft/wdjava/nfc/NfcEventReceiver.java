package fr.pcsoft.wdjava.nfc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

class NfcEventReceiver extends BroadcastReceiver
{
  	private static final String [] strings =
			{
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars(""))
			};


	NfcEventReceiver(TagWriteStarter tagWriteStarter)
	{
		super();
		outer = tagWriteStarter;
	}

	/* (non-Javadoc)
	 * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
	 */
	@Override
	public void onReceive(Context context, Intent data)
	{
		try
		{
			switch( data.getIntExtra(strings[2],0))
			{
				case 3:
				{
					outer.postError(new NfcException(data.getStringExtra(strings[0])));
					break;
				}
				case 1:
					outer.postError( new NfcException(Messages.formatNoArgs(strings[1])));
					break;
				case 0:
					outer.postError(new NfcException(Messages.formatNoArgs(strings[3])));
					break;
				default:
					break;
			}
		}
		finally
		{
			outer.activity.unregisterReceiver(this);
			outer.dispatchCompletion();
		}
	}
	// Composants
	final TagWriteStarter	outer;

	private static String decode( final char [] string )
		{
		int nCount = string.length;
		for(int n = 0; nCount > n; n++)
			{
			char c = string[n];
			switch(n % 5) 
				{
				case 0: c ^= 0x4C;
					break;
				case 1: c ^= 0x70;
					break;
				case 2: c ^= 0x2A;
					break;
				case 3: c ^= 0x25;
					break;
				default: c ^= 0x9;
					break;
				}
			string[n]=c;	
			}
		return new String(string).intern();
		}


	private static char[] toChars( final String string )
	{
		final char[]	chars = string.toCharArray();
		if( chars.length==1 )
			{
			chars[0]^=(char)0x9;
			}
		return chars;
	}
}
