// Stand-in for the runtime's project launcher base (missing from the first commit).
package fr.pcsoft.wdjava.core.application;

/** What the launcher activity runs: init (project initialisation), then run (opens the first window). */
public abstract class WDAbstractLanceur {
	public abstract void init();

	public abstract void run();
}
