// Stand-in for the runtime's traversal contract (FOR EACH over a collection) (missing from the first commit).
package fr.pcsoft.wdjava.core.parcours;

public interface IWDParcours {
	/** Moves to the next item; false when the traversal is over. */
	boolean testParcours();

	int getIndex();

	void reset();

	void release();
}
