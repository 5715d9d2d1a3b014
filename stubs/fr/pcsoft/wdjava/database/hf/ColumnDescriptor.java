// Stand-in for the runtime's full description of an item of a data file (missing from the first commit).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Map;

/** An item as the DDL builders and the data bindings see it: a Column with its description and its current value. */
public interface ColumnDescriptor extends Column {
	/** Its value in the current record. */
	WDObjet getValeur();

	/** Its name in the dialect's SQL (null: the SQLite DDL), quoted when asked. */
	String getName(boolean quoted, DatabaseDialect dialect);

	String getQualifiedName(boolean quoted, DatabaseDialect dialect);

	int getSize();

	Object getDefaultValue();

	boolean isDefaultIgnored();

	boolean isNotNull();

	boolean isNullable();

	boolean isOptional();

	/** Computed, not stored: no column in the table. */
	boolean isVirtual();

	/** A composite key, made of other items (getComponents). */
	boolean isComposite();

	Map getComponents();

	boolean isPrimaryKey();

	boolean isKey();

	boolean isIndexed();

	/** 1: unique key, 2: key with duplicates. */
	int getIndexType();
}
