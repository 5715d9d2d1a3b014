// Stand-in for the runtime's element factory of typed arrays (missing from the first commit).
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/** Makes the elements of a typed array (the generated code gives one per array). */
public interface IWDAllocateur {
	WDObjet creerInstance();

	Class getClasseWD();

	int getTypeWL();
}
