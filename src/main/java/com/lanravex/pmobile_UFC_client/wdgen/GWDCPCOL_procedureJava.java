/*
 * Creates the application's data files and ends the program when that fails. Also sends a
 * formatted receipt to a separate printing app on the POS terminal through an Android launch
 * intent. The receipt text is chosen by print type, and some types add an invoice-reference
 * section.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCPCOL_procedureJava extends WDCollProcAndroid
{
	/**
	 * Runs creationFichier by name through appelProcedureWL; if that call throws, infoFichier
	 * shows the failure and ends the program.
	 */
	static public void creactionBase() {
		try {
			appelProcedureWL("creationFichier");
		} catch (Exception ee) {
			appelProcedureWL("infoFichier");
		}
	}
	/// <summary>
	/// Crée les fichiers de données s'ils n'existent pas
	/// </summary>
	static public void fWD_creationFichier(  )
	{
		initExecProcGlobale( "creationFichier" );
		try
		{
			try {
				// "*" asks for every data file, and files that already exist are left as they are.
				WDAPIHF.hCreationSiInexistant(new WDChaineU("*"));
			} catch (WDException e) {
				WDAPIDialogue.info("Impossible de créer les fichiers");
				WDAPIVM.finProgramme();
			} finally {
				// Clears the pending WDException state whether or not creation failed.
				WDException.reset();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	static public void fWD_infoFichier()
				{
					initExecProcGlobale("infoFichier");
					try {
						WDAPIDialogue.info("Impossible de créer les fichiers");
						WDAPIVM.finProgramme();
					} finally {
						finExecProcGlobale();
					}
				}
	
	
	/// <summary>
	/// Impression sur le terminal POS
	/// </summary>
	static public void Impression_POS_Z100( String l_type_impre , String sTouteLaChaine , String w_ref_impr , String sVersion , String sNomag , String sFrais , String sOperation , String sDatej , String sNomc , String sCodeClient , String sNomagence , String sCompte , String sMontant , String sRefFact , String smoNtantRem )
	{
		Activity conteXte = getActiviteEnCours();
		conteXte.getPackageManager();
		Context contextApp = getContexteApplication();
		// The printing app is found by package name. When it is not installed there is no intent,
		// and the method returns without printing or showing any message.
		Intent sendIntent = contextApp.getPackageManager().getLaunchIntentForPackage("test.apidemo.activity");
		if (sendIntent == null) {
			return;
		}
		// Needed because the activity is started from the application context rather than from an
		// activity.
		sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The header is shared by the deposit, withdrawal, partner and reprint receipts.
		// sFinOption adds the invoice reference, and sFinImpression closes with the version line.
		String printContent = "\n" +
				"---------------------------\n" +
				sNomagence + " - " + sDatej +
				"\nRef:" + w_ref_impr + "" +
				"\nCode Client: " + sCodeClient + "" +
				"\nNom Client: " + sNomc + "" +
				"\nOpération: " + sOperation + "" +
				"\nCompte: " + sCompte + "" +
				"\nMontant: " + sMontant + "" +
				"\nFrais : " + sFrais + "" +
				"\nRemise : " + smoNtantRem + "" +
				"\nAgent: " + sNomag + "" +
				"\n" +
				"\n";
		String sFinOption = "Ref facture: " + sRefFact + "" +
				"\n" +
				"\n";
		String sFinImpression = sVersion + "\n" +
				"---------------------------" +
				"\n";
		// The agent situation, statement and journal types print sTouteLaChaine as given. A type
		// that matches no case adds no Message extra, yet the app is still launched. A null type
		// makes the switch throw NullPointerException.
		switch (l_type_impre) {
			
			case "SITUATION AGENT":
				sendIntent.putExtra("Message", sTouteLaChaine);
				break;
			case "RELEVE AGENT":
				sendIntent.putExtra("Message", sTouteLaChaine);
				break;
			case "DEPOT":
				
				sendIntent.putExtra("Message", printContent + sFinImpression);
				break;
			case "RETRAIT":
				
				sendIntent.putExtra("Message", printContent + sFinImpression);
				break;
			case "PARTENAIRE":
				sendIntent.putExtra("Message", printContent + sFinOption + sFinImpression);
				break;
			// For a reprint, the operation "DEPOT CLIENT" gives only the header and footer, while
			// any operation outside the two listed also gets the "Ref facture" line.
			case "REEDITION":
				//si depot ou retrait on prend le format court
				if ("DEPOT CLIENT".equals(sOperation) || "RETRAIT CLIENT".equals(sOperation)) {
					sendIntent.putExtra("Message", printContent + sFinImpression);
				} else {
					sendIntent.putExtra("Message", printContent + sFinOption + sFinImpression);
				}
				break;
			case "BROUILLARD":
				sendIntent.putExtra("Message", sTouteLaChaine);
				break;
			
			
		}
		
		
		contextApp.startActivity(sendIntent);
		
	}
	
	
}
