// Stand-in for the runtime's item of a data file as a database connection reads it (missing from the first commit).
package fr.pcsoft.wdjava.database.hf;

public interface Column {
	/** A column the connection leaves out of its rows. */
	boolean isInvalid();

	/** Its place in a row. */
	int getIndex();

	/** Its type code (the codes DatabaseConnection.getTypeName knows). */
	int getType();

	String getSqlName(boolean qualifie, DatabaseConnection connexion);
}
