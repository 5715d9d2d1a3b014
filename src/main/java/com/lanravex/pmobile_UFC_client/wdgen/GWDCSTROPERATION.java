/*
 * Holds one operation record as ten typed runtime values and exposes them to the runtime's
 * structure machinery through two lookups: one by lowercase name and one by position. Both lookups
 * hand back the field object itself, not a copy, so a caller that writes through the result
 * changes this structure. Anything not matched here goes to WDStructure, with the name unchanged
 * and the index lowered by the ten members declared here. The two lookups must list the same
 * members, in matching order.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCSTROPERATION extends WDStructure
{
   // Constructeur
   public GWDCSTROPERATION()
   {
      super();
   }
   // Définition des membres de la classe
   public WDObjet                           mWD_ID_OPERATION                    = new WDEntier();
   /**
    * The date is held as a Unicode string (WDChaineU), not as a date type, so this structure does
    * no date parsing or checking.
    */
   public WDObjet                           mWD_DATE_OPERATION                  = new WDChaineU();
   public WDObjet                           mWD_ID_AGENT                        = new WDEntier();
   public WDObjet                           mWD_ID_TYPE_OPERATION               = new WDEntier();
   public WDObjet                           mWD_ID_AGENCE                       = new WDEntier();
   public WDObjet                           mWD_DESCRIPTION_OPERATION           = new WDChaineU();
   /**
    * From here on the four amounts use the currency type WDMonetaire, while the identifiers above
    * are WDEntier integers.
    */
   public WDObjet                           mWD_MONTANT_OPERATION               = new WDMonetaire();
   public WDObjet                           mWD_montantDebit                    = new WDMonetaire();
   public WDObjet                           mWD_montantCredit                   = new WDMonetaire();
   public WDObjet                           mWD_Soldebrouillard                 = new WDMonetaire();
   // Récupération d'un membre par son nom
   protected WDObjet getMembreByName(String sNomMembre)
   {
      WDObjet   membre;

      // Matching uses String.equals, so it is case-sensitive and every key is lowercase.
      // "montantdebit" finds mWD_montantDebit, but "montantDebit" falls through to the superclass.
      // A null name throws NullPointerException at this first comparison.
      if (sNomMembre.equals("id_operation"))
         membre = mWD_ID_OPERATION;
      else if (sNomMembre.equals("date_operation"))
         membre = mWD_DATE_OPERATION;
      else if (sNomMembre.equals("id_agent"))
         membre = mWD_ID_AGENT;
      else if (sNomMembre.equals("id_type_operation"))
         membre = mWD_ID_TYPE_OPERATION;
      else if (sNomMembre.equals("id_agence"))
         membre = mWD_ID_AGENCE;
      else if (sNomMembre.equals("description_operation"))
         membre = mWD_DESCRIPTION_OPERATION;
      else if (sNomMembre.equals("montant_operation"))
         membre = mWD_MONTANT_OPERATION;
      else if (sNomMembre.equals("montantdebit"))
         membre = mWD_montantDebit;
      else if (sNomMembre.equals("montantcredit"))
         membre = mWD_montantCredit;
      else if (sNomMembre.equals("soldebrouillard"))
         membre = mWD_Soldebrouillard;
      else
         membre = super.getMembreByName(sNomMembre);

      // Returns the field reference when a key matched, otherwise whatever the superclass lookup
      // gave.
      return membre;
   }
   // Récupération d'un membre par son index
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membreRetour)
   {
      // Stays true for the ten members handled here; only the default branch replaces it, with the
      // superclass result.
      boolean   bResultat = true;

      // Positions 0 to 9 follow the field declaration order. Each case fills the caller-supplied
      // Membre with the field reference, its Java name, its name without the mWD_ prefix, and
      // flags marking it non-static and serialisable.
      switch(nIndice)
      {
      case 0 :
         membreRetour.m_refMembre = mWD_ID_OPERATION;
         membreRetour.m_strNomMembre = "mWD_ID_OPERATION";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "ID_OPERATION";
         membreRetour.m_bSerialisable = true;
         break;
      case 1 :
         membreRetour.m_refMembre = mWD_DATE_OPERATION;
         membreRetour.m_strNomMembre = "mWD_DATE_OPERATION";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "DATE_OPERATION";
         membreRetour.m_bSerialisable = true;
         break;
      case 2 :
         membreRetour.m_refMembre = mWD_ID_AGENT;
         membreRetour.m_strNomMembre = "mWD_ID_AGENT";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "ID_AGENT";
         membreRetour.m_bSerialisable = true;
         break;
      case 3 :
         membreRetour.m_refMembre = mWD_ID_TYPE_OPERATION;
         membreRetour.m_strNomMembre = "mWD_ID_TYPE_OPERATION";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "ID_TYPE_OPERATION";
         membreRetour.m_bSerialisable = true;
         break;
      case 4 :
         membreRetour.m_refMembre = mWD_ID_AGENCE;
         membreRetour.m_strNomMembre = "mWD_ID_AGENCE";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "ID_AGENCE";
         membreRetour.m_bSerialisable = true;
         break;
      case 5 :
         membreRetour.m_refMembre = mWD_DESCRIPTION_OPERATION;
         membreRetour.m_strNomMembre = "mWD_DESCRIPTION_OPERATION";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "DESCRIPTION_OPERATION";
         membreRetour.m_bSerialisable = true;
         break;
      case 6 :
         membreRetour.m_refMembre = mWD_MONTANT_OPERATION;
         membreRetour.m_strNomMembre = "mWD_MONTANT_OPERATION";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "MONTANT_OPERATION";
         membreRetour.m_bSerialisable = true;
         break;
      case 7 :
         membreRetour.m_refMembre = mWD_montantDebit;
         membreRetour.m_strNomMembre = "mWD_montantDebit";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "montantDebit";
         membreRetour.m_bSerialisable = true;
         break;
      case 8 :
         membreRetour.m_refMembre = mWD_montantCredit;
         membreRetour.m_strNomMembre = "mWD_montantCredit";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "montantCredit";
         membreRetour.m_bSerialisable = true;
         break;
      case 9 :
         membreRetour.m_refMembre = mWD_Soldebrouillard;
         membreRetour.m_strNomMembre = "mWD_Soldebrouillard";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "Soldebrouillard";
         membreRetour.m_bSerialisable = true;
         break;
      default :
         // Indices past this structure's own ten members are rebased for the superclass, so index
         // 12 reaches it as 2. A negative index such as -1 arrives there as -11. Adding a field
         // means a new case, a new name key and raising this 10.
         bResultat = super.getMembreByIndex(nIndice - 10, membreRetour);
         break;
      }
      return bResultat;
   }
}
