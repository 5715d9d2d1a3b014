/*
 * Pairs an identifier string with a description string and lets the runtime reach either one by
 * lowercase name or by position 0 or 1. Anything else goes to WDStructure.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCSTRSELECTION extends WDStructure
{
   // Constructeur
   public GWDCSTRSELECTION()
   {
      super();
   }
   // Définition des membres de la classe
   public WDObjet                           mWD_idValeur                        = new WDChaineU();
   public WDObjet                           mWD_descriptionValeur               = new WDChaineU();
   // Récupération d'un membre par son nom
   protected WDObjet getMembreByName(String sNomMembre)
   {
      WDObjet   membre;

      // Case-sensitive: only "idvaleur" and "descriptionvaleur" match, and "idValeur" falls
      // through to the superclass.
      if (sNomMembre.equals("idvaleur"))
         membre = mWD_idValeur;
      else if (sNomMembre.equals("descriptionvaleur"))
         membre = mWD_descriptionValeur;
      else
         membre = super.getMembreByName(sNomMembre);

      return membre;
   }
   // Récupération d'un membre par son index
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membreRetour)
   {
      boolean   bResultat = true;

      switch(nIndice)
      {
      case 0 :
         membreRetour.m_refMembre = mWD_idValeur;
         membreRetour.m_strNomMembre = "mWD_idValeur";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "idValeur";
         membreRetour.m_bSerialisable = true;
         break;
      case 1 :
         membreRetour.m_refMembre = mWD_descriptionValeur;
         membreRetour.m_strNomMembre = "mWD_descriptionValeur";
         membreRetour.m_bStatique = false;
         membreRetour.m_strNomMembreWL = "descriptionValeur";
         membreRetour.m_bSerialisable = true;
         break;
      default :
         // Rebases any other index by the two local members, so 2 reaches the superclass as 0 and
         // -1 as -3.
         bResultat = super.getMembreByIndex(nIndice - 2, membreRetour);
         break;
      }
      return bResultat;
   }
}
