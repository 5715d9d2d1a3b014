package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.util.BackgroundTask;

final class TagWriteStarter extends BackgroundTask<Void> {
	private static final String[] labels = {
			decrypt(toChars("")),
			decrypt(toChars("")),
			decrypt(toChars(""))
	};

	final Activity activity;
	final boolean send;
	final NfcTagData tag;
	
	TagWriteStarter(Activity a, boolean bEnvoi, NfcTagData t) {
		super();
		activity = a;
		send = bEnvoi;
		tag = t;
	}
 private static String decrypt(char[] chars) {
    for (int i = 0, l = chars.length; l > i; i++) {
     char c = chars[i];
     final int m;
     switch (i % 5) {
      case 0:
       m = 52;
       break;
      case 1:
       m = 118;
       break;
      case 2:
       m = 94;
       break;
      case 3:
       m = 74;
       break;
      default:
       m = 70;
     }
     chars[i] = (char) (c ^ m);
    }
    return new String(chars).intern();
   }

   private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length == 1)
     chars[0] ^= 70;
    return chars;
   }

	@Override
	protected void doWork() {
		final NfcEventReceiver receiver = new NfcEventReceiver(this);
		activity.registerReceiver(receiver, new IntentFilter(labels[2]));

		final Intent intent = WDNFCActivity.creerIntent(activity);
		// mode envoi ou ecriture
		intent.putExtra(labels[1], send ? 3 : 2);
		intent.putExtra(labels[0], tag);
		activity.startActivityForResult(intent, 4105);
	}
}
