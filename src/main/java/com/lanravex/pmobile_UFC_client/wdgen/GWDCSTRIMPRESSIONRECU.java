/*
 * Carries eleven members, all WDChaineU, so values such as montantOpe, fraisOpe and dateOpe travel
 * as text rather than as numbers or dates. The runtime reaches them by lowercase key through
 * getMembreByName or by positions 0 to 10 through getMembreByIndex. Unmatched names and positions
 * beyond 10 are handed to WDStructure.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCSTRIMPRESSIONRECU extends WDStructure
{
	/**
	 * Declaration order here is not alphabetical, and positions follow it: idBank 0, nomClient 1,
	 * and so on up to recuOperation 10.
	 */
	public WDObjet mWD_idBank = new WDChaineU();
	public WDObjet mWD_nomClient = new WDChaineU();
	public WDObjet mWD_intituleCompte = new WDChaineU();
	public WDObjet mWD_montantOpe = new WDChaineU();
	public WDObjet mWD_fraisOpe = new WDChaineU();
	public WDObjet mWD_nomOperation = new WDChaineU();
	public WDObjet mWD_typeOpe = new WDChaineU();
	public WDObjet mWD_dateOpe = new WDChaineU();
	public WDObjet mWD_numManuelCompte = new WDChaineU();
	public WDObjet mWD_refSynchro = new WDChaineU();
	public WDObjet mWD_recuOperation = new WDChaineU();

	public GWDCSTRIMPRESSIONRECU()
	{
	}

	/**
	 * Lookup expects the lowercased WL name, so "numManuelCompte" must arrive as
	 * "nummanuelcompte". A miss on all eleven keys is forwarded to WDStructure.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("idbank") ? mWD_idBank :
			sNomMembre.equals("nomclient") ? mWD_nomClient :
				sNomMembre.equals("intitulecompte") ? mWD_intituleCompte :
					sNomMembre.equals("montantope") ? mWD_montantOpe :
						sNomMembre.equals("fraisope") ? mWD_fraisOpe :
							sNomMembre.equals("nomoperation") ? mWD_nomOperation :
								sNomMembre.equals("typeope") ? mWD_typeOpe :
									sNomMembre.equals("dateope") ? mWD_dateOpe :
										sNomMembre.equals("nummanuelcompte") ? mWD_numManuelCompte :
											sNomMembre.equals("refsynchro") ? mWD_refSynchro :
												sNomMembre.equals("recuoperation") ? mWD_recuOperation :
													super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Starts true so every own position reports success without a separate assignment; the
		// default branch replaces it with the base class's answer.
		boolean result = true;
		switch (nIndice)
		{
		// Each case fills the caller-supplied Membre in place, pairing the field reference with
		// its Java name and its prefix-free WL name.
		case 0:
			membre.m_refMembre = mWD_idBank;
			membre.m_strNomMembre = "mWD_idBank";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "idBank";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_nomClient;
			membre.m_strNomMembre = "mWD_nomClient";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nomClient";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_intituleCompte;
			membre.m_strNomMembre = "mWD_intituleCompte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "intituleCompte";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = mWD_montantOpe;
			membre.m_strNomMembre = "mWD_montantOpe";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "montantOpe";
			membre.m_bSerialisable = true;
			break;
		case 4:
			membre.m_refMembre = mWD_fraisOpe;
			membre.m_strNomMembre = "mWD_fraisOpe";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "fraisOpe";
			membre.m_bSerialisable = true;
			break;
		case 5:
			membre.m_refMembre = mWD_nomOperation;
			membre.m_strNomMembre = "mWD_nomOperation";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nomOperation";
			membre.m_bSerialisable = true;
			break;
		case 6:
			membre.m_refMembre = mWD_typeOpe;
			membre.m_strNomMembre = "mWD_typeOpe";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "typeOpe";
			membre.m_bSerialisable = true;
			break;
		case 7:
			membre.m_refMembre = mWD_dateOpe;
			membre.m_strNomMembre = "mWD_dateOpe";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dateOpe";
			membre.m_bSerialisable = true;
			break;
		case 8:
			membre.m_refMembre = mWD_numManuelCompte;
			membre.m_strNomMembre = "mWD_numManuelCompte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "numManuelCompte";
			membre.m_bSerialisable = true;
			break;
		case 9:
			membre.m_refMembre = mWD_refSynchro;
			membre.m_strNomMembre = "mWD_refSynchro";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "refSynchro";
			membre.m_bSerialisable = true;
			break;
		case 10:
			membre.m_refMembre = mWD_recuOperation;
			membre.m_strNomMembre = "mWD_recuOperation";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "recuOperation";
			membre.m_bSerialisable = true;
			break;
		default:
			// Eleven own members means index 11 becomes base index 0 and index 12 base index 1. A
			// negative index also lands here and is shifted further down, for example -1 becomes
			// -12.
			result = super.getMembreByIndex(nIndice - 11, membre);
			break;
		}
		return result;
	}
}
