// Stand-in for the runtime's time-out of a message loop (missing from the first commit).
package fr.pcsoft.wdjava.core.util;

import android.os.Handler;
import android.os.Message;

/** Run after DialogUtil.pumpMessages' delay: sends the awaited sequence's message, which ends the loop. */
class SequenceTimeoutTask implements Runnable {
	private final Handler handler;
	private final int sequence;

	SequenceTimeoutTask(Handler handler, int sequence) {
		this.handler = handler;
		this.sequence = sequence;
	}

	@Override
	public void run() {
		Message.obtain(handler, sequence).sendToTarget();
	}
}
