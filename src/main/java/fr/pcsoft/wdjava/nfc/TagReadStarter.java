package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.util.BackgroundTask;

final class TagReadStarter extends BackgroundTask<NfcTagData> {
	private static final String[] labels = {
			decrypt(toChars("")),
			decrypt(toChars(""))
	};


	final Activity activity;
	TagReadStarter(Activity a) {
		super();
		activity = a;
	}

	private static String decrypt(char[] chars) {
    for (int i = 0, l = chars.length; l > i; i++) {
     char c = chars[i];
     final int m;
     switch (i % 5) {
      case 0:
       m = 47;
       break;
      case 1:
       m = 27;
       break;
      case 2:
       m = 92;
       break;
      case 3:
       m = 58;
       break;
      default:
       m = 87;
     }
     chars[i] = (char) (c ^ m);
    }
    return new String(chars).intern();
   }

   private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length == 1)
     chars[0] ^= 87;
    return chars;
   }



	@Override
	protected void doWork() {
		final NfcResultReceiver receiver = new NfcResultReceiver(this);
		activity.registerReceiver(receiver, new IntentFilter(labels[0]));

		final Intent intent = WDNFCActivity.creerIntent(activity);
		// mode lecture
		intent.putExtra(labels[1], 1);
		activity.startActivityForResult(intent, 4105);
	}

}
