// Stand-in for the runtime's SQL query parser of the generic JDBC dialect (missing from the first commit).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.hf.dialect.JdbcDialect;

public class JdbcQueryParser extends QueryParser {
	private final JdbcDialect dialect;

	public JdbcQueryParser(JdbcDialect dialect) {
		this.dialect = dialect;
	}
}
