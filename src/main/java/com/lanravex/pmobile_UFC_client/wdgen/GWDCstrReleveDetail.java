/*
 * Holds four WDChaineU values for the WDStructure runtime, found by lowercase name in
 * getMembreByName or by position 0 to 3 in getMembreByIndex. Any other name or position is handed
 * to the superclass.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCstrReleveDetail extends WDStructure
{
	public WDObjet mWD_dateOpe = new WDChaineU();
	public WDObjet mWD_montantD = new WDChaineU();
	public WDObjet mWD_montantC = new WDChaineU();
	public WDObjet mWD_DescriptionOpe = new WDChaineU();
	
	public GWDCstrReleveDetail()
	{
	}
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// The recorded name of mWD_DescriptionOpe starts with a capital D, but its key here is
		// fully lowercase. A null name would throw at this first equals call.
		return sNomMembre.equals("dateope") ? mWD_dateOpe :
			sNomMembre.equals("montantd") ? mWD_montantD :
			sNomMembre.equals("montantc") ? mWD_montantC :
			sNomMembre.equals("descriptionope") ? mWD_DescriptionOpe :
			super.getMembreByName(sNomMembre);
	}
	/**
	 * Writes into the caller's descriptor, with mWD_dateOpe at position 0 and mWD_DescriptionOpe
	 * last. Positions 0 to 3 return true.
	 */
	protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre)
	{
		boolean bAjoute = true;
		switch(nIndice)
		{
			case 0:
				membre.m_refMembre = mWD_dateOpe;
				membre.m_strNomMembre = "mWD_dateOpe";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dateOpe";
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD_montantD;
				membre.m_strNomMembre = "mWD_montantD";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "montantD";
				membre.m_bSerialisable = true;
				break;
			case 2:
				membre.m_refMembre = mWD_montantC;
				membre.m_strNomMembre = "mWD_montantC";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "montantC";
				membre.m_bSerialisable = true;
				break;
			case 3:
				membre.m_refMembre = mWD_DescriptionOpe;
				membre.m_strNomMembre = "mWD_DescriptionOpe";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "DescriptionOpe";
				membre.m_bSerialisable = true;
				break;
			default:
				// Subtracting four keeps the superclass's numbering zero-based, so index 5 reaches
				// its index 1.
				bAjoute = super.getMembreByIndex(nIndice - 4, membre);
				break;
		}
		return bAjoute;
	}
}
