package fr.pcsoft.wdjava.core.util;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

final class ShareFileClickListener implements DialogInterface.OnClickListener {
	
	private static final String[] MIME_TYPES = {decode(toChars("")),decode(toChars("")),decode(toChars("")),decode(toChars(""))};
	final Intent intent;
	final File file;
	
	
	private static String decode(char[] b64) {
		int length = b64.length;
		for (int i = 0; i < length; i++) {
			char c2;
			switch (i % 5) {
				case 0:
					c2 = 96;
					break;
				case 1:
					c2 = 15;
					break;
				case 2:
					c2 = 24;
					break;
				case 3:
					c2 = 30;
					break;
				default:
					c2 = 106;
					break;
			}
			b64[i] = ((char) (c2 ^ b64[i]));
		}
		return (new String(b64)).intern();
	}

	private static char[] toChars(String string) {
		char[] chars = string.toCharArray();
		if (chars.length == 1) chars[0] ^= 106;
		return chars;
	}
	
	ShareFileClickListener(Intent shareIntent, File srcFile) {
		this.intent = shareIntent;
		this.file = srcFile;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String selMimeType = "";
		switch (which) {
			case 0: selMimeType = MIME_TYPES[1]; break;
			case 1: selMimeType = MIME_TYPES[2]; break;
			case 2: selMimeType = MIME_TYPES[3]; break;
			case 3: selMimeType = MIME_TYPES[0]; break;
     	}
		intent.setDataAndType(Uri.fromFile(file), selMimeType);
	}
}
