// Stand-in for the runtime's 8-byte integer value type (missing from the first commit).
package fr.pcsoft.wdjava.core.types;

public class WDEntier8 extends WDEntier {
	public WDEntier8(long n) {
		super(n);
	}
}
