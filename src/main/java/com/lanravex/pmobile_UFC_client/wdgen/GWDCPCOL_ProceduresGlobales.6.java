/*
 * Global procedures for the mobile banking app, all sharing static state on GWDPMOBILEBANKING
 * (session value, user name, result arrays and reusable line structures). One procedure sends a
 * receipt to the Bluetooth print routine, two fetch a loan file's schedule from the
 * P_MobileWebService web service into global arrays, and one runs SQL on the "MaCnx" connection
 * and logs failures to a text file. Every procedure brackets its body with initExecProcGlobale and
 * finExecProcGlobale, the latter in a finally block so it runs even when the body throws.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Prints only when the global printer type equals 1, passing the "RECU" label and the
	 * operation id to the Bluetooth routine; any other printer type does nothing.
	 */
	public static void fWD_imprime_etat(WDObjet vWD_l_id_ope)
	{
		initExecProcGlobale("imprime_etat");
		try
		{
			if (GWDPMOBILEBANKING.vWD_w_type_imprimante.opEgal(1))
			{
				fWD_impression_bluetooth(new WDChaineU("RECU"), vWD_l_id_ope);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Rebuilds the global amortization array for one loan file from the wTableauAmortissement web
	 * method, called with the session value and the file id.
	 */
	public static void fWD_wSDossierAmortissement(WDObjet vWD_idDossier)
	{
		initExecProcGlobale("WSDossierAmortissement");
		try
		{
			WDObjet vWD_nCompte = new WDEntier();
			
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_wDossierAmort = null;
			// The array is emptied before the call, so if the web call throws, it is left empty
			// rather than holding a previous file's rows.
			WDAPITableau.tableauSupprimeTout(GWDPMOBILEBANKING.vWD_tabSTRDOSSIERAMORTISSEMENT);
			// The response is declared as the service's XSD entity so the result of
			// invoquerMethode can be read by field name below.
			vWD_wDossierAmort = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "wTableauAmortissementResponse"));
			
			vWD_wDossierAmort.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wTableauAmortissement",
					new WDObjet[] { GWDPMOBILEBANKING.vWD_gsEssionVar, vWD_idDossier }));
			
			// The occurrence count of the result list drives the loop; with zero rows the loop is
			// skipped and the array stays empty.
			vWD_nCompte.setValeur(vWD_wDossierAmort.get("wTableauAmortissementResult").getProp(EWDPropriete.PROP_OCCURRENCE));
			if (vWD_nCompte.opSup(0))
			{
				// Rows are addressed from 1 to the count inclusive, so a count of 3 reads rows 1,
				// 2 and 3.
				for (vWD_i.setValeur(1); vWD_i.opInfEgal(vWD_nCompte); vWD_i.opInc())
				{
					((GWDCSTRTABLEAMORT) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERAMORTISSEMENT.getValeur()).mWD_capital.setValeur(vWD_wDossierAmort
							.get("wTableauAmortissementResult").get(vWD_i).get("capital"));
					((GWDCSTRTABLEAMORT) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERAMORTISSEMENT.getValeur()).mWD_capitalRestantDu.setValeur(vWD_wDossierAmort
							.get("wTableauAmortissementResult").get(vWD_i).get("capitalRestantDu"));
					((GWDCSTRTABLEAMORT) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERAMORTISSEMENT.getValeur()).mWD_commission.setValeur(vWD_wDossierAmort
							.get("wTableauAmortissementResult").get(vWD_i).get("commission"));
					((GWDCSTRTABLEAMORT) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERAMORTISSEMENT.getValeur()).mWD_dateEcheance.setValeur(vWD_wDossierAmort
							.get("wTableauAmortissementResult").get(vWD_i).get("dateEcheance"));
					((GWDCSTRTABLEAMORT) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERAMORTISSEMENT.getValeur()).mWD_epargne.setValeur(vWD_wDossierAmort
							.get("wTableauAmortissementResult").get(vWD_i).get("epargne"));
					((GWDCSTRTABLEAMORT) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERAMORTISSEMENT.getValeur()).mWD_interet.setValeur(vWD_wDossierAmort
							.get("wTableauAmortissementResult").get(vWD_i).get("interet"));
					((GWDCSTRTABLEAMORT) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERAMORTISSEMENT.getValeur()).mWD_numeroDossier.setValeur(vWD_wDossierAmort
							.get("wTableauAmortissementResult").get(vWD_i).get("numeroDossier"));
					((GWDCSTRTABLEAMORT) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERAMORTISSEMENT.getValeur()).mWD_numOrdre.setValeur(vWD_wDossierAmort
							.get("wTableauAmortissementResult").get(vWD_i).get("numOrdre"));
					((GWDCSTRTABLEAMORT) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERAMORTISSEMENT.getValeur()).mWD_rembourseAnticipe.setValeur(vWD_wDossierAmort
							.get("wTableauAmortissementResult").get(vWD_i).get("rembourseAnticipe"));
					((GWDCSTRTABLEAMORT) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERAMORTISSEMENT.getValeur()).mWD_totalRembourse.setValeur(vWD_wDossierAmort
							.get("wTableauAmortissementResult").get(vWD_i).get("totalRembourse"));
					// The single global line structure is refilled field by field on each pass and
					// then appended, so each row's values must all be set before this call.
					WDAPITableau.tableauAjoute(GWDPMOBILEBANKING.vWD_tabSTRDOSSIERAMORTISSEMENT,
							GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERAMORTISSEMENT);
				
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Same pattern as the amortization procedure, but for the wTableauRemboursement method and the
	 * repayment array and line, which carry six fields.
	 */
	public static void fWD_wSDossierRembourssement(WDObjet vWD_idDossier)
	{
		initExecProcGlobale("WSDossierRembourssement");
		try
		{
			WDObjet vWD_nCompte = new WDEntier();
			
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_wDossierAmort = null;
			// Cleared first so the array holds only this call's rows, or none if the call fails.
			WDAPITableau.tableauSupprimeTout(GWDPMOBILEBANKING.vWD_tabSTRDOSSIERREMBOURSSEMENT);
			vWD_wDossierAmort = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "wTableauRemboursementResponse"));
			
			vWD_wDossierAmort.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wTableauRemboursement",
					new WDObjet[] { GWDPMOBILEBANKING.vWD_gsEssionVar, vWD_idDossier }));
			
			// A count of zero leaves the repayment array empty.
			vWD_nCompte.setValeur(vWD_wDossierAmort.get("wTableauRemboursementResult").getProp(EWDPropriete.PROP_OCCURRENCE));
			if (vWD_nCompte.opSup(0))
			{
				// Iterates rows 1 through the count inclusive.
				for (vWD_i.setValeur(1); vWD_i.opInfEgal(vWD_nCompte); vWD_i.opInc())
				{
					((GWDCSTRTABLEREMB) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERREMBOURSSEMENT.getValeur()).mWD_capitalRemb.setValeur(vWD_wDossierAmort
							.get("wTableauRemboursementResult").get(vWD_i).get("capitalRemb"));
					((GWDCSTRTABLEREMB) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERREMBOURSSEMENT.getValeur()).mWD_dateEcheance.setValeur(vWD_wDossierAmort
							.get("wTableauRemboursementResult").get(vWD_i).get("dateEcheance"));
					((GWDCSTRTABLEREMB) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERREMBOURSSEMENT.getValeur()).mWD_dateRem.setValeur(vWD_wDossierAmort
							.get("wTableauRemboursementResult").get(vWD_i).get("dateRem"));
					((GWDCSTRTABLEREMB) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERREMBOURSSEMENT.getValeur()).mWD_interetRemb.setValeur(vWD_wDossierAmort
							.get("wTableauRemboursementResult").get(vWD_i).get("interetRemb"));
					((GWDCSTRTABLEREMB) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERREMBOURSSEMENT.getValeur()).mWD_numeroDossier.setValeur(vWD_wDossierAmort
							.get("wTableauRemboursementResult").get(vWD_i).get("numeroDossier"));
					((GWDCSTRTABLEREMB) GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERREMBOURSSEMENT.getValeur()).mWD_numeroTransaction.setValeur(vWD_wDossierAmort
							.get("wTableauRemboursementResult").get(vWD_i).get("numeroTransaction"));
					
					// Appends the shared repayment line after all six fields have been overwritten
					// for the current row.
					WDAPITableau.tableauAjoute(GWDPMOBILEBANKING.vWD_tabSTRDOSSIERREMBOURSSEMENT,
							GWDPMOBILEBANKING.vWD_ligneSTRDOSSIERREMBOURSSEMENT);
				
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Runs the SQL text on the "MaCnx" connection under the given query name and returns a boolean
	 * WDBooleen: true on success, false after writing an error block to the log file.
	 */
	public static WDObjet fWD_executeRequete(WDObjet vWD_texte_, WDObjet vWD_la_requete, WDObjet vWD_affich_erreur_boleen)
	{
		initExecProcGlobale("executeRequete");
		try
		{
			WDObjet vWD_res = new WDBooleen();
			WDObjet vWD_MonFichier = new WDChaineU();
			WDObjet vWD_ResCreation = new WDEntier();
			// Any earlier declaration under this query name is released so the name can be reused
			// for the new SQL text.
			WDAPIHF.hAnnuleDeclaration(vWD_la_requete);
			
			// In test mode, the request text is appended to a trace file
			if (WDAPIVM.enModeTest().getBoolean())
			{
				// The trace file sits in the executable's directory.
				vWD_MonFichier.setValeur(WDAPIFichier.fRepExe().opPlus("\\TEXTE_REQUETE.txt"));
				vWD_ResCreation.setValeur(WDAPIFichier.fOuvre(vWD_MonFichier.getString(), 256));
				// The file is opened with one mode and, only when that does not return -1, closed
				// and reopened with another mode for writing; if the first open fails, nothing is
				// traced.
				if (vWD_ResCreation.opDiff(-1))
				{
					WDAPIFichier.fFerme(vWD_ResCreation.getInt());
					vWD_ResCreation.setValeur(WDAPIFichier.fOuvre(vWD_MonFichier.getString(), 2048));
											
					// Two CRLF pairs follow the query text, leaving a blank line between
					// successive traced queries.
					WDAPIFichier.fEcritLigne(vWD_ResCreation.getInt(), vWD_texte_.opPlus("\r\n").opPlus("\r\n").getString());
				}
			}
			
			WDAPIHF.hAnnuleDeclaration(vWD_la_requete);
			// Option 0 is passed and the query text is sent unchanged.
			vWD_res.setValeur(WDAPIHF.hExecuteRequeteSQL(vWD_la_requete, WDAPIHF.getConnexion("MaCnx").getString(), 0, vWD_texte_
					.getString()));
			// On failure, an error block is written to ERREUR_PERFECT.txt next to the executable,
			// using the same open, close and reopen sequence as the trace file.
			if (vWD_res.opEgal(false))
			{
				vWD_MonFichier.setValeur(WDAPIFichier.fRepExe().opPlus("\\ERREUR_PERFECT.txt"));
				vWD_ResCreation.setValeur(WDAPIFichier.fOuvre(vWD_MonFichier.getString(), 256));
				if (vWD_ResCreation.opDiff(-1))
				{
					WDAPIFichier.fFerme(vWD_ResCreation.getInt());
					vWD_ResCreation.setValeur(WDAPIFichier.fOuvre(vWD_MonFichier.getString(), 2048));
					WDAPIFichier.fEcritLigne(vWD_ResCreation.getInt(), "--------------------------         DEBUT  ERREUR    REQUETE SQL  -----------------------         \r\n");
					WDAPIFichier.fEcritLigne(vWD_ResCreation.getInt(), (new WDChaineU("\t- Journée en cours ==> ")).opPlus(
							WDAPIDate.dateVersChaine(WDAPIDate.dateSys())).opPlus(" :").opPlus(WDAPIDate.heureVersChaine(WDAPIDate
							.heureSys())).getString());
					WDAPIFichier.fEcritLigne(vWD_ResCreation.getInt(), (new WDChaineU("\t- Utilisateur ==> ")).opPlus(
							GWDPMOBILEBANKING.vWD_w_user_name).opPlus("\r\n").getString());
					// Builds a stamp from fixed character positions of the system date (1 to 4, 5
					// to 6, 7 to 8) and time (1 to 2, 3 to 4); for example, a time beginning 1435
					// yields "14h35" after the underscore.
					WDAPIFichier.fEcritLigne(vWD_ResCreation.getInt(), (new WDChaineU("\t               ")).opPlus(
							WDAPIChaine.gauche(WDAPIDate.dateSys(), 4)).opPlus("-").opPlus(WDAPIChaine.milieu(WDAPIDate.dateSys(), 
							5, 2)).opPlus("-").opPlus(WDAPIChaine.milieu(WDAPIDate.dateSys(), 7, 2)).opPlus("_").opPlus(
							WDAPIChaine.gauche(WDAPIDate.heureSys(), 2)).opPlus("h").opPlus(WDAPIChaine.milieu(WDAPIDate.heureSys(), 
							3, 2)).getString());
					// Records the error detail reported for the last failed HF operation.
					WDAPIFichier.fEcritLigne(vWD_ResCreation.getInt(), WDAPIHF.hErreurInfo().getString());
					WDAPIFichier.fEcritLigne(vWD_ResCreation.getInt(), "--------------------------         FIN  ERREUR      -----------------------         \r\n");
				}
				
				// False is returned whether or not the log file could be opened.
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
