/*
 * Groups three WDEntier members and one WDChaineU member, mWD_nomLogiciel. The runtime reaches
 * each by lowercase name or by positions 0 to 3. Every instance starts with its own member
 * objects, created by the field initialisers when it is constructed. Lookups that match none of
 * the four members fall through to WDStructure.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCSTPersonnalisationCLient extends WDStructure
{
	/**
	 * Positions follow declaration order: this field is index 0, then couleurBoutonFond 1,
	 * couleurFenetreTitre 2 and nomLogiciel 3.
	 */
	public WDObjet mWD_couleurFenetreFond = new WDEntier();
	public WDObjet mWD_couleurBoutonFond = new WDEntier();
	public WDObjet mWD_couleurFenetreTitre = new WDEntier();
	public WDObjet mWD_nomLogiciel = new WDChaineU();

	public GWDCSTPersonnalisationCLient()
	{
	}

	/**
	 * Keys are the WL names lowercased, so a mixed-case name such as "couleurFenetreFond" fails
	 * every equals test and is handed to the base class.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("couleurfenetrefond") ? mWD_couleurFenetreFond :
			sNomMembre.equals("couleurboutonfond") ? mWD_couleurBoutonFond :
				sNomMembre.equals("couleurfenetretitre") ? mWD_couleurFenetreTitre :
					sNomMembre.equals("nomlogiciel") ? mWD_nomLogiciel :
						super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean result = true;
		switch (nIndice)
		{
		// For each own member, the Membre out-parameter receives the live field reference, the
		// Java field name, the name without the mWD_ prefix, and non-static and serialisable
		// flags, and the method reports true.
		case 0:
			membre.m_refMembre = mWD_couleurFenetreFond;
			membre.m_strNomMembre = "mWD_couleurFenetreFond";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "couleurFenetreFond";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_couleurBoutonFond;
			membre.m_strNomMembre = "mWD_couleurBoutonFond";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "couleurBoutonFond";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_couleurFenetreTitre;
			membre.m_strNomMembre = "mWD_couleurFenetreTitre";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "couleurFenetreTitre";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = mWD_nomLogiciel;
			membre.m_strNomMembre = "mWD_nomLogiciel";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nomLogiciel";
			membre.m_bSerialisable = true;
			break;
		default:
			// Four own members are subtracted, so index 4 becomes base index 0.
			result = super.getMembreByIndex(nIndice - 4, membre);
			break;
		}
		return result;
	}
}
