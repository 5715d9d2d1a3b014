/*
 * Holds five values for the WDStructure runtime, one WDEntier and four WDChaineU, reachable by
 * lowercase name through getMembreByName and by position through getMembreByIndex. The two methods
 * list the same fields. The position order, with mWD_nIdCompte first, decides the order in which a
 * caller enumerating members sees them.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCStrLocComptesFinam extends WDStructure
{
	public WDObjet mWD_nIdCompte = new WDEntier();
	public WDObjet mWD_sNomCompte = new WDChaineU();
	public WDObjet mWD_sNumCompte = new WDChaineU();
	public WDObjet mWD_sDateOuverture = new WDChaineU();
	public WDObjet mWD_sDevisecompte = new WDChaineU();
	
	public GWDCStrLocComptesFinam()
	{
	}
	/**
	 * The match is case-sensitive on lowercase keys only. An unknown or differently cased name
	 * falls through to the superclass lookup.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("nidcompte") ? mWD_nIdCompte :
			sNomMembre.equals("snomcompte") ? mWD_sNomCompte :
			sNomMembre.equals("snumcompte") ? mWD_sNumCompte :
			sNomMembre.equals("sdateouverture") ? mWD_sDateOuverture :
			sNomMembre.equals("sdevisecompte") ? mWD_sDevisecompte :
			super.getMembreByName(sNomMembre);
	}
	protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre)
	{
		boolean bAjoute = true;
		switch(nIndice)
		{
			case 0:
				membre.m_refMembre = mWD_nIdCompte;
				membre.m_strNomMembre = "mWD_nIdCompte";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nIdCompte";
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD_sNomCompte;
				membre.m_strNomMembre = "mWD_sNomCompte";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sNomCompte";
				membre.m_bSerialisable = true;
				break;
			case 2:
				membre.m_refMembre = mWD_sNumCompte;
				membre.m_strNomMembre = "mWD_sNumCompte";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sNumCompte";
				membre.m_bSerialisable = true;
				break;
			case 3:
				membre.m_refMembre = mWD_sDateOuverture;
				membre.m_strNomMembre = "mWD_sDateOuverture";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sDateOuverture";
				membre.m_bSerialisable = true;
				break;
			case 4:
				membre.m_refMembre = mWD_sDevisecompte;
				membre.m_strNomMembre = "mWD_sDevisecompte";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sDevisecompte";
				membre.m_bSerialisable = true;
				break;
			default:
				// The first five positions belong here, so the superclass numbers its own members
				// from zero after five is subtracted; for example, index 7 becomes 2. This branch
				// returns the superclass's boolean, while every handled case returns true.
				bAjoute = super.getMembreByIndex(nIndice - 5, membre);
				break;
		}
		return bAjoute;
	}
}
