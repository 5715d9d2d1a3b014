// Stand-in for the runtime's NFC screen, the activity the NFC functions start to read or write a tag (missing from the first commit).
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

/** Shows the message of the operation under way. */
public class WDNFCActivity extends Activity {
	/** The tag operation under way, if any. */
	AsyncTask<?, ?, ?> currentTask;
	private TextView message;

	public static Intent creerIntent(Activity from) {
		return new Intent(from, WDNFCActivity.class);
	}

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		message = new TextView(this);
		setContentView(message);
	}

	public void showMessage(String text) {
		message.setText(text);
	}

	public void clearMessage() {
		message.setText("");
	}
}
