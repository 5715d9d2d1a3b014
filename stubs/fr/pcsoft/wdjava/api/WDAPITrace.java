// Stand-in for the runtime's WL trace function (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.log.LogFileWriter;

public class WDAPITrace {

	/** Trace: the value's text goes to the project's log (LogFileWriter: the console, and its file when opened so). */
	public static void trace(WDObjet valeur) {
		LogFileWriter.log(valeur.getString());
	}
}
