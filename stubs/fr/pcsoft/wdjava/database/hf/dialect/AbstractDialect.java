// Stand-in for the runtime's base of the JDBC dialects (missing from the first commit).
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * A database reached through JDBC: the connection, the last error, and what the dialects share (opening,
 * parameterised statements, metadata, value literals). The SQL that differs between databases is each
 * dialect's own; asked of this base, it is not available (UnsupportedOperationException).
 */
public abstract class AbstractDialect implements DatabaseDialect {
	protected Connection connection;
	protected int lastErrorCode;
	protected String lastErrorMessage = "";

	private static UnsupportedOperationException absent(String what) {
		return new UnsupportedOperationException(what + ": not available in this dialect");
	}

	private boolean failed(SQLException e) {
		lastErrorCode = e.getErrorCode();
		lastErrorMessage = e.getLocalizedMessage();
		return false;
	}

	// ---- the dialect's own SQL ----

	public abstract String buildColumnDefinition(TableDescriptor table, ColumnDescriptor column);

	public String getDriverClassName() { throw absent("JDBC driver"); }
	public String getUrlPrefix() { throw absent("JDBC URL"); }
	public String prefixName(String name) { throw absent("name prefix"); }
	public String buildQualifiedName(String base, String table, String relation, String column, int alias) { throw absent("qualified name"); }
	public String buildRangeClause(String base, String table, String relation, String column, long from, long to, String op, boolean ignoreCase) { throw absent("range clause"); }
	public String buildColumnAlias(String name, String alias) { throw absent("column alias"); }
	public String buildSelectClause(String columns, String from, String joins, String where, int top) { throw absent("SELECT"); }
	public String buildLimitedSelect(String columns, String from, String joins, String where, long start, long count, String order, boolean ascending) { throw absent("limited SELECT"); }
	public String listColumnNames(TableDescriptor table) { throw absent("column list"); }
	public boolean isAutoIncrement(TableDescriptor table, ColumnDescriptor column) { throw absent("auto-increment"); }
	public long executeLongQuery(TableDescriptor table, ColumnDescriptor column) { throw absent("MAX query"); }
	public QueryParser createQueryParser() { throw absent("query parser"); }

	/** One of the two is the dialect's: the table's CREATE statement, then its constraints. */
	public String[] buildCreateTable(TableDescriptor table) { return buildCreateTableStatements(table); }
	public String[] buildCreateTableStatements(TableDescriptor table) { return buildCreateTable(table); }

	/** A constraint statement of the column beside the CREATE TABLE: none in this base. */
	protected String buildConstraint(TableDescriptor table, ColumnDescriptor column) { return ""; }

	/** The next value of a numbered column: its largest value plus one. */
	public long fetchSequenceValue(TableDescriptor table, ColumnDescriptor column) { return executeLongQuery(table, column) + 1; }

	public boolean hasDefaultValue(TableDescriptor table, ColumnDescriptor column) {
		return column.getDefaultValue() != null && !column.isDefaultIgnored();
	}

	/** The SQL type of a type code, by the families of values (integers, reals, binaries, text). */
	public String getTypeName(int type) {
		switch (type) {
		case 3: case 4: case 5: case 9: case 24: case 25: case 26: case 27: case 36: case 37: case 38:
			return "INTEGER";
		case 6: case 7: case 41:
			return "REAL";
		case 28: case 30:
			return "BLOB";
		default:
			return "TEXT";
		}
	}

	public String getSqlTypeName(int type) { return getTypeName(type); }

	/** A value as an SQL literal: NULL, a number, or a quoted text. */
	protected String formatValue(ColumnDescriptor column, Object value, int options) {
		if (value == null) return "NULL";
		if (value instanceof Number || value instanceof Boolean) return value.toString();
		return '\'' + value.toString().replace("'", "''") + '\'';
	}

	public Object convertValue(Object value, int type) { return value; }
	public Object getNullValue() { return null; }

	protected Object getTimestampValue(ColumnDescriptor column, ResultSet rs, int index) throws SQLException {
		return rs.getTimestamp(index);
	}

	// ---- JDBC ----

	/** Opens getUrlPrefix() + host + "/" + base with the dialect's driver. */
	public boolean openConnection(String base, String user, String password, String catalog, String host) {
		try {
			Class.forName(getDriverClassName());
			connection = DriverManager.getConnection(getUrlPrefix() + host + '/' + base, user, password);
			if (catalog != null && !catalog.isEmpty()) connection.setCatalog(catalog);
			return true;
		} catch (ClassNotFoundException e) {
			lastErrorCode = 99;
			lastErrorMessage = e.toString();
			return false;
		} catch (SQLException e) {
			return failed(e);
		}
	}

	public boolean executeWithParams(String sql, Object[] params) {
		try (PreparedStatement st = connection.prepareStatement(sql)) {
			for (int i = 0; params != null && i < params.length; i++) st.setObject(i + 1, params[i]);
			st.execute();
			return true;
		} catch (SQLException e) {
			return failed(e);
		}
	}

	/** The table is in the database's catalog (base) and schema (domain). */
	public boolean hasTable(String base, String domain, String table, String request, String unused) {
		try (ResultSet rs = connection.getMetaData().getTables(base, domain, table, null)) {
			return rs.next();
		} catch (SQLException e) {
			return failed(e);
		}
	}

	/** The query finds a row. */
	public boolean hasIndex(String query, int index) {
		try (Statement st = connection.createStatement(); ResultSet rs = st.executeQuery(query)) {
			return rs.next();
		} catch (SQLException e) {
			return failed(e);
		}
	}

	/** The code of the last error, as the runtime numbers them (the dialects know their database's codes). */
	public int classifyError() { return lastErrorCode == 0 ? 0 : 99; }

	protected int classifyException(SQLException e) { return 99; }

	public String getQuoteChar() {
		try {
			return connection.getMetaData().getIdentifierQuoteString().trim();
		} catch (SQLException e) {
			failed(e);
			return "\"";
		}
	}

	public String quoteIdentifier(String name) { return getQuoteChar() + name + getQuoteChar(); }

	public boolean isReadOnly() {
		try {
			return connection.isReadOnly();
		} catch (SQLException e) {
			return failed(e);
		}
	}

	public int getMaxIdentifierLength() {
		try {
			return connection.getMetaData().getMaxColumnNameLength();
		} catch (SQLException e) {
			failed(e);
			return 0;
		}
	}

	public String getProductName() {
		try {
			return connection.getMetaData().getDatabaseProductName();
		} catch (SQLException e) {
			failed(e);
			return "";
		}
	}

	public boolean supportsSchemas() {
		try {
			return connection.getMetaData().supportsSchemasInTableDefinitions();
		} catch (SQLException e) {
			return failed(e);
		}
	}

	public boolean supportsTransactions() {
		try {
			return connection.getMetaData().supportsTransactions();
		} catch (SQLException e) {
			return failed(e);
		}
	}

	public boolean supportsMultipleResults() {
		try {
			return connection.getMetaData().supportsMultipleResultSets();
		} catch (SQLException e) {
			return failed(e);
		}
	}

	public boolean supportsGeneratedKeys() {
		try {
			return connection.getMetaData().supportsGetGeneratedKeys();
		} catch (SQLException e) {
			return failed(e);
		}
	}
}
