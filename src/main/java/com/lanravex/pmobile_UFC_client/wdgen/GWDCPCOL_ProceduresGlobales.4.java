/*
 * Global helper procedures: printing overloads that fill in default arguments, French-style money
 * formatting, loading the user's print and password settings into the application globals, and
 * checking or reopening the web-service session. Session state lives in
 * GWDPMOBILEBANKING.vWD_wbsSessionGlobal: fWD_ouvreSession writes it and fWD_getEtatSession sends
 * it to the service. fWD_getEtatSession falls back to fWD_ouvreSession when the service does not
 * accept the current session. Each procedure is wrapped in initExecProcGlobale/finExecProcGlobale,
 * so the end call runs even on early return or exception.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSManager;

// This file is an excerpt of a larger class: it holds the global procedures that handle
// printing, session opening and session state checks. The members below are declared
// elsewhere in the class and are used by the code here:
//   public static void fWD_toastafficheLoc(WDObjet vWD_l_message)
//   public static WDObjet fWD_lectureParam(WDObjet vWD_codeUtilisateur, WDObjet vWD_codeParam)
//   public static void fWD_impression_bluetooth(WDObjet vWD_l_type_impre, WDObjet vWD_w_ref_impr, WDObjet vWD_loc_compte)
//   public static WDObjet fWD_getReponseDescription(WDObjet vWD_cod)
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Convenience overloads: a missing print type defaults to "RECU" and a missing reference or
	 * account defaults to an empty string, then the three-argument version does the work.
	 */
	public static void fWD_impression_bluetooth()
	{
		fWD_impression_bluetooth(new WDChaineU("RECU"),new WDChaineU(""),new WDChaineU(""));
	}
	public static void fWD_impression_bluetooth(WDObjet vWD_l_type_impre)
	{
		fWD_impression_bluetooth(vWD_l_type_impre,new WDChaineU(""),new WDChaineU(""));
	}
	public static void fWD_impression_bluetooth(WDObjet vWD_l_type_impre, WDObjet vWD_w_ref_impr)
	{
		fWD_impression_bluetooth(vWD_l_type_impre,vWD_w_ref_impr,new WDChaineU(""));
	}
	/**
	 * Groups the integer digits in threes from the right, separated by spaces, and appends a comma
	 * and the decimals when there are any. Example: "1234567.5" gives the integer part "1234567",
	 * which is cut into "567", "234" and "1" to build "1 234 567", then becomes "1 234 567,5".
	 * Zero gives "0".
	 */
	public static WDObjet fWD_format_valeur_argent(WDObjet vWD_valeur_)
	{
		initExecProcGlobale("format_valeur_argent");
		try
		{
			WDObjet vWD_ma_chaine=new WDChaineU();
			WDObjet vWD_ma_decimal=new WDChaineU();
			WDObjet vWD_valeur_retour=new WDChaineU();
			// {PREMIERE ETAPE : EXTRACTION DE LA PARTIE DECIMALE}
			vWD_ma_chaine.setValeur(WDAPINum.numeriqueVersChaine(WDAPIMath.partieEntiere(WDAPIChaine.val(vWD_valeur_))));
			// The decimal part is kept as text so that its digits can be cut out after the leading
			// "0." below.
			vWD_ma_decimal.setValeur(WDAPINum.numeriqueVersChaine(WDAPIMath.partieDecimale(WDAPIChaine.val(vWD_valeur_))));
			// {DEUXIEME ETAPE : ASSEMBLAGE AVEC EXTRACTION DES ESPACES}
			while(WDAPIChaine.taille(vWD_ma_chaine).opSup(0))
			{
				// Only blocks longer than three characters are split, so the leftmost group keeps
				// one to three digits and the loop ends when the text is emptied.
				if(WDAPIChaine.taille(vWD_ma_chaine).opSup(3))
				{
					// {RECUPERATION DE 3 CARACTERES}
					vWD_valeur_retour.setValeur(WDAPIChaine.droite(vWD_ma_chaine,3).opPlus(" ").opPlus(vWD_valeur_retour));
					// {EXTRACTION DE 3 CARACTERES}
					vWD_ma_chaine.setValeur(WDAPIChaine.gauche(vWD_ma_chaine,WDAPIChaine.taille(vWD_ma_chaine).opMoins(3).getInt()));
				}
				else
				{
					// {RECUPERATION DE x(1,2) CARACTERES}
					vWD_valeur_retour.setValeur(vWD_ma_chaine.opPlus(" ").opPlus(vWD_valeur_retour));
					// {EXTRACTION DE RESTE}
					vWD_ma_chaine.setValeur("");
				} //fin if d'extr_2
			} //fin loop
			// {TROISIEME ETAPE : PRESENTATION GRAPHIQUE}
			if(WDAPIChaine.val(vWD_ma_decimal).opSup(0))
			{
				// {ASSEMBLAGE SI PARTIE DECIMALE CONNUE}
				vWD_valeur_retour.setValeur(WDAPIChaine.sansEspace(vWD_valeur_retour).opPlus(",").opPlus(WDAPIChaine.milieu(vWD_ma_decimal,3)));
			}
			// {DERNIERE ETAPE : SUPPRESSION DU DERNIER ESPACE}
			return(WDAPIChaine.sansEspace(vWD_valeur_retour));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Reads the current user's parameters into the globals and shows the hourglass while doing so.
	 */
	public static void fWD_init_var_globale()
	{
		initExecProcGlobale("init_var_globale");
		try
		{
			WDAPIDivers.sablier(true);
			//alimentation des variables
			GWDPMOBILEBANKING.vWD_W_IMPRESSION.setValeur(WDAPIChaine.val(fWD_lectureParam(GWDPMOBILEBANKING.vWD_W_CodeUser,new WDChaineU("IMPRESSION"))));
			// Spaces are removed from the printer address because it is stored exactly as read.
			GWDPMOBILEBANKING.vWD_w_mac_imprimante.setValeur(WDAPIChaine.sansEspace(fWD_lectureParam(GWDPMOBILEBANKING.vWD_W_CodeUser,new WDChaineU("ADRESSE_MAC"))));
			// The printer type is read only when printing is enabled; otherwise it is forced to 0.
			if(GWDPMOBILEBANKING.vWD_W_IMPRESSION.getBoolean())
			{
				GWDPMOBILEBANKING.vWD_w_type_imprimante.setValeur(WDAPIChaine.val(fWD_lectureParam(GWDPMOBILEBANKING.vWD_W_CodeUser,new WDChaineU("TYPE_IMPRIMANTE"))));
			}
			else
			{
				GWDPMOBILEBANKING.vWD_w_type_imprimante.setValeur(0);
			}// fin de si impression
			// {alimentation des variables pour mot de passe}
			GWDPMOBILEBANKING.vWD_W_MOT_SANS_ACCENT.setValeur(WDAPIChaine.val(fWD_lectureParam(GWDPMOBILEBANKING.vWD_W_CodeUser,new WDChaineU("MOT_SANS_ACCENT"))));
			WDAPIDivers.sablier(false);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Returns true when the session is live or could be reopened, and false when the network is
	 * down or reopening failed.
	 */
	public static WDObjet fWD_getEtatSession()
	{
		initExecProcGlobale("getEtatSession");
		try
		{
			WDObjet vWD_bretour=new WDBooleen();
			vWD_bretour.setValeur(false);
			//on vérifie si la connexion estdisponible
			if(GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().opEgal(true))
			{
				WDObjet vWD_rep=new WDChaineU();
				WDWSClient clientWS=WDWSManager.getClientWS("P_MobileWebService","P_MobileWebService");
				// Only the reply "100000" counts as a live session; any other reply leads to a new
				// login attempt.
				vWD_rep.setValeur(clientWS.invoquerMethode("wSessionEtat",new WDObjet[] {GWDPMOBILEBANKING.vWD_wbsSessionGlobal}));
				//fin de invoquer
				if(vWD_rep.opEgal("100000"))
				{
					vWD_bretour.setValeur(true);
				}
				else
				{
					if(fWD_ouvreSession().getBoolean())
					{
						vWD_bretour.setValeur(true);
					}
				}// fin de si
			}
			else
			{
				// The hourglass is cleared here, presumably because a caller may have turned it
				// on, and a toast reports the missing network.
				WDAPIDivers.sablier(false);
				fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Vérifiez votre connexion réseau","Check your network connection")));
			}//fin de si
			return(vWD_bretour);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Logs in through the web service and stores the reply as the global session value, even when
	 * the login fails.
	 */
	public static WDObjet fWD_ouvreSession()
	{
		initExecProcGlobale("ouvreSession");
		try
		{
			WDObjet vWD_bretour=new WDBooleen();
			vWD_bretour.setValeur(false);
			fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Connexion en cours...","Current connection...")));
			WDWSClient clientWS=WDWSManager.getClientWS("P_MobileWebService","P_MobileWebService");
			// The fourth argument is always the constant 2; the user code, password, connection
			// type and IMEI come from the globals.
			GWDPMOBILEBANKING.vWD_wbsSessionGlobal.setValeur(clientWS.invoquerMethode("wSessionOuverture",new WDObjet[] {GWDPMOBILEBANKING.vWD_gsUtilisateurCode,GWDPMOBILEBANKING.vWD_gsUtilisateurPasse,GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION,new WDEntier(2),GWDPMOBILEBANKING.vWD_gsImei}));
			//fin de invoquer
			if(GWDPMOBILEBANKING.vWD_wbsSessionGlobal.opDiff(""))
			{
				// An empty reply is a failure. A non-empty reply succeeds only if
				// fWD_getReponseDescription gives no description for it, so a reply that maps to a
				// description is treated as an error.
				WDObjet vWD_sFback=new WDChaineU();
				//récupérons le code d'erreur acompagnant le code ci-dessus
				vWD_sFback.setValeur(fWD_getReponseDescription(GWDPMOBILEBANKING.vWD_wbsSessionGlobal));
				//fin de getReponseDescription
				if(vWD_sFback.opEgal(""))
				{
					vWD_bretour.setValeur(true);
				}
				// fin de si
			}
			return(vWD_bretour);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
