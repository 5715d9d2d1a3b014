package fr.pcsoft.wdjava.database.hf.ddl;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.database.hf.IndexDdlBuilder;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Implémentation de l'interface {@link DatabaseDialect}, utilisée pour générer les instructions DDL.
 */
public class SqlScriptBuilder
		implements
			DatabaseDialect {
	private static final String[] keywords = {toChars(decode("")), toChars(decode("")), toChars(decode("")), toChars(decode("")),
			toChars(decode("")), toChars(decode("")), toChars(decode("")), toChars(decode("")),
			toChars(decode("")), toChars(decode("")), toChars(decode("")), toChars(decode("")), toChars(decode(""))};

	/**
	 * Convertit la valeur selon son type WinDev.
	 * 
	 * @param pValue La valeur à convertir.
	 * @param pWDType Le type WinDev de la valeur.
	 * @return La valeur convertie, ou la valeur d'origine pour les autres types.
	 */
	public static final Object applyConversion(Object pValue,int pWDType) {
		switch (pWDType) {
			case 11 :
				pValue=ByteUtils.decodeBytes(pValue.toString());
				break;
			case 14 :
				pValue=ByteUtils.decodeBlob(pValue.toString());
				break;
			case 34 :
				pValue=ByteUtils.decodeBinary(pValue.toString());
				break;
			default :
				break;
		}
		return pValue;
	}

	/**
	 * Renvoie la partie DDL de la description d'une colonne
	 * 
	 * @param pTable La table de la colonne.
	 * @param pColumn La colonne à traiter.
	 * @return Le DDL associé.
	 */
	public static final String describeColumn(TableDescriptor pTable,ColumnDescriptor pColumn) {
		StringBuffer xBuffer=new StringBuffer("");
		xBuffer.append(pColumn.getName(true,null)).append(" ");

		switch (pColumn.getType()) {
			case 2 :
			case 11 :
			case 12 :
			case 14 :
			case 17 :
			case 29 :
			case 34 :
			case 35 :
			case 39 :
			case 40 :
				xBuffer.append(keywords[4]);
				break;

			case 3 :
			case 4 :
			case 5 :
			case 9 :
			case 25 :
			case 26 :
			case 27 :
			case 36 :
			case 37 :
				xBuffer.append(keywords[8]);
				break;

			case 6 :
			case 7 :
			case 41 :
				xBuffer.append(keywords[6]);
				break;

			case 24 :
			case 38 :
				xBuffer.append(keywords[7]);
				break;

			case 28 :
			case 30 :
				xBuffer.append(keywords[3]);
				break;

			default :
				break;
		}
		if(pColumn.getDefaultValue()!=null&&!pColumn.isDefaultIgnored()){
			xBuffer.append(keywords[5]).append(pTable.getValueFormatter().formatValue(pColumn,pColumn.getDefaultValue(),0));
		}
		if(pColumn.isNotNull()){
			xBuffer.append(keywords[2]);
		}
		return xBuffer.toString();
	}

	public static final String prefixName(final String pString) {
		return keywords[12]+pString;
	}

	public static final String buildKeyClause(String pTableName,String pIndexName,String pColumnSuffix,String pLinkSuffix,int pColumnIndex) {
		StringBuffer xBuffer=new StringBuffer("");
		xBuffer.append(keywords[10]).append(pTableName).append(keywords[9]).append(pIndexName).append(pColumnSuffix).append(pLinkSuffix);

		// Un indice négatif signifie qu'aucun indice de colonne n'est ajouté
		if(pColumnIndex>-1){
			xBuffer.append(keywords[11]).append(pColumnIndex);
		}
		return xBuffer.toString();
	}

	public static final String buildRangeClause(String pTableName,String pIndexName,String pColumnSuffix,String pLinkSuffix,long pMinValue,long pMaxValue,String pCurrentMbCs,boolean pSplitCharset) {
		StringBuffer xBuffer=new StringBuffer("");
		xBuffer.append(keywords[10]).append(pTableName).append(keywords[9]).append(pIndexName).append(pColumnSuffix).append(pLinkSuffix).append(keywords[11]).append(pMinValue).append(keywords[1]).append(pMaxValue);
		return xBuffer.toString();
	}

	public static final String[] buildCreateStatements(TableDescriptor pTable) {
		LinkedList xList=new LinkedList();

		StringBuffer xBuffer=new StringBuffer(keywords[0]);
		xBuffer.append(pTable.getName(true,null)).append("");

		String xName;
		for(ColumnDescriptor xColumn : (Collection<ColumnDescriptor>)pTable.getColumns().values()){
			if(!xColumn.isVirtual()){
				xBuffer.append(describeColumn(pTable,xColumn));
				xBuffer.append(keywords[1]);
			}
			if(xColumn.isIndexed()){ // Colonne indexée
				xName=IndexDdlBuilder.buildIndexStatement(pTable,xColumn);
				if(xName!=null&&!xName.equals("")){
					xList.add(xName);
				}
			}
		}

		xName=xBuffer.toString().trim();

		// Retire le séparateur final éventuel
		if(xName.lastIndexOf(',')==xName.length()-1){
			xName=xName.substring(0,xName.length()-1);
		}
		xList.add(0,xName+"");

		return (String[])xList.toArray(new String[xList.size()]);
	}

	private static final char[] decode(String pText) {
		char[] xChars=pText.toCharArray();
		if(xChars.length==1){
			xChars[0]^=108;
		}
		return xChars;
	}

	private static final String toChars(char[] pChars) {
		final int xLength=pChars.length;
		for(int xI=0;xLength>xI;xI++){
			int xVal;
			switch(xI%5){
				case 0 :
					xVal=29;
					break;
				case 1 :
					xVal=2;
					break;
				case 2 :
					xVal=29;
					break;
				case 3 :
					xVal=6;
					break;
				default :
					xVal=108;
			}
			pChars[xI]^=xVal;
		}
		return new String(pChars).intern();
	}

}
