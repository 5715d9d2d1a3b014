// Stand-in for the runtime's listener of a managed thread's end (missing from the first commit).
package fr.pcsoft.wdjava.thread;

public interface ThreadListener {
	/** The thread this listener was added to ends; what it held it gives back. */
	void onThreadFinished(int count);
}
