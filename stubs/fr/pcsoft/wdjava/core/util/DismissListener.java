// Stand-in for the runtime's end of a dialog waited for by a message loop (missing from the first commit).
package fr.pcsoft.wdjava.core.util;

import android.content.DialogInterface;
import android.os.Message;

/** When the dialog closes, sends the sequence message its DialogUtil.pumpMessages loop waits for. */
class DismissListener implements DialogInterface.OnDismissListener {
	private final int[] sequence;

	DismissListener(int[] sequence) {
		this.sequence = sequence;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		Message.obtain(DialogUtil.getHandler(), sequence[0]).sendToTarget();
	}
}
