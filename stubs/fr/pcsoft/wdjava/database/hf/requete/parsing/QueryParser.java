// Stand-in for the runtime's SQL query parser (missing from the first commit).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** Reads the SQL queries of a dialect; no project line asks it for anything. */
public abstract class QueryParser {
}
