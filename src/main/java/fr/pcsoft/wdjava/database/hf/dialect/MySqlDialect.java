package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Iterator;

/**
 * Dialect for the MySql database engine
 */
public class MySqlDialect extends AbstractDialect implements DatabaseDialect {
	private static final String[]	P											=	{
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
		/* 12 */
		decode(prepare("")),
		/* 13 */
		decode(prepare("")),
		/* 14 */
		decode(prepare("")),
		/* 15 */
		decode(prepare("")),
		/* 16 */
		decode(prepare("")),
		/* 17 */
		decode(prepare("")),
		/* 18 */
		decode(prepare("")),
		/* 19 */
		decode(prepare("")),
		/* 20 */
		decode(prepare("")),
		/* 21 */
		decode(prepare("")),
		/* 22 */
		decode(prepare("")),
		/* 23 */
		decode(prepare("")),
		/* 24 */
		decode(prepare("")),
		/* 25 */
		decode(prepare("")),
		/* 26 */
		decode(prepare("")),
		/* 27 */
		decode(prepare("")),
		/* 28 */
		decode(prepare("")),
		/* 29 */
		decode(prepare("")),
		/* 30 */
		decode(prepare("")),
		/* 31 */
		decode(prepare("")),
		/* 32 */
		decode(prepare("")),
		/* 33 */
		decode(prepare("")),
		/* 34 */
		decode(prepare("")),
		/* 35 */
		decode(prepare("")),
		/* 36 */
		decode(prepare("")),
		/* 37 */
		decode(prepare("")),
		/* 38 */
		decode(prepare("")),
	};

	private static String decode(char[] data) {
		int size=data.length;
		for (int i=0;size>i;i++) {
			char c=data[i];
			int key;
			switch (i % 0x5) {
				case 0x0:
					key=0x1c;
					break;
				case 0x1:
					key=0x7d;
					break;
				case 0x2:
					key=0x4f;
					break;
				case 0x3:
					key=0x1b;
					break;
				default:
					key=0x63;
					break;
			}
			data[i]=(char)(key^c);
		}
		return new String(data).intern();
	}

	private static char[] prepare(String value) {
		char[] data=value.toCharArray();
		if (data.length==1) {
			data[0]^=0x63;
		}
		return data;
	}

	@Override
	public String getDriverClassName() {
		return P[12];
	}

