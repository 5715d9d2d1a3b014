package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.requete.parsing.JdbcQueryParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Dialecte utilisé avec une connexion JDBC.
 */
public class JdbcDialect
		extends AbstractDialect
		implements DatabaseDialect {

	private final static String identifierFormat;
	private final static String[] sqlFragments;
	private final static int MAGIC_KEY = 127;

	static {
		String[] as = new String[42];
		identifierFormat = decodeChars(encodeChars(""));
		as[0] = decodeChars(encodeChars(""));
		as[1] = decodeChars(encodeChars(""));
		as[2] = decodeChars(encodeChars(""));
		as[3] = decodeChars(encodeChars(""));
		as[4] = decodeChars(encodeChars(""));
		as[5] = decodeChars(encodeChars(""));
		as[6] = decodeChars(encodeChars(""));
		as[7] = decodeChars(encodeChars(""));
		as[8] = decodeChars(encodeChars(""));
		as[9] = decodeChars(encodeChars(""));
		as[10] = decodeChars(encodeChars(""));
		as[11] = decodeChars(encodeChars(""));
		as[12] = decodeChars(encodeChars(""));
		as[13] = decodeChars(encodeChars(""));
		as[14] = decodeChars(encodeChars(""));
		as[15] = decodeChars(encodeChars(""));
		as[16] = decodeChars(encodeChars(""));
		as[17] = decodeChars(encodeChars(""));
		as[18] = decodeChars(encodeChars(""));
		as[19] = decodeChars(encodeChars(""));
		as[20] = decodeChars(encodeChars(""));
		as[21] = decodeChars(encodeChars(""));
		as[22] = decodeChars(encodeChars(""));
		as[23] = decodeChars(encodeChars(""));
		as[24] = decodeChars(encodeChars(""));
		as[25] = decodeChars(encodeChars(""));
		as[26] = decodeChars(encodeChars(""));
		as[27] = decodeChars(encodeChars(""));
		as[28] = decodeChars(encodeChars(""));
		as[29] = decodeChars(encodeChars(""));
		as[30] = decodeChars(encodeChars(""));
		as[31] = decodeChars(encodeChars(""));
		as[32] = decodeChars(encodeChars(""));
		as[33] = decodeChars(encodeChars(""));
		as[34] = decodeChars(encodeChars(""));
		as[35] = decodeChars(encodeChars(""));
		as[36] = decodeChars(encodeChars(""));
		as[37] = decodeChars(encodeChars(""));
		as[38] = decodeChars(encodeChars(""));
		as[39] = decodeChars(encodeChars(""));
		as[40] = decodeChars(encodeChars(""));
		as[41] = decodeChars(encodeChars(""));
		sqlFragments = as;
	}

	/**
	 * Decode chars of Strings used by JdbcDialect.
	 * @param as Strings encoded
	 * @return String decoded
	 */
	private static String decodeChars(char[] as) {
		int iIndex = 0;
		int iLen = as.length;

		while (iLen > iIndex) {
			char ch = as[iIndex];
			int key = 0;

			switch (iIndex % 5) {
			case 0:
				key = 13;
				break;
			case 1:
				key = 50;
				break;
			case 2:
				key = 36;
				break;
			case 3:
				key = 62;
				break;
			default:
				key = 127;
			}
			as[iIndex] = (char) (ch ^ key);
			iIndex++;
		}
		return new String(as).intern();
	}

	/**
	 * Encode chars of Strings used by JdbcDialect.
	 * @param str String to encode
	 * @return Strings encoded
	 */
	private static char[] encodeChars(String str) {
		char[] as = str.toCharArray();
		//
		if (as.length == 1) {
			as[0] ^= MAGIC_KEY;
		}
		return as;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	protected Object getTimestampValue(ColumnDescriptor cd, ResultSet rs, int columnIndex) throws SQLException {
		return rs.getTimestamp(columnIndex);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String getSqlTypeName(int iSqlType) {
		String strName;
		switch (iSqlType) {
		case 50:
		case 51: {
			strName = sqlFragments[3];
			break;
		}
		case 54:
		case 55: {
			strName = sqlFragments[2];
			break;
		}
		default:
			strName = super.getSqlTypeName(iSqlType);
		}
		return strName;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String buildColumnAlias(String nm, String alias) {
		return new StringBuffer(sqlFragments[5]).append(alias).append(sqlFragments[4]).append(nm).append(sqlFragments[7]).append(alias).append(sqlFragments[6]).toString();
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String buildSelectClause(String champs, String from, String jointTables, String where, int topClause) {
		StringBuffer sbResult = new StringBuffer("");

		if (topClause > -1) {
			sbResult.append(sqlFragments[14]).append(topClause);
		} else {
			sbResult.append(sqlFragments[13]);
		}
		sbResult.append(champs).append(sqlFragments[15]).append(from).append(jointTables).append(where);
		return sbResult.toString();
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String buildLimitedSelect(String champs, String from, String jointTables, String where, long posDepart, long nombreLigne, String colonneTriString, boolean sensTriASC) {
		return (posDepart == 0) ? buildSelectClause(champs, from, jointTables, where, (int) nombreLigne) : "";
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public boolean hasDefaultValue(TableDescriptor td, ColumnDescriptor cd) {
		return false;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public boolean openConnection(String strName, String strUser, String strPassword, String strCatalogue, String strHost) {
		boolean bResult = super.openConnection(strName, strUser, strPassword, strCatalogue, strHost);
		//
		if (bResult) {
			try {
				Connection cnx = connection;
				if (cnx != null
						&& connection.getMetaData().supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_UNCOMMITTED)) {
					connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
				}
			} catch (SQLException e) {
				WDErreurManager.reportError(Messages.formatMessage2(sqlFragments[8], strName, strCatalogue) + "\n" + Messages.formatMessage3(sqlFragments[9], strCatalogue, String.valueOf(e.getErrorCode()), e.getMessage()));
			}
		}
		return bResult;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public boolean executeWithParams(String sqlStatement, Object[] params) {
		return super.executeWithParams(sqlStatement, params);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public long executeLongQuery(TableDescriptor td, ColumnDescriptor cd) {
		Statement stmt = null;
		StringBuffer sbSQL;

		long iResult = -1;
		try {
			sbSQL = new StringBuffer();
			sbSQL.append(sqlFragments[11]).append(cd.getName(true, this)).append(sqlFragments[10]).append(td.getName(true, this));
			stmt = connection.createStatement();
			stmt.executeQuery(sbSQL.toString());
			iResult = (stmt.getResultSet().next()) ? stmt.getResultSet().getLong(1) : 0;
		} catch (SQLException e) {
			lastErrorCode = e.getErrorCode();
			lastErrorMessage = e.getLocalizedMessage();
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					lastErrorCode = e.getErrorCode();
					lastErrorMessage = e.getLocalizedMessage();
					// Un échec de fermeture invalide le résultat
					return -1;
				}
			}
		}
		return iResult;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String quoteIdentifier(String strName) {
		String strChar = getQuoteChar();
		//
		String strUnquoted = (strChar == null || strChar.equals("") || !strName.startsWith(strChar) || !strName.endsWith(strChar) || strName.length() <= 1) ? strName
				: strName.substring(1, strName.length() - 1);
		return StringUtil.format(identifierFormat, new String[] {
				strUnquoted, strName
		});
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public boolean isReadOnly() {
		return false;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String[] buildCreateTableStatements(TableDescriptor td) {

		ArrayList<String> listRequetes = new ArrayList<String>();

		StringBuffer sbRequeteCreate = new StringBuffer(sqlFragments[1]);
		sbRequeteCreate.append(td.getName(true, this)).append("");
		for (ColumnDescriptor cd : (Collection<ColumnDescriptor>) td.getColumns().values()) {
			if (!cd.isVirtual()) {
				String colDef = buildColumnDefinition(td, cd);
				sbRequeteCreate.append(colDef);
				sbRequeteCreate.append(sqlFragments[0]);
			}
			//
			String ctrInteg = buildConstraint(td, cd);
			if (ctrInteg != null && !ctrInteg.equals("")) {
				listRequetes.add(ctrInteg.toString());
			}
		}
		String createRequete = sbRequeteCreate.toString().trim();
		// Retire la virgule finale
		if (createRequete.lastIndexOf(',') == createRequete.length() - 1) {
			createRequete = createRequete.substring(0, createRequete.length() - 1);
		}
		createRequete += "";
		listRequetes.add(0, createRequete);
		//
		listRequetes.trimToSize();

		String[] arrRequetes = new String[listRequetes.size()];
		int i = 0;
		for (String requete : listRequetes) {
			arrRequetes[i] = requete;
			i++;
		}
		return arrRequetes;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String buildColumnDefinition(TableDescriptor td, ColumnDescriptor cd) {

		StringBuffer sbDefinition = new StringBuffer("");
		sbDefinition.append(cd.getName(true, this)).append(" ");

		switch (cd.getType()) {
		case 38:
			sbDefinition.append(sqlFragments[23]);
			break;
		case 30:
			sbDefinition.append(sqlFragments[25]);
			break;
		case 37:
			sbDefinition.append(sqlFragments[22]);
			break;
		case 36:
			sbDefinition.append(sqlFragments[28]);
			break;
		case 35:
			sbDefinition.append(sqlFragments[30]);
			break;
		case 34:
		case 11:
		case 14:
			sbDefinition.append(sqlFragments[37]);
			break;
		case 24:
			sbDefinition.append(sqlFragments[26]);
			break;
		case 29:
		case 40:
			sbDefinition.append(sqlFragments[31]);
			break;
		case 9:
			sbDefinition.append(sqlFragments[29]);
			break;
		case 3:
			sbDefinition.append(sqlFragments[29]);
			break;
		case 2:
		case 39:
			sbDefinition.append(sqlFragments[27]).append(cd.getSize()).append("");
			break;
		case 4:
			sbDefinition.append(sqlFragments[38]);
			break;
		case 28:
			sbDefinition.append(sqlFragments[33]).append(cd.getSize()).append("");
			break;
		case 17:
			sbDefinition.append(sqlFragments[32]);
			break;
		case 5:
		case 26:
			sbDefinition.append(sqlFragments[35]);
			break;
		case 7:
		case 41:
			sbDefinition.append(sqlFragments[40]);
			break;
		case 6:
			sbDefinition.append(sqlFragments[24]);
			break;
		case 25:
		case 27:
			sbDefinition.append(sqlFragments[30]);
			break;
		case 12:
			sbDefinition.append(sqlFragments[34]);
			break;
		}

		if (cd.getDefaultValue() != null && !cd.isDefaultIgnored()) {
			sbDefinition.append(sqlFragments[39]).append(formatValue(cd, cd.getDefaultValue(), 0));
		}

		if (!cd.isNullable() && !cd.isOptional()) {
			sbDefinition.append(sqlFragments[36]);
		}

		return sbDefinition.toString();
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public int getMaxIdentifierLength() {
		return 0;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public QueryParser createQueryParser() {
		return new JdbcQueryParser(this);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public Object getNullValue() {
		return null;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String getProductName() {
		return sqlFragments[41];
	}

	public String getEscapeClause() {
		return sqlFragments[12];
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public boolean supportsSchemas() {
		return false;
	}

	public static String wrapFragment(String fragment, int type) {
		StringBuffer sbWrappedFragment = new StringBuffer();
		switch (type) {
		case 34:
			sbWrappedFragment.append(sqlFragments[19]).append(fragment).append(sqlFragments[18]);
			break;
		case 11:
			sbWrappedFragment.append(sqlFragments[21]).append(fragment).append(sqlFragments[16]);
			break;
		case 14:
			sbWrappedFragment.append(sqlFragments[17]).append(fragment).append(sqlFragments[20]);
		}
		String mux = sbWrappedFragment.toString();
		return mux;
	}
}
