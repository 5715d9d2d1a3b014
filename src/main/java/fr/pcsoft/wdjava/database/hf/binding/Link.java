package fr.pcsoft.wdjava.database.hf.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.Table;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

/**
 * Lien vers une colonne d'une table, décrit par une expression donnant la table et la colonne.<br>
 */
public class Link implements Linkable
{
   private static final String SEPARATOR = unscramble(prepareKey(""));
   
   protected String            tableName  = null;
   protected String            fieldName  = null;
   /**
    * Nom de l'alias.
    */
   protected String            alias;
   private boolean             enabled    = true;

   protected static final WDChaine EMPTY_VALUE = new WDChaine(unscramble(prepareKey("")));
   
   /**
    * Constructeur par défaut.
    */
   public Link()
   {
      super();
   }
   /**
    * Constructeur.
    * @param p_sExpression Expression désignant la table et la colonne.
    */
   public Link(final String p_sExpression)
   {
      // On doit scinder l'expression
      if (p_sExpression!=null)
      {
         final String[] sParts=p_sExpression.split(SEPARATOR);
         if (sParts.length>1)
         {
            this.tableName=StringUtil.normalize(sParts[0].toLowerCase());
            this.fieldName=StringUtil.normalize(sParts[1].toLowerCase());
         }
      }
   }

   public Link(final String tableName,final String fieldName)
   {
      this.tableName=tableName;
      this.fieldName=fieldName;
   }
   
   private static String unscramble(char[] in)
   {
      final int length=in.length;
      for (int i=0;length>i;i++)
      {
         char c=in[i];
         final int k=(i%5);
         in[i]=(char)(c^((k==0)?115:(k==1)?23:(k==2)?15:(k==3)?12:40));
      }
      return new String(in).intern();
   }
   
   private static char[] prepareKey(String s)
   {
      char[] k=s.toCharArray();
      if (k.length==1)
      {
         k[0]^=(byte)40;
      }
      return k;
   }
   
   @Override
   public final Table getTable()
   {
      TableDescriptor cTable=WDHF_Contexte.getInstance().getTable(this.tableName);
      if (cTable==null)
      {
         // Seconde recherche si la table n'est pas trouvée directement
         cTable=WDHF_Contexte.getInstance().lookupTable(this.tableName);
         if (cTable==null)
            cTable=null;
      }
      return cTable;
   }
   
   protected String describe()
   {
      final StringBuffer sb=new StringBuffer(this.tableName);
      sb.append("").append(this.fieldName);
      return sb.toString();
   }
   
   @Override
   public void setEnabled(boolean enabled)
   {
      this.enabled=enabled;
   }
   
   @Override
   public boolean hasField(String fieldName)
   {
      boolean bOk=false;
      if (fieldName!=null && !fieldName.equals(""))
      {
         final TableDescriptor cTable=WDHF_Contexte.getInstance().findTable(fieldName, false);
         if (cTable!=null && StringUtil.compare(cTable.getName(),getTableName(), 20)==0)
         {
            bOk=true;
         }
      }
      return bOk;
   }
   
   @Override
   public void clear()
   {
      this.tableName=null;
      this.fieldName=null;
      this.alias=null;
   }
   
   @Override
   public void setTable(final String tableName)
   {
      this.tableName=StringUtil.normalize(tableName.toLowerCase());
      setEnabled(getTable()!=null);
      this.alias=null;
   }
   
   @Override
   public WDObjet getValue()
   {
      WDObjet wdObj=null;
      final Column cellule=findColumn();
      if (cellule!=null)
         wdObj=((WDObjet)cellule).getValeur();
      else
         wdObj=EMPTY_VALUE;
      return wdObj;
   }
   
   @Override
   public void setField(final String fieldName)
   {
      this.fieldName=StringUtil.normalize(fieldName.toLowerCase());
      final TableDescriptor cTable=(TableDescriptor)resolveTable();
      setEnabled(cTable!=null && ((ColumnDescriptor)cTable.getColumn(fieldName))!=null);
      this.alias=null;
   }

   /**
    * Définit l'alias d'un lien. 
    * 
    * @param p_sAlias Alias du lien.
    */
   public void setAlias(final String p_sAlias)
   {
      this.alias=p_sAlias;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isCompound()
   {
      return false;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public String getFieldName()
   {
      return this.fieldName;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public Column getColumn()
   {
      return findColumn();
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public Column findColumn()
   {
      Column celluleATrouver=null;
      final TableDescriptor cTable=(TableDescriptor)getTable();
      if (cTable!=null)
         celluleATrouver=cTable.getColumn(this.fieldName);
      return celluleATrouver;
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final String getTableName()
   {
      return this.tableName;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public String getDisplayName()
   {
      return (this.alias!=null)?this.alias:describe();
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isEnabled()
   {
      return this.enabled;
   }

   public Table resolveTable()
   {
      return getTable();
   }
}
