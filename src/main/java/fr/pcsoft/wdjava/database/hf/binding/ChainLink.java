package fr.pcsoft.wdjava.database.hf.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.Table;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * Définition d'un lien vers une table en deux.
 * <br>
 */
public class ChainLink extends JoinLink
{
   private static final String SEPARATOR = unscramble(prepareKey(""));
   /**
    * Table qui remonte la valeur.
    */
   protected String thirdTable = null;
   /**
    * Cellule destination de la jointure.
    */
   protected String thirdKey = null;
   /**
    * Valeur à afficher
    */
   protected String thirdValue = null;
   
   public ChainLink(final String fieldName1,final String fieldName2,final String fieldName3)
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
                  
                  if (fieldName3!=null)
                  {
                     final String[] sParts3=fieldName3.split(SEPARATOR);
                     if (sParts3.length>2)
                     {
                        this.thirdTable=StringUtil.normalize(sParts3[0].toLowerCase());
                        this.thirdKey=StringUtil.normalize(sParts3[1].toLowerCase());
                        this.thirdValue=StringUtil.normalize(sParts3[2].toLowerCase());
                     }
                  }
               }
            }
         }
      }
   }
   
   public ChainLink(final String tableName,final String fieldName,final String targetTable,final String targetKey,final String targetValue,
         final String thirdTable,final String thirdKey,final String thirdValue)
   {
      super();
      
      this.tableName=tableName;
      this.fieldName=fieldName;
      
      this.targetTable=targetTable;
      this.targetKey=targetKey;
      this.targetValue=targetValue;
      
      this.thirdTable=thirdTable;
      this.thirdKey=thirdKey;
      this.thirdValue=thirdValue;
   }
   
   private TableDescriptor findTargetTable()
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
   
   private static String unscramble(char[] in)
   {
      final int length=in.length;
      for (int i=0;length>i;i++)
      {
         char c=in[i];
         final int k=(i%5);
         in[i]=(char)(c^((k==0)?87:(k==1)?99:(k==2)?49:(k==3)?78:98));
      }
      return new String(in).intern();
   }
   
   private static char[] prepareKey(String s)
   {
      char[] k=s.toCharArray();
      if (k.length==1)
      {
         k[0]^=(byte)98;
      }
      return k;
   }
   
   @Override
   public void clear()
   {
      super.clear();
      
      this.thirdTable=null;
      this.thirdKey=null;
      this.thirdValue=null;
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
            final TableDescriptor cTableDestination=findTargetTable();
            if(cTableDestination!=null)
            {
               final ColumnDescriptor cCelluleCle=(ColumnDescriptor)cTableDestination.getColumn(this.targetKey);
               if (cCelluleCle!=null)
               {
                  final ColumnDescriptor cColonneValeur=(ColumnDescriptor)cTableDestination.getColumn(this.targetValue);
                  if (cColonneValeur!=null)
                  {
                     // Recherche dans la troisième table
                     final TableDescriptor cTableFinal=(TableDescriptor)resolveTable();       
                     if (cTableFinal!=null)
                     {
                        final ColumnDescriptor cCelluleCle3=(ColumnDescriptor)cTableFinal.getColumn(this.thirdKey);
                        if (cCelluleCle3!=null)
                        {
                           final ColumnDescriptor cCelluleValeur3=(ColumnDescriptor)cTableFinal.getColumn(this.thirdValue);
                           if (cCelluleValeur3!=null)
                           {
                              // On regarde maintenant si l'on trouve un enregistrement dans la seconde table
                              final int numero1=cTableDestination.savePosition(cCelluleCle);
                              if (cTableDestination.seek(cCelluleCle, cCelluleEnCours.getValeur(), true, true,0) && cTableDestination.isFound())
                              {
                                 final int numero2=cTableFinal.savePosition(cCelluleCle3);
                                 if (cTableFinal.seek(cCelluleCle3, cColonneValeur.getValeur(), true, true,0) && cTableFinal.isFound())
                                 {
                                    // Un enregistrement correspondant est trouvé
                                    valeurARetourner=cCelluleValeur3.getValeur();
                                 }
                                 if (numero2>=0)
                                    WDHF_Manager.restorePosition(numero2, 0);
                              }
                              if (numero1>=0)
                                 WDHF_Manager.restorePosition(numero1, 0);
                              // C'est ok, je n'ai pas besoin d'aller plus loin
                              if (valeurARetourner!=null)
                                 return valeurARetourner;
                           }
                        }
                     }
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
      this.thirdValue=StringUtil.normalize(fieldName.toLowerCase());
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
      return this.thirdValue;
   }

   @Override
   public Column getColumn()
   {
      final TableDescriptor cTable=(TableDescriptor)resolveTable();
      return (cTable!=null)?cTable.getColumn(this.thirdValue):null;
   }

   @Override
   protected String describe()
   {
      final StringBuffer sb=new StringBuffer(this.tableName);
      sb.append("").append(this.fieldName).append("\t");
      sb.append(this.targetTable).append("").append(this.targetKey).append("").append(this.targetValue).append("\t");
      sb.append(this.thirdTable).append("").append(this.thirdKey).append("").append(this.thirdValue);
      
      return sb.toString();
   }

   @Override
   public Table resolveTable()
   {
      TableDescriptor cTable=WDHF_Contexte.getInstance().getTable(this.thirdTable);
      if (cTable==null)
      {
         // Seconde recherche si la table n'est pas trouvée directement
         cTable=WDHF_Contexte.getInstance().lookupTable(this.thirdTable);
         if (cTable==null)
            cTable=null;
      }
      return cTable;
   }
}
