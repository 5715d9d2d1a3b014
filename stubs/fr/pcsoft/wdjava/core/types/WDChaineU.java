// Stand-in for the runtime's Unicode text value type (missing from the first commit).
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaine {
	public WDChaineU() {
	}

	public WDChaineU(String s) {
		super(s);
	}
}
