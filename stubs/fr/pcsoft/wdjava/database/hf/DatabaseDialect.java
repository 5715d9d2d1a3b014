// Stand-in for the runtime's SQL dialect contract (missing from the first commit).
package fr.pcsoft.wdjava.database.hf;

/** What writes a database's SQL: SqlScriptBuilder (SQLite) and the JDBC dialects; it asks for no method of its own. */
public interface DatabaseDialect {
}
