/*
 * Holds one account summary of six runtime values, five Unicode strings and one currency balance,
 * and exposes them by lowercase name and by position. Both lookups return the field object itself,
 * so changes made through the result show in this structure. Names and indices not handled here go
 * to WDStructure, with the index lowered by six.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCSTRSOLDECOMPTE extends WDStructure
{
   // Constructeur
   public GWDCSTRSOLDECOMPTE()
   {
      super();
   }
   // Définition des membres de la classe
   public WDObjet                           mWD_idCompte                        = new WDChaineU();
   public WDObjet                           mWD_NumeroCompte                    = new WDChaineU();
   public WDObjet                           mWD_intituleCompte                  = new WDChaineU();
   public WDObjet                           mWD_deviseCompte                    = new WDChaineU();
   public WDObjet                           mWD_dateOUverture                   = new WDChaineU();
   /**
    * The balance is the only WDMonetaire member.
    */
   public WDObjet                           mWD_soldesCompte                    = new WDMonetaire();
   // Récupération d'un membre par son nom
   protected WDObjet getMembreByName(String sNomMembre)
   {
      WDObjet   membre;

      // Keys are the lowercased field names, so "dateouverture" reaches mWD_dateOUverture whatever
      // the field's mixed case. Comparison is case-sensitive, and a null name throws
      // NullPointerException.
      if (sNomMembre.equals("idcompte"))
         membre = mWD_idCompte;
      else if (sNomMembre.equals("numerocompte"))
         membre = mWD_NumeroCompte;
      else if (sNomMembre.equals("intitulecompte"))
         membre = mWD_intituleCompte;
      else if (sNomMembre.equals("devisecompte"))
         membre = mWD_deviseCompte;
      else if (sNomMembre.equals("dateouverture"))
         membre = mWD_dateOUverture;
      else if (sNomMembre.equals("soldescompte"))
         membre = mWD_soldesCompte;
      else
         membre = super.getMembreByName(sNomMembre);

      return membre;
   }
   // Récupération d'un membre par son index
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membreRetour)
   {
      boolean   bResultat = true;

      // Positions 0 to 5 follow the declaration order. Each fills the caller's Membre with the
      // reference, Java name, prefix-free name, non-static and serialisable flags.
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
         membreRetour.m_refMembre = mWD_intituleCompte;
         membreRetour.m_strNomMembre = "mWD_intituleCompte";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "intituleCompte";
         membreRetour.m_bSerialisable = true;
         break;
      case 3 :
         membreRetour.m_refMembre = mWD_deviseCompte;
         membreRetour.m_strNomMembre = "mWD_deviseCompte";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "deviseCompte";
         membreRetour.m_bSerialisable = true;
         break;
      case 4 :
         membreRetour.m_refMembre = mWD_dateOUverture;
         membreRetour.m_strNomMembre = "mWD_dateOUverture";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "dateOUverture";
         membreRetour.m_bSerialisable = true;
         break;
      case 5 :
         membreRetour.m_refMembre = mWD_soldesCompte;
         membreRetour.m_strNomMembre = "mWD_soldesCompte";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "soldesCompte";
         membreRetour.m_bSerialisable = true;
         break;
      default :
         // Index 6 reaches the superclass as 0 and index 8 as 2. This 6 must grow with every
         // member added above.
         bResultat = super.getMembreByIndex(nIndice - 6, membreRetour);
         break;
      }
      return bResultat;
   }
}
