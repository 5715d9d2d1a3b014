// Stand-in for the runtime's failure of the native HF engine (missing from the first commit).
package fr.pcsoft.wdjava.database.hf.jni;

public class WDExceptionJNI extends Exception {
	public WDExceptionJNI(String message) {
		super(message);
	}
}
