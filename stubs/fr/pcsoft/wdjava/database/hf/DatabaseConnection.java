// Stand-in for the runtime's base of database connections (missing from the first commit).
package fr.pcsoft.wdjava.database.hf;

/** A connection to a database (database/hf/ddl/SqliteDatabase is the one the app has); it keeps the last error. */
public abstract class DatabaseConnection {
	protected int lastErrorCode;
	protected String lastErrorMessage = "";
	protected String databaseName;

	/** What the last failed statement gave. */
	public String getLastErrorMessage() {
		return lastErrorMessage;
	}

	/** A statement went through: the last error is forgotten. */
	protected void transactionDone() {
		lastErrorCode = 0;
		lastErrorMessage = "";
	}

	public void release() {
		databaseName = null;
	}

	/** The SQL type of a type code, by the families the connection reads (integers, reals, binaries, text). */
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

	public abstract boolean open(String base, String utilisateur, String motDePasse, String serveur, String port);

	public abstract boolean close();

	public abstract void closeAll();

	public abstract boolean isOpen();

	public abstract boolean isConnected();

	public abstract boolean isSupported();

	public abstract String getName();

	public abstract boolean query(String requete, boolean lire);

	public abstract boolean execute(String requete, Object[] parametres);

	public abstract boolean execute(String requete, int type, Object[] parametres);

	public abstract boolean execute(String requete, int type);

	public abstract boolean executeAll(String[] requetes);

	public abstract int fetchRows(Table table, RowBuffer lignes);

	public abstract Object[] fetchRow(Object[] colonnes, int nombre, int ligne);

	public abstract Integer scalarInt(int colonne, boolean fermer);

	public abstract long nextId(Table table, Column colonne);

	public abstract Object getLastInsertId();

	public abstract int getErrorCode();

	public abstract boolean isTransactional();

	public abstract boolean beginTransaction();

	public abstract boolean commit();

	public abstract boolean rollback();

	public abstract String identity(String colonneQualifiee, String colonne);

	public abstract String buildKeyClause(String optimisation, String clePrimaire, String clauseCle, String fin, int nombreCles);

	public abstract String buildRangeClause(String optimisation, String clePrimaire, String clauseCle1, String clauseCle2,
			long nombre1, long nombre2, String fin, boolean sansClePrimaire);

	public abstract boolean isColumnSupported(Table table, Column colonne);

	public abstract String prefixName(String nom);

	public abstract Object applyConversion(Object valeur, int type);

	public abstract String getSeparator();

	public abstract String getIdentityType();

	public abstract String[] buildCreateStatements(Table table);

	public abstract String getColumnDefinition(Table table, Column colonne);
}
