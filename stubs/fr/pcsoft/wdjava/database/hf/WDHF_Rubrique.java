// Stand-in for the runtime's item of a data file (missing from the first commit).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.types.WDChaine;

/** An item: its value in the file's current record (text), and its column in the file's table. */
public class WDHF_Rubrique extends WDChaine implements Column {
	private final String nom;
	private final int index, type;

	WDHF_Rubrique(String nom, int index, int type) {
		this.nom = nom;
		this.index = index;
		this.type = type;
	}

	public String getNom() {
		return nom;
	}

	@Override
	public boolean isInvalid() {
		return false;
	}

	@Override
	public int getIndex() {
		return index;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public String getSqlName(boolean qualifie, DatabaseConnection connexion) {
		return nom;
	}
}
