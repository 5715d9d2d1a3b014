package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;

import java.util.Iterator;

/**
 * Dialect stub: only column lists and qualified names are built
 */
public class StubDialect extends AbstractDialect implements DatabaseDialect {
	private static final String[]	P													=	{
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
	};

	private static String decode(char[] data) {
		int size=data.length;
		for (int i=0;size>i;i++) {
			char c=data[i];
			int key;
			switch (i % 0x5) {
				case 0x0:
					key=0x8;
					break;
				case 0x1:
					key=0x3e;
					break;
				case 0x2:
					key=0x16;
					break;
				case 0x3:
					key=0x38;
					break;
				default:
					key=0xc;
					break;
			}
			data[i]=(char)(key^c);
		}
		return new String(data).intern();
	}

	private static char[] prepare(String value) {
		char[] data=value.toCharArray();
		if (data.length==1) {
			data[0]^=0xc;
		}
		return data;
	}

	@Override
	public String listColumnNames(TableDescriptor rel) {
		StringBuffer sb=new StringBuffer(" ");
		int count=0;
		Iterator columnIt=rel.getColumns().keySet().iterator();
		while (columnIt.hasNext()) {
			if (count>0) {
				sb.append("");
			}
			sb.append("").append(columnIt.next()).append("");
			count++;
		}
		return sb.toString();
	}

	@Override
	public String buildQualifiedName(String dbName,String tableName,String relName,String columnName,int aliasId) {
		StringBuffer sb=new StringBuffer("");
		sb.append(P[2]).append(dbName).append(P[1]).append(tableName).append(relName).append(columnName).append(P[3]).append(aliasId).append(P[0]);
		return sb.toString();
	}

	@Override
	public boolean isAutoIncrement(TableDescriptor tableMeta,ColumnDescriptor columnMeta) {
		return false;
	}

	@Override
	public long fetchSequenceValue(TableDescriptor tableMeta,ColumnDescriptor columnMeta) {
		return 0;
	}

	@Override
	public int classifyError() {
		return 0;
	}

	@Override
	public String getDriverClassName() {
		return P[4];
	}

	@Override
	public String[] buildCreateTable(TableDescriptor tableMeta) {
		return null;
	}

	@Override
	public String buildColumnDefinition(TableDescriptor tableMeta,ColumnDescriptor columnMeta) {
		return null;
	}

	@Override
	public String prefixName(String relationName) {
		return null;
	}

	public String getUrlPrefix() {
		return P[5];
	}

	@Override
	public String buildRangeClause(String dbName,String tableName,String relName,String columnName,long lowerBound,long upperBound,String compareOp,boolean ignoreCase) {
		return null;
	}

	@Override
	public boolean supportsGeneratedKeys() {
		return false;
	}
}
