/*
 * Keeps per-user parameters in the mp_parametres data file and prints receipt lines on a Bluetooth
 * serial printer. Each parameter record is found by one key: the user code joined directly to the
 * parameter code. Printing has a required order: impression_bluetooth_init opens the socket
 * "Ma_Connexion", impression_bluetooth_socket writes one line per call, and fin_impression writes
 * a footer and then closes the socket. In test mode no socket is used: init reports success and
 * every line goes to the trace instead. Printer address, configuration, session and version come
 * from static fields of GWDPMOBILEBANKING.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPISocketBT;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Every procedure wraps its body between initExecProcGlobale and finExecProcGlobale, and the
 * finally block runs the closing call even when the body throws.
 */
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{

	/**
	 * Passes GWDPMOBILEBANKING.vWD_w_rep_ini as the fourth argument of the four-argument
	 * fWD_init_lit, so callers need not give that value.
	 */
	static public WDObjet fWD_init_lit(
			WDObjet vWD_nom_fic_ini,
			WDObjet vWD_l_section,
			WDObjet vWD_l_cle)
	{
		return fWD_init_lit(vWD_nom_fic_ini, vWD_l_section, vWD_l_cle, GWDPMOBILEBANKING.vWD_w_rep_ini);
	}

	static public void fWD_ajoutParam(
			WDObjet vWD_codeUtilisateur,
			WDObjet vWD_codeParam,
			WDObjet vWD_libelleParam,
			WDObjet vWD_ValeurParam)
	{
		initExecProcGlobale("ajoutParam");
		try
		{
			// Works as an insert-or-replace: a record that already has the same combined key, for
			// example "U1" + "TAUX" giving "U1TAUX", is deleted before the new one is added, so
			// each key keeps at most one record.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mp_parametres"), WDAPIHF.getRubriqueSansCasseNiAccent("codeutilisateurcodeparam"), vWD_codeUtilisateur.opPlus(vWD_codeParam)).opEgal(true))
			{
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("mp_parametres"));
			}
			// Clears the record buffer after the search or delete, so fields this procedure does
			// not set start blank instead of keeping values from the record that was read.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mp_parametres"));
			// The combined key is stored beside its two parts; fWD_lectureParam searches on this
			// combined field only.
			WDAPIHF.getFichierSansCasseNiAccent("mp_parametres").getRubriqueSansCasseNiAccent("codeutilisateurcodeparam").setValeur(vWD_codeUtilisateur.opPlus(vWD_codeParam));
			WDAPIHF.getFichierSansCasseNiAccent("mp_parametres").getRubriqueSansCasseNiAccent("codeutilisateur").setValeur(vWD_codeUtilisateur);
			WDAPIHF.getFichierSansCasseNiAccent("mp_parametres").getRubriqueSansCasseNiAccent("codeparam").setValeur(vWD_codeParam);
			WDAPIHF.getFichierSansCasseNiAccent("mp_parametres").getRubriqueSansCasseNiAccent("libelleparam").setValeur(vWD_libelleParam);
			WDAPIHF.getFichierSansCasseNiAccent("mp_parametres").getRubriqueSansCasseNiAccent("valeurparam").setValeur(vWD_ValeurParam);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mp_parametres"));
		
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns a boolean that is true when lines can be printed: always true in test mode,
	 * otherwise true only if the Bluetooth connection succeeds.
	 */
	static public WDObjet fWD_impression_bluetooth_init()
	{
		WDObjet vWD_lValeurRetour;
		initExecProcGlobale("impression_bluetooth_init");
		try
		{
			// Declarations
			vWD_lValeurRetour = new WDBooleen();
			
			// Code
			vWD_lValeurRetour.setValeur(false);
			
			if (WDAPIVM.enModeTest().getBoolean())
			{
				vWD_lValeurRetour.setValeur(true);
			}
			else
			{
				// Closes any socket already open under the same name before connecting again with
				// that name.
				if (WDAPISocket.socketExiste("Ma_Connexion").getBoolean())
				{
					WDAPISocket.socketFerme("Ma_Connexion");
				}
				
				// Connects by the serial-port service UUID to the MAC address held in
				// vWD_w_mac_imprimante. If this fails, the result stays false and no socket is
				// open.
				if (WDAPISocketBT.socketConnecteBluetooth("Ma_Connexion", WDChaineMultilangue.getString("SerialPortServiceClass_UUID", "SerialPortServiceClass_UUID"), GWDPMOBILEBANKING.vWD_w_mac_imprimante.getString()).getBoolean())
				{
					WDAPISocket.socketChangeModeTransmission(WDChaineMultilangue.getString("Ma_Connexion", "Ma_Connexion"), 3);
					vWD_lValeurRetour.setValeur(true);
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_lValeurRetour;
	}

	/**
	 * Prints one line indented by l_position spaces. The spaces come from the left part of a fixed
	 * blank string, so the indent cannot be longer than that string. For example, position 4 and
	 * "Total" give "    Total".
	 */
	static public void fWD_impression_bluetooth_socket(WDObjet vWD_l_message, WDObjet vWD_l_position)
	{
		GWDPMOBILEBANKING ms_Project = GWDPMOBILEBANKING.ms_Project;
		
		initExecProcGlobale("impression_bluetooth_socket");
		try
		{
			// Declarations
			WDObjet vWD_l_local_ = new WDChaineU();
			
			// Code
			vWD_l_local_.setValeur(WDAPIChaine.gauche(new WDChaineU("                                            "), vWD_l_position.getInt()).opPlus(vWD_l_message));
			
			// Replace accented characters with plain ones when W_MOT_SANS_ACCENT is false
			if (GWDPMOBILEBANKING.vWD_W_MOT_SANS_ACCENT.opEgal(false))
			{
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("ê"), new WDChaineU("e")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("ë"), new WDChaineU("e")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("é"), new WDChaineU("e")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("è"), new WDChaineU("e")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("É"), new WDChaineU("E")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("È"), new WDChaineU("E")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("Ê"), new WDChaineU("E")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("Ë"), new WDChaineU("E")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("à"), new WDChaineU("a")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("â"), new WDChaineU("a")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("Â"), new WDChaineU("A")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("ä"), new WDChaineU("a")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("Ä"), new WDChaineU("A")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("î"), new WDChaineU("i")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("Î"), new WDChaineU("I")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("ô"), new WDChaineU("o")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("Ô"), new WDChaineU("O")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("ö"), new WDChaineU("o")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("Ö"), new WDChaineU("O")));
				// The degree sign is removed, not replaced by another character.
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("°"), new WDChaineU("")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("ù"), new WDChaineU("u")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("û"), new WDChaineU("u")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("Û"), new WDChaineU("U")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("ü"), new WDChaineU("u")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("Ü"), new WDChaineU("U")));
				vWD_l_local_.setValeur(WDAPIChaine.remplace(vWD_l_local_, new WDChaineU("ç"), new WDChaineU("c")));
			}
			
			// In test mode the line only goes to the trace. Otherwise it is written to
			// "Ma_Connexion" with a CR LF ending, so fWD_impression_bluetooth_init must already
			// have opened the socket.
			if (WDAPIVM.enModeTest().getBoolean())
			{
				WDAPITrace.trace(vWD_l_local_);
			}
			else
			{
				WDAPISocket.socketEcrit("Ma_Connexion", vWD_l_local_.opPlus("\r\n"));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Prints the message with no indent (position 0).
	 */
	static public void fWD_impression_bluetooth_socket(WDObjet vWD_l_message)
	{
		fWD_impression_bluetooth_socket(vWD_l_message, new WDEntier(0));
	}

	/**
	 * Writes the receipt footer and ends the print job. Any line printed after this call needs a
	 * new fWD_impression_bluetooth_init.
	 */
	static public void fWD_fin_impression()
	{
		GWDPMOBILEBANKING ms_Project = GWDPMOBILEBANKING.ms_Project;
		
		initExecProcGlobale("fin_impression");
		try
		{
			// Déclarations
			 WDVarNonAllouee varNonAllouee = WDVarNonAllouee.ref;
			
			WDObjet vWD_sNomag = new WDChaineU();
			WDObjet vWD_winfoAgent = varNonAllouee;
			// Code
			fWD_impression_bluetooth_socket(new WDChaineU(""));
			
			// Calls the wInfoIdentite web-service method with the session value and the identity
			// id. The agent name printed below is read from the nom field of its result.
			vWD_winfoAgent = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "wInfoIdentiteResponse" ));	vWD_winfoAgent.setValeur(WDWSManager.getClientWS("P_MobileWebService","P_MobileWebService").invoquerMethode("wInfoIdentite", new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar,GWDPMOBILEBANKING.vWD_gnIdIdentite}));
			
			vWD_sNomag.setValeur(vWD_winfoAgent.get("wInfoIdentiteResult").get("nom"));
			
			// For the UFC_AGENT and SACCO_AGENT configurations the footer adds the formatted agent
			// code and an approval line between blank lines. Any other configuration prints only
			// the agent name.
			if (GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("UFC_AGENT") || GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("SACCO_AGENT"))
			{
				fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Code Agent:", "Agent code:")).opPlus(fWD_formatID(new WDChaineU("OPERATION"), GWDPMOBILEBANKING.vWD_gnIdIdentite)));
				fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Agent: ", "Agent: ")).opPlus(vWD_sNomag));
				fWD_impression_bluetooth_socket(new WDChaineU(""));
				fWD_impression_bluetooth_socket(new WDChaineU("Approved (BYEMEWE) "));
				fWD_impression_bluetooth_socket(new WDChaineU(""));
			}
			else
			{
				fWD_impression_bluetooth_socket(new WDChaineU(WDChaineMultilangue.getString("Agent: ", "Agent: ")).opPlus(vWD_sNomag));
			}
			
			// Prints the software name from the client customisation, then " V" and the first 7
			// characters of the version string.
			fWD_impression_bluetooth_socket(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.opPlus(" V").opPlus(WDAPIChaine.gauche(GWDPMOBILEBANKING.vWD_w_num_version,7)));
			fWD_impression_bluetooth_socket(new WDChaineU("--------------------------------"));
			
			// The socket is closed only outside test mode, because in test mode it was never
			// opened.
			if (! WDAPIVM.enModeTest().getBoolean())
			{
				if (WDAPISocket.socketExiste("Ma_Connexion").getBoolean())
				{
					WDAPISocket.socketFerme("Ma_Connexion");
					
				}
				
			}
		
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	static public void fWD_orientation_fenetre()
	{
		initExecProcGlobale("orientation_fenetre");
		try
		{
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the stored valeurparam for the combined user code and parameter code. It returns an
	 * empty string when no record matches.
	 */
	static public WDObjet fWD_lectureParam(
			WDObjet vWD_codeUtilisateur,
			WDObjet vWD_codeParam)
	{
		WDObjet vWD_res;
		initExecProcGlobale("lectureParam");
		try
		{
			vWD_res = new WDChaineU();
			vWD_res.setValeur("");
		
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mp_parametres"), WDAPIHF.getRubriqueSansCasseNiAccent("codeutilisateurcodeparam"), vWD_codeUtilisateur.opPlus(vWD_codeParam)).opEgal(true))
			{
				vWD_res.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mp_parametres").getRubriqueSansCasseNiAccent("valeurparam"));
				// The file is closed only when a record was found; when nothing matches it is left
				// as it is.
				WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("mp_parametres"));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_res;
	}

}
