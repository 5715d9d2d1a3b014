// Stand-in for the runtime's full description of a data file (missing from the first commit).
package fr.pcsoft.wdjava.database.hf;

import java.util.Map;

/** A data file as the DDL builders and the data bindings see it: a Table with its description and its position. */
public interface TableDescriptor extends Table {
	/** Formats a value of one of its columns as an SQL literal. */
	interface ValueFormatter {
		String formatValue(ColumnDescriptor column, Object value, int options);
	}

	/** Its columns by name: ColumnDescriptors. */
	@Override
	Map getColumns();

	Column getColumn(String name);

	/** Its name in the dialect's SQL (null: the SQLite DDL), quoted when asked. */
	String getName(boolean quoted, DatabaseDialect dialect);

	String getQualifiedName(boolean quoted, DatabaseDialect dialect);

	boolean hasPrimaryKey();

	ValueFormatter getValueFormatter();

	/** Keeps the current record's position on that key; WDHF_Manager.restorePosition takes the number back. */
	int savePosition(ColumnDescriptor key);

	/** Looks for the record whose key has that value. */
	boolean seek(ColumnDescriptor key, Object value, boolean exact, boolean first, int options);

	/** The last seek found a record. */
	boolean isFound();
}
