package fr.pcsoft.wdjava.database.hf.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.Table;

/**
 * Interface permettant de définir un binding HF.
 */
public interface Linkable
{
   /**
    * Renvoie la table utilisée pour déterminer la cellule pour la jointure.
    * 
    * @return La table où se trouve la cellule pour la jointure.
    */
   public Table getTable();

   public void setEnabled(boolean enabled);
   public boolean hasField(String p_sNom);
   public void clear();
   public void setTable(String tableName);
   public WDObjet getValue();
   public void setField(String fieldName);
   /**
    * Indique si le binding est composé ou non.
    */
   public boolean isCompound();
   public String getFieldName();
   public Column getColumn();
   public Column findColumn();
   /**
    * Renvoie le nom de la table liée.
    * @return Le nom de la table liée.
    */
   public String getTableName();
   /**
    * Renvoie le nom d'affichage du binding.
    * @return Le nom d'affichage du binding.
    */
   public String getDisplayName();
   /**
    * Indique si le binding est valide (c'est à dire si le couple table/champ est correctement défini ou non)
    */
   public boolean isEnabled();
}
