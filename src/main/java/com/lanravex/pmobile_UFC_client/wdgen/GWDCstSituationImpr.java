/*
 * Groups six WDChaineU values for the WDStructure runtime and lets it reach them either by
 * lowercase name or by position. getMembreByName and getMembreByIndex cover the same six fields in
 * the same order and pass anything else to WDStructure.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCstSituationImpr extends WDStructure
{
	public WDObjet mWD_nomAgence = new WDChaineU();
	public WDObjet mWD_codeAgent = new WDChaineU();
	public WDObjet mWD_nomAgent = new WDChaineU();
	public WDObjet mWD_dateOuv = new WDChaineU();
	public WDObjet mWD_libCompte = new WDChaineU();
	public WDObjet mWD_SoldeCompte = new WDChaineU();
	
	public GWDCstSituationImpr()
	{
	}
	/**
	 * Each key is the field name lowercased, so "soldecompte" reaches mWD_SoldeCompte even though
	 * the recorded name keeps its capital S. String.equals is case-sensitive, so only this
	 * lowercase form matches here.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("nomagence") ? mWD_nomAgence :
			sNomMembre.equals("codeagent") ? mWD_codeAgent :
			sNomMembre.equals("nomagent") ? mWD_nomAgent :
			sNomMembre.equals("dateouv") ? mWD_dateOuv :
			sNomMembre.equals("libcompte") ? mWD_libCompte :
			sNomMembre.equals("soldecompte") ? mWD_SoldeCompte :
			super.getMembreByName(sNomMembre);
	}
	/**
	 * Fills the given descriptor in place rather than returning one. The boolean is true for the
	 * six positions handled here and comes from the superclass otherwise.
	 */
	protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre)
	{
		boolean bAjoute = true;
		switch(nIndice)
		{
			case 0:
				membre.m_refMembre = mWD_nomAgence;
				membre.m_strNomMembre = "mWD_nomAgence";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nomAgence";
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD_codeAgent;
				membre.m_strNomMembre = "mWD_codeAgent";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "codeAgent";
				membre.m_bSerialisable = true;
				break;
			case 2:
				membre.m_refMembre = mWD_nomAgent;
				membre.m_strNomMembre = "mWD_nomAgent";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nomAgent";
				membre.m_bSerialisable = true;
				break;
			case 3:
				membre.m_refMembre = mWD_dateOuv;
				membre.m_strNomMembre = "mWD_dateOuv";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dateOuv";
				membre.m_bSerialisable = true;
				break;
			case 4:
				membre.m_refMembre = mWD_libCompte;
				membre.m_strNomMembre = "mWD_libCompte";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "libCompte";
				membre.m_bSerialisable = true;
				break;
			case 5:
				membre.m_refMembre = mWD_SoldeCompte;
				membre.m_strNomMembre = "mWD_SoldeCompte";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "SoldeCompte";
				membre.m_bSerialisable = true;
				break;
			default:
				// Subtracting six shifts later positions into the superclass's own numbering, so
				// index 6 becomes its index 0.
				bAjoute = super.getMembreByIndex(nIndice - 6, membre);
				break;
		}
		return bAjoute;
	}
}
