// Stand-in for the runtime's launcher of background tasks (missing from the first commit).
package fr.pcsoft.wdjava.compat.task;

import android.os.AsyncTask;

public final class AsyncTaskHelper {
	private static final AsyncTaskHelper INSTANCE = new AsyncTaskHelper();

	private AsyncTaskHelper() {
	}

	public static AsyncTaskHelper getInstance() {
		return INSTANCE;
	}

	/** Runs the task on the shared pool, so that several run at once. */
	@SafeVarargs
	public final <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}
}
