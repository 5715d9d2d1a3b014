/*
 * Holds ten values for the WDStructure runtime, all of type WDChaineU, including the ones named
 * like balances and totals, so none of them is stored as a WDEntier. getMembreByName resolves
 * lowercase names, and getMembreByIndex fills a WDClasse.Membre for positions 0 to 9. Both cover
 * the same fields in declaration order and defer everything else to WDStructure.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCstrReleveImpr extends WDStructure
{
	public WDObjet mWD_nomAgence = new WDChaineU();
	public WDObjet mWD_CodeAgent = new WDChaineU();
	public WDObjet mWD_nomAgent = new WDChaineU();
	public WDObjet mWD_dateDebut = new WDChaineU();
	public WDObjet mWD_dateFin = new WDChaineU();
	public WDObjet mWD_soldeInit = new WDChaineU();
	public WDObjet mWD_totalDebit = new WDChaineU();
	public WDObjet mWD_totalCredit = new WDChaineU();
	public WDObjet mWD_soldeFinal = new WDChaineU();
	public WDObjet mWD_intituleCompte = new WDChaineU();
	
	public GWDCstrReleveImpr()
	{
	}
	/**
	 * Ten chained comparisons run in declaration order, so a late key such as "intitulecompte"
	 * costs ten equals calls. The key "codeagent" maps to mWD_CodeAgent, whose recorded name keeps
	 * the capital C, and a name cased that way is not matched here.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("nomagence") ? mWD_nomAgence :
			sNomMembre.equals("codeagent") ? mWD_CodeAgent :
			sNomMembre.equals("nomagent") ? mWD_nomAgent :
			sNomMembre.equals("datedebut") ? mWD_dateDebut :
			sNomMembre.equals("datefin") ? mWD_dateFin :
			sNomMembre.equals("soldeinit") ? mWD_soldeInit :
			sNomMembre.equals("totaldebit") ? mWD_totalDebit :
			sNomMembre.equals("totalcredit") ? mWD_totalCredit :
			sNomMembre.equals("soldefinal") ? mWD_soldeFinal :
			sNomMembre.equals("intitulecompte") ? mWD_intituleCompte :
			super.getMembreByName(sNomMembre);
	}
	/**
	 * Each case writes five descriptor fields: the field reference, its Java name, the name
	 * without mWD_, the non-static flag and the serialisable flag.
	 */
	protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre)
	{
		// Stays true for positions 0 to 9. Only the default branch replaces it.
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
				membre.m_refMembre = mWD_CodeAgent;
				membre.m_strNomMembre = "mWD_CodeAgent";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "CodeAgent";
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
				membre.m_refMembre = mWD_dateDebut;
				membre.m_strNomMembre = "mWD_dateDebut";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dateDebut";
				membre.m_bSerialisable = true;
				break;
			case 4:
				membre.m_refMembre = mWD_dateFin;
				membre.m_strNomMembre = "mWD_dateFin";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dateFin";
				membre.m_bSerialisable = true;
				break;
			case 5:
				membre.m_refMembre = mWD_soldeInit;
				membre.m_strNomMembre = "mWD_soldeInit";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "soldeInit";
				membre.m_bSerialisable = true;
				break;
			case 6:
				membre.m_refMembre = mWD_totalDebit;
				membre.m_strNomMembre = "mWD_totalDebit";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "totalDebit";
				membre.m_bSerialisable = true;
				break;
			case 7:
				membre.m_refMembre = mWD_totalCredit;
				membre.m_strNomMembre = "mWD_totalCredit";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "totalCredit";
				membre.m_bSerialisable = true;
				break;
			case 8:
				membre.m_refMembre = mWD_soldeFinal;
				membre.m_strNomMembre = "mWD_soldeFinal";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "soldeFinal";
				membre.m_bSerialisable = true;
				break;
			case 9:
				membre.m_refMembre = mWD_intituleCompte;
				membre.m_strNomMembre = "mWD_intituleCompte";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "intituleCompte";
				membre.m_bSerialisable = true;
				break;
			default:
				// Positions from ten upward are shifted down by ten for the superclass, so index
				// 12 asks it for its index 2. A negative index also lands here and reaches the
				// superclass as a value below minus ten.
				bAjoute = super.getMembreByIndex(nIndice - 10, membre);
				break;
		}
		return bAjoute;
	}
}
