/*
 * Composes a receipt text from transaction fields and launches the app with package
 * com.telpo.tps550.api.demo, passing the text in the "Message" extra. The print type decides
 * whether the caller's prebuilt string or the composed layout is sent, and whether the
 * invoice-reference block comes before the version footer.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/**
 * Global procedures. This procedure builds a receipt message and sends it to the Telpo
 * printer application through an intent, choosing the text layout by print type.
 */
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
	
	public static void Impression_TelpoTPS900(	String l_type_impre,String sTouteLaChaine, String w_ref_impr , String sVersion,
			String sNomag,String sFrais, String sOperation, String sDatej, String sNomc,String sCodeClient, String sNomagence, String sCompte, String sMontant,
			String sRefFact,String smoNtantRem) {

		   Activity context = getActiviteEnCours();
		   context.getPackageManager();

			Context cnt = getContexteApplication();
			// Requires that package to be installed; otherwise this intent is null and the next
			// line throws.
			Intent sendIntent=cnt.getPackageManager().getLaunchIntentForPackage("com.telpo.tps550.api.demo");
			// Needed because the launch uses the application context, not an Activity.
			sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);		

			String printContent ="";			

			// Java string concatenation prints any null field as "null".
			printContent +="\n"+"---------------------------" +"\n"+sNomagence+ " - " +sDatej+"\nRef:"+w_ref_impr+"\n"+"Code Client: "+sCodeClient+
					"\n" +"Nom Client: "+sNomc+
					"\n"+"Opération: "+sOperation+"\n"+"Compte: "+sCompte+
					"\n"+"Montant: "+sMontant+
					"\n"+"Frais : "+sFrais+"\n"+"Remise : "+smoNtantRem+"\n"+"Agent: "+sNomag+"\n"+"\n";			

			String sFinOption ="Ref facture: "+sRefFact+"\n"+"\n";		

			String sFinImpression =sVersion+"\n"+"---------------------------"+"\n";
			
			// A null print type makes this switch throw NullPointerException.
			switch (l_type_impre) {
			
			// These summary types send the caller's string unchanged and ignore the composed
			// fields.
			case "SITUATION AGENT":
				sendIntent.putExtra("Message", sTouteLaChaine);
				break;
				
			case "RELEVE AGENT":
				sendIntent.putExtra("Message", sTouteLaChaine);
				break;
				
			case "DEPOT":
				sendIntent.putExtra("Message", printContent+sFinImpression);
				break;
				
			case "RETRAIT":
				sendIntent.putExtra("Message", printContent+sFinImpression);
				break;
				
			case "PARTENAIRE":
				// The resulting order is body, then invoice reference, then footer.
				sendIntent.putExtra("Message", printContent+sFinOption+sFinImpression);
				break;
				
			case "REEDITION":
				// Client deposits and withdrawals are reprinted without the invoice reference
				if ("DEPOT CLIENT".equals(sOperation)) {
					sendIntent.putExtra("Message", printContent+sFinImpression);				
				}else if ("RETRAIT CLIENT".equals(sOperation)) {
					sendIntent.putExtra("Message", printContent+sFinImpression);				
				}else{			
					sendIntent.putExtra("Message", printContent+sFinOption+sFinImpression);				
				}
				break;
				
			case "BROUILLARD":
				sendIntent.putExtra("Message", sTouteLaChaine);
				break;
				
			// An unknown type attaches no message, but the app is still launched.
			default:
				break;
			}			
			getContexteApplication().startActivity(sendIntent);
		}

	
}
