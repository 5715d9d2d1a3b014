/*
 * Holds three WDChaineU members, Code, Nom and type, which the runtime reaches by lowercase key or
 * by positions 0 to 2, with WDStructure answering for everything else.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCSTRLISTE extends WDStructure
{
	public WDObjet mWD_Code = new WDChaineU();
	public WDObjet mWD_Nom = new WDChaineU();
	public WDObjet mWD_type = new WDChaineU();

	public GWDCSTRLISTE()
	{
	}

	/**
	 * All keys are lowercase while the WL names are "Code" and "Nom", so a name passed with its
	 * capital misses and goes to the base class.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("code") ? mWD_Code :
			sNomMembre.equals("nom") ? mWD_Nom :
				sNomMembre.equals("type") ? mWD_type :
					super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean result = true;
		switch (nIndice)
		{
		case 0:
			membre.m_refMembre = mWD_Code;
			membre.m_strNomMembre = "mWD_Code";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Code";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_Nom;
			membre.m_strNomMembre = "mWD_Nom";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Nom";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_type;
			membre.m_strNomMembre = "mWD_type";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "type";
			membre.m_bSerialisable = true;
			break;
		default:
			// Three own members are subtracted, so index 3 becomes base index 0.
			result = super.getMembreByIndex(nIndice - 3, membre);
			break;
		}
		return result;
	}
}
