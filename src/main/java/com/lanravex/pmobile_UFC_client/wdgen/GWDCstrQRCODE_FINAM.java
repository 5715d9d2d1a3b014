/*
 * Holds eight values for the WDStructure runtime, seven WDEntier and one WDChaineU (mWD_nom), and
 * maps them from lowercase names and from positions 0 to 7. Both lookups must name the same
 * fields. A field added to only one of them would be reachable by name but missing when members
 * are enumerated by index, or the reverse.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCstrQRCODE_FINAM extends WDStructure
{
	public WDObjet mWD_identite = new WDEntier();
	public WDObjet mWD_idAgent = new WDEntier();
	public WDObjet mWD_nom = new WDChaineU();
	public WDObjet mWD_cpteOpe = new WDEntier();
	public WDObjet mWD_cpteCom = new WDEntier();
	public WDObjet mWD_ope = new WDEntier();
	public WDObjet mWD_devise = new WDEntier();
	public WDObjet mWD_partenariat = new WDEntier();
	
	public GWDCstrQRCODE_FINAM()
	{
	}
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Each comparison tests whole-string equality, so the short key "ope" cannot catch
		// "cpteope". Any name not listed here, including a mixed-case one such as "idAgent", is
		// resolved by the superclass. A null name throws NullPointerException at the first equals
		// call.
		return sNomMembre.equals("identite") ? mWD_identite :
			sNomMembre.equals("idagent") ? mWD_idAgent :
			sNomMembre.equals("nom") ? mWD_nom :
			sNomMembre.equals("cpteope") ? mWD_cpteOpe :
			sNomMembre.equals("cptecom") ? mWD_cpteCom :
			sNomMembre.equals("ope") ? mWD_ope :
			sNomMembre.equals("devise") ? mWD_devise :
			sNomMembre.equals("partenariat") ? mWD_partenariat :
			super.getMembreByName(sNomMembre);
	}
	protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre)
	{
		// Starts as true, so every handled position reports success. Only the default branch can
		// replace it, with the superclass's answer.
		boolean bAjoute = true;
		switch(nIndice)
		{
			case 0:
				membre.m_refMembre = mWD_identite;
				membre.m_strNomMembre = "mWD_identite";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "identite";
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD_idAgent;
				membre.m_strNomMembre = "mWD_idAgent";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "idAgent";
				membre.m_bSerialisable = true;
				break;
			case 2:
				membre.m_refMembre = mWD_nom;
				membre.m_strNomMembre = "mWD_nom";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nom";
				membre.m_bSerialisable = true;
				break;
			case 3:
				membre.m_refMembre = mWD_cpteOpe;
				membre.m_strNomMembre = "mWD_cpteOpe";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "cpteOpe";
				membre.m_bSerialisable = true;
				break;
			case 4:
				membre.m_refMembre = mWD_cpteCom;
				membre.m_strNomMembre = "mWD_cpteCom";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "cpteCom";
				membre.m_bSerialisable = true;
				break;
			case 5:
				membre.m_refMembre = mWD_ope;
				membre.m_strNomMembre = "mWD_ope";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ope";
				membre.m_bSerialisable = true;
				break;
			case 6:
				membre.m_refMembre = mWD_devise;
				membre.m_strNomMembre = "mWD_devise";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "devise";
				membre.m_bSerialisable = true;
				break;
			case 7:
				membre.m_refMembre = mWD_partenariat;
				membre.m_strNomMembre = "mWD_partenariat";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "partenariat";
				membre.m_bSerialisable = true;
				break;
			default:
				// Renumbers positions beyond the eighth for the superclass; for example, index 8
				// becomes its index 0.
				bAjoute = super.getMembreByIndex(nIndice - 8, membre);
				break;
		}
		return bAjoute;
	}
}
