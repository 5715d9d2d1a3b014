/*
 * Holds one row of a repayment schedule, twelve runtime values, and exposes them to the runtime by
 * lowercase name and by position. Every amount is stored as a WDEntier integer, while the date,
 * the dossier and order numbers and the two response fields are Unicode strings. The fields, the
 * name checks and the index cases all run in alphabetical order, so a field inserted in
 * alphabetical place renumbers every later index. Unmatched lookups go to WDStructure, with the
 * index lowered by twelve.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCSTRTABLEAMORT extends WDStructure
{
   // Constructeur
   public GWDCSTRTABLEAMORT()
   {
      super();
   }
   // Définition des membres de la classe
   public WDObjet                           mWD_capital                         = new WDEntier();
   public WDObjet                           mWD_capitalRestantDu                = new WDEntier();
   /**
    * The response code is a string, so any numeric code arrives as text.
    */
   public WDObjet                           mWD_codeReponse                     = new WDChaineU();
   public WDObjet                           mWD_commission                      = new WDEntier();
   /**
    * The due date is a string, with no date type or format check here.
    */
   public WDObjet                           mWD_dateEcheance                    = new WDChaineU();
   public WDObjet                           mWD_descriptionReponse              = new WDChaineU();
   public WDObjet                           mWD_epargne                         = new WDEntier();
   public WDObjet                           mWD_interet                         = new WDEntier();
   /**
    * numeroDossier and numOrdre are strings, so ordering them compares text, not numbers, wherever
    * they are sorted.
    */
   public WDObjet                           mWD_numeroDossier                   = new WDChaineU();
   public WDObjet                           mWD_numOrdre                        = new WDChaineU();
   public WDObjet                           mWD_rembourseAnticipe               = new WDEntier();
   public WDObjet                           mWD_totalRembourse                  = new WDEntier();
   // Récupération d'un membre par son nom
   protected WDObjet getMembreByName(String sNomMembre)
   {
      WDObjet   membre;

      // Case-sensitive equals against lowercase keys: "capitalrestantdu" matches, but
      // "capitalRestantDu" falls through to the superclass. The keys are tested in alphabetical
      // order, one comparison each, so a late key such as "totalrembourse" costs twelve
      // comparisons. A null name throws NullPointerException at the first comparison.
      if (sNomMembre.equals("capital"))
         membre = mWD_capital;
      else if (sNomMembre.equals("capitalrestantdu"))
         membre = mWD_capitalRestantDu;
      else if (sNomMembre.equals("codereponse"))
         membre = mWD_codeReponse;
      else if (sNomMembre.equals("commission"))
         membre = mWD_commission;
      else if (sNomMembre.equals("dateecheance"))
         membre = mWD_dateEcheance;
      else if (sNomMembre.equals("descriptionreponse"))
         membre = mWD_descriptionReponse;
      else if (sNomMembre.equals("epargne"))
         membre = mWD_epargne;
      else if (sNomMembre.equals("interet"))
         membre = mWD_interet;
      else if (sNomMembre.equals("numerodossier"))
         membre = mWD_numeroDossier;
      else if (sNomMembre.equals("numordre"))
         membre = mWD_numOrdre;
      else if (sNomMembre.equals("rembourseanticipe"))
         membre = mWD_rembourseAnticipe;
      else if (sNomMembre.equals("totalrembourse"))
         membre = mWD_totalRembourse;
      else
         membre = super.getMembreByName(sNomMembre);

      // Gives either a local field reference or the superclass result for the name.
      return membre;
   }
   // Récupération d'un membre par son index
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membreRetour)
   {
      // True unless the default branch replaces it with the superclass outcome.
      boolean   bResultat = true;

      // Cases 0 to 11 match the alphabetical declaration order: 0 is capital and 11 is
      // totalRembourse. Each fills the caller's Membre with the field reference, its Java name,
      // the name without mWD_, non-static and serialisable.
      switch(nIndice)
      {
      case 0 :
         membreRetour.m_refMembre = mWD_capital;
         membreRetour.m_strNomMembre = "mWD_capital";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "capital";
         membreRetour.m_bSerialisable = true;
         break;
      case 1 :
         membreRetour.m_refMembre = mWD_capitalRestantDu;
         membreRetour.m_strNomMembre = "mWD_capitalRestantDu";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "capitalRestantDu";
         membreRetour.m_bSerialisable = true;
         break;
      case 2 :
         membreRetour.m_refMembre = mWD_codeReponse;
         membreRetour.m_strNomMembre = "mWD_codeReponse";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "codeReponse";
         membreRetour.m_bSerialisable = true;
         break;
      case 3 :
         membreRetour.m_refMembre = mWD_commission;
         membreRetour.m_strNomMembre = "mWD_commission";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "commission";
         membreRetour.m_bSerialisable = true;
         break;
      case 4 :
         membreRetour.m_refMembre = mWD_dateEcheance;
         membreRetour.m_strNomMembre = "mWD_dateEcheance";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "dateEcheance";
         membreRetour.m_bSerialisable = true;
         break;
      case 5 :
         membreRetour.m_refMembre = mWD_descriptionReponse;
         membreRetour.m_strNomMembre = "mWD_descriptionReponse";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "descriptionReponse";
         membreRetour.m_bSerialisable = true;
         break;
      case 6 :
         membreRetour.m_refMembre = mWD_epargne;
         membreRetour.m_strNomMembre = "mWD_epargne";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "epargne";
         membreRetour.m_bSerialisable = true;
         break;
      case 7 :
         membreRetour.m_refMembre = mWD_interet;
         membreRetour.m_strNomMembre = "mWD_interet";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "interet";
         membreRetour.m_bSerialisable = true;
         break;
      case 8 :
         membreRetour.m_refMembre = mWD_numeroDossier;
         membreRetour.m_strNomMembre = "mWD_numeroDossier";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "numeroDossier";
         membreRetour.m_bSerialisable = true;
         break;
      case 9 :
         membreRetour.m_refMembre = mWD_numOrdre;
         membreRetour.m_strNomMembre = "mWD_numOrdre";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "numOrdre";
         membreRetour.m_bSerialisable = true;
         break;
      case 10 :
         membreRetour.m_refMembre = mWD_rembourseAnticipe;
         membreRetour.m_strNomMembre = "mWD_rembourseAnticipe";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "rembourseAnticipe";
         membreRetour.m_bSerialisable = true;
         break;
      case 11 :
         membreRetour.m_refMembre = mWD_totalRembourse;
         membreRetour.m_strNomMembre = "mWD_totalRembourse";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "totalRembourse";
         membreRetour.m_bSerialisable = true;
         break;
      default :
         // The shift equals the twelve local members, so index 14 reaches the superclass as 2 and
         // -1 arrives as -13. Adding a field means a new case, a new key and raising this 12, and
         // placing it alphabetically also moves later indices.
         bResultat = super.getMembreByIndex(nIndice - 12, membreRetour);
         break;
      }
      return bResultat;
   }
}
