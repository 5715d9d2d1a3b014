/*
 * Formats bank reports and receipts as text lines and sends them one at a time to a Bluetooth
 * printer, all inside the global procedure impression_bluetooth. The first parameter picks the
 * layout: agent situation, agent statement, a transaction receipt (deposit, withdrawal, partner,
 * or their reprints), or a cash journal. The data always comes from static fields of
 * GWDPMOBILEBANKING, which must be filled before the call. Each layout sends its header, then one
 * row per array element, then calls fWD_fin_impression. If fWD_impression_bluetooth_init returns
 * false, nothing is printed and a toast is shown instead.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Holds the project's global procedures; they run through WDCollProcAndroid's
 * initExecProcGlobale/finExecProcGlobale bracket.
 */
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Only pWD_l_type_impre is read here; pWD_w_ref_impr and pWD_loc_compte are never used. Lines
	 * are printed in the order of the send calls, so moving a call moves that line on the paper.
	 */
	public static void fWD_impression_bluetooth(final WDObjet pWD_l_type_impre, final WDObjet pWD_w_ref_impr, final WDObjet pWD_loc_compte)
	{
		// Paired with finExecProcGlobale in the finally block, so the bracket is closed even when
		// a send or a cast throws.
		initExecProcGlobale("impression_bluetooth");
		try
		{
			// vWD_i is a 1-based row index and vWD_j holds the row count of whichever array the
			// chosen layout prints.
			WDEntier vWD_i=new WDEntier();
			WDEntier vWD_j=new WDEntier();
			WDChaineU vWD_dat=new WDChaineU();

			// Every layout needs this check to pass first. If the type matches none of the
			// branches below, nothing is sent and fWD_fin_impression is not called.
			if(fWD_impression_bluetooth_init().getBoolean())
			{
				// si impression de l'etat agent vente_
				if(pWD_l_type_impre.opEgal(WDChaineMultilangue.getString("SITUATION AGENT", "SITUATION AGENT") ))
				{
					// The date mask gives a four-digit year here; the statement and journal
					// layouts use "JJ/MM/AA" for a two-digit year.
					vWD_dat.setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),WDChaineMultilangue.getString("JJ/MM/AAAA", "JJ/MM/AAAA")));

					GWDPMOBILEBANKING ms_Project=GWDPMOBILEBANKING.ms_Project;
					// The agency name, agent code and agent name in the header come from element 1
					// of vWD_tabSituationImpr, the same array the rows below are printed from.
					fWD_impression_bluetooth_socket(((GWDCstSituationImpr) GWDPMOBILEBANKING.vWD_tabSituationImpr.get(1).getValeur()).mWD_nomAgence.opPlus(WDChaineMultilangue.getString(" - ", " - ")).opPlus(vWD_dat));
					fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Heure: ", "Heure: ")).opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS")));
					fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Code Agent: ", "Code Agent: ")).opPlus(((GWDCstSituationImpr) GWDPMOBILEBANKING.vWD_tabSituationImpr.get(1).getValeur()).mWD_codeAgent));
					// gauche keeps at most the first 15 characters of the agent name, so a long
					// name cannot wrap the header line.
					fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Nom Agent: ", "Nom Agent: ")).opPlus(WDAPIChaine.gauche(((GWDCstSituationImpr) GWDPMOBILEBANKING.vWD_tabSituationImpr.get(1).getValeur()).mWD_nomAgent, 15)));
					fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("SITUATION COMPTE", "SITUATION COMPTE")));
					fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("|DATE |  LIBEl  | SOLDE|", "|DATE |  LIBEl  | SOLDE|")));
					GWDPMOBILEBANKING ms_Project1=GWDPMOBILEBANKING.ms_Project;
					// The bound is copied into a new WDEntier before the loop, so the last index
					// is fixed when the loop starts.
					vWD_j.setValeur(GWDPMOBILEBANKING.vWD_tabSituationImpr.getOccurrence());
					WDObjet vWD_borneMax=new WDEntier(vWD_j);
					vWD_i.setValeur(1);
					while(vWD_i.opInfEgal(vWD_borneMax))
					{
						GWDPMOBILEBANKING ms_Project2=GWDPMOBILEBANKING.ms_Project;
						GWDPMOBILEBANKING ms_Project3=GWDPMOBILEBANKING.ms_Project;
						GWDPMOBILEBANKING ms_Project4=GWDPMOBILEBANKING.ms_Project;
						// Each row is |date|label|balance|. The date is cut to its first 5
						// characters. The balance is right-aligned: droite(14 underscores +
						// balance, 7) keeps the last 7 characters, so "1500" prints as "___1500".
						// A balance longer than 7 characters loses its leading digits, for example
						// "12345678" prints as "2345678". The account label is not cut.
						fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("|", "|")).opPlus(WDAPIChaine.gauche(((GWDCstSituationImpr) GWDPMOBILEBANKING.vWD_tabSituationImpr.get(vWD_i).getValeur()).mWD_dateOuv, 5)).opPlus(WDChaineMultilangue.getString("|", "|")).opPlus(((GWDCstSituationImpr) GWDPMOBILEBANKING.vWD_tabSituationImpr.get(vWD_i).getValeur()).mWD_libCompte).opPlus(WDChaineMultilangue.getString("|", "|")).opPlus(WDAPIChaine.droite(new WDChaineU(WDChaineMultilangue.getString("______________", "______________")).opPlus(((GWDCstSituationImpr) GWDPMOBILEBANKING.vWD_tabSituationImpr.get(vWD_i).getValeur()).mWD_SoldeCompte), 7)).opPlus("|"));
						vWD_i.opInc();
					}
					// Called only after the last row of this layout has been sent.
					fWD_fin_impression();
				}
				else
				{
					// The statement header is read from the single structure
					// vWD_stImprReleveEntete. The rows come from a separate array,
					// vWD_TabImprReleveDetail.
					if(pWD_l_type_impre.opEgal(WDChaineMultilangue.getString("RELEVE AGENT", "RELEVE AGENT") ))
					{
						vWD_dat.setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),WDChaineMultilangue.getString("JJ/MM/AA", "JJ/MM/AA")));

						GWDPMOBILEBANKING ms_Project=GWDPMOBILEBANKING.ms_Project;
						fWD_impression_bluetooth_socket(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_nomAgence.opPlus(WDChaineMultilangue.getString(" - ", " - ")).opPlus(vWD_dat));
						fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Heure: ", "Heure: ")).opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS")));
						fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Code Agent: ", "Code Agent: ")).opPlus(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_CodeAgent));
						fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Nom Agent: ", "Nom Agent: ")).opPlus(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_nomAgent));
						fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Compte: ", "Compte: ")).opPlus(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_intituleCompte));
						// dateDebut and dateFin are printed exactly as stored; no date formatting
						// is done here.
						fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Du ", "Du ")).opPlus(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_dateDebut).opPlus(WDChaineMultilangue.getString(" au ", " au ")).opPlus(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_dateFin));
						fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Solde initial:", "Solde initial:")).opPlus(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_soldeInit));
						fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Total Débit:", "Total Débit:")).opPlus(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_totalDebit));
						fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Total Crédit:", "Total Crédit:")).opPlus(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_totalCredit));
						fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Solde Final:", "Solde Final:")).opPlus(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_soldeFinal));
						fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("RELEVE COMPTE", "RELEVE COMPTE")));
						fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("|DATE |  OPER  | DEBIT | CREDIT|", "|DATE |  OPER  | DEBIT | CREDIT|")));

						GWDPMOBILEBANKING ms_Project1=GWDPMOBILEBANKING.ms_Project;
						// This loop compares against vWD_j directly instead of a copy. The body
						// never changes vWD_j, so the bound stays the same. If the array is empty,
						// the loop does not run and only the header is printed.
						vWD_j.setValeur(GWDPMOBILEBANKING.vWD_TabImprReleveDetail.getOccurrence());
						vWD_i.setValeur(1);
						while(vWD_i.opInfEgal(vWD_j))
						{
							GWDPMOBILEBANKING ms_Project2=GWDPMOBILEBANKING.ms_Project;
							GWDPMOBILEBANKING ms_Project3=GWDPMOBILEBANKING.ms_Project;
							GWDPMOBILEBANKING ms_Project4=GWDPMOBILEBANKING.ms_Project;
							GWDPMOBILEBANKING ms_Project5=GWDPMOBILEBANKING.ms_Project;
							// Each row is |date|operation|debit|credit|. The date is cut to 5
							// characters and the description to 10. Debit and credit are each
							// padded on the left with underscores and cut to their last 7
							// characters, so a debit of "250" prints as "____250".
							fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("|", "|")).opPlus(WDAPIChaine.gauche(((GWDCstrReleveDetail) GWDPMOBILEBANKING.vWD_TabImprReleveDetail.get(vWD_i).getValeur()).mWD_dateOpe, 5)).opPlus(WDChaineMultilangue.getString("|", "|")).opPlus(WDAPIChaine.gauche(((GWDCstrReleveDetail) GWDPMOBILEBANKING.vWD_TabImprReleveDetail.get(vWD_i).getValeur()).mWD_DescriptionOpe, 10)).opPlus(WDChaineMultilangue.getString("|", "|")).opPlus(WDAPIChaine.droite(new WDChaineU(WDChaineMultilangue.getString("_______________", "_______________")).opPlus(((GWDCstrReleveDetail) GWDPMOBILEBANKING.vWD_TabImprReleveDetail.get(vWD_i).getValeur()).mWD_montantD), 7)).opPlus(WDChaineMultilangue.getString("|", "|")).opPlus(WDAPIChaine.droite(new WDChaineU(WDChaineMultilangue.getString("______________", "______________")).opPlus(((GWDCstrReleveDetail) GWDPMOBILEBANKING.vWD_TabImprReleveDetail.get(vWD_i).getValeur()).mWD_montantC), 7)).opPlus("|"));
							vWD_i.opInc();
						}
						fWD_fin_impression();
					}
					else
					{
						// These five types share one receipt layout. The REEDITION and PARTENAIRE
						// variants add lines further down.
						if(pWD_l_type_impre.opEgal("DEPOT")||pWD_l_type_impre.opEgal("RETRAIT")||pWD_l_type_impre.opEgal("REEDITION")||pWD_l_type_impre.opEgal("PARTENAIRE")||pWD_l_type_impre.opEgal("REEDITION_PARTENAIRE"))
						{
							vWD_dat.setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),WDChaineMultilangue.getString("JJ/MM/AAAA", "JJ/MM/AAAA")));
							GWDPMOBILEBANKING ms_Project=GWDPMOBILEBANKING.ms_Project;
							// The agency name here comes from vWD_gnNOmAgence, not from a report
							// structure as in the other layouts.
							fWD_impression_bluetooth_socket(GWDPMOBILEBANKING.vWD_gnNOmAgence.opPlus(WDChaineMultilangue.getString(" - ", " - ")).opPlus(vWD_dat));
							fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Heure: ", "Heure: ")).opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS")));
							if(pWD_l_type_impre.opEgal("REEDITION")||pWD_l_type_impre.opEgal("REEDITION_PARTENAIRE"))
							{
								// This is the only line that marks a reprint. getString takes one
								// text per language, so it prints DUPLICATA or DUPLICATE depending
								// on the language in use.
								fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("DUPLICATA", "DUPLICATE")));
							}
							// All following receipt fields are read from the one structure held in
							// vWD_recuImprission.
							fWD_impression_bluetooth_socket(new WDChaineU("Ref:").opPlus(((GWDCSTRIMPRESSIONRECU) GWDPMOBILEBANKING.vWD_recuImprission.getValeur()).mWD_refSynchro));
							// The bank id goes through fWD_formatID with the "COMPTE" selector
							// before it is printed.
							fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Code Client: ", "Code Client: ")).opPlus(fWD_formatID(new WDChaineU("COMPTE"),((GWDCSTRIMPRESSIONRECU) GWDPMOBILEBANKING.vWD_recuImprission.getValeur()).mWD_idBank)));
							fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Nom Client: ", "Nom Client: ")).opPlus(WDAPIChaine.gauche(((GWDCSTRIMPRESSIONRECU) GWDPMOBILEBANKING.vWD_recuImprission.getValeur()).mWD_nomClient, 15)));
							// The operation name is cut to 20 characters and the client name above
							// to 15.
							fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Opération: ", "Operation: ")).opPlus(WDAPIChaine.gauche(((GWDCSTRIMPRESSIONRECU) GWDPMOBILEBANKING.vWD_recuImprission.getValeur()).mWD_nomOperation, 20)));
							fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Compte: ", "Compte: ")).opPlus(((GWDCSTRIMPRESSIONRECU) GWDPMOBILEBANKING.vWD_recuImprission.getValeur()).mWD_intituleCompte));

							GWDPMOBILEBANKING ms_Project1=GWDPMOBILEBANKING.ms_Project;
							// configurations agent : libellés bilingues pour le montant et les frais
							if((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("UFC_AGENT")||GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("SACCO_AGENT")))
							{
								// The amount and fee both go through fWD_format_valeur_argent;
								// only the label text depends on vWD_W_CONFIG.
								fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Montant/UMUBARE : ", "Amount/UMUBARE : ")).opPlus(fWD_format_valeur_argent(((GWDCSTRIMPRESSIONRECU) GWDPMOBILEBANKING.vWD_recuImprission.getValeur()).mWD_montantOpe)));
								fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Frais/KOMISIYO : ", "Fees/KOMISIYO : ")).opPlus(fWD_format_valeur_argent(((GWDCSTRIMPRESSIONRECU) GWDPMOBILEBANKING.vWD_recuImprission.getValeur()).mWD_fraisOpe)));
							}
							else
							{
								fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Montant: ", "Montant: ")).opPlus(fWD_format_valeur_argent(((GWDCSTRIMPRESSIONRECU) GWDPMOBILEBANKING.vWD_recuImprission.getValeur()).mWD_montantOpe)));
								fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Frais : ", "Fees : ")).opPlus(fWD_format_valeur_argent(((GWDCSTRIMPRESSIONRECU) GWDPMOBILEBANKING.vWD_recuImprission.getValeur()).mWD_fraisOpe)));
							}
							// The invoice reference line is added only for partner receipts,
							// including their reprints, after the fee line.
							if((pWD_l_type_impre.opEgal("PARTENAIRE")||pWD_l_type_impre.opEgal("REEDITION_PARTENAIRE")))
							{
								fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Ref facture:", "Invoice Ref:")).opPlus(((GWDCSTRIMPRESSIONRECU) GWDPMOBILEBANKING.vWD_recuImprission.getValeur()).mWD_recuOperation));
							}

							fWD_fin_impression();
						}
						else
						{
							// The cash journal reuses the statement structures: the header comes
							// from vWD_stImprReleveEntete and the rows from
							// vWD_TabImprReleveDetail.
							if(pWD_l_type_impre.opEgal(WDChaineMultilangue.getString("BROUILLARD", "BROUILLARD") ))
							{
								GWDPMOBILEBANKING ms_Project=GWDPMOBILEBANKING.ms_Project;
								vWD_j.setValeur(GWDPMOBILEBANKING.vWD_TabImprReleveDetail.getOccurrence());
								// With zero rows, an information dialog is shown and nothing is
								// sent. This branch does not reach fWD_fin_impression.
								if(vWD_j.opEgal(0))
								{
									WDAPIDialogue.info(WDChaineMultilangue.getString("Aucune donnée à imprimer", "No data to print"));
								}
								else
								{
									vWD_dat.setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),WDChaineMultilangue.getString("JJ/MM/AA", "JJ/MM/AA")));

									GWDPMOBILEBANKING ms_Project1=GWDPMOBILEBANKING.ms_Project;
									fWD_impression_bluetooth_socket(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_nomAgence.opPlus(WDChaineMultilangue.getString(" - ", " - ")).opPlus(vWD_dat));
									fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Heure: ", "Heure: ")).opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS")));
									fWD_impression_bluetooth_socket(new WDChaineU("Du ").opPlus(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_dateDebut).opPlus(" au ").opPlus(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_dateFin));
									fWD_impression_bluetooth_socket(new WDChaineU("DEBIT : ").opPlus(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_totalDebit));
									fWD_impression_bluetooth_socket(new WDChaineU("CREDIT : ").opPlus(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_totalCredit));
									// The line labelled "COMMI : " prints the mWD_soldeInit field.
									fWD_impression_bluetooth_socket(new WDChaineU("COMMI : ").opPlus(((GWDCstrReleveImpr) GWDPMOBILEBANKING.vWD_stImprReleveEntete.getValeur()).mWD_soldeInit));
									fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("BROUILLARD CAISSE", "CAISSE JOURNAL")));
									fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("|LIBEL | DEBIT | CREDIT|", "|LIBEL | DEBIT | CREDIT|")));

									// As in the situation loop, the row count is copied into the
									// bound before iterating from 1.
									WDObjet vWD_borneMax=new WDEntier(vWD_j);
									vWD_i.setValeur(1);
									while(vWD_i.opInfEgal(vWD_borneMax))
									{
										GWDPMOBILEBANKING ms_Project3=GWDPMOBILEBANKING.ms_Project;
										GWDPMOBILEBANKING ms_Project4=GWDPMOBILEBANKING.ms_Project;
										GWDPMOBILEBANKING ms_Project5=GWDPMOBILEBANKING.ms_Project;
										GWDPMOBILEBANKING ms_Project6=GWDPMOBILEBANKING.ms_Project;
										// The row format is the same as the statement rows:
										// 5-character date, 10-character description, then debit
										// and credit right-aligned to 7 characters with
										// underscores.
										fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("|", "|")).opPlus(WDAPIChaine.gauche(((GWDCstrReleveDetail) GWDPMOBILEBANKING.vWD_TabImprReleveDetail.get(vWD_i).getValeur()).mWD_dateOpe, 5)).opPlus(WDChaineMultilangue.getString("|", "|")).opPlus(WDAPIChaine.gauche(((GWDCstrReleveDetail) GWDPMOBILEBANKING.vWD_TabImprReleveDetail.get(vWD_i).getValeur()).mWD_DescriptionOpe, 10)).opPlus(WDChaineMultilangue.getString("|", "|")).opPlus(WDAPIChaine.droite(new WDChaineU(WDChaineMultilangue.getString("_______________", "_______________")).opPlus(((GWDCstrReleveDetail) GWDPMOBILEBANKING.vWD_TabImprReleveDetail.get(vWD_i).getValeur()).mWD_montantD), 7)).opPlus(WDChaineMultilangue.getString("|", "|")).opPlus(WDAPIChaine.droite(new WDChaineU(WDChaineMultilangue.getString("______________", "______________")).opPlus(((GWDCstrReleveDetail) GWDPMOBILEBANKING.vWD_TabImprReleveDetail.get(vWD_i).getValeur()).mWD_montantC), 7)).opPlus("|"));
										vWD_i.opInc();
									}
									fWD_fin_impression();
								}
							}
						}
					}
				}
			}
			else
			{
				// This is reached only when the init call returns false. The message text is
				// chosen per language like the printed labels.
				fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Connexion impossible au périphérique" , "Can not connect to device")));
			}
		}
		finally
		{
			// This runs on every exit path, including early exits from the branches above and
			// exceptions thrown by the send calls.
			finExecProcGlobale();
		}
	}

}
