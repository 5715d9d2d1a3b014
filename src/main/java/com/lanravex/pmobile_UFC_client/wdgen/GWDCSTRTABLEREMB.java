/*
 * Holds eight values for the WDStructure runtime, two of type WDEntier and six of type WDChaineU,
 * and exposes them two ways. getMembreByName resolves a lowercase name to a field, and
 * getMembreByIndex fills a WDClasse.Membre descriptor for a position. Both methods cover the same
 * eight fields and hand anything they do not know to WDStructure. A field added here therefore
 * needs an entry in each method, plus a larger offset in the index fallback.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCSTRTABLEREMB extends WDStructure
{
	public WDObjet mWD_capitalRemb = new WDEntier();
	public WDObjet mWD_codeReponse = new WDChaineU();
	public WDObjet mWD_dateEcheance = new WDChaineU();
	public WDObjet mWD_dateRem = new WDChaineU();
	public WDObjet mWD_descriptionReponse = new WDChaineU();
	public WDObjet mWD_interetRemb = new WDEntier();
	public WDObjet mWD_numeroDossier = new WDChaineU();
	public WDObjet mWD_numeroTransaction = new WDChaineU();
	
	public GWDCSTRTABLEREMB()
	{
	}
	/**
	 * Compares the exact string against lowercase keys in declaration order. A key written any
	 * other way, such as "capitalRemb", finds no match here and is passed to the superclass, whose
	 * result is returned as is.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("capitalremb") ? mWD_capitalRemb :
			sNomMembre.equals("codereponse") ? mWD_codeReponse :
			sNomMembre.equals("dateecheance") ? mWD_dateEcheance :
			sNomMembre.equals("daterem") ? mWD_dateRem :
			sNomMembre.equals("descriptionreponse") ? mWD_descriptionReponse :
			sNomMembre.equals("interetremb") ? mWD_interetRemb :
			sNomMembre.equals("numerodossier") ? mWD_numeroDossier :
			sNomMembre.equals("numerotransaction") ? mWD_numeroTransaction :
			super.getMembreByName(sNomMembre);
	}
	/**
	 * Positions 0 to 7 follow the field declaration order. Each case records the field reference,
	 * its Java name and its name without the mWD_ prefix, and marks it non-static and
	 * serialisable.
	 */
	protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre)
	{
		boolean bAjoute = true;
		switch(nIndice)
		{
			case 0:
				membre.m_refMembre = mWD_capitalRemb;
				membre.m_strNomMembre = "mWD_capitalRemb";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "capitalRemb";
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD_codeReponse;
				membre.m_strNomMembre = "mWD_codeReponse";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "codeReponse";
				membre.m_bSerialisable = true;
				break;
			case 2:
				membre.m_refMembre = mWD_dateEcheance;
				membre.m_strNomMembre = "mWD_dateEcheance";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dateEcheance";
				membre.m_bSerialisable = true;
				break;
			case 3:
				membre.m_refMembre = mWD_dateRem;
				membre.m_strNomMembre = "mWD_dateRem";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dateRem";
				membre.m_bSerialisable = true;
				break;
			case 4:
				membre.m_refMembre = mWD_descriptionReponse;
				membre.m_strNomMembre = "mWD_descriptionReponse";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "descriptionReponse";
				membre.m_bSerialisable = true;
				break;
			case 5:
				membre.m_refMembre = mWD_interetRemb;
				membre.m_strNomMembre = "mWD_interetRemb";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "interetRemb";
				membre.m_bSerialisable = true;
				break;
			case 6:
				membre.m_refMembre = mWD_numeroDossier;
				membre.m_strNomMembre = "mWD_numeroDossier";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "numeroDossier";
				membre.m_bSerialisable = true;
				break;
			case 7:
				membre.m_refMembre = mWD_numeroTransaction;
				membre.m_strNomMembre = "mWD_numeroTransaction";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "numeroTransaction";
				membre.m_bSerialisable = true;
				break;
			default:
				// Positions past this structure's eight fields are renumbered for the superclass,
				// so index 9 becomes its index 1. Only this call can make the result false.
				bAjoute = super.getMembreByIndex(nIndice - 8, membre);
				break;
		}
		return bAjoute;
	}
}
