/*
 * Describes seven members, all held as WDChaineU, and maps each to a lowercase key for
 * getMembreByName and to a fixed position 0 to 6 for getMembreByIndex. Both lookups return the
 * field object itself, so changes made through the returned reference land in this structure.
 * Names and positions not covered here are resolved by WDStructure, with base positions counted
 * after the own ones.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCSTRCOMPTES extends WDStructure
{
	/**
	 * Every member, including the ones whose names point to ids and a date, is a WDChaineU, so
	 * values arrive and leave as text.
	 */
	public WDObjet mWD_dateOUverture = new WDChaineU();
	public WDObjet mWD_idCompte = new WDChaineU();
	public WDObjet mWD_idDevise = new WDChaineU();
	public WDObjet mWD_idProduit = new WDChaineU();
	public WDObjet mWD_nomCompte = new WDChaineU();
	public WDObjet mWD_nomProduit = new WDChaineU();
	public WDObjet mWD_numCpte = new WDChaineU();

	public GWDCSTRCOMPTES()
	{
	}

	/**
	 * The chain tests keys in declaration order, and because no two keys are equal the order only
	 * affects cost: at most seven comparisons before falling back.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("dateouverture") ? mWD_dateOUverture :
			sNomMembre.equals("idcompte") ? mWD_idCompte :
				sNomMembre.equals("iddevise") ? mWD_idDevise :
					sNomMembre.equals("idproduit") ? mWD_idProduit :
						sNomMembre.equals("nomcompte") ? mWD_nomCompte :
							sNomMembre.equals("nomproduit") ? mWD_nomProduit :
								sNomMembre.equals("numcpte") ? mWD_numCpte :
									super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean result = true;
		switch (nIndice)
		{
		// Cases 0 to 6 follow field declaration order, so reordering them changes which member a
		// given index yields.
		case 0:
			membre.m_refMembre = mWD_dateOUverture;
			membre.m_strNomMembre = "mWD_dateOUverture";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dateOUverture";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_idCompte;
			membre.m_strNomMembre = "mWD_idCompte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "idCompte";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_idDevise;
			membre.m_strNomMembre = "mWD_idDevise";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "idDevise";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = mWD_idProduit;
			membre.m_strNomMembre = "mWD_idProduit";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "idProduit";
			membre.m_bSerialisable = true;
			break;
		case 4:
			membre.m_refMembre = mWD_nomCompte;
			membre.m_strNomMembre = "mWD_nomCompte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nomCompte";
			membre.m_bSerialisable = true;
			break;
		case 5:
			membre.m_refMembre = mWD_nomProduit;
			membre.m_strNomMembre = "mWD_nomProduit";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nomProduit";
			membre.m_bSerialisable = true;
			break;
		case 6:
			membre.m_refMembre = mWD_numCpte;
			membre.m_strNomMembre = "mWD_numCpte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "numCpte";
			membre.m_bSerialisable = true;
			break;
		default:
			// Index 7 maps to base index 0 and index 9 to base index 2.
			result = super.getMembreByIndex(nIndice - 7, membre);
			break;
		}
		return result;
	}
}
