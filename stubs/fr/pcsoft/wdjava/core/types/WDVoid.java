// Stand-in for the runtime's "no value" result of a procedure (missing from the first commit).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** What a procedure without a result returns; carries the procedure's name. */
public class WDVoid extends WDObjet {
	private final String nom;

	public WDVoid(String nom) {
		this.nom = nom;
	}

	@Override
	public String getNomType() {
		return nom;
	}
}
