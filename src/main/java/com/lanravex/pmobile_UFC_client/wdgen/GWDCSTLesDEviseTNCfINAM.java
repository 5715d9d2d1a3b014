/*
 * Defines a two-member WDStructure holding mWD_nIdCompte as a WDEntier and mWD_sDevise as a
 * WDChaineU. The runtime reaches these members by lowercase name through getMembreByName or by
 * position through getMembreByIndex. Both lookups hand anything they don't match to WDStructure,
 * so these two members come before whatever the base class exposes.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCSTLesDEviseTNCfINAM extends WDStructure
{
	public WDObjet mWD_nIdCompte = new WDEntier();
	public WDObjet mWD_sDevise = new WDChaineU();

	public GWDCSTLesDEviseTNCfINAM()
	{
	}

	/**
	 * Keys are compared case-sensitively against lowercase literals, so "nIdCompte" as written
	 * would miss and go to the base class.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("nidcompte") ? mWD_nIdCompte :
			sNomMembre.equals("sdevise") ? mWD_sDevise :
				super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean result = true;
		switch (nIndice)
		{
		case 0:
			membre.m_refMembre = mWD_nIdCompte;
			membre.m_strNomMembre = "mWD_nIdCompte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nIdCompte";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_sDevise;
			membre.m_strNomMembre = "mWD_sDevise";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sDevise";
			membre.m_bSerialisable = true;
			break;
		default:
			// Indices past the two own members shift down by two, so index 2 asks the base class
			// for its member 0.
			result = super.getMembreByIndex(nIndice - 2, membre);
			break;
		}
		return result;
	}
}
