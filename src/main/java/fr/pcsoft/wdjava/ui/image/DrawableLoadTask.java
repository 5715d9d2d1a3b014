package fr.pcsoft.wdjava.ui.image;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.compat.task.AsyncTaskHelper;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.misc.UiConstants;

public abstract class DrawableLoadTask extends AsyncTask<Object,Void,Drawable> {

	private final static String TAG = decrypt(toKeyChars(""));
	
	private LoadCallback callback = null;
	
	private ProgressBar progressBar = null;
	
	public DrawableLoadTask(final LoadCallback callback) {
		this.callback = callback;
	}

	@Override
	protected Drawable doInBackground(final Object... params) {
		Drawable oDrawable = null;
		if (callback!=null) {			
			callback.run();
			try {
				oDrawable = callback.getDrawable();
			} catch(final Exception e) {
				DebugLog.logError(TAG,e);
				oDrawable = null;
			}
		}   
		return oDrawable;
	}
	
	protected void reset() {		
        callback = null;
		removeProgressView();
	}
	
	/**
	 * Retire la barre de progression de son parent.
	 */
	public final void removeProgressView() {
        if(progressBar!=null && progressBar.getParent()!=null) {
        	((ViewGroup) progressBar.getParent()).removeView(progressBar);
        }
        progressBar = null;
	}	

	protected abstract void addProgress(final ProgressBar pProgressBar);		
	
	@Override
	protected void onPostExecute(final Drawable result) {
		reset();
	}
	
	@Override
	protected void onCancelled() {
		reset();
	}	
	
	/**
	 * @param pbDisplayProgress true pour afficher une barre de progression pendant le chargement
	 */
	public final void start(final boolean pbDisplayProgress) {
 		if (pbDisplayProgress && progressBar==null) {
			final int iPadding = UiConstants.DP_10;
			progressBar = new RoundedProgressBar(this, 
                    WDActivite.getActiviteEnCours(), null, 
                    android.R.attr.progressBarStyle);
			progressBar.setPadding(iPadding, iPadding, iPadding, iPadding);
		}	
		AsyncTaskHelper.getInstance().execute(this, new Object[0]);		
	}
	
	public final void cancelLoad() {
		removeProgressView();
		cancel(true);
	}

	private final void showProgress() {
		if(progressBar!=null) {
			if (progressBar.getParent()==null) {
				addProgress(progressBar);
			}
			onProgressAttached(progressBar);
		}
	}
	
	protected abstract void onProgressAttached(final ProgressBar pProgressBar);
	
	public final void refreshProgress() {		
        if(progressBar!=null) {
    		onProgressAttached(progressBar);            	
        }		
	}	

	public final String getDescription() {
		return (callback!=null)?callback.getDescription():null;
	}
	
	@Override
	protected void onPreExecute() {
		showProgress();	
	}

	private static String decrypt(final char[] arrayOfChar) {
		for (int i = 0; i < arrayOfChar.length; i++) {
			final int iKey;
			switch (i % 5) {
				case 0:
					iKey = 87;
					break;
				case 1:
					iKey = 34;
					break;
				case 2:
					iKey = 91;
					break;
				case 3:
					iKey = 55;
					break;
				default:
					iKey = 21;
					break;
			}
			arrayOfChar[i] = ((char) (iKey ^ arrayOfChar[i]));
		}
		return new String(arrayOfChar).intern();
	}

	private static char[] toKeyChars(final String paramString) {
		char[] arrayOfChar = paramString.toCharArray();
		if (arrayOfChar.length == 1) {
			arrayOfChar[0] = ((char) (arrayOfChar[0] ^ 0x15));
		}
		return arrayOfChar;
	}
}
