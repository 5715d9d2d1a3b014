// Stand-in for the runtime's data file as a database connection reads it (missing from the first commit).
package fr.pcsoft.wdjava.database.hf;

import java.util.Map;

public interface Table {
	/** Its columns, by name; each one's getIndex() is its place in a row. */
	Map<String, Column> getColumns();

	String getName();

	/** Its name in the connection's SQL. */
	String getSqlName(boolean qualifie, DatabaseConnection connexion);
}
