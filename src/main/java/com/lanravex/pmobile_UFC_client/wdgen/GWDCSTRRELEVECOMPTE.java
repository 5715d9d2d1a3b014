/*
 * Holds one line of an account listing, eleven runtime values, and exposes them to the runtime
 * through a lookup by lowercase name and a lookup by position. Identifiers, the date and the sort
 * field are Unicode strings, and only the three amounts are currency values. Both lookups return
 * the live field object, so writes through the result land in this structure. Unmatched names and
 * indices past the eleventh go to WDStructure, with the index lowered by eleven.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCSTRRELEVECOMPTE extends WDStructure
{
   // Constructeur
   public GWDCSTRRELEVECOMPTE()
   {
      super();
   }
   // Définition des membres de la classe
   public WDObjet                           mWD_idCompte                        = new WDChaineU();
   public WDObjet                           mWD_NumeroCompte                    = new WDChaineU();
   public WDObjet                           mWD_idOperation                     = new WDChaineU();
   public WDObjet                           mWD_dateOperation                   = new WDChaineU();
   public WDObjet                           mWD_DescriptionOperaration          = new WDChaineU();
   /**
    * Debit, credit and balance use the currency type WDMonetaire.
    */
   public WDObjet                           mWD_montantDebit                    = new WDMonetaire();
   public WDObjet                           mWD_montantCredit                   = new WDMonetaire();
   public WDObjet                           mWD_montantSolde                    = new WDMonetaire();
   /**
    * codeReponse and descriptionReponse are plain string members like the others and are reached
    * by name and index in the same way.
    */
   public WDObjet                           mWD_codeReponse                     = new WDChaineU();
   public WDObjet                           mWD_descriptionReponse              = new WDChaineU();
   public WDObjet                           mWD_ordretrie                       = new WDChaineU();
   // Récupération d'un membre par son nom
   protected WDObjet getMembreByName(String sNomMembre)
   {
      WDObjet   membre;

      // Case-sensitive comparison against lowercase keys: "numerocompte" matches mWD_NumeroCompte,
      // but "NumeroCompte" goes on to the superclass. The key "descriptionoperaration" is spelled
      // as the field name, so a caller must use that exact spelling. A null name throws
      // NullPointerException here.
      if (sNomMembre.equals("idcompte"))
         membre = mWD_idCompte;
      else if (sNomMembre.equals("numerocompte"))
         membre = mWD_NumeroCompte;
      else if (sNomMembre.equals("idoperation"))
         membre = mWD_idOperation;
      else if (sNomMembre.equals("dateoperation"))
         membre = mWD_dateOperation;
      else if (sNomMembre.equals("descriptionoperaration"))
         membre = mWD_DescriptionOperaration;
      else if (sNomMembre.equals("montantdebit"))
         membre = mWD_montantDebit;
      else if (sNomMembre.equals("montantcredit"))
         membre = mWD_montantCredit;
      else if (sNomMembre.equals("montantsolde"))
         membre = mWD_montantSolde;
      else if (sNomMembre.equals("codereponse"))
         membre = mWD_codeReponse;
      else if (sNomMembre.equals("descriptionreponse"))
         membre = mWD_descriptionReponse;
      else if (sNomMembre.equals("ordretrie"))
         membre = mWD_ordretrie;
      else
         membre = super.getMembreByName(sNomMembre);

      return membre;
   }
   // Récupération d'un membre par son index
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membreRetour)
   {
      // Only the default branch can change this, by taking the superclass answer.
      boolean   bResultat = true;

      // Cases 0 to 10 mirror the declaration order of the eleven fields. Each one fills the
      // caller's Membre with the field reference, its Java name, the name without the mWD_ prefix,
      // non-static and serialisable.
      switch(nIndice)
      {
      case 0 :
         membreRetour.m_refMembre = mWD_idCompte;
         membreRetour.m_strNomMembre = "mWD_idCompte";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "idCompte";
         membreRetour.m_bSerialisable = true;
         break;
      case 1 :
         membreRetour.m_refMembre = mWD_NumeroCompte;
         membreRetour.m_strNomMembre = "mWD_NumeroCompte";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "NumeroCompte";
         membreRetour.m_bSerialisable = true;
         break;
      case 2 :
         membreRetour.m_refMembre = mWD_idOperation;
         membreRetour.m_strNomMembre = "mWD_idOperation";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "idOperation";
         membreRetour.m_bSerialisable = true;
         break;
      case 3 :
         membreRetour.m_refMembre = mWD_dateOperation;
         membreRetour.m_strNomMembre = "mWD_dateOperation";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "dateOperation";
         membreRetour.m_bSerialisable = true;
         break;
      case 4 :
         membreRetour.m_refMembre = mWD_DescriptionOperaration;
         membreRetour.m_strNomMembre = "mWD_DescriptionOperaration";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "DescriptionOperaration";
         membreRetour.m_bSerialisable = true;
         break;
      case 5 :
         membreRetour.m_refMembre = mWD_montantDebit;
         membreRetour.m_strNomMembre = "mWD_montantDebit";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "montantDebit";
         membreRetour.m_bSerialisable = true;
         break;
      case 6 :
         membreRetour.m_refMembre = mWD_montantCredit;
         membreRetour.m_strNomMembre = "mWD_montantCredit";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "montantCredit";
         membreRetour.m_bSerialisable = true;
         break;
      case 7 :
         membreRetour.m_refMembre = mWD_montantSolde;
         membreRetour.m_strNomMembre = "mWD_montantSolde";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "montantSolde";
         membreRetour.m_bSerialisable = true;
         break;
      case 8 :
         membreRetour.m_refMembre = mWD_codeReponse;
         membreRetour.m_strNomMembre = "mWD_codeReponse";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "codeReponse";
         membreRetour.m_bSerialisable = true;
         break;
      case 9 :
         membreRetour.m_refMembre = mWD_descriptionReponse;
         membreRetour.m_strNomMembre = "mWD_descriptionReponse";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "descriptionReponse";
         membreRetour.m_bSerialisable = true;
         break;
      case 10 :
         membreRetour.m_refMembre = mWD_ordretrie;
         membreRetour.m_strNomMembre = "mWD_ordretrie";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "ordretrie";
         membreRetour.m_bSerialisable = true;
         break;
      default :
         // The shift equals the number of members handled above, so index 13 reaches the
         // superclass as 2. Adding a member needs a new case, a new name key and this 11 raised to
         // match.
         bResultat = super.getMembreByIndex(nIndice - 11, membreRetour);
         break;
      }
      return bResultat;
   }
}
