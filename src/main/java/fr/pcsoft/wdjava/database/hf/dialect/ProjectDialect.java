package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.ddl.SqlScriptBuilder;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

public class ProjectDialect extends AbstractDialect implements DatabaseDialect {
	private static final String[]	P	=	{
		/* 0 */
		decode(prepare("")),
		/* 1 */
		decode(prepare("")),
		/* 2 */
		decode(prepare("")),
		/* 3 */
		decode(prepare("")),
		/* 4 */
		decode(prepare("")),
		/* 5 */
		decode(prepare("")),
		/* 6 */
		decode(prepare("")),
		/* 7 */
		decode(prepare("")),
		/* 8 */
		decode(prepare("")),
		/* 9 */
		decode(prepare("")),
		/* 10 */
		decode(prepare("")),
		/* 11 */
		decode(prepare("")),
	};

	private static String decode(char[] data) {
		int size=data.length;
		for (int i=0;size>i;i++) {
			char c=data[i];
			int key;
			switch (i % 0x5) {
				case 0x0:
					key=0x69;
					break;
				case 0x1:
					key=0x72;
					break;
				case 0x2:
					key=0x14;
					break;
				case 0x3:
					key=0x50;
					break;
				default:
					key=0x4;
					break;
			}
			data[i]=(char)(key^c);
		}
		return new String(data).intern();
	}

	private static char[] prepare(String value) {
		char[] data=value.toCharArray();
		if (data.length==1) {
			data[0]^=0x4;
		}
		return data;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.dialect.AbstractDialect#classifyException(java.sql.SQLException)
	 */
	@Override
	protected int classifyException(SQLException ex) {
		int tc;
		String exPartial=ex.getMessage().toLowerCase();
		if (exPartial.startsWith(P[2])) {
			tc=70018;
		} else if (exPartial.indexOf(P[1])<0) {
			tc=99;
		} else {
			tc=1;
		}
		return tc;
	}

	@Override
	public Object convertValue(Object aValue,int fromId) {
		return SqlScriptBuilder.applyConversion(aValue,fromId);
	}

	@Override
	public String getTypeName(int ID) {
		String ret=null;
		switch (ID) {
			case 42:
			case 44:
			{
				ret=P[0];
			}
			break;
			default:
				ret=super.getTypeName(ID);
		}
		;
		return ret;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.DatabaseDialect#buildQualifiedName(java.lang.String, java.lang.String, java.lang.String, java.lang.String, int)
	 */
	@Override
	public String buildQualifiedName(String dbName,String tableName,String relName,String columnName,int aliasId) {
		return SqlScriptBuilder.buildKeyClause(dbName,tableName,relName,columnName,aliasId);
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.DatabaseDialect#buildRangeClause(java.lang.String, java.lang.String, java.lang.String, java.lang.String, long, long, java.lang.String, boolean)
	 */
	@Override
	public String buildRangeClause(String dbName,String tableName,String relName,String columnName,long beginCode,long endCode,String compareOp,boolean ignoreCase) {
		return SqlScriptBuilder.buildRangeClause(dbName,tableName,relName,columnName,beginCode,endCode,compareOp,ignoreCase);
	}

	@Override
	public boolean supportsMultipleResults() {
		return false;
	}

	@Override
	public String prefixName(String relationName) {
		return SqlScriptBuilder.prefixName(relationName);
	}

	@Override
	public String getDriverClassName() {
		return P[6];
	}

	@Override
	public boolean supportsGeneratedKeys() {
		return true;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.DatabaseDialect#buildCreateTable(fr.pcsoft.wdjava.database.hf.TableDescriptor)
	 */
	@Override
	public String[] buildCreateTable(TableDescriptor tableMeta) {
		String[] result=SqlScriptBuilder.buildCreateStatements(tableMeta);
		return result;
	}

	@Override
	public boolean supportsTransactions() {
		return false;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.DatabaseDialect#buildColumnDefinition(fr.pcsoft.wdjava.database.hf.TableDescriptor, fr.pcsoft.wdjava.database.hf.ColumnDescriptor)
	 */
	@Override
	public String buildColumnDefinition(TableDescriptor tableMeta,ColumnDescriptor columnMeta) {
		return SqlScriptBuilder.describeColumn(tableMeta,columnMeta);
	}

	@Override
	public boolean isAutoIncrement(TableDescriptor tableMeta,ColumnDescriptor columnMeta) {
		StringBuffer sSchema=new StringBuffer();
		sSchema.append(P[5]).append(columnMeta.getQualifiedName(true,this));
		sSchema.append(P[3]).append(tableMeta.getQualifiedName(true,this)).append(P[4]);
		boolean autoIncrementFlag=false;
		Statement cmd=null;
		try {
			cmd=connection.createStatement();
			cmd.executeQuery(sSchema.toString());
			ResultSet rs=cmd.getResultSet();
			ResultSetMetaData rsMetaData=rs.getMetaData();
			autoIncrementFlag=rsMetaData.isAutoIncrement(1);
		} catch (SQLException e) {
			this.lastErrorCode=e.getErrorCode();
			this.lastErrorMessage=e.getLocalizedMessage();
			return autoIncrementFlag;
		} finally {
			try {
				if (cmd!=null) cmd.close();
			} catch (SQLException e) {
				this.lastErrorCode=e.getErrorCode();
				this.lastErrorMessage=e.getLocalizedMessage();
			}
		}
		return autoIncrementFlag;
	}

	@Override
	public boolean hasTable(String dbName,String domain,String tableName,String requestName,String donnotUse) {
		String dbFilter=requestName;
		if (dbName.equals("")) {
			if (requestName.equals("")) {
				requestName=WDProjet.getInstance().getNomApplication()+P[10];
			}
			;
			if (requestName.indexOf('.')==-1) {
				requestName+=P[10];
			}
			;
			dbName=P[11]+requestName;
			dbFilter=requestName;
		} else if (!dbName.toLowerCase().startsWith(P[9])) {
			dbName=P[11]+dbName;
		}
		return super.hasTable(dbName,domain,tableName,dbFilter,donnotUse);
	}

	@Override
	public int classifyError() {
		return this.lastErrorCode;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.DatabaseDialect#fetchSequenceValue(fr.pcsoft.wdjava.database.hf.TableDescriptor, fr.pcsoft.wdjava.database.hf.ColumnDescriptor)
	 */
	@Override
	public long fetchSequenceValue(TableDescriptor tableMeta,ColumnDescriptor columnMeta) {
		Statement cmd=null;
		long computedValue=-1;
		try {
			StringBuffer sSchema=new StringBuffer();
			sSchema.append(P[8]).append(columnMeta.getQualifiedName(true,this));
			sSchema.append(P[7]).append(tableMeta.getQualifiedName(true,this));
			cmd=connection.createStatement();
			cmd.executeQuery(sSchema.toString());
			if (cmd.getResultSet().next()) {
				return cmd.getResultSet().getLong(1);
			} else {
				return 0;
			}
		} catch (SQLException e) {
			this.lastErrorCode=e.getErrorCode();
			this.lastErrorMessage=e.getLocalizedMessage();
			return computedValue;
		} finally {
			try {
				if (cmd!=null) cmd.close();
			} catch (SQLException e) {
				this.lastErrorCode=e.getErrorCode();
				this.lastErrorMessage=e.getLocalizedMessage();
				// a failed close reports -1, whatever was read
				return computedValue;
			}
		}
	}
}
