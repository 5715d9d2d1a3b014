// Stand-in for the runtime's end-of-thread handler (missing from the first commit).
package fr.pcsoft.wdjava.thread;

public interface ThreadEndHandler {
	void onThreadEnd();
}
