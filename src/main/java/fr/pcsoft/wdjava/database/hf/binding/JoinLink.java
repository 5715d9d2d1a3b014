package fr.pcsoft.wdjava.database.hf.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.Table;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

public class JoinLink extends Link
{
   private static final String SEPARATOR = unscramble(prepareKey(""));
   /**
    * Table qui remonte la valeur.
    */
   protected String targetTable     = null;
   /**
    * Cellule destination de la jointure.
    */
   protected String targetKey        = null;
   /**
    * Valeur à afficher
    */
   protected String targetValue  = null;
   
   public JoinLink()
   {
      super();
   }

   public JoinLink(final String fieldName1,final String fieldName2)
   {
      super();
      // On doit scinder l'expression
      if (fieldName1!=null)
      {
         final String[] sParts=fieldName1.split(SEPARATOR);
         if (sParts.length>1)
         {
            this.tableName=StringUtil.normalize(sParts[0].toLowerCase());
            this.fieldName=StringUtil.normalize(sParts[1].toLowerCase());
            
            if (fieldName2!=null)
            {
               final String[] sParts2=fieldName2.split(SEPARATOR);
               if (sParts2.length>2)
               {
                  this.targetTable=StringUtil.normalize(sParts2[0].toLowerCase());
                  this.targetKey=StringUtil.normalize(sParts2[1].toLowerCase());
                  this.targetValue=StringUtil.normalize(sParts2[2].toLowerCase());
               }
            }
         }
      }
   }
   
   public JoinLink(final String tableName,final String fieldName,final String targetTable,final String targetKey,final String targetValue)
   {
      super();
      
      this.tableName=tableName;
      this.fieldName=fieldName;
      
      this.targetTable=targetTable;
      this.targetKey=targetKey;
      this.targetValue=targetValue;
   }
   
   private static String unscramble(char[] in)
   {
      final int length=in.length;
      for (int i=0;length>i;i++)
      {
         char c=in[i];
         final int k=(i%5);
         in[i]=(char)(c^((k==0)?30:(k==1)?68:(k==2)?34:(k==3)?22:30));
      }
      return new String(in).intern();
   }
   
   private static char[] prepareKey(String s)
   {
      char[] k=s.toCharArray();
      if (k.length==1)
      {
         k[0]^=(byte)30;
      }
      return k;
   }
   
   @Override
   public void clear()
   {
      super.clear();
      
      this.targetTable=null;
      this.targetKey=null;
      this.targetValue=null;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public WDObjet getValue()
   {
      // Récupération de la valeur d'une de mes cellules
      WDObjet valeurARetourner=null;
      final TableDescriptor cTable=(TableDescriptor)getTable();
      if (cTable!=null)
      {
         final ColumnDescriptor cCelluleEnCours=(ColumnDescriptor)cTable.getColumn(this.fieldName);
         if (cCelluleEnCours!=null)
         {
            final TableDescriptor cTableDestination=(TableDescriptor)resolveTable();
            if(cTableDestination!=null)
            {
               final ColumnDescriptor cCelluleCle=(ColumnDescriptor)cTableDestination.getColumn(this.targetKey);
               if (cCelluleCle!=null)
               {
                  final ColumnDescriptor cCelluleValeur=(ColumnDescriptor)cTableDestination.getColumn(this.targetValue);
                  if (cCelluleValeur!=null)
                  {
                     // On regarde maintenant si l'on trouve un enregistrement dans la seconde table
                     int numero=cTableDestination.savePosition(cCelluleCle);
                     if (cTableDestination.seek(cCelluleCle, cCelluleEnCours.getValeur(), true, true, 0) && cTableDestination.isFound())
                     {
                        // Un enregistrement correspondant est trouvé
                        valeurARetourner=cCelluleValeur.getValeur();
                     }
                     if (numero>=0)
                        WDHF_Manager.restorePosition(numero, 0);
                     // C'est ok, je n'ai pas besoin d'aller plus loin
                     if (valeurARetourner!=null)
                        return valeurARetourner;
                  }
               }
            }
         }
      }
      
      return EMPTY_VALUE;
   }

   @Override
   public void setField(final String fieldName)
   {
      this.targetValue=StringUtil.normalize(fieldName.toLowerCase());
      final TableDescriptor cTable=(TableDescriptor)resolveTable();
      setEnabled(cTable!=null && ((ColumnDescriptor)cTable.getColumn(fieldName))!=null);
      this.alias=null;
   }
   
   @Override
   public boolean isCompound()
   {
      return true;
   }
   
   @Override
   public String getFieldName()
   {
      return this.targetValue;
   }

   @Override
   public Column getColumn()
   {
      final TableDescriptor cTable=(TableDescriptor)resolveTable();
      return (cTable!=null)?cTable.getColumn(this.targetValue):null;
   }

   @Override
   protected String describe()
   {
      final StringBuffer sb=new StringBuffer(this.tableName);
      sb.append("").append(this.fieldName).append("\t");
      sb.append(this.targetTable).append("").append(this.targetKey).append("").append(this.targetValue);
      
      return sb.toString();
   }

   @Override
   public Table resolveTable()
   {
      TableDescriptor cTable=WDHF_Contexte.getInstance().getTable(this.targetTable);
      if (cTable==null)
      {
         // Seconde recherche si la table n'est pas trouvée directement
         cTable=WDHF_Contexte.getInstance().lookupTable(this.targetTable);
         if (cTable==null)
            cTable=null;
      }
      return cTable;
   }
}
