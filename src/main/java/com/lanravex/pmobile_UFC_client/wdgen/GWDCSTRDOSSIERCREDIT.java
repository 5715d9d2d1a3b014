/*
 * Bundles thirteen members of three kinds: WDChaineU strings, WDEntier values and one WDMonetaire.
 * It publishes them to the runtime by lowercase name and by positions 0 to 12. getMembreByName
 * walks a chain of equals tests and getMembreByIndex a switch, and both hand unmatched requests to
 * WDStructure. Each Membre filled here points at the live field, so a caller working through it
 * reaches this instance's own value object.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCSTRDOSSIERCREDIT extends WDStructure
{
	public WDObjet mWD_codeProduit = new WDChaineU();
	public WDObjet mWD_codeReponse = new WDChaineU();
	public WDObjet mWD_dateEffet = new WDChaineU();
	public WDObjet mWD_descriptionReponse = new WDChaineU();
	/**
	 * mWD_idClient, mWD_nBrEcheance, mWD_tauxAnnuel and mWD_tauxEffectif are the WDEntier members,
	 * and every other member except mWD_montant is a WDChaineU.
	 */
	public WDObjet mWD_idClient = new WDEntier();
	/**
	 * This is the only WDMonetaire member of the structure, sitting at position 5.
	 */
	public WDObjet mWD_montant = new WDMonetaire();
	public WDObjet mWD_nBrEcheance = new WDEntier();
	public WDObjet mWD_nomProduit = new WDChaineU();
	public WDObjet mWD_numeroContrat = new WDChaineU();
	public WDObjet mWD_numeroDossier = new WDChaineU();
	public WDObjet mWD_periode = new WDChaineU();
	public WDObjet mWD_tauxAnnuel = new WDEntier();
	public WDObjet mWD_tauxEffectif = new WDEntier();

	public GWDCSTRDOSSIERCREDIT()
	{
	}

	/**
	 * Keys are the WL names lowercased, for example "nBrEcheance" is looked up as "nbrecheance".
	 * Any other spelling misses all thirteen tests and goes to the base class.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("codeproduit") ? mWD_codeProduit :
			sNomMembre.equals("codereponse") ? mWD_codeReponse :
				sNomMembre.equals("dateeffet") ? mWD_dateEffet :
					sNomMembre.equals("descriptionreponse") ? mWD_descriptionReponse :
						sNomMembre.equals("idclient") ? mWD_idClient :
							sNomMembre.equals("montant") ? mWD_montant :
								sNomMembre.equals("nbrecheance") ? mWD_nBrEcheance :
									sNomMembre.equals("nomproduit") ? mWD_nomProduit :
										sNomMembre.equals("numerocontrat") ? mWD_numeroContrat :
											sNomMembre.equals("numerodossier") ? mWD_numeroDossier :
												sNomMembre.equals("periode") ? mWD_periode :
													sNomMembre.equals("tauxannuel") ? mWD_tauxAnnuel :
														sNomMembre.equals("tauxeffectif") ? mWD_tauxEffectif :
															super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// result stays true for every own position; only the default branch takes its value from
		// the base class.
		boolean result = true;
		switch (nIndice)
		{
		// Every case sets the same five Membre fields: the reference, the Java name, the WL name
		// (the Java name minus the mWD_ prefix), non-static and serialisable.
		case 0:
			membre.m_refMembre = mWD_codeProduit;
			membre.m_strNomMembre = "mWD_codeProduit";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "codeProduit";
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
			membre.m_refMembre = mWD_dateEffet;
			membre.m_strNomMembre = "mWD_dateEffet";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dateEffet";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = mWD_descriptionReponse;
			membre.m_strNomMembre = "mWD_descriptionReponse";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "descriptionReponse";
			membre.m_bSerialisable = true;
			break;
		case 4:
			membre.m_refMembre = mWD_idClient;
			membre.m_strNomMembre = "mWD_idClient";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "idClient";
			membre.m_bSerialisable = true;
			break;
		case 5:
			// Positions mix types (4 is WDEntier, 5 WDMonetaire, 6 WDEntier, 7 WDChaineU), so code
			// reading members by index cannot assume a single type.
			membre.m_refMembre = mWD_montant;
			membre.m_strNomMembre = "mWD_montant";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "montant";
			membre.m_bSerialisable = true;
			break;
		case 6:
			membre.m_refMembre = mWD_nBrEcheance;
			membre.m_strNomMembre = "mWD_nBrEcheance";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nBrEcheance";
			membre.m_bSerialisable = true;
			break;
		case 7:
			membre.m_refMembre = mWD_nomProduit;
			membre.m_strNomMembre = "mWD_nomProduit";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nomProduit";
			membre.m_bSerialisable = true;
			break;
		case 8:
			membre.m_refMembre = mWD_numeroContrat;
			membre.m_strNomMembre = "mWD_numeroContrat";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "numeroContrat";
			membre.m_bSerialisable = true;
			break;
		case 9:
			membre.m_refMembre = mWD_numeroDossier;
			membre.m_strNomMembre = "mWD_numeroDossier";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "numeroDossier";
			membre.m_bSerialisable = true;
			break;
		case 10:
			membre.m_refMembre = mWD_periode;
			membre.m_strNomMembre = "mWD_periode";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "periode";
			membre.m_bSerialisable = true;
			break;
		case 11:
			membre.m_refMembre = mWD_tauxAnnuel;
			membre.m_strNomMembre = "mWD_tauxAnnuel";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tauxAnnuel";
			membre.m_bSerialisable = true;
			break;
		case 12:
			membre.m_refMembre = mWD_tauxEffectif;
			membre.m_strNomMembre = "mWD_tauxEffectif";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tauxEffectif";
			membre.m_bSerialisable = true;
			break;
		default:
			// Thirteen own members means index 13 becomes base index 0. This count and the case
			// list must change together when a member is added or removed, or the base members
			// shift.
			result = super.getMembreByIndex(nIndice - 13, membre);
			break;
		}
		return result;
	}
}
