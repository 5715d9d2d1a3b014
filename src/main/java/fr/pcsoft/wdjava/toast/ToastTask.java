package fr.pcsoft.wdjava.toast;

import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.util.StringUtil;

final class ToastTask implements Runnable {
	// Texte à afficher dans le toast
	final String		message;
	final int			duration;
	final int			verticalAlign;
	final int			horizontalAlign;

	private static final String	separator	= xorDecode(toXorChars(""));

	ToastTask(final String textToDisplay,final int duration,final int verticalGravity,final int horizontalGravity)
	{
		super();
		this.message			=textToDisplay;
		this.duration			=duration;
		this.verticalAlign		=verticalGravity;
		this.horizontalAlign	=horizontalGravity;
	}


	@Override
	public void run() 
	{
		int				padding		=0;
		final Toast		toast;
		int				gravity;
		toast=Toast.makeText(WDAppManager.getContext(),StringUtil.join(this.message,separator,"\n"), this.duration==1?Toast.LENGTH_LONG:Toast.LENGTH_SHORT);
		final int iXOffset	=toast.getXOffset();
		int iYOffset	=toast.getYOffset();
		switch (this.verticalAlign) 
		{
			case 0:
			{
				gravity=Gravity.TOP;
			}
			break;
			case 2:
			{
				gravity=Gravity.BOTTOM;
			}
			break;
			default:
			{
				// Centré verticalement : pas de décalage vertical
				iYOffset=0;
				gravity=Gravity.CENTER_VERTICAL;
			}
			break;
		}// switch
		switch (this.horizontalAlign) 
		{
			case 0:
			{
				gravity|=Gravity.LEFT;
				padding=iXOffset;
			}
			break;
			case 2:
			{
				gravity|=Gravity.RIGHT;
				padding=iXOffset;
			}
			break;
			default:
			{
				gravity|=Gravity.CENTER_HORIZONTAL;
			}
			break;
		}//switch
		toast.setGravity(gravity,padding,iYOffset);
		toast.show();
	}

	
	private static String xorDecode(char[] chars)
	{
		final int length=chars.length;
		for(int i=0;length>i;i++)
		{
			int iKey=0;
			// Quel index de lettre dans l'encodage ?
			switch(i%5)
			{
				case 0:
					iKey=46;
					break;
				case 1:
					iKey=49;
					break;
				case 2:
					iKey=111;
					break;
				case 3:
					iKey=87;
					break;
				default:
					iKey=19;
					break;
			}
			chars[i]=(char)(chars[i] ^ iKey);
		}
		return new String(chars).intern();
	}


	private static char[] toXorChars(final String text)
	{
		final char[] chars=text.toCharArray();
		if (chars.length==1) 
		{
			chars[0]=(char)(chars[0] ^ 19);
		}
		return chars;
	}
}
