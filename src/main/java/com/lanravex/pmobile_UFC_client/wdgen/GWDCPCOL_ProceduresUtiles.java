/*
 * Downloads a remote file into the current directory, checks that the server can be reached, and
 * returns an encrypted value built from fixed inputs. Every procedure brackets its work with
 * initExecProcGlobale and finExecProcGlobale in a try/finally. The two connectivity checks share
 * GWDPMOBILEBANKING.vWD_gVarSessionEtat, and both reset it. The session-checking variant fills it
 * with the answer from the P_MobileWebService call wVerifierSession. When that answer's code is
 * not 100000, it shows a message and opens a login window. Overloads with fewer arguments fill in
 * GWDPMOBILEBANKING.vWD_URLServeur and port 80.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPCOL_ProceduresUtiles extends WDCollProcAndroid
{
	/// <summary>
	/// Télécharge un fichier distant dans le répertoire en cours
	/// </summary>
	static public WDObjet fWD_telechargerFichier( WDObjet vWD_UneUrl )
	{
		// The finally block calls finExecProcGlobale on every exit, including the early returns
		// below.
		initExecProcGlobale( "telechargerFichier" );
		try
		{
			WDObjet		vWD_sResRepEnCours		= new WDChaineU();
			WDObjet	vWD_IDFichier					= new WDEntier();
			WDObjet			vWD_imagelocale=new WDChaineU();
			WDObjet     vWD_sUrlFichier			= WDParametre.traiterParametre( vWD_UneUrl, 1, false, 16 );
			vWD_sResRepEnCours.setValeur(WDAPIFichier.fRepEnCours());
			vWD_imagelocale.setValeur(WDAPIFichier.fExtraitChemin(vWD_sUrlFichier.getString(), 12));
			// The local file is opened before any network call, so it exists even when the
			// download then fails. A handle of -1 makes the procedure return false without sending
			// a request.
			vWD_IDFichier.setValeur(WDAPIFichier.fOuvre(vWD_sResRepEnCours.opPlus("/").opPlus(vWD_imagelocale).getString(), 512));
			if (vWD_IDFichier.opDiff(-1)) {
				WDObjet vWD_ResAppel = new WDBooleen();
				// -1 is a marker: it is replaced only when the HTTP request succeeds and fEcrit
				// runs, so a failed request leaves it at -1.
				WDObjet vWD_ntailleFichier=new WDEntier(-1);
				vWD_ResAppel.setValeur(WDAPIHttp.HTTPRequete(vWD_sUrlFichier.getString()));
				if (vWD_ResAppel.opEgal(true)) {
					// HTTPDonneResultat is read twice, once as the data and once to measure its
					// length with taille, so both refer to the same last response.
					vWD_ntailleFichier.setValeur(WDAPIFichier.fEcrit(vWD_IDFichier.getInt(),WDAPIHttp.HTTPDonneResultat(), WDAPIChaine.taille(WDAPIHttp.HTTPDonneResultat()).getInt()));
				}
				// The handle is closed on both the success and the failure path before the return
				// value is chosen.
				WDAPIFichier.fFerme(vWD_IDFichier.getInt());
				// The return type differs by outcome: the local path string on success and a
				// boolean false otherwise, so callers must test which one they received.
				if(vWD_ntailleFichier.opDiff(-1))
				{
					return  vWD_sResRepEnCours.opPlus("/").opPlus(vWD_imagelocale);
				}
				else {
					return  new WDBooleen(false);
				}

			} else {
				return  new WDBooleen(false);

			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/// <summary>
	/// Verification de la disponibilité du serveur
	/// </summary>
	static public WDObjet fWD_verifierConnexionInternet( WDObjet vWD_UneAdresseIpDuServeur , WDObjet vWD_UnPortDuServeur )
	{
		initExecProcGlobale( "verifierConnexionInternet" );
		// Declared outside the try so it can be returned after finally has run.
		WDObjet		vWD_bConnecte;
		try
		{
			vWD_bConnecte = new WDBooleen();
			WDObjet	vWD_adresseIpDuServeur		=  WDParametre.traiterParametre(vWD_UneAdresseIpDuServeur, 1, false, 16);
			WDParametre.traiterParametre(vWD_UnPortDuServeur, 2, false, 8);
			// The shared session state is cleared first, so after a failed reachability test it
			// holds no answer left over from an earlier call.
			WDAPIVM.variableRAZ(GWDPMOBILEBANKING.vWD_gVarSessionEtat);
			// An empty address falls back to a request to a fixed public host, so the check then
			// only shows general internet access, not that the server is up.
			if( vWD_adresseIpDuServeur.opDiff( "" ) )
			{
				vWD_bConnecte.setValeur(WDAPIHttp.HTTPRequete( vWD_adresseIpDuServeur.getString() ));
			}
			else
			{
				vWD_bConnecte.setValeur(WDAPIHttp.HTTPRequete("www.google.com")); ;
			}
			// The session is checked only when the host answered; the web service reply replaces
			// the shared session state and is then read by field name.
			if (vWD_bConnecte.getBoolean())
			{
				WDWSClient clientWS = WDWSManager.getClientWS( "P_MobileWebService", "P_MobileWebService" );
				GWDPMOBILEBANKING.vWD_gVarSessionEtat.setValeur(clientWS.invoquerMethode( "wVerifierSession", new WDObjet[] { GWDPMOBILEBANKING.vWD_gsEssionVar }));
				// Any code other than 100000 turns the result false, even though the server was
				// reachable.
				if( GWDPMOBILEBANKING.vWD_gVarSessionEtat.get( "codeReponse" ).opDiff( "100000" ) )
				{
					vWD_bConnecte.setValeur(false);
					WDAPIDivers.sablier(false);						
						WDObjet	vWD_lmessage	= new WDChaineU();
						WDObjet	vWD_codeReponse	= GWDPMOBILEBANKING.vWD_gVarSessionEtat.get( "codeReponse" );
						// The known codes map to bilingual messages. Other codes use
						// descriptReponse, or, when it is empty, the code followed directly by
						// "unknown error": 100299 gives "100299unknown error".
						if( vWD_codeReponse.opEgal( "100201" ) )
						{
							vWD_lmessage.setValeur(WDChaineMultilangue.getString("Session non renseignée","Unspecified session"));
						}
						else if( vWD_codeReponse.opEgal( "100202" ) )
						{
							vWD_lmessage.setValeur(WDChaineMultilangue.getString("Session inexistante","Session does not exist"));
						}
						else if( vWD_codeReponse.opEgal( "100203" ) )
						{
							vWD_lmessage.setValeur(WDChaineMultilangue.getString("Session expirée","Session expired"));
						}
						else
						{
							if( GWDPMOBILEBANKING.vWD_gVarSessionEtat.get( "descriptReponse" ).opEgal( "" ) )
							{
								vWD_lmessage.setValeur(GWDPMOBILEBANKING.vWD_gVarSessionEtat.get( "codeReponse" ).opPlus("unknown error"));
							}
							else
							{
								vWD_lmessage.setValeur(GWDPMOBILEBANKING.vWD_gVarSessionEtat.get( "descriptReponse" ));
							}
						}
						
						WDAPIDialogue.info(vWD_lmessage.getString());
					
					
					// After the message, the configuration name picks the login window: the listed
					// *_CLIENT names open the client login, the listed *_AGENT names open the
					// agent login, and any other value opens nothing.
					WDObjet vWD_config = GWDPMOBILEBANKING.vWD_W_CONFIG;
					if( vWD_config.opEgal( "FINAM_CLIENT" ) || vWD_config.opEgal( "UFC_CLIENT" )
							|| vWD_config.opEgal( "SACCO_CLIENT" ) || vWD_config.opEgal( "RENA_CLIENT" )
							|| vWD_config.opEgal( "CAURIE_CLIENT" ) || vWD_config.opEgal( "ACCESS_CLIENT" )
							|| vWD_config.opEgal( "SMICO_CLIENT" ) || vWD_config.opEgal( "PROCFIN_CLIENT" )
							|| vWD_config.opEgal( "FADI_CLIENT" ) )
					{
						GWDCPCOL_ProceduresGlobales.fWD_ouvrirFenetre( new WDChaineU("FEN_FINAM_LoginClient"));
					}
					else if( vWD_config.opEgal( "FINAM_AGENT" ) || vWD_config.opEgal( "UFC_AGENT" )
							|| vWD_config.opEgal( "SACCO_AGENT" ) || vWD_config.opEgal( "RENA_AGENT" )
							|| vWD_config.opEgal( "CAURIE_AGENT" ) || vWD_config.opEgal( "SMICO_AGENT" )
							|| vWD_config.opEgal( "PROCFIN_AGENT" ) )
					{
						GWDCPCOL_ProceduresGlobales.fWD_ouvrirFenetre( new WDChaineU("FEN_FINAM_LoginAgent"));
					}
				}	
			}		
			else
			{
				// Unreachable host: the hourglass stops and a bilingual toast is shown, and the
				// result stays false.
				WDAPIDivers.sablier(false);
				GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc( new WDChaineU(WDChaineMultilangue.getString("Vérifiez votre connexion réseau","Check your network connection")));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return(vWD_bConnecte);
	}
	
	/// <summary>
	/// Verification de la disponibilité du serveur
	/// </summary>
	static public WDObjet fWD_verifierConnexionInternet(  )
	{
		// Checks the configured server URL, with port 80 filled in.
		return(fWD_verifierConnexionInternet(GWDPMOBILEBANKING.vWD_URLServeur, new WDEntier(80)));
	}
	
	/// <summary>
	/// Verification de la disponibilité du serveur
	/// </summary>
	static public WDObjet fWD_verifierConnexionInternet(WDObjet vWD_UneAdresseIpDuServeur )
	{
		// Checks the given address, with port 80 filled in.
		return(fWD_verifierConnexionInternet(vWD_UneAdresseIpDuServeur, new WDEntier(80)));
	}
	
	/// <summary>
	/// oklm
	/// </summary>
	static public WDObjet fWD_oklm(  )
	{
		initExecProcGlobale( "oklm" );
		try
		{
			WDObjet	vWD_gsW_mot_de_passe	= new WDChaineU();
			vWD_gsW_mot_de_passe.setValeur("CRYPT_KEY_PLACEHOLDER");
			// Passes a fixed string and a fixed key to WDAPICrypt.crypte and returns its result;
			// it reads and changes no shared state.
			return(WDAPICrypt.crypte(new WDChaineU("SQL_PASSWORD_PLACEHOLDER"), vWD_gsW_mot_de_passe.getString()));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/// <summary>
	/// Verification de la disponibilité du serveur sans contrôle de session
	/// </summary>
	static public WDObjet fWD_verifierConnexionInternetSeule( WDObjet vWD_UneAdresseIpDuServeur , WDObjet vWD_UnPortDuServeur )
	{
		initExecProcGlobale( "verifierConnexionInternetSeule" );
		WDObjet		vWD_bConnecte;
		try
		{
			vWD_bConnecte = new WDBooleen();
			WDObjet vWD_adresseIpDuServeur		=  WDParametre.traiterParametre(vWD_UneAdresseIpDuServeur, 1, false, 16);
			WDParametre.traiterParametre(vWD_UnPortDuServeur, 2, false, 8);
			// Resets the shared session state as the session-checking variant does, but nothing
			// here fills it again, so callers lose any earlier session answer.
			WDAPIVM.variableRAZ(GWDPMOBILEBANKING.vWD_gVarSessionEtat);
			if( vWD_adresseIpDuServeur.opDiff( "" ) )
			{
				// IgnoreErreur is set only when an explicit address is given; the request to the
				// fallback host runs without setting it.
				WDAPIHttp.IgnoreErreur.setValeur(7);
				vWD_bConnecte.setValeur(WDAPIHttp.HTTPRequete( vWD_adresseIpDuServeur.getString() ));
				
					
			}
			else
			{
				vWD_bConnecte.setValeur(WDAPIHttp.HTTPRequete("www.google.com")); ;
			}								
			// Only failure is reported to the user; success returns true silently, and no session
			// call is made.
			if( !vWD_bConnecte.getBoolean() )
			{
				WDAPIDivers.sablier(false);
				GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc( new WDChaineU(WDChaineMultilangue.getString("Vérifiez votre connexion réseau","Check your network connection")));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return(vWD_bConnecte);
	}
	
	/// <summary>
	/// Verification de la disponibilité du serveur sans contrôle de session
	/// </summary>
	static public WDObjet fWD_verifierConnexionInternetSeule(  )
	{
		// Checks the configured server URL, with port 80 filled in, without any session check.
		return(fWD_verifierConnexionInternetSeule(GWDPMOBILEBANKING.vWD_URLServeur, new WDEntier(80)));
	}
	
	/// <summary>
	/// Verification de la disponibilité du serveur sans contrôle de session
	/// </summary>
	static public WDObjet fWD_verifierConnexionInternetSeule(WDObjet vWD_UneAdresseIpDuServeur )
	{
		return(fWD_verifierConnexionInternetSeule(vWD_UneAdresseIpDuServeur, new WDEntier(80)));
	}
	
}