	@Override
	public String[] buildCreateTable(TableDescriptor tableMeta) {
		StringBuffer sQuery=new StringBuffer(P[8]);
		sQuery.append(tableMeta.getQualifiedName(true,this)).append("");
		StringBuffer sConstraints=new StringBuffer();
		boolean hasPrimary=false;
		boolean first;
		ColumnDescriptor fldMeta;
		Iterator<ColumnDescriptor> colIt=((Collection<ColumnDescriptor>)tableMeta.getColumns().values()).iterator();
		while (colIt.hasNext()) {
			first=false;
			fldMeta=colIt.next();
			if (!fldMeta.isComposite()) {
				sQuery.append(buildColumnDefinition(tableMeta,fldMeta));
				sQuery.append(P[1]);
			}
			if (fldMeta.isPrimaryKey()) {
				if (hasPrimary==false) {
					sConstraints.append(P[7]);
					hasPrimary=true;
				} else {
					sConstraints.append(P[6]);
				}
			} else if (fldMeta.isKey()) {
				if (hasPrimary==false && !tableMeta.hasPrimaryKey()) {
					sConstraints.append(P[7]);
					hasPrimary=true;
				} else {
					sConstraints.append(P[6]);
				}
			} else if (fldMeta.getIndexType()==1) {
				sConstraints.append(P[6]);
			} else if (fldMeta.getIndexType()==2) {
				sConstraints.append(P[4]);
			}
			if (fldMeta.isComposite()) {
				sConstraints.append(fldMeta.getQualifiedName(true,this)).append("");
				Iterator relIt=fldMeta.getComponents().keySet().iterator();
				while (relIt.hasNext()) {
					if (first) {
						sConstraints.append(P[1]);
					}
					sConstraints.append((String)relIt.next());
					first=true;
				}
				sConstraints.append("");
			} else if (fldMeta.isIndexed()||fldMeta.isPrimaryKey()) {
				sConstraints.append("").append(fldMeta.getQualifiedName(true,this));
				int idxType=fldMeta.getType();
				if (idxType==2||idxType==39) {
					int fldLength=fldMeta.getSize();
					if (fldLength>256) {
						sConstraints.append("").append(fldLength).append(P[5]);
					} else {
						sConstraints.append("");
					}
				} else {
					sConstraints.append("");
				}
			}
			;
		}
		String sConstraintDecls=sConstraints.toString().trim();
		String sFieldDecls=sQuery.toString().trim();
		if (sFieldDecls.lastIndexOf(',')==sFieldDecls.length()-1) {
			sFieldDecls=sFieldDecls.substring(0,sFieldDecls.length()-1);
		}
		return new String[] {
			sFieldDecls+sConstraintDecls+""
		};
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.DatabaseDialect#buildColumnDefinition(fr.pcsoft.wdjava.database.hf.TableDescriptor, fr.pcsoft.wdjava.database.hf.ColumnDescriptor)
	 */
	@Override
	public String buildColumnDefinition(TableDescriptor tableMeta,ColumnDescriptor col) {
		boolean buildDecl=true;
		StringBuffer sSchema=new StringBuffer("");
		sSchema.append(col.getQualifiedName(true,this)).append(" ");
		int idxType=col.getType();
		int fldLength;
		switch (idxType) {
			case 2:
			case 39:
			{
				fldLength=col.getSize();
				if (fldLength>256) {
					sSchema.append(P[31]);
					buildDecl=false;
				} else {
					sSchema.append(P[32]).append(fldLength).append("");
				}
			}
			break;
			case 3:
			{
				sSchema.append(P[28]);
			}
			break;
			case 4:
			{
				sSchema.append(P[22]);
			}
			break;
			case 5:
			{
				sSchema.append(P[13]);
			}
			break;
			case 6:
			{
				sSchema.append(P[26]);
			}
			break;
			case 7:
			case 41:
			{
				sSchema.append(P[14]);
			}
			break;
			case 9:
			{
				sSchema.append(P[15]);
			}
			break;
			case 11:
			{
				sSchema.append(P[18]);
			}
			break;
			case 12:
			{
				sSchema.append(P[27]);
			}
			break;
			case 14:
			{
				sSchema.append(P[25]);
			}
			break;
			case 17:
			{
				sSchema.append(P[33]);
			}
			break;
			case 24:
			{
				sSchema.append(P[21]);
				buildDecl=false;
			}
			break;
			case 25:
			{
				sSchema.append(P[29]);
			}
			break;
			case 26:
			{
				sSchema.append(P[30]);
			}
			break;
			case 27:
			{
				sSchema.append(P[35]);
			}
			break;
			case 28:
			{
				fldLength=col.getSize();
				sSchema.append(P[32]).append(fldLength).append("");
			}
			break;
			case 29:
			case 40:
			{
				sSchema.append(P[23]);
			}
			break;
			case 30:
			{
				sSchema.append(P[20]);
			}
			break;
			case 34:
			{
				sSchema.append(P[34]);
			}
			break;
			case 35:
			{
				sSchema.append(P[13]);
			}
			break;
			case 36:
			{
				sSchema.append(P[19]);
			}
			break;
			case 37:
			{
				sSchema.append(P[22]);
			}
			break;
			case 38:
			{
				sSchema.append(P[24]);
				buildDecl=false;
			}
			break;
			default:
				break;
		}
		;
		if (col.getDefaultValue()!=null&&buildDecl) {
			sSchema.append(P[17]).append(formatValue(col,col.getDefaultValue(),0));
		} else if (col.isNullable()) {
			sSchema.append(P[16]);
		}
		;
		return sSchema.toString();
	}

	@Override
	public String prefixName(String relationName) {
		return P[38]+relationName;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.DatabaseDialect#buildQualifiedName(java.lang.String, java.lang.String, java.lang.String, java.lang.String, int)
	 */
	@Override
	public String buildQualifiedName(String dbName,String tableName,String relName,String columnName,int aliasId) {
		StringBuffer sb=new StringBuffer("");
		sb.append(P[3]).append(dbName).append(P[2]).append(tableName).append(relName).append(columnName);
		if (aliasId>-1) {
			sb.append(P[0]).append(aliasId);
		}
		return sb.toString();
	}

	public String getUrlPrefix() {
		return P[9];
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.DatabaseDialect#buildRangeClause(java.lang.String, java.lang.String, java.lang.String, java.lang.String, long, long, java.lang.String, boolean)
	 */
	@Override
	public String buildRangeClause(String dbName,String tableName,String relName,String columnName,long beginCode,long endCode,String compareOp,boolean ignoreCase) {
		StringBuffer sb=new StringBuffer("");
		sb.append(P[3]).append(dbName).append(P[2]).append(tableName).append(relName).append(columnName).append(P[0]).append(beginCode).append(P[1]).append(endCode);
		return sb.toString();
	}

	@Override
	public boolean supportsGeneratedKeys() {
		return true;
	}

	@Override
	public boolean isAutoIncrement(TableDescriptor tableMeta,ColumnDescriptor columnMeta) {
		StringBuffer sSchema=new StringBuffer();
		sSchema.append(P[11]).append(columnMeta.getQualifiedName(true,this));
		sSchema.append(P[2]).append(tableMeta.getQualifiedName(true,this)).append(P[10]);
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
	public int classifyError() {
		int coded;
		switch (this.lastErrorCode) {
			case 1062:
			{
				coded=1;
			}
			break;
			case 1146:
			{
				coded=70018;
			}
			break;
			case 1054:
			{
				coded=3;
			}
			break;
			default:
			{
				coded=99;
			}
		}
		return coded;
	}

	@Override
	public boolean hasIndex(String query,int index) {
		return super.hasIndex((index>0)?query+P[0]+index:query,index);
	}

	@Override
	public long fetchSequenceValue(TableDescriptor tableMeta,ColumnDescriptor columnMeta) {
		Statement cmd=null;
		long computedValue=-1;
		try {
			StringBuffer sSchema=new StringBuffer();
			sSchema.append(P[36]).append(columnMeta.getQualifiedName(true,this));
			sSchema.append(P[37]).append(tableMeta.getQualifiedName(true,this));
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
