// Stand-in for the runtime's native HF engine (missing from the first commit; its JNI library is not part of the app).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

/** The native data engine under database/hf/access; without its library every call fails. */
public class WDHF {
	/** The handle of an item of an open file. */
	public long getItemHandle(long file, String item) throws WDExceptionJNI {
		throw new WDExceptionJNI("Moteur HF natif absent : rubrique " + item);
	}
}
