package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.content.Intent;
import android.nfc.Tag;
import android.os.AsyncTask;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

class NfcTagTask extends AsyncTask<Object,Void,Void> {
	private static final String[] labels = {
			decrypt(toChars("")),
			decrypt(toChars(""))
	};

	final WDNFCActivity activity;
	private NfcException error = null;

	private NfcTagTask(WDNFCActivity activity) {
		super();
		this.activity = activity;
	}
 private static String decrypt(char[] chars) {
    for (int i = 0, l = chars.length; l > i; i++) {
     char c = chars[i];
     final int m;
     switch (i % 5) {
      case 0:
       m = 38;
       break;
      case 1:
       m = 31;
       break;
      case 2:
       m = 56;
       break;
      case 3:
       m = 38;
       break;
      default:
       m = 13;
     }
     chars[i] = (char) (c ^ m);
    }
    return new String(chars).intern();
   }

   private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length == 1)
     chars[0] ^= 13;
    return chars;
   }

	@Override
	protected Void doInBackground(Object... args) {
		try {
			((NfcTagData) args[1]).writeTag((Tag) args[0]);

		} catch (NfcException e) {
			this.error = e;
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		final Intent data = new Intent();
		int code = Activity.RESULT_OK;
		if (error != null) {
			// code retour en cas d'erreur
			data.putExtra(labels[1], error.getMessage());
			code = 3;
		}
		activity.currentTask = null;
		activity.setResult(code, data);
		activity.finish();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		final String st = Messages.formatNoArgsAlt(labels[0]);
		activity.showMessage(st);
	}
}
