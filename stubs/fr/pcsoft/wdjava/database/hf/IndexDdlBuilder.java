// Stand-in for the runtime's builder of SQLite index statements (missing from the first commit).
package fr.pcsoft.wdjava.database.hf;

/** The index of an indexed item, beside its table's CREATE TABLE (database/hf/ddl/SqlScriptBuilder). */
public final class IndexDdlBuilder {
	public static String buildIndexStatement(TableDescriptor table, ColumnDescriptor column) {
		String t = table.getName(false, null), c = column.getName(false, null);
		return "CREATE " + (column.getIndexType() == 1 ? "UNIQUE " : "") + "INDEX IF NOT EXISTS " + t + '_' + c
				+ " ON " + t + " (" + c + ')';
	}
}
