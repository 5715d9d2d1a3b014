// Stand-in for the runtime's callable WL code (a procedure run by a thread or the main thread) (missing from the first commit).
package fr.pcsoft.wdjava.core;

import java.lang.reflect.InvocationTargetException;

public interface Callback {
	/** The procedure of that name (nbParametres -1: whatever its number of parameters), or null. */
	static Callback create(String nom, int nbParametres) {
		return Procedure.find(nom, nbParametres);
	}

	/** How many parameters the code takes. */
	int getParameterCount();

	/** Runs the code with these parameters; a failure of the code comes as an InvocationTargetException. */
	WDObjet execute(WDObjet[] params, int mode) throws InvocationTargetException;

	void release();
}
