/*
 * Fetches a customer's accounts, their balances and account statements from the P_MobileWebService
 * SOAP service, and fills the shared GWDPMOBILEBANKING tables that the rest of the app reads. The
 * balance procedure first lists the accounts, then makes two more service calls per account
 * (currency and balance). It writes each result into the one shared row object and appends that
 * row to the table. The statement procedure does the same with a single call for one account and
 * date range. Small helpers show toasts and save or load key/value settings. Every procedure
 * brackets its body with initExecProcGlobale and finExecProcGlobale.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Finger;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;

import com.example.finger.DevComm;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPISocketBT;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

/*
 * Global procedures for account balances, account statements, toast messages
 * and configuration read/write.
 */
@SuppressWarnings("all")
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
   /**
    * Rebuilds GWDPMOBILEBANKING.vWD_tabSTRSOLDECOMPTE from scratch, with one row per account that
    * the service returns for the current session and identity. With n accounts it makes 1 + 2n
    * service calls: one wComptes call, then one wTrouverDevise call and one wSoldeCompte call per
    * account.
    */
   public static void fWD_wBSoldeCompte( WDObjet vWD_ldateSolde, WDObjet vWD_datedeb /*= ""*/, WDObjet vWD_datefin /*= ""*/ )
   {
    initExecProcGlobale( "WBSoldeCompte" );
    try
    {
     WDObjet vWD_sLlDatesolde = new WDChaineU() ;
     WDObjet vWD_moNtantCredit = new WDMonetaire() ;
     WDObjet vWD_moNtantDebit = new WDMonetaire() ;
     // Keeps only the leftmost 8 characters of the date argument, so a 14-character value is cut
     // down to its first 8.
     vWD_sLlDatesolde.setValeur( WDAPIChaine.gauche( vWD_ldateSolde, 8 ) );
     vWD_moNtantCredit.setValeur( 0 );
     vWD_moNtantDebit.setValeur( 0 );
     // The table is cleared before the connectivity check, so when there is no internet the
     // procedure returns with an empty table rather than stale rows.
     WDAPITableau.tableauSupprimeTout ( GWDPMOBILEBANKING.vWD_tabSTRSOLDECOMPTE ) ;
     if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet ( ).getBoolean()) {
      WDObjet vWD_wlisteCompte = new WDInstance( new WDWSEntiteXSD(  "P_MobileWebService", "wComptesResponse" ) ) ;
      WDWSClient clientWS = WDWSManager.getClientWS(  "P_MobileWebService", "P_MobileWebService" );
      vWD_wlisteCompte.setValeur( clientWS
        .invoquerMethode(  "wComptes", new WDObjet[] { GWDPMOBILEBANKING.vWD_gsEssionVar, GWDPMOBILEBANKING.vWD_gnIdIdentite, (new WDChaineU(  "" )), (new WDChaineU(  "" )), (new WDChaineU(  "" )), (new WDChaineU(  "" )) } ) );
      WDObjet vWD_wsolde = new WDInstance( new WDWSEntiteXSD(  "P_MobileWebService", "STRREPONSE" ) ) ;
      WDObjet vWD_wdevise = new WDInstance( new WDWSEntiteXSD(  "P_MobileWebService", "STRDEVISE" ) ) ;
      WDObjet vWD_nCompte = new WDEntier() ;
      // The occurrence count of the wComptesResult array sets how many accounts are read; when it
      // is zero the loop is skipped and the table stays empty.
      vWD_nCompte.setValeur( vWD_wlisteCompte.get( "wComptesResult" ).getProp( EWDPropriete.PROP_OCCURRENCE ) );
      if (vWD_nCompte.opSup( 0 ) ) {
       // Array elements are addressed from 1, so the counter runs 1..n inclusive; for n = 3 it
       // reads elements 1, 2 and 3.
       for(WDObjet compteur_FORPOUR_1 = new WDEntier(1) ; compteur_FORPOUR_1.opInfEgal(vWD_nCompte) ; compteur_FORPOUR_1.opInc()) {
        ((GWDCSTRSOLDECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRSOLDECOMPTE.getValeur()).mWD_dateOUverture.setValeur( WDAPIDate.dateVersChaine ( vWD_wlisteCompte.get( "wComptesResult" ).get( compteur_FORPOUR_1 ).get( "dateOuverture" ) ) );
        // The account record carries only idDevise, so a separate lookup per account resolves it,
        // and the nomCourt field of the reply becomes the row's currency.
        vWD_wdevise.setValeur( WDWSManager.getClientWS(  "P_MobileWebService", "P_MobileWebService" )
         .invoquerMethode(  "wTrouverDevise", vWD_wlisteCompte.get( "wComptesResult" ).get( compteur_FORPOUR_1 ).get( "idDevise" ) ) );
        ((GWDCSTRSOLDECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRSOLDECOMPTE.getValeur()).mWD_deviseCompte.setValeur( vWD_wdevise.get( "nomCourt" ) );
        ((GWDCSTRSOLDECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRSOLDECOMPTE.getValeur()).mWD_idCompte.setValeur( vWD_wlisteCompte.get( "wComptesResult" ).get( compteur_FORPOUR_1 ).get( "idCompte" ) ) ;
        ((GWDCSTRSOLDECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRSOLDECOMPTE.getValeur()).mWD_intituleCompte.setValeur( vWD_wlisteCompte.get( "wComptesResult" ).get( compteur_FORPOUR_1 ).get( "nomProduit" ) ) ;
        ((GWDCSTRSOLDECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRSOLDECOMPTE.getValeur()).mWD_NumeroCompte.setValeur( vWD_wlisteCompte.get( "wComptesResult" ).get( compteur_FORPOUR_1 ).get( "numCpte" ) ) ;
        WDWSClient clientWS1 = WDWSManager.getClientWS(  "P_MobileWebService", "P_MobileWebService" );
        // The balance request passes the session, the account id, an empty string and 0; the
        // displayed balance is the referenceReponse field of the STRREPONSE reply.
        vWD_wsolde.setValeur( clientWS1
         .invoquerMethode(  "wSoldeCompte", new WDObjet[] { GWDPMOBILEBANKING.vWD_gsEssionVar, vWD_wlisteCompte.get( "wComptesResult" ).get( compteur_FORPOUR_1 ).get( "idCompte" ), (new WDChaineU(  "" )), new WDEntier(0) } ) );
        ((GWDCSTRSOLDECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRSOLDECOMPTE.getValeur()).mWD_soldesCompte.setValeur( vWD_wsolde.get( "referenceReponse" ) ) ;
        // The row is appended only after all its fields are set for this account, and each loop
        // pass then overwrites the same shared row for the next account.
        WDAPITableau.tableauAjoute ( GWDPMOBILEBANKING.vWD_tabSTRSOLDECOMPTE, GWDPMOBILEBANKING.vWD_ligneSTRSOLDECOMPTE ) ;
       }
      }
     }
    }
    finally
    {
     // Runs in finally, so the call that closes initExecProcGlobale still happens when a web
     // service call throws.
     finExecProcGlobale() ;
    }
   }
   /**
    * Calls the full procedure with an empty string for the end date.
    */
   public static void fWD_wBSoldeCompte( WDObjet vWD_ldateSolde, WDObjet vWD_datedeb /*= ""*/ )
   {
    GWDCPCOL_ProceduresGlobales.fWD_wBSoldeCompte ( vWD_ldateSolde, vWD_datedeb, new WDChaineU(  "" ) ) ;
   }
   /**
    * Calls the full procedure with empty strings for both the start and end dates.
    */
   public static void fWD_wBSoldeCompte( WDObjet vWD_ldateSolde /*= ""*/ )
   {
    GWDCPCOL_ProceduresGlobales.fWD_wBSoldeCompte ( vWD_ldateSolde, new WDChaineU(  "" ), new WDChaineU(  "" ) ) ;
   }
   /**
    * Calls the full procedure with empty strings for all three dates.
    */
   public static void fWD_wBSoldeCompte(  )
   {
    GWDCPCOL_ProceduresGlobales.fWD_wBSoldeCompte ( new WDChaineU(  "" ), new WDChaineU(  "" ), new WDChaineU(  "" ) ) ;
   }
   /**
    * Replaces the contents of GWDPMOBILEBANKING.vWD_tabSTRRELEVECOMPTE with the operations of one
    * account between the two given dates, using one wReleveCompteNew call.
    */
   public static void fWD_wSReleveCompte( WDObjet vWD_idCompte, WDObjet vWD_ldatedebut, WDObjet vWD_ldateFin )
   {
    initExecProcGlobale( "WSReleveCompte" );
    try
    {
     WDObjet vWD_nCompte = new WDEntier() ;
     WDObjet vWD_moMsoldeInitiale = new WDMonetaire() ;
     // The table is emptied first, so a reply with zero operations leaves no rows from an earlier
     // statement.
     WDAPITableau.tableauSupprimeTout ( GWDPMOBILEBANKING.vWD_tabSTRRELEVECOMPTE ) ;
     WDObjet vWD_wcompteRel = new WDInstance( new WDWSEntiteXSD(  "P_MobileWebService", "wReleveCompteNewResponse" ) ) ;
     WDWSClient clientWS = WDWSManager.getClientWS(  "P_MobileWebService", "P_MobileWebService" );
     vWD_wcompteRel.setValeur( clientWS
      .invoquerMethode(  "wReleveCompteNew", new WDObjet[] { GWDPMOBILEBANKING.vWD_gsEssionVar, vWD_idCompte, vWD_ldatedebut, vWD_ldateFin, new WDEntier(0) } ) );
     vWD_nCompte.setValeur( vWD_wcompteRel.get( "wReleveCompteNewResult" ).getProp( EWDPropriete.PROP_OCCURRENCE ) );
     vWD_moMsoldeInitiale.setValeur( 0 );
     if (vWD_nCompte.opSup( 0 ) ) {
      // Uses the same 1-based loop as the balance procedure. Each of the n elements copies its
      // operation id, date, description, debit, credit, response code and text, and sort order
      // into the shared row before appending it.
      for(WDObjet compteur_FORPOUR_1 = new WDEntier(1) ; compteur_FORPOUR_1.opInfEgal(vWD_nCompte) ; compteur_FORPOUR_1.opInc()) {
       ((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRRELEVECOMPTE.getValeur()).mWD_idOperation.setValeur( vWD_wcompteRel.get( "wReleveCompteNewResult" ).get( compteur_FORPOUR_1 ).get( "idOperation" ) ) ;
       ((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRRELEVECOMPTE.getValeur()).mWD_dateOperation.setValeur( vWD_wcompteRel.get( "wReleveCompteNewResult" ).get( compteur_FORPOUR_1 ).get( "dateOperation" ) ) ;
       ((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRRELEVECOMPTE.getValeur()).mWD_DescriptionOperaration.setValeur( vWD_wcompteRel.get( "wReleveCompteNewResult" ).get( compteur_FORPOUR_1 ).get( "descriptionOperation" ) ) ;
       ((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRRELEVECOMPTE.getValeur()).mWD_montantDebit.setValeur( vWD_wcompteRel.get( "wReleveCompteNewResult" ).get( compteur_FORPOUR_1 ).get( "montantDebit" ) ) ;
       ((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRRELEVECOMPTE.getValeur()).mWD_montantCredit.setValeur( vWD_wcompteRel.get( "wReleveCompteNewResult" ).get( compteur_FORPOUR_1 ).get( "montantCredit" ) ) ;
       ((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRRELEVECOMPTE.getValeur()).mWD_codeReponse.setValeur( vWD_wcompteRel.get( "wReleveCompteNewResult" ).get( compteur_FORPOUR_1 ).get( "codeReponse" ) ) ;
       ((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRRELEVECOMPTE.getValeur()).mWD_descriptionReponse.setValeur( vWD_wcompteRel.get( "wReleveCompteNewResult" ).get( compteur_FORPOUR_1 ).get( "descriptionReponse" ) ) ;
       ((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRRELEVECOMPTE.getValeur()).mWD_ordretrie.setValeur( vWD_wcompteRel.get( "wReleveCompteNewResult" ).get( compteur_FORPOUR_1 ).get( "ordretrie" ) ) ;
       WDAPITableau.tableauAjoute ( GWDPMOBILEBANKING.vWD_tabSTRRELEVECOMPTE, GWDPMOBILEBANKING.vWD_ligneSTRRELEVECOMPTE ) ;
      }
     }
    }
    finally
    {
     finExecProcGlobale() ;
    }
   }
   /**
    * Shows a toast with the given text, long or short depending on the flag; an empty message
    * shows nothing.
    */
   public static void fWD_toastafficheLoc( WDObjet vWD_l_message, WDObjet vWD_l_toastLong /*= False*/ )
   {
    initExecProcGlobale( "toastafficheLoc" );
    try
    {
     if ( !    vWD_l_message.opEgal( "" )) {
      // The flag only changes the second argument of toastAffiche, which is 1 when it is true and
      // 0 when it is false; the other two arguments are always 2 and 1.
      if (vWD_l_toastLong.getBoolean()) {
       WDAPIToast.toastAffiche ( vWD_l_message.getString(), 1, 2, 1 ) ;
      }
      else {
       WDAPIToast.toastAffiche ( vWD_l_message.getString(), 0, 2, 1 ) ;
      }
     }
    }
    finally
    {
     finExecProcGlobale() ;
    }
   }
   public static void fWD_toastafficheLoc( WDObjet vWD_l_message )
   {
    // Passes 0 as the flag, which getBoolean reads as false, so the short form is used.
    GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc ( vWD_l_message, new WDEntier(0) ) ;
   }
   /**
    * Stores one setting and returns a boolean that is true once sauveParametre has finished; if it
    * throws, the exception propagates instead.
    */
   public static WDObjet fWD_init_ecrit( WDObjet vWD_nom_fic_ini, WDObjet vWD_l_section, WDObjet vWD_l_cle, WDObjet vWD_l_valeur, WDObjet vWD_ll_rep /*= GWDPMOBILEBANKING.vWD_w_rep_ini*/ )
   {
    initExecProcGlobale( "init_ecrit" );
    try
    {
     WDObjet vWD_l_valeur_ret = new WDBooleen() ;
     // The value is persisted under the key string alone, as text.
     WDAPIPersist.sauveParametre ( vWD_l_cle.getString(), vWD_l_valeur.getString() ) ;
     vWD_l_valeur_ret.setValeur( true );
     return vWD_l_valeur_ret;
    }
    finally
    {
     finExecProcGlobale() ;
    }
   }
   public static WDObjet fWD_init_ecrit( WDObjet vWD_nom_fic_ini, WDObjet vWD_l_section, WDObjet vWD_l_cle, WDObjet vWD_l_valeur )
   {
    // Uses GWDPMOBILEBANKING.vWD_w_rep_ini as the default directory.
    return GWDCPCOL_ProceduresGlobales.fWD_init_ecrit ( vWD_nom_fic_ini, vWD_l_section, vWD_l_cle, vWD_l_valeur, GWDPMOBILEBANKING.vWD_w_rep_ini ) ;
   }
   /**
    * Pairs with init_ecrit through the key: a value saved with sauveParametre under a key is read
    * back here with chargeParametre under the same key and returned as a string.
    */
   public static WDObjet fWD_init_lit( WDObjet vWD_nom_fic_ini, WDObjet vWD_l_section, WDObjet vWD_l_cle, WDObjet vWD_ll_rep )
   {
    initExecProcGlobale( "init_lit" );
    try
    {
     WDObjet vWD_l_valeur = new WDChaineU() ;
     vWD_l_valeur.setValeur( WDAPIPersist.chargeParametre ( vWD_l_cle.getString() ) );
     return vWD_l_valeur;
    }
    finally
    {
     // Runs even when chargeParametre throws, keeping the init/fin pairing balanced.
     finExecProcGlobale() ;
    }
   }

/*
 * Keeps per-user parameters in the mp_parametres data file and prints receipt lines on a Bluetooth
 * serial printer. Each parameter record is found by one key: the user code joined directly to the
 * parameter code. Printing has a required order: impression_bluetooth_init opens the socket
 * "Ma_Connexion", impression_bluetooth_socket writes one line per call, and fin_impression writes
 * a footer and then closes the socket. In test mode no socket is used: init reports success and
 * every line goes to the trace instead. Printer address, configuration, session and version come
 * from static fields of GWDPMOBILEBANKING.
 */

/**
 * Every procedure wraps its body between initExecProcGlobale and finExecProcGlobale, and the
 * finally block runs the closing call even when the body throws.
 */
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

/*
 * Formats bank reports and receipts as text lines and sends them one at a time to a Bluetooth
 * printer, all inside the global procedure impression_bluetooth. The first parameter picks the
 * layout: agent situation, agent statement, a transaction receipt (deposit, withdrawal, partner,
 * or their reprints), or a cash journal. The data always comes from static fields of
 * GWDPMOBILEBANKING, which must be filled before the call. Each layout sends its header, then one
 * row per array element, then calls fWD_fin_impression. If fWD_impression_bluetooth_init returns
 * false, nothing is printed and a toast is shown instead.
 */

/**
 * Holds the project's global procedures; they run through WDCollProcAndroid's
 * initExecProcGlobale/finExecProcGlobale bracket.
 */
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
					// The bound is copied into a new WDEntier before the loop, so the last index
					// is fixed when the loop starts.
					vWD_j.setValeur(GWDPMOBILEBANKING.vWD_tabSituationImpr.getOccurrence());
					WDObjet vWD_borneMax=new WDEntier(vWD_j);
					vWD_i.setValeur(1);
					while(vWD_i.opInfEgal(vWD_borneMax))
					{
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

						// This loop compares against vWD_j directly instead of a copy. The body
						// never changes vWD_j, so the bound stays the same. If the array is empty,
						// the loop does not run and only the header is printed.
						vWD_j.setValeur(GWDPMOBILEBANKING.vWD_TabImprReleveDetail.getOccurrence());
						vWD_i.setValeur(1);
						while(vWD_i.opInfEgal(vWD_j))
						{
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
						// These six types share one receipt layout. The REEDITION and PARTENAIRE
						// variants add lines further down.
						if(pWD_l_type_impre.opEgal("RECU")||pWD_l_type_impre.opEgal("DEPOT")||pWD_l_type_impre.opEgal("RETRAIT")||pWD_l_type_impre.opEgal("REEDITION")||pWD_l_type_impre.opEgal("PARTENAIRE")||pWD_l_type_impre.opEgal("REEDITION_PARTENAIRE"))
						{
							vWD_dat.setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),WDChaineMultilangue.getString("JJ/MM/AAAA", "JJ/MM/AAAA")));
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
								vWD_j.setValeur(GWDPMOBILEBANKING.vWD_TabImprReleveDetail.getOccurrence());
								// With zero rows, an information dialog is shown and nothing is
								// sent. This branch does not reach fWD_fin_impression.
								if(vWD_j.opEgal(0))
								{
									WDAPIDialogue.info(WDChaineMultilangue.getString("Aucune donnée à imprimer", "No data to print"));
									if (! WDAPIVM.enModeTest().getBoolean() && WDAPISocket.socketExiste("Ma_Connexion").getBoolean())
									{
										WDAPISocket.socketFerme("Ma_Connexion");
									}
								}
								else
								{
									vWD_dat.setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),WDChaineMultilangue.getString("JJ/MM/AA", "JJ/MM/AA")));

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

/*
 * Global helper procedures: printing overloads that fill in default arguments, French-style money
 * formatting, loading the user's print and password settings into the application globals, and
 * checking or reopening the web-service session. Session state lives in
 * GWDPMOBILEBANKING.vWD_wbsSessionGlobal: fWD_ouvreSession writes it and fWD_getEtatSession sends
 * it to the service. fWD_getEtatSession falls back to fWD_ouvreSession when the service does not
 * accept the current session. Each procedure is wrapped in initExecProcGlobale/finExecProcGlobale,
 * so the end call runs even on early return or exception.
 */

// This file is an excerpt of a larger class: it holds the global procedures that handle
// printing, session opening and session state checks. The members below are declared
// elsewhere in the class and are used by the code here:
//   public static void fWD_toastafficheLoc(WDObjet vWD_l_message)
//   public static WDObjet fWD_lectureParam(WDObjet vWD_codeUtilisateur, WDObjet vWD_codeParam)
//   public static void fWD_impression_bluetooth(WDObjet vWD_l_type_impre, WDObjet vWD_w_ref_impr, WDObjet vWD_loc_compte)
//   public static WDObjet fWD_getReponseDescription(WDObjet vWD_cod)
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

/*
 * Gives the program a readable message for a numeric response code. It accepts one argument and
 * only handles codes of exactly six characters, so every other input yields an empty string. A
 * text stored under the current user's parameters (GWDPMOBILEBANKING.vWD_W_CodeUser, key
 * "REPONSECODE" plus the code) is tried first, and the built-in if/else chain below is consulted
 * only when that lookup comes back empty. The procedure's runtime bookkeeping is bracketed by
 * initExecProcGlobale and finExecProcGlobale, the latter in a finally block so it runs on every
 * exit.
 */

// Global procedures: turns a six-character response code into its description, looking first
// in the user's parameters (fWD_lectureParam) and falling back on the built-in texts.
	/**
	 * Returns a WDObjet string that is never null here: either the stored parameter text, a
	 * built-in description, or "" when the code has the wrong length or is unknown. For example
	 * "200302" with no stored override gives "Solde du client insuffisant", while "20030" (five
	 * characters) or "999999" (unlisted) both give "".
	 */
	public static WDObjet fWD_getReponseDescription(WDObjet vWD_cod) {
		// Must run before anything else in the body; it is paired with finExecProcGlobale in the
		// finally clause, so a new early return or throw placed inside the try still leaves the
		// pair balanced.
		initExecProcGlobale("getReponseDescription");
		try {
			// Result holder, created as a WDChaineU and only ever assigned through setValeur, so
			// callers always receive this same object whatever branch was taken.
			WDObjet vWD_sDesc = new WDChaineU();

			// Converts the raw argument into the working code value through the framework's
			// parameter handling as parameter number 1; all later tests compare against this
			// converted value rather than the original vWD_cod.
			WDObjet vWD_sCodeReponse = WDParametre.traiterParametre(vWD_cod, 1, false, 16);

			// The empty default is what the caller sees for any input that fails the length test
			// or matches no branch, so callers can treat "" as "no description available".
			vWD_sDesc.setValeur("");

			// Length gate: every code in the table has six characters, so anything shorter or
			// longer skips both the parameter lookup and the table. Characters are counted as they
			// are, so a padded value such as " 10000" passes this test but then matches no literal
			// below and still returns "".
			if (WDAPIChaine.taille(vWD_sCodeReponse).opEgal(6)) {
				// The lookup key is built by concatenation, e.g. code "100101" becomes
				// "REPONSECODE100101". Whatever non-empty text comes back wins over the built-in
				// table, which lets a per-user setting replace any of the descriptions below,
				// including codes the table does not list.
				vWD_sDesc.setValeur(fWD_lectureParam(GWDPMOBILEBANKING.vWD_W_CodeUser, new WDChaineU("REPONSECODE").opPlus(vWD_sCodeReponse)));

				// Only an exactly empty result from the parameter lookup falls through to the
				// built-in descriptions; a stored value of a single space, for instance, would be
				// returned as is.
				if (vWD_sDesc.opEgal("")) {
					// First match wins and the branches are not in numeric order (300003 comes
					// after 300012, and the 1004xx codes follow the 3006xx ones), so before adding
					// a code search the whole chain for that literal rather than relying on its
					// position.
					if (vWD_sCodeReponse.opEgal("100000")) {
						// The branches down to code 200200 pass a French and an English text to
						// WDChaineMultilangue.getString, which returns the one for the current
						// language; from 200201 onward plain French literals are assigned, so
						// those descriptions are the same in every language.
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Session active / paramètres de session incorrects","Active Session / Invalid Session Settings"));
					} else if (vWD_sCodeReponse.opEgal("100001")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Utilisateur Inactif","Inactive user"));
					} else if (vWD_sCodeReponse.opEgal("100002")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Utilisateur expiré","Expired user"));
					} else if (vWD_sCodeReponse.opEgal("100003")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Erreur lors de l’exécution d’une requête","Error while executing a query"));
					} else if (vWD_sCodeReponse.opEgal("100004")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Session inexistante","Session does not exist"));
					} else if (vWD_sCodeReponse.opEgal("100006")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Session inactive","Inactive session"));
					} else if (vWD_sCodeReponse.opEgal("100007")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Aucune journée active pour l’agence de l’utilisateur ayant ouvert la session.","No active day for the agency of the user who logged on."));
					} else if (vWD_sCodeReponse.opEgal("100008")) {
						// Codes 100008 and 100015 describe a missing regular client and a missing
						// tontine client respectively; the 3000xx block further down has its own
						// tontine-specific variants such as 300008.
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Client inexistant","Non-existent client"));
					} else if (vWD_sCodeReponse.opEgal("100009")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Client déjà partie","Customer already gone"));
					} else if (vWD_sCodeReponse.opEgal("100010")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Devise du compte non renseignée","Currency of the unspecified account"));
					} else if (vWD_sCodeReponse.opEgal("100011")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Agent de terrain inexistant","Non-existent field agent"));
					} else if (vWD_sCodeReponse.opEgal("100012")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Aucune  caisse associée à l’agence de l’utilisateur connecté","No case associated with the agency of the user logged in"));
					} else if (vWD_sCodeReponse.opEgal("100013")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Paramétrage non renseigné","Setup not specified"));
					} else if (vWD_sCodeReponse.opEgal("100014")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("AGENT TERRAIN  Inexistant","FIELD AGENT Non-existent"));
					} else if (vWD_sCodeReponse.opEgal("100015")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("CLIENT TONTINE  inexistant","TONTINE CLIENT non-existent"));
					} else if (vWD_sCodeReponse.opEgal("100099")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Paramètres de connexion incorrecte","Incorrect connection settings"));
					} else if (vWD_sCodeReponse.opEgal("100101")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("PIN client incorrect","Invalid client PIN"));
					} else if (vWD_sCodeReponse.opEgal("100201")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("PIN AGENT TERRAIN incorrect","PIN FIELD AGENT incorrect"));
					} else if (vWD_sCodeReponse.opEgal("100300")) {
						// Not every entry is an error: 100300, 200000, 200200, 200300, 200400 and
						// several x00 codes further down carry success texts, so callers cannot
						// infer failure from a non-empty description.
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("PIN correct client tontine","Correct PIN tontine client"));
					} else if (vWD_sCodeReponse.opEgal("100301")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("PIN CLIENT TONTINE incorrect","CLIENT PIN TONTINE incorrect"));
					} else if (vWD_sCodeReponse.opEgal("200000")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Compte existe","Account exists"));
					} else if (vWD_sCodeReponse.opEgal("200001")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Compte inexistant","Non-existent account"));
					} else if (vWD_sCodeReponse.opEgal("200101")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Compte bloqué partiellement","Partially blocked account"));
					} else if (vWD_sCodeReponse.opEgal("200102")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Compte bloqué totalement","Totally blocked account"));
					} else if (vWD_sCodeReponse.opEgal("200103")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Compte clôturé","Closed account"));
					} else if (vWD_sCodeReponse.opEgal("200200")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Dépôt effectué avec succès","Deposit made successfully"));
					} else if (vWD_sCodeReponse.opEgal("200201")) {
						// Codes 200201, 200301 and 200401 map to the identical text, so the
						// description alone does not tell which operation (deposit, withdrawal or
						// transfer) produced the zero amount.
						vWD_sDesc.setValeur("Montant de l’opération = 0");
					} else if (vWD_sCodeReponse.opEgal("200202")) {
						vWD_sDesc.setValeur("Solde de l’agent de terrain insuffisant");
					} else if (vWD_sCodeReponse.opEgal("200299")) {
						// The same retry message is used for 200299, 200399 and 200499, and a
						// slightly different spelling of it for the 3002xx to 3006xx "99" codes; a
						// caller needing to distinguish them must keep the code itself.
						vWD_sDesc.setValeur("Opération non aboutit lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("200300")) {
						vWD_sDesc.setValeur("Retrait  effectué avec succès");
					} else if (vWD_sCodeReponse.opEgal("200301")) {
						vWD_sDesc.setValeur("Montant de l’opération = 0");
					} else if (vWD_sCodeReponse.opEgal("200302")) {
						vWD_sDesc.setValeur("Solde du client insuffisant");
					} else if (vWD_sCodeReponse.opEgal("200303")) {
						vWD_sDesc.setValeur("Dépassement du montant autorisé par opération");
					} else if (vWD_sCodeReponse.opEgal("200304")) {
						vWD_sDesc.setValeur("Dépassement du montant  maxi de retrait journalier autorisé");
					} else if (vWD_sCodeReponse.opEgal("200399")) {
						vWD_sDesc.setValeur("Opération non aboutit lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("200400")) {
						vWD_sDesc.setValeur("Transfert  effectué avec succès");
					} else if (vWD_sCodeReponse.opEgal("200401")) {
						vWD_sDesc.setValeur("Montant de l’opération = 0");
					} else if (vWD_sCodeReponse.opEgal("200402")) {
						vWD_sDesc.setValeur("Compte émetteur inexistant");
					} else if (vWD_sCodeReponse.opEgal("200403")) {
						vWD_sDesc.setValeur("Compte récepteur inexistant");
					} else if (vWD_sCodeReponse.opEgal("200404")) {
						vWD_sDesc.setValeur("Devise compte émetteur inexistant");
					} else if (vWD_sCodeReponse.opEgal("200405")) {
						vWD_sDesc.setValeur("Devise compte recepteur inexistant");
					} else if (vWD_sCodeReponse.opEgal("200406")) {
						vWD_sDesc.setValeur("Solde du compte emetteur < montantOpe");
					} else if (vWD_sCodeReponse.opEgal("200407")) {
						vWD_sDesc.setValeur("Compte émetteur = Récepteur");
					} else if (vWD_sCodeReponse.opEgal("200499")) {
						vWD_sDesc.setValeur("Opération non aboutit lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("200501")) {
						vWD_sDesc.setValeur("Compte inexistant");
					} else if (vWD_sCodeReponse.opEgal("300001")) {
						vWD_sDesc.setValeur("Compte tontine inexistant");
					} else if (vWD_sCodeReponse.opEgal("300002")) {
						vWD_sDesc.setValeur("Cycle existant");
					} else if (vWD_sCodeReponse.opEgal("300008")) {
						vWD_sDesc.setValeur("Client tontine inexistant");
					} else if (vWD_sCodeReponse.opEgal("300009")) {
						vWD_sDesc.setValeur("Client tontine  déjà partie");
					} else if (vWD_sCodeReponse.opEgal("300010")) {
						vWD_sDesc.setValeur("Produit tontine inexistant");
					} else if (vWD_sCodeReponse.opEgal("300011")) {
						vWD_sDesc.setValeur("Paramétrage non disponible");
					} else if (vWD_sCodeReponse.opEgal("300012")) {
						vWD_sDesc.setValeur("Collecteur non renseigné ou inexistant");
					} else if (vWD_sCodeReponse.opEgal("300003")) {
						vWD_sDesc.setValeur("Cycle inexistant");
					} else if (vWD_sCodeReponse.opEgal("300103")) {
						vWD_sDesc.setValeur("Compte   clôturé");
					} else if (vWD_sCodeReponse.opEgal("300201")) {
						vWD_sDesc.setValeur("Montant de l’opération tontine = 0");
					} else if (vWD_sCodeReponse.opEgal("300202")) {
						vWD_sDesc.setValeur("Aucun cycle en cours");
					} else if (vWD_sCodeReponse.opEgal("300203")) {
						vWD_sDesc.setValeur("Montant mise <= 0");
					} else if (vWD_sCodeReponse.opEgal("300204")) {
						vWD_sDesc.setValeur("Le montant de l’opération n’est pas un multiple de la mise");
					} else if (vWD_sCodeReponse.opEgal("300205")) {
						vWD_sDesc.setValeur("Montant de l’opération > restant à cotiser");
					} else if (vWD_sCodeReponse.opEgal("300206")) {
						vWD_sDesc.setValeur("Echéancier tontine non trouvée");
					} else if (vWD_sCodeReponse.opEgal("300200")) {
						vWD_sDesc.setValeur("Dépôts effectué avec succès");
					} else if (vWD_sCodeReponse.opEgal("300299")) {
						vWD_sDesc.setValeur("Opération non aboutie lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("300603")) {
						vWD_sDesc.setValeur("N° cel déjà associé à un client");
					} else if (vWD_sCodeReponse.opEgal("300601")) {
						vWD_sDesc.setValeur("Zone de collecte non paramétré pour l’agent de terrain");
					} else if (vWD_sCodeReponse.opEgal("100401")) {
						vWD_sDesc.setValeur("N° de téléphone incorrect");
					} else if (vWD_sCodeReponse.opEgal("100402")) {
						vWD_sDesc.setValeur("Taille N° cel incorrect");
					} else if (vWD_sCodeReponse.opEgal("100403")) {
						vWD_sDesc.setValeur("Initial  N° cel incorrect");
					} else if (vWD_sCodeReponse.opEgal("100404")) {
						vWD_sDesc.setValeur("N° CEL déjà associé à un client");
					} else if (vWD_sCodeReponse.opEgal("100405")) {
						vWD_sDesc.setValeur("Le client dispose déjà d'un N° cellulaire");
					} else if (vWD_sCodeReponse.opEgal("100406")) {
						vWD_sDesc.setValeur("N° cellulaire déjà associé à un client");
					} else if (vWD_sCodeReponse.opEgal("100407")) {
						vWD_sDesc.setValeur("Le client ne dispose pas de N° cellulaire");
					} else if (vWD_sCodeReponse.opEgal("100500")) {
						vWD_sDesc.setValeur("Habilitation disponiblet");
					} else if (vWD_sCodeReponse.opEgal("100501")) {
						vWD_sDesc.setValeur("Habilitation non disponible pour l'agent");
					} else if (vWD_sCodeReponse.opEgal("100502")) {
						vWD_sDesc.setValeur("Module non autorisé par l'institution");
					} else if (vWD_sCodeReponse.opEgal("200600")) {
						vWD_sDesc.setValeur("Adhésion effectuée avec succès");
					} else if (vWD_sCodeReponse.opEgal("200602")) {
						vWD_sDesc.setValeur("Gestionnaire non associé à un agent de terrain");
					} else if (vWD_sCodeReponse.opEgal("200603")) {
						vWD_sDesc.setValeur("N° de téléphone déjà associé à un client donné");
					} else if (vWD_sCodeReponse.opEgal("200604")) {
						vWD_sDesc.setValeur("Nom du client non renseigné");
					} else if (vWD_sCodeReponse.opEgal("200605")) {
						vWD_sDesc.setValeur("Zone géographique non associé à un agent de terrain");
					} else if (vWD_sCodeReponse.opEgal("200606")) {
						vWD_sDesc.setValeur("Code produit d’épargne non renseigné ou non autorisé pour l’adhésion");
					} else if (vWD_sCodeReponse.opEgal("200607")) {
						vWD_sDesc.setValeur("Profession non renseignée ou inexistant");
					} else if (vWD_sCodeReponse.opEgal("200608")) {
						vWD_sDesc.setValeur("Nationnalité non renseignée ou inexistant");
					} else if (vWD_sCodeReponse.opEgal("200609")) {
						vWD_sDesc.setValeur("Date de naissance non renseignée ou invalide");
					} else if (vWD_sCodeReponse.opEgal("200610")) {
						vWD_sDesc.setValeur("Date de naissance antérieure à la journée en cours");
					} else if (vWD_sCodeReponse.opEgal("200611")) {
						vWD_sDesc.setValeur("Civilité incorrecte");
					} else if (vWD_sCodeReponse.opEgal("200612")) {
						vWD_sDesc.setValeur("Impossible de créer le compte du client");
					} else if (vWD_sCodeReponse.opEgal("200613")) {
						vWD_sDesc.setValeur("Impossible d’effectuer le dépôt initial");
					} else if (vWD_sCodeReponse.opEgal("200699")) {
						vWD_sDesc.setValeur("Impossible de valider l’adhésion (problème interne)");
					} else if (vWD_sCodeReponse.opEgal("300604")) {
						// 300604 repeats the text of 200604 for the tontine membership flow.
						vWD_sDesc.setValeur("Nom du client non renseigné");
					} else if (vWD_sCodeReponse.opEgal("300602")) {
						vWD_sDesc.setValeur("Collecteur  non paramétré pour l’agent de terrain");
					} else if (vWD_sCodeReponse.opEgal("300699")) {
						vWD_sDesc.setValeur("Opération non aboutie lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("300600")) {
						vWD_sDesc.setValeur("Adhésion effectuée avec succès");
					} else if (vWD_sCodeReponse.opEgal("300400")) {
						vWD_sDesc.setValeur("Renouvellement de cycle effectué avec succès");
					} else if (vWD_sCodeReponse.opEgal("300401")) {
						vWD_sDesc.setValeur("Durée cycle incorrecte");
					} else if (vWD_sCodeReponse.opEgal("300402")) {
						vWD_sDesc.setValeur("Périodicité de cotisation incorrecte");
					} else if (vWD_sCodeReponse.opEgal("300403")) {
						vWD_sDesc.setValeur("Nombre de jour incorrect");
					} else if (vWD_sCodeReponse.opEgal("300499")) {
						vWD_sDesc.setValeur("Opération non aboutie lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("300500")) {
						vWD_sDesc.setValeur("Cloture  de cycle effectué avec succès");
					} else if (vWD_sCodeReponse.opEgal("300700")) {
						vWD_sDesc.setValeur("Compte ouverte avec succès");
					} else if (vWD_sCodeReponse.opEgal("300701")) {
						vWD_sDesc.setValeur("Compte existe déjà");
					} else if (vWD_sCodeReponse.opEgal("300300")) {
						vWD_sDesc.setValeur("Retrait tontine  effectué avec succès");
					} else if (vWD_sCodeReponse.opEgal("300301")) {
						vWD_sDesc.setValeur("Montant de l’opération retrait tontine = 0");
					} else if (vWD_sCodeReponse.opEgal("300302")) {
						vWD_sDesc.setValeur("Solde disponible sur le compte tontine insuffisant ");
					} else if (vWD_sCodeReponse.opEgal("300399")) {
						vWD_sDesc.setValeur("Opération non aboutie lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("400101")) {
						vWD_sDesc.setValeur("Compte non renseigné");
					} else if (vWD_sCodeReponse.opEgal("400102")) {
						vWD_sDesc.setValeur("Montant non renseigné");
					} else if (vWD_sCodeReponse.opEgal("400103")) {
						vWD_sDesc.setValeur("Numéro autorisation non renseigné");
					} else if (vWD_sCodeReponse.opEgal("400104")) {
						vWD_sDesc.setValeur("Opération inexistante");
					} else if (vWD_sCodeReponse.opEgal("400105")) {
						vWD_sDesc.setValeur("Opération déjà annulée");
					} else if (vWD_sCodeReponse.opEgal("100699")) {
						vWD_sDesc.setValeur("Adresse IP non renseignée");
					} else if (vWD_sCodeReponse.opEgal("200706")) {
						vWD_sDesc.setValeur("Code groupe inexistant");
					} else if (vWD_sCodeReponse.opEgal("200707")) {
						vWD_sDesc.setValeur("Code client n’est pas un groupement");
					} else if (vWD_sCodeReponse.opEgal("200708")) {
						vWD_sDesc.setValeur("Date d’affiliation du membre < date création du groupement");
					} else if (vWD_sCodeReponse.opEgal("200709")) {
						vWD_sDesc.setValeur("Date d’affiliation non renseignée ou invalide");
					} else if (vWD_sCodeReponse.opEgal("200710")) {
						vWD_sDesc.setValeur("Date d’affiliation antérieure à la journée en cours");
					} else if (vWD_sCodeReponse.opEgal("200701")) {
						vWD_sDesc.setValeur("Code Client non renseigné");
					} else if (vWD_sCodeReponse.opEgal("200702")) {
						vWD_sDesc.setValeur("Cde membre  non renseigné");
					} else if (vWD_sCodeReponse.opEgal("200703")) {
						vWD_sDesc.setValeur("membre inexistant");
					} else if (vWD_sCodeReponse.opEgal("200704")) {
						vWD_sDesc.setValeur("Membre ayant déjà effectué une opération");
					} else if (vWD_sCodeReponse.opEgal("200799")) {
						vWD_sDesc.setValeur("Opération membre non aboutie lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("200711")) {
						vWD_sDesc.setValeur("Membre existe déjà");
					} else if (vWD_sCodeReponse.opEgal("200712")) {
						vWD_sDesc.setValeur("Numéro manuel déjà associé à un membre");
					} else if (vWD_sCodeReponse.opEgal("200801")) {
						vWD_sDesc.setValeur("Autre Opération non autorisée");
					} else if (vWD_sCodeReponse.opEgal("200899")) {
						vWD_sDesc.setValeur("Autre Opération non aboutie lors de la validation. A reprendre");
					}
				}
			}

			// Returned from inside try, so finExecProcGlobale still runs after the return value
			// has been evaluated.
			return vWD_sDesc;
		} finally {
			// Runs on normal return and on any exception raised by the parameter conversion or the
			// lookup, closing the execution started by initExecProcGlobale.
			finExecProcGlobale();
		}

	}

/*
 * Global procedures for the mobile banking app, all sharing static state on GWDPMOBILEBANKING
 * (session value, user name, result arrays and reusable line structures). One procedure sends a
 * receipt to the Bluetooth print routine, two fetch a loan file's schedule from the
 * P_MobileWebService web service into global arrays, and one runs SQL on the "MaCnx" connection
 * and logs failures to a text file. Every procedure brackets its body with initExecProcGlobale and
 * finExecProcGlobale, the latter in a finally block so it runs even when the body throws.
 */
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
					WDAPIFichier.fFerme(vWD_ResCreation.getInt());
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
					WDAPIFichier.fFerme(vWD_ResCreation.getInt());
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

// Global procedures: currency, SMS, notification, e-mail and fingerprint enrollment.
	private static String encoderParametreUrl(final String valeur) {
		try {
			return URLEncoder.encode(valeur, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static WDObjet fWD_executeRequete(final WDObjet vWD_texte_,
			final WDObjet vWD_la_requete) {
		return GWDCPCOL_ProceduresGlobales.fWD_executeRequete(vWD_texte_,
				vWD_la_requete, new WDBooleen(true));
	}

	public static void fWD_verifierSmsStatut() {
		GWDCPCOL_ProceduresGlobales.initExecProcGlobale("verifierSmsStatut");

		finExecProcGlobale();
	}

	public static void fWD_envoi_SMS(final WDObjet vWD_code,
			final WDObjet vWD_numtel) {
		GWDCPCOL_ProceduresGlobales.initExecProcGlobale("envoi_SMS");

		try {
			WDObjet vWD_sBResLancement = new WDBooleen();
			WDObjet paramCode = WDParametre.traiterParametre(vWD_code, 1, false,
					16);
			WDObjet paramNumtel = WDParametre.traiterParametre(vWD_numtel, 2,
					false, 16);
			vWD_sBResLancement
					.setValeur(WDAPIHttp
							.HTTPRequete(new WDChaineU(
									"http://203.0.113.10:9501/api?action=sendmessage&username=YOUR_USERNAME&password=YOUR_PASSWORD&recipient=")
									.opPlus(encoderParametreUrl(paramNumtel.getString()))
									.opPlus(
											"&messagetype=SMS:TEXT&messagedata=")
									.opPlus(encoderParametreUrl(paramCode.getString())).opPlus("")
									.getString()));
			if (vWD_sBResLancement.opEgal(true)) {
				WDObjet vWD_sMbMessage = new WDChaineU();
				vWD_sMbMessage.setValeur(WDAPIHttp.HTTPDonneResultat(2));
				WDAPIDialogue
						.info(WDChaineMultilangue.getString(
								"SMS envoyé avec succes",
								"SMS sent successfully"));
				WDContexte.getMaFenetre().setPlan(4);
			} else {
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
			}
		} finally {
			GWDCPCOL_ProceduresGlobales.finExecProcGlobale();
		}
	}

	public static void fWD_envoi_SMS() {
		fWD_envoi_SMS(new WDChaineU(""), new WDChaineU(""));
	}

	public static void fWD_envoi_SMS(final WDObjet vWD_code) {
		fWD_envoi_SMS(vWD_code, new WDChaineU(""));
	}

	public static void fWD_notifCherche(final WDObjet vWD_bEtat) {
		GWDCPCOL_ProceduresGlobales.initExecProcGlobale("NotifCherche");
		try {
			WDObjet paramEtat = WDParametre.traiterParametre(vWD_bEtat, 1,
					false, 1);
			if (paramEtat.getBoolean()) {
				if (WDAPIThread
						.threadEtat(
								GWDPMOBILEBANKING.vWD_gsNomThreadPersit
										.getString()).opEgal(-1)) {
					WDAPIThread.threadPersistant(
							GWDPMOBILEBANKING.vWD_gsNomThreadPersit.getString(),
							GWDPMOBILEBANKING.vWD_Lanotif);
				}
			}
		} finally {
			GWDCPCOL_ProceduresGlobales.finExecProcGlobale();
		}
	}

	public static void fWD_trouveNotif() {
		GWDCPCOL_ProceduresGlobales.initExecProcGlobale("TrouveNotif");

		finExecProcGlobale();
	}

	public static WDObjet fWD_deviseNomISO(final WDObjet vWD_codeIsoDevise) {
		WDObjet vWD_lValeurRetour;
		GWDCPCOL_ProceduresGlobales.initExecProcGlobale("deviseNomISO");

		try {
			vWD_lValeurRetour = new WDChaineU();
			vWD_lValeurRetour.setValeur("");
			WDObjet codeDevise = vWD_codeIsoDevise;
			if (codeDevise.opEgal("XOF")) {
				vWD_lValeurRetour.setValeur("Franc CFA CEDEAO");
			} else if (codeDevise.opEgal("EUR")) {
				vWD_lValeurRetour.setValeur("Euro");
			} else if (codeDevise.opEgal("XAF")) {
				vWD_lValeurRetour.setValeur("Franc CFA CEMAC");
			} else if (codeDevise.opEgal("GHS")) {
				vWD_lValeurRetour.setValeur("Cedi");
			} else if (codeDevise.opEgal("MAD")) {
				vWD_lValeurRetour.setValeur("Dirham marocain");
			} else if (codeDevise.opEgal("USD")) {
				vWD_lValeurRetour.setValeur("Dollar am\u00e9ricain");
			} else if (codeDevise.opEgal("CAD")) {
				vWD_lValeurRetour.setValeur("Dollar canadien");
			} else if (codeDevise.opEgal("HKD")) {
				vWD_lValeurRetour.setValeur("Dollar de Hong Kong");
			} else if (codeDevise.opEgal("SGD")) {
				vWD_lValeurRetour.setValeur("Dollar de Singapour");
			} else if (codeDevise.opEgal("CDF")) {
				vWD_lValeurRetour.setValeur("Franc congolais");
			} else if (codeDevise.opEgal("GNF")) {
				vWD_lValeurRetour.setValeur("Franc guin\u00e9en");
			} else if (codeDevise.opEgal("RWF")) {
				vWD_lValeurRetour.setValeur("Franc rwandais");
			} else if (codeDevise.opEgal("GBP")) {
				vWD_lValeurRetour.setValeur("Livre sterling");
			} else if (codeDevise.opEgal("ZAR")) {
				vWD_lValeurRetour.setValeur("Rand sud-africain");
			} else if (codeDevise.opEgal("RUB")) {
				vWD_lValeurRetour.setValeur("Rouble russe");
			} else if (codeDevise.opEgal("BRL")) {
				vWD_lValeurRetour.setValeur("R\u00e9al br\u00e9silien");
			} else if (codeDevise.opEgal("JPY")) {
				vWD_lValeurRetour.setValeur("Yen");
			} else if (codeDevise.opEgal("CNY")) {
				vWD_lValeurRetour.setValeur("Yuan");
			}
		} finally {
			GWDCPCOL_ProceduresGlobales.finExecProcGlobale();
		}
		return vWD_lValeurRetour;
	}

	public static WDObjet fWD_deviseConversion(
			final WDObjet vWD_deviseInitiale,
			final WDObjet vWD_deviseConvert,
			final WDObjet vWD_moNtantConversion) {
		WDObjet vWD_moLvaleurRetour;

		GWDCPCOL_ProceduresGlobales.initExecProcGlobale("deviseConversion");

		try {
			vWD_moLvaleurRetour = new WDMonetaire();
			WDObjet vWD_lrequete = new WDChaineU();
			WDObjet vWD_sBResLancement = new WDBooleen();
			WDObjet paramMontant = WDParametre.traiterParametre(vWD_moNtantConversion, 3, false, 10);

			vWD_moLvaleurRetour.setValeur(0);
			vWD_lrequete
					.setValeur("http://query.yahooapis.com/v1/public/yql?q=select%20*%20from%20yahoo.finance.xchange%20where%20pair%20in%20(%22DEVISEDEBDEVISEFIN%22)&env=store://datatables.org/alltableswithkeys");
			vWD_lrequete.setValeur(WDAPIChaine.remplace(
					vWD_lrequete, new WDChaineU("DEVISEDEB"),
					new WDChaineU(encoderParametreUrl(vWD_deviseInitiale.getString()))));
			vWD_lrequete.setValeur(WDAPIChaine.remplace(
					vWD_lrequete, new WDChaineU("DEVISEFIN"),
					new WDChaineU(encoderParametreUrl(vWD_deviseConvert.getString()))));
			vWD_sBResLancement.setValeur(WDAPIHttp
					.HTTPRequete(vWD_lrequete.getString()));
			if (vWD_sBResLancement.opEgal(true)) {
				WDObjet vWD_sLCoursDeviseAchatVente = new WDChaineU();
				vWD_sLCoursDeviseAchatVente.setValeur(WDAPIHttp
						.HTTPDonneResultat(2));
				WDObjet vWD_sGsConvertirCoursDevise = new WDChaineU();
				vWD_sGsConvertirCoursDevise.setValeur(vWD_sLCoursDeviseAchatVente);
				WDObjet vWD_MaSourceXML = new WDChaineU();
				vWD_MaSourceXML.setValeur(vWD_sLCoursDeviseAchatVente);
				WDAPIXmlClassic.xmlDocument(
						"DocXML_vente",
						vWD_MaSourceXML);
				if (WDObjet.ErreurDetectee.getBoolean()) {
					fWD_toastafficheLoc(new WDChaineU("Erreur création document XML"));
				}
				WDAPIXmlClassic
						.xmlRecherche(
								"DocXML_vente",
								new WDChaineU("Bid"),
								3,
								2);
				WDObjet vWD_sMtPositionElement = new WDEntier();
				vWD_sMtPositionElement.setValeur(1);
				if (WDAPIXmlClassic
						.xmlTrouve(
								"DocXML_vente")
						.opEgal(
								true)) {
					WDObjet vWD_sMoCOL_Vente = new WDMonetaire();
					vWD_sMoCOL_Vente.setValeur(WDAPIXmlClassic.xmlDonnee("DocXML_vente"));
					vWD_moLvaleurRetour.setValeur(paramMontant.opMult(vWD_sMoCOL_Vente));
					WDAPIXmlClassic.xmlSuivant(
							"DocXML_vente");
				}

				WDAPIXmlClassic.xmlTermine("DocXML_vente");
			}
		} finally {
			GWDCPCOL_ProceduresGlobales.finExecProcGlobale();
		}
		return vWD_moLvaleurRetour;
	}

	public static WDObjet fWD_verifierEmail(final WDObjet vWD_email) {
		GWDCPCOL_ProceduresGlobales.initExecProcGlobale("VérifierEmail");
		try {
			return WDAPIChaine.verifieExpressionReguliere(WDParametre.traiterParametre(vWD_email, 1, false, 16), "[-_.a-z0-9]+[@][-.a-z0-9]+[.][a-z]{2,4}");
		} finally {
			GWDCPCOL_ProceduresGlobales.finExecProcGlobale();
		}
	}

	public static void OnEnroll1() {
		byte[] m_binImage = new byte[320 * 320];
		byte[] m_bmpImage = new byte[320 * 320];
		
		ImageView m_FpImageViewer = (ImageView) getView("FEN_Empreinte.IMG_finger");

		
		//Initialize the DevComm class
		Activity parentActivity = getActiviteEnCours();
		final DevComm m_usbComm = new DevComm(parentActivity);
		getContexteApplication();
		
		final int m_nMaxFpCount = 900000000;
		
		
		int[] w_nState = new int[1];
		int w_nRet = 0;

		if (!m_usbComm.IsInit()) {
			appelProcedureWL("toastafficheLoc","no initialise");
		}else {
			// //////////////////////////////////////////////////////////////////////
			// ENROLL

			TextView textView = (TextView) getView("SAI_id_Mobile1");

			String str_tmp = textView.getText().toString();

			if (str_tmp.isEmpty()) {
				
				appelProcedureWL("toastafficheLoc","Please input user id ,1 ~ ");
				return;
			}

			int parsedUserID;
			try {
				parsedUserID = Integer.parseInt(str_tmp);
			} catch (NumberFormatException e) {
				appelProcedureWL("toastafficheLoc","Please input correct user id, 1-1700"
						+ m_nMaxFpCount);
				return;
			}
			final int m_nUserID = parsedUserID;

			if (m_nUserID > m_nMaxFpCount || m_nUserID < 1) {
				appelProcedureWL("toastafficheLoc","Please input correct user id, 1-1700"
						+ m_nMaxFpCount);
				return;
			}

			w_nRet = m_usbComm.Run_GetStatus(m_nUserID, w_nState);
			if (w_nRet != 0) {
				String m_strPost1 = GetErrorMsg(w_nRet);
				appelProcedureWL("toastafficheLoc",m_strPost1);
				return;
			}if (w_nState[0] == 1) {
				appelProcedureWL("toastafficheLoc","Template is already exist");
				return;
			}

			m_usbComm.Run_SLEDControl(1);

			new Thread(new Runnable() {

				int w_nUserID;
				int w_nRet;
				int w_nEnrollStep = 0;
				int w_nGenCount = 3;
				int w_nDupID[] = new int[1];
				int w_nWidth[] = new int[1];
				int w_nHeight[] = new int[1];

				@Override
				public void run() {
					w_nUserID = m_nUserID;
					final int m_nImgWidth = w_nWidth[0];
					final int m_nImgHeight = w_nHeight[0];
					Runnable runDrawImage = new Runnable() {
						public void run() {

							MakeBMPBuf(m_binImage, m_bmpImage, m_nImgWidth,
									m_nImgHeight);
							int nSize;
							if (m_nImgWidth % 4 != 0) {
								nSize = m_nImgWidth + (4 - m_nImgWidth % 4);
							} else {
								nSize = m_nImgWidth;
							}
							nSize = nSize * m_nImgHeight + 1078;
							Bitmap image = BitmapFactory.decodeByteArray(
									m_bmpImage, 0, nSize);
							m_FpImageViewer.setImageBitmap(image);
						}
					};

					Runnable runEnableCtrl = new Runnable() {
						@Override
						public void run() {
							m_usbComm.Run_SLEDControl(0);
						}

					};

					Runnable runShowStatus = new Runnable() {

						@Override
						public void run() {

						}
					};

					while (w_nEnrollStep < w_nGenCount) {
						appelProcedureWL("toastafficheLoc","Input finger..");
						m_FpImageViewer.post(runShowStatus);
						if (Capturing() < 0) {

							return;
						}

						appelProcedureWL("toastafficheLoc","Release your finger.");
						m_FpImageViewer.post(runShowStatus);
						m_FpImageViewer.post(runShowStatus);
						m_FpImageViewer.post(runDrawImage);

						w_nRet = m_usbComm.Run_Generate(w_nEnrollStep);
						if (w_nRet == 0) {
							w_nEnrollStep++;
						} else if (w_nRet == 25) {
							appelProcedureWL("toastafficheLoc","Bad quality. Try Again!");
							m_FpImageViewer.post(runShowStatus);
						} else {
							m_FpImageViewer.post(runShowStatus);
							m_FpImageViewer.post(runEnableCtrl);
							return;
						}
					}
					w_nRet = m_usbComm.Run_Merge(0, w_nGenCount);
					if (w_nRet != 0) {
						String m_strPost2 = GetErrorMsg(w_nRet);
						appelProcedureWL("toastafficheLoc",m_strPost2);
						m_FpImageViewer.post(runShowStatus);
						m_FpImageViewer.post(runEnableCtrl);
						return;
					}

					// save template to ram buffer
					
					w_nRet = Run_StoreChar(m_nUserID, 0, w_nDupID);
					
					m_usbComm.Run_DelChar(m_nUserID, m_nUserID);
					
					if (w_nRet != 0) {
						if (w_nRet == 1) {
							String m_strPost3 = String.format(
									"Result : Fail\r\nDuplication ID = %d",
									w_nDupID[0]);
							appelProcedureWL("toastafficheLoc",m_strPost3);
						} else {
							String m_strPost = GetErrorMsg(w_nRet);
							appelProcedureWL("message_info",m_strPost);
						}
						return;
					} else {

						String m_strPost4 = String.format(
								"Result : Success\r\nTemplate No : %d",
								m_nUserID);
						appelProcedureWL("toastafficheLoc",m_strPost4);
						m_FpImageViewer.post(runShowStatus);
						m_FpImageViewer.post(runEnableCtrl);
					}

				}
			}).start();

		}

	}

/*
 * Bridges the form screens to a USB fingerprint reader and a remote registration web service.
 * open_finger opens or checks the device link. OnVerifyBtn validates the entered ID and runs a
 * capture-and-verify sequence on a worker thread. Run_StoreChar sends one framed command packet,
 * polls for the reply, and on success passes the packet text to fWD_empreinte_enregistre, whose
 * string result is mapped back to numeric codes that GetErrorMsg turns into messages. MakeBMPBuf
 * turns raw 8-bit grayscale pixels into a BMP buffer. No fields are shared: each method builds its
 * own DevComm from the current activity.
 */
	/**
	 * empreinte_enregistre (Procedure collection)
	 */
	public static WDObjet fWD_empreinte_enregistre(WDObjet vWD_sTemplateTexte)
	{
		// Must be paired with finExecProcGlobale, which the outer finally runs on every exit path,
		// including the early returns below.
		initExecProcGlobale("empreinte_enregistre");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			vWD_sTemplateTexte=WDParametre.traiterParametre(vWD_sTemplateTexte,1,false,16);

			try {
				WDAPIDivers.sablier(true);

				WDObjet vWD_wbFinger=new WDInstance(new WDWSEntiteXSD("P_MobileWebService","STRREPONSE"));

				WDWSClient vWD_wsClient=WDWSManager.getClientWS("P_MobileWebService","P_MobileWebService");

				// The web service receives, in order, the session value, the mobile ID field and
				// the finger-type and hand combo values of FEN_Empreinte, the integer 2 and the
				// template text; the reply fills the STRREPONSE entity.
				vWD_wbFinger.setValeur(vWD_wsClient.invoquerMethode("wEmpreinteEnregistre",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar,GWDPMOBILEBANKING.ms_Project.getFEN_Empreinte().mWD_SAI_id_Mobile1,GWDPMOBILEBANKING.ms_Project.getFEN_Empreinte().mWD_COMBO_TypeDoigts.getValeurMemorisee(),GWDPMOBILEBANKING.ms_Project.getFEN_Empreinte().mWD_COMBO_Main.getValeurMemorisee(),new WDEntier(2),vWD_sTemplateTexte}));

				WDAPIDivers.sablier(false);

				// Any code other than "100000" shows two dialogs and returns "DOUBLON", whatever
				// the actual cause; Run_StoreChar maps that to 48.
				if(vWD_wbFinger.get("codeReponse").opDiff("100000"))
				{
					WDAPIDialogue.info(new WDChaineU("Echec de l'Enregistrement").opPlus(vWD_wbFinger.get("codeReponse")).getString());

					WDAPIDialogue.info(vWD_wbFinger.get("descriptReponse").getString());

					return new WDChaineU("DOUBLON");

				}

				return new WDChaineU("Vrai");

			}catch(WDErreurNonFatale vWD_erreur){
				// Both failure kinds are shown to the user and reported as "tmp", which
				// Run_StoreChar maps to 41.
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
				return new WDChaineU("tmp");
			}catch(WDException vWD_erreur){
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
				return new WDChaineU("tmp");
			}

		}finally{
			finExecProcGlobale();
		}

	}

	/**
	 * Maps reader and app status codes to text; 41 and 48 are the codes Run_StoreChar produces
	 * from the web service results.
	 */
	public static String GetErrorMsg(int nErrorCode)
	{
		String strRtn = new String("");
		switch(nErrorCode)
		{
			case 0 : strRtn = "Succcess"; break;
			case 40: strRtn = "Finger is not detected."; break;
			case 16: strRtn = "Verify NG"; break;
			case 17: strRtn = "Identify NG"; break;
			case 18: strRtn = "This Template is Already Empty"; break;
			case 19: strRtn = "Template of this ID Already Exist"; break;
			case 20: strRtn = "All Templates are Empty"; break;
			case 21: strRtn = "Empty Template no Exist"; break;
			case 22: strRtn = "Broken Template no Exist"; break;
			case 23: strRtn = "Invalid Template Data"; break;
			case 24: strRtn = "Duplicated ID : "; break;
			case 25: strRtn = "Bad Quality Image"; break;
			case 26: strRtn = "Merge failed"; break;
			case 27: strRtn = "Device not authorized."; break;
			case 28: strRtn = "Memory Error "; break;
			case 29: strRtn = "Invalid Template No"; break;
			case 34: strRtn = "Invalid Parameter"; break;
			case 37: strRtn = "Generation Count is invalid"; break;
			case 38: strRtn = "Ram Buffer ID is invalid."; break;
			case 39: strRtn = "Invalid Operation Mode!"; break;
			case 41: strRtn = "Webservice Not Found."; break;
			case 48: strRtn = "ERREUR DOUBLON EMPREINTE"; break;
			// Unknown codes keep their number, e.g. 99 gives "Fail, error code=99".
			default : strRtn = String.format("Fail, error code=%d", nErrorCode);
		}
		return strRtn;
	}
	/**
	 * Output must hold 1078 header bytes plus iImageY padded rows; Input is read as iImageY rows
	 * of iImageX bytes with no padding.
	 */
	public static void MakeBMPBuf(byte[] Input, byte[] Output, int iImageX, int iImageY)
	{
		int i;
		byte[] w_bTemp=new byte[4];
		byte[] head=new byte[1078];
		byte head2[] =
				{
						'B', 'M',            // bfType must always be BM for Bitmaps
						0, 0, 0, 0,          // blank bmpFileSize 2-5
						0, 0, 0, 0,          // unused bfReserved1 6-9
						54, 4, 0, 0,         // image data start offset 10-13
				};
		byte head3[] =
				{
						40, 0, 0, 0,        // size of second part of info header 14-17
						0, 0, 0, 0,         // Image width in pixels blank 18-21
						0, 0, 0, 0,         // Image height in pixels blank 22-25
						1, 0,               // Number of image planes must be 1 26-27
						8, 0,               // Color depth must be set to 8 28-29
						0, 0, 0, 0,         // does not matter, no compression 30-33
						0, 0, 0, 0,         // Image data size 34-37
						0, 0, 0, 0,         // Horizontal resolution in pixels/meter 38-41
						0, 0, 0, 0,         // Vertical resolution in pixels/meter 42-45
						0, 0, 0, 0,         // Number of colors in image, or zero 46-49
						0, 0, 0, 0          // Number of important colors, or zero 50-53
				};
		int numFillZeros;
		Arrays.fill(w_bTemp,(byte)0x00);
		System.arraycopy(head2, 0, head, 0, head2.length);
		System.arraycopy(head3, 0, head, head2.length, head3.length);
		numFillZeros = 0;
		// Example: width 242 gives 242 % 4 = 2, so two zero bytes per row and a stride of 244.
		if (iImageX % 4 != 0)
		{
			numFillZeros = 4 - iImageX % 4;
		}
		// Row width padded to a multiple of 4 bytes
		int m_nWidth     = (iImageX + numFillZeros);
		int w;
		w=iImageX;
		// Width and height are written little-endian, so 242 becomes 0xF2, 0, 0, 0 at offsets 18
		// to 21.
		head[ 18] = (byte) (w & 0x000000ff);
		w >>= 8;
		head[ 19] = (byte) (w & 0x000000ff);
		w >>= 8;
		head[ 20] = (byte) (w & 0x000000ff);
		w >>= 8;
		head[ 21] = (byte) (w & 0x000000ff);
		int h;
		h=iImageY;
		head[ 22] = (byte) (h & 0x000000ff);
		h >>= 8;
		head[ 23] = (byte) (h & 0x000000ff);
		h >>= 8;
		head[ 24] = (byte) (h & 0x000000ff);
		h >>= 8;
		head[ 25] = (byte) (h & 0x000000ff);
		// Grayscale palette
		byte j=0;
		// The loop runs from offset 54 to 1078 in steps of 4, giving 256 entries where entry n has
		// blue, green and red all equal to n; 54 + 256 * 4 = 1078 is why pixel data starts there.
		for ( i = 54 ;i<1078; i+=4 )
		{
			head[i  ] = j;
			head[i+1] = j;
			head[i+2] = j;
			head[i+3] = 0;
			j++;
		}
		// Row i of the input lands at 1078 + i * stride, in input row order.
		System.arraycopy(head, 0, Output, 0, 1078);
		if(numFillZeros == 0)
		{
			for(i=0;i<iImageY;i++)
			{
				System.arraycopy(Input, i*iImageX, Output, (i*iImageX+1078), iImageX);
			}
		}
		else
		{
			numFillZeros = m_nWidth - iImageX;
			for(i=0;i<iImageY;i++)
			{
				// With width 242, row 1 is copied to 1078 + 244 and its two pad bytes to 1078 +
				// 244 + 242, filled from the zeroed w_bTemp.
				System.arraycopy(Input, (i*iImageX),             Output, (i*(iImageX+numFillZeros)+1078), iImageX);
				System.arraycopy(w_bTemp, 0, Output, i*(iImageX+numFillZeros)+1078+iImageX, numFillZeros);
			}
		}
	}
	public  static
	short MAKEWORD(byte a, byte b) {
		// a is the low byte and b the high one; masking stops sign extension, so a = 0x34 and b =
		// 0x12 give 0x1234, and a = (byte)0xFF contributes 255, not -1.
		short w = (short) (((b << 8) &0xFF00)| (a&0x00ff));
		return w;
	}
	/**
	 * message_info (Procedure collection)
	 */
	public static void fWD_message_info(WDObjet vWD_sMessageInfo)
	{
		initExecProcGlobale("message_info");
		try
		{
			// Converts the argument to a string parameter before showing it in an information
			// dialog.
			WDAPIDialogue.info(WDParametre.traiterParametre(vWD_sMessageInfo,1,false,16).getString());

		}finally{
			finExecProcGlobale();
		}

	}

	/**
	 * Reads the user ID from FEN_Depot_test, checks the reader and the ID, then verifies the
	 * finger on a background thread and calls the depot_java procedure on a match.
	 */
	public static void OnVerifyBtn() {
		ImageView imageView = (ImageView) getView("FEN_Depot_test.IMG_finger");
		String message_user_id = "Please input user id";
		String message_no_initialise = "no initialise";
		String message_correct_user_id = "Please input correct user id 1-1700";
		String message_press_finger = "Press finger";
		Activity parentActivity =  getActiviteEnCours();
		DevComm m_usbComm = new DevComm(parentActivity);
		int m_nMaxFpCount = 2000;
		int nRet;
		int[] w_nState = new int[1];
		if (!m_usbComm.IsInit()) {
			appelProcedureWL("toastafficheLoc", message_no_initialise);
			return;
		}
		TextView str = (TextView) getView("FEN_Depot_test.SAI_id_mobile");
		String str_tmp = str.getText().toString();
		if (str_tmp.isEmpty()) {
			appelProcedureWL("toastafficheLoc", message_user_id);
			return;
		}
		final int m_nUserID;
		try
		{
			m_nUserID = Integer.parseInt(str_tmp);
		}
		catch (NumberFormatException nfe)
		{
			appelProcedureWL("toastafficheLoc", message_correct_user_id);
			return;
		}
		// Accepted IDs are 1 to 2000 inclusive; anything else, like the empty or non-numeric cases
		// above, shows a toast and stops.
		if (m_nUserID > m_nMaxFpCount || m_nUserID < 1) {
			appelProcedureWL("toastafficheLoc", message_correct_user_id);
			return;
		}

		// A nonzero status is shown through message_info and the capture is never started.
		nRet = m_usbComm.Run_GetStatus(m_nUserID, w_nState);
		if (nRet != 0) {
			String m_strPost = GetErrorMsg(nRet);
			appelProcedureWL("message_info", m_strPost);
			return;
		}
		appelProcedureWL("toastafficheLoc", message_press_finger);
		// Called with 1 before the worker starts; the UI thread returns at once while the thread
		// does the capture.
		m_usbComm.Run_SLEDControl(1);
		new Thread(new Runnable() {
			int w_nEnrollStep = 0;
			int w_nGenCount	= 3;
			int[] w_nLearned = new int[1];
			int[] w_nWidth = new int[1];
			int[] w_nHeight = new int[1];
			int[] w_nDupID = new int[1];
			int w_nRet;
			int w_nUserID;
			@Override
			public void run() {
				w_nUserID = m_nUserID;
				// Code 24 gets its own duplication message; other failures are shown through
				// GetErrorMsg and end the thread.
				w_nRet = Run_StoreChar_Verif (w_nUserID, 0, w_nDupID);
				if(w_nRet != 0) {
					if(w_nRet == 24)
						appelProcedureWL("toastafficheLoc", "Result : Fail Duplication ID");
					else {
						String m_strPost = GetErrorMsg(w_nRet);
						appelProcedureWL("toastafficheLoc", m_strPost);
					}
					return;
				}
				// A negative capture result ends the thread with no further message.
				if (Capturing() < 0) return;
				appelProcedureWL("toastafficheLoc", "Release your finger.");
				w_nRet = m_usbComm.Run_Generate(0);
				if (w_nRet != 0) {
					String m_strPost = GetErrorMsg(w_nRet);
					appelProcedureWL("toastafficheLoc", m_strPost);
					return;
				}

				w_nRet = 10;
				w_nRet = m_usbComm.Run_Verify(m_nUserID, 0, w_nLearned);
				// The temporary template for this ID is deleted after the verify call whatever its
				// result, so the stored result decides the outcome.
				m_usbComm.Run_DelChar(m_nUserID, m_nUserID);
				// Verification finished

				if (w_nRet == 0) {
					appelProcedureWL("depot_java", "");
				} else{
					String m_strPost = GetErrorMsg(w_nRet);
					appelProcedureWL("toastafficheLoc", m_strPost);
					w_nRet = 10;
				}

			}
		}).start();
	}
	/**
	 * If the link is not initialised it tries to open it; if it is, it tests the connection and
	 * reads device info, and a toast is shown only on failure.
	 */
	public static void open_finger() {
		String message_init = "Failed init usb!";
		Activity parentActivity =  getActiviteEnCours();
		DevComm m_usbComm = new DevComm(parentActivity);
		int nRet;
		String[] w_strInfo = new String[1];
		if(m_usbComm != null) {
			if (!m_usbComm.IsInit()) {
				if (!m_usbComm.OpenComm()) {
					appelProcedureWL("toastafficheLoc", message_init);
					return;
				}
			} else {
				nRet = m_usbComm.Run_TestConnection();
				if (nRet == 0) {
					nRet = m_usbComm.Run_GetDeviceInfo(w_strInfo);
					if (nRet != 0) {
						appelProcedureWL("toastafficheLoc", "Can not connect to device!");
						return;
					}

				} else {
					appelProcedureWL("toastafficheLoc", "Can not connect to device!");
					return;
				}
			}
		}

	}

	/**
	 * Builds a 26-byte command packet from a template number and RAM buffer ID, writes it, polls
	 * for a 26-byte reply and converts the result into a status code.
	 */
	public static int Run_StoreChar(int p_nTmplNo, int p_nRamBufferID , int[] p_pnDupTmplNo)
	{
		byte m_bySrcDeviceID		= 1;
		byte m_byDstDeviceID   	= 1;
		byte[] m_abyPacket = new byte[65536];
		int m_nPacketSize;
		Activity parentActivity = getActiviteEnCours();
		DevComm m_usbComm = new DevComm(parentActivity);
		int w_nData;
		byte[] w_abyData = new byte[4];

		// Both values are cut to 16 bits and stored low byte first at offsets 8 to 11 of the
		// packet.
		w_abyData[0] = m_usbComm.LOBYTE((short) p_nTmplNo);
		w_abyData[1] = m_usbComm.HIBYTE((short) p_nTmplNo);

		w_abyData[2] = m_usbComm.LOBYTE((short) p_nRamBufferID);
		w_abyData[3] = m_usbComm.HIBYTE((short) p_nRamBufferID);

		memset (m_abyPacket, (byte)0, 26);
		m_nPacketSize = 24 + 2;
		// Make Data Array to Packet form
		m_abyPacket[0] = 0x55;
		m_abyPacket[1] = (byte)0xAA;

		m_abyPacket[2] = m_bySrcDeviceID;
		m_abyPacket[3] = m_byDstDeviceID;

		m_abyPacket[4] = 0x40;
		m_abyPacket[5] = 0;
		m_abyPacket[6] = 4;
		m_abyPacket[7] = 0;

		System.arraycopy(w_abyData, 0, m_abyPacket, 8, w_abyData.length);

		// Checksum over the first 24 bytes, stored little-endian
		int check = 0;
		int i;
		// Bytes are summed as unsigned; e.g. header bytes 0x55, 0xAA, 1, 1, 0x40, 4 plus template
		// 5 give 330 = 0x14A, stored as 0x4A then 0x01. The largest sum, 24 * 255 = 6120, fits in
		// the short cast.
		for( i=0;i<24;i++)
		{
			if(m_abyPacket[i]<0)
				check += m_abyPacket[i]+256;
			else
				check += m_abyPacket[i];
		}

		m_abyPacket[24] = (byte)((short)check&0xff);
		m_abyPacket[25] = (byte)(((short)check>>8)&0xff);

		byte[] btCDB = new byte[8];
		Arrays.fill(btCDB, (byte)0);
		btCDB[0] = (byte)0xEF;
		btCDB[1] = (byte)0x11;
		btCDB[4]= (byte)m_nPacketSize;
		Finger.Clear();
		// This text form of the outgoing packet, not of the reply, is what is sent to the web
		// service later.
		String str2=Finger.BytesToString(m_abyPacket, 0, m_nPacketSize);
		Finger.writedata(m_abyPacket, 0, m_nPacketSize);

		// Wait for response back
		byte[] w_abyWaitPacket = new byte[26];

		int w_nWaitTime = 0;
		Arrays.fill(btCDB,(byte)0);
		byte[] btBuffer = w_abyWaitPacket;
		Arrays.fill(btBuffer,(byte)0xAF);
		// Each pass clears the buffer, issues an 8-byte read with a 5000 argument and sleeps 40
		// ms; a failed read returns -1 at once.
		do
		{
			Arrays.fill(m_abyPacket,(byte)0);
			btCDB[0] = (byte)0xEF;
			btCDB[1] = (byte)0x12;
			m_nPacketSize = 24+2;

			if( !m_usbComm.UsbSCSIRead (btCDB, 8, m_abyPacket, m_nPacketSize, 5000) )
			{
				return -1;
			}
			SystemClock.sleep(40);
			w_nWaitTime++;
		}while( m_usbComm.memcmp(m_abyPacket, w_abyWaitPacket, 26));
		m_nPacketSize = 24+2;
		// The reply must carry the same header and command values that were sent, otherwise 0 is
		// returned.
		if(!m_usbComm.CheckReceive(m_abyPacket, m_nPacketSize, (short) 0x55AA, (short) 0x40))
			return 0;
		// Process Packet
		boolean gGenerated = true;
		boolean w_bRet = true;
		if(gGenerated == false)
			return 2;
		else
		{
			w_nData = MAKEWORD(m_abyPacket[8], m_abyPacket[9]);
		}

		// Device code 24 writes the conflicting template number to p_pnDupTmplNo[0] and returns 1;
		// other nonzero device codes are returned unchanged.
		if(m_usbComm.GetRetCode() != 0)			// Run() Runtime error, Exit!
		{
			if(m_usbComm.GetRetCode() == 24)
			{
				p_pnDupTmplNo[0] = m_usbComm.MAKEWORD(m_abyPacket[10], m_abyPacket[11]);	// Duplication Template No
				return 1;
			}
			return m_usbComm.GetRetCode();
		} else {
			// Only when the device reports success is the template registered remotely: "tmp"
			// becomes 41, "DOUBLON" 48, and anything else returns the word in reply bytes 8 and 9.
			String  valeur_retour = appelProcedureWL_String("empreinte_enregistre", str2);
			if ("tmp".equals(valeur_retour)) {
				return 41;
			} else {
				if ("DOUBLON".equals(valeur_retour)) {
					return 48;
				}else {
					return MAKEWORD(m_abyPacket[8], m_abyPacket[9]);
				}
			}
		}

	}

/*
 * Global helper procedures for an Android app: fingerprint-sensor commands plus small UI and
 * formatting utilities. The two Run_ methods build a 26-byte command packet with a checksum and
 * send it through Finger. They then poll DevComm with SCSI-style reads until the reply stops
 * matching an all-0xAF wait pattern, and decode a 16-bit result from it. Each device method
 * creates its own DevComm from the current activity, so no connection state is kept between calls.
 * The fWD_ procedures wrap their body between initExecProcGlobale and finExecProcGlobale in
 * try/finally, so the closing call runs even when the body throws.
 */
	/**
	 * Sends command 0x40 for template p_nTmplNo and buffer p_nRamBufferID. It returns 0 on a
	 * failed read or a rejected reply, the device return code when that is non-zero, and otherwise
	 * the signed 16-bit value in bytes 8–9. p_pnDupTmplNo needs at least one element and is
	 * written only when the return code is 24.
	 */
	public static int Run_StoreChar_Verif(int p_nTmplNo, int p_nRamBufferID, int[] p_pnDupTmplNo )
	{
		int	m_nPacketSize;
		byte 	m_bySrcDeviceID = 1;
		byte 	m_byDstDeviceID = 1;
		short 	w_nChkSum;
		int	i;
		int 	w_nRet=0;
		short	w_nTimeCount;
		byte[] 	btCDB=null;
		byte[] 	w_abyWaitPacket;
		int	w_nLen;
        
        byte[]	w_abyData = new byte[4];
		
		Activity CurrentActivity = getActiviteEnCours();
		DevComm m_usbComm = new DevComm(CurrentActivity);
		
	
		// The packet buffer is the byte form of the string returned by
		// empreinte_recup_template_db; it must hold at least 26 bytes, or memset and the writes
		// below throw.
		String str_db = appelProcedureWL_String("empreinte_recup_template_db", "");
		byte [] m_abyPacket = Finger.stringToBytes(str_db);
			
		// Both 16-bit parameters go in as LOBYTE then HIBYTE, forming the 4-byte payload that is
		// copied to offsets 8 to 11.
		w_abyData[0] = m_usbComm.LOBYTE((short)p_nTmplNo);
		w_abyData[1] = m_usbComm.HIBYTE((short)p_nTmplNo);
		w_abyData[2] = m_usbComm.LOBYTE((short)p_nRamBufferID);
		w_abyData[3] = m_usbComm.HIBYTE((short)p_nRamBufferID);
		
		memset(m_abyPacket, (byte) 0, 26);
		
		m_abyPacket[0] = 0x55;
		m_abyPacket[1] = (byte) 0xAA;
		m_abyPacket[2] = m_bySrcDeviceID;
		m_abyPacket[3] = m_byDstDeviceID;
		m_abyPacket[4] = 0x40;
		m_abyPacket[5] = 0x00;
		// Bytes 6 and 7 hold the payload length, 4, which matches the four bytes copied next.
		m_abyPacket[6] = 4;
		m_abyPacket[7] = 0x00;
		
		System.arraycopy(w_abyData, 0, m_abyPacket, 8, 4);

		// The checksum is the sum of bytes 0 to 23 read as unsigned, with 256 added to negative
		// Java bytes, kept in a short and stored low byte first at 24 and 25. The header alone
		// sums to 85+170+1+1+64+4 = 325, which is 0x45 and 0x01 before the payload is added.
		w_nChkSum = 0;
		for (i=0; i<24; i++)
		{
			if (m_abyPacket[i] < 0)
			{
				w_nChkSum += (m_abyPacket[i]+256);
			}
			else
			{
				w_nChkSum += m_abyPacket[i];
			}
		}
		m_abyPacket[24] = (byte)(w_nChkSum & 0xFF);
		m_abyPacket[25] = (byte)((w_nChkSum >> 8) & 0xFF);

		m_nPacketSize = 26;		
		btCDB = new byte[8];
		
		Arrays.fill(btCDB, (byte) 0);
    	btCDB[0] = (byte) 0xef;
		btCDB[1] = 0x11;
		btCDB[4] = (byte) (m_nPacketSize );
				
		Finger.Clear();
		Finger.writedata(m_abyPacket, 0,  m_nPacketSize);

		w_abyWaitPacket = new byte[26];
		Arrays.fill(btCDB, (byte) 0);
		w_nTimeCount = 0;
		// Replies are compared against this 0xAF pattern; the loop below keeps reading while
		// memcmp returns true for the first 26 bytes.
		memset(w_abyWaitPacket, (byte) 0xAF, 26);

		do
		{
			// The buffer is cleared before each read, so bytes left from an earlier poll are never
			// compared as part of the current reply.
			memset(m_abyPacket, (byte) 0, m_abyPacket.length);
			btCDB[0] = (byte) 0xef;
			btCDB[1] = 0x12;
			w_nLen = 26;

			// A failed read returns 0 at once, the same value as a rejected reply. Each read gets
			// a 5000 timeout, but the number of polls has no cap.
			if(!m_usbComm.UsbSCSIRead(btCDB, 8, m_abyPacket, w_nLen, 5000 ))
			{
				w_nRet = 0;
				return w_nRet;
			}
			// Waits 40 ms between polls.
			SystemClock.sleep(40);	
			m_nPacketSize = w_nLen;
			w_nTimeCount++;
		}
		while(m_usbComm.memcmp(m_abyPacket, w_abyWaitPacket, 26));
		
			
		// CheckReceive is given the same command byte 0x40 that was written at offset 4 of the
		// request.
		if(!m_usbComm.CheckReceive(m_abyPacket, m_nPacketSize, (short)21930, (short)0x40))
		{
			w_nRet = 0;
		}
		else
		{
			boolean w_bRet = true;
			if(!w_bRet)
			{
				w_nRet = 2;
			}
			else
			{
				if(m_usbComm.GetRetCode()!=0)
				{
					if(m_usbComm.GetRetCode() == 24)
					{
						// On return code 24, bytes 10 and 11 are combined with MAKEWORD into
						// p_pnDupTmplNo[0] before the code itself is returned.
						p_pnDupTmplNo[0] = m_usbComm.MAKEWORD(m_abyPacket[10], m_abyPacket[11]);
					}
					w_nRet = m_usbComm.GetRetCode();
				}
				else
				{
					// Byte 9 is the high byte and byte 8 the low one. The cast to short
					// sign-extends, so 0x05,0x00 gives 5 and 0xFF,0xFF gives -1.
					w_nRet = (short)((m_abyPacket[9]<<8) & 0xFF00 | (m_abyPacket[8]) & 0x00FF);
				}
			}
		}
		
		return (w_nRet);
	}


	/**
	 * Runs the same send-and-poll exchange as Run_StoreChar_Verif but with command 0x64. It
	 * returns 0 on a failed read or a rejected reply, and otherwise the signed 16-bit value at
	 * bytes 8–9. p_pnLearnResult[0] receives byte 12 and needs at least one element.
	 */
	public static int Run_Verify(int p_nTmplNo, int p_nRamBufferID, int[] p_pnLearnResult)
	{
		int	m_nPacketSize;
		// A fresh 64 KiB buffer is allocated on each call, and all of it is zeroed on every poll
		// even though only 26 bytes are read.
		byte[] m_abyPacket=new byte[64*1024];
		byte 	m_bySrcDeviceID = 1;
		byte 	m_byDstDeviceID = 1;
		short w_nChkSum;
		int	i;
		int w_nRet;
		Activity CurrentActivity = getActiviteEnCours();
		DevComm m_usbComm = new DevComm(CurrentActivity);
		short	w_nTimeCount;
		byte[] 	btCDB=null;
		byte[] 	w_abyWaitPacket;
		int	w_nLen;
        
        byte[] w_abyData = new byte[4];
		w_abyData[0] = m_usbComm.LOBYTE((short)p_nTmplNo);
		w_abyData[1] = m_usbComm.HIBYTE((short)p_nTmplNo);
		w_abyData[2] = m_usbComm.LOBYTE((short)p_nRamBufferID);
		w_abyData[3] = m_usbComm.HIBYTE((short)p_nRamBufferID);
		
		memset(m_abyPacket, (byte) 0, 26);
		m_abyPacket[0] = 0x55;
		m_abyPacket[1] = (byte) 0xAA;
		m_abyPacket[2] = m_bySrcDeviceID;
		m_abyPacket[3] = m_byDstDeviceID;
		m_abyPacket[4] = 0x64;
		m_abyPacket[5] = 0x00;
		m_abyPacket[6] = 4;
		m_abyPacket[7] = 0x00;
		
		System.arraycopy(w_abyData, 0, m_abyPacket, 8, 4);
		w_nChkSum = 0;
		for (i=0; i<24; i++)
		{
			if (m_abyPacket[i] < 0)
			{
				w_nChkSum += (m_abyPacket[i]+256);
			}
			else
			{
				w_nChkSum += m_abyPacket[i];
			}
		}
		m_abyPacket[24] = (byte)(w_nChkSum & 0xFF);
		m_abyPacket[25] = (byte)((w_nChkSum >> 8) & 0xFF);
		m_nPacketSize = 26;		
		btCDB = new byte[8];
		
		Arrays.fill(btCDB, (byte) 0);
		btCDB[0] = (byte) 0xef;
		btCDB[1] = 0x11;
		btCDB[4] = (byte) (m_nPacketSize );				
		Finger.Clear();
		Finger.writedata(m_abyPacket, 0,  m_nPacketSize);
				
		w_abyWaitPacket = new byte[26];
		Arrays.fill(btCDB, (byte) 0);
		w_nTimeCount = 0;
		memset(w_abyWaitPacket, (byte) 0xAF, 26);

		do
		{
			memset(m_abyPacket, (byte) 0, m_abyPacket.length);
			btCDB[0] = (byte) 0xef;
			btCDB[1] = 0x12;
			w_nLen = 26;

			if(!m_usbComm.UsbSCSIRead(btCDB, 8, m_abyPacket, w_nLen, 5000 ))
			{
				w_nRet = 0;
				return w_nRet;
			}
			SystemClock.sleep(40);					
			m_nPacketSize = w_nLen;
			w_nTimeCount++;
		}
		while(m_usbComm.memcmp(m_abyPacket, w_abyWaitPacket, 26));
		
		if(!m_usbComm.CheckReceive(m_abyPacket, m_nPacketSize, (short)21930, (short)0x64))
		{
			w_nRet = 0;
		}
		else
		{
			boolean w_bRet = true;
			if(!w_bRet)
			{
				w_nRet = 2;
			}
			else
			{
				// Byte 12 is copied as a signed Java byte, so values 0x80 to 0xFF arrive as
				// negative numbers.
				p_pnLearnResult[0] = m_abyPacket[12];
				w_nRet = (short)((m_abyPacket[9]<<8) & 0xFF00 | (m_abyPacket[8]) & 0x00FF);
			}
		}
		
		return w_nRet;
	}
	/**
	 * Calls Run_GetImage until it returns 0, then returns 0. A result of 2 stops with -1, and any
	 * other non-zero result repeats the call at once, with no delay and no count limit.
	 */
	public static int Capturing()
	{
		int 	w_nRet;
		Activity CurrentActivity = getActiviteEnCours();
		DevComm m_usbComm = new DevComm(CurrentActivity);
			

		do
		{
			w_nRet = m_usbComm.Run_GetImage();
			if(w_nRet == 2)
			{
				w_nRet = -1;
				return w_nRet;
			}
		}while(w_nRet!=0);	

		w_nRet = 0;
		
		return w_nRet;
	}

	
	/**
	 * Fills the first nLen bytes of p1 with nValue; Arrays.fill throws if nLen exceeds the array
	 * length.
	 */
	public static void memset(byte[] p1, byte nValue, int nLen) {
		Arrays.fill(p1, 0, nLen,nValue);
	}

	/**
	 * Does nothing unless DevComm reports IsInit. Otherwise it runs Run_DelChar and shows a toast
	 * holding either the GetErrorMsg text for a non-zero result or a success message.
	 */
	public static void OnDeleteAllBtn()
	{
			
			Activity CurrentActivity = getActiviteEnCours();
			DevComm m_usbComm = new DevComm(CurrentActivity);
			
			int 	w_nRet ;
			if(m_usbComm.IsInit())
			{
				w_nRet = m_usbComm.Run_DelChar((short)0x01,900000000);
				if(w_nRet!=0)
				{
					appelProcedureWL("toastafficheLoc", GetErrorMsg(w_nRet));
				}
				else
				{
					appelProcedureWL("toastafficheLoc","Delete all OK !");
				}
			}
		
	}
	/**
	 * Left-pads vWD_numID with ten zeros and keeps the rightmost digits: 8 for COMPTE, 6 for
	 * OPERATION, and for OPERATION_RELEVE the last 5 digits padded to 6. With 123, COMPTE gives
	 * 00000123; with 1234567, OPERATION_RELEVE gives 034567. Any other type returns an empty
	 * string, and longer numbers lose their leading digits.
	 */
	public static WDObjet fWD_formatID(WDObjet vWD_typeID,
			WDObjet vWD_numID) {
		initExecProcGlobale("formatID");
		final WDObjet vWD_sLvaleurRetourID = new WDChaineU();
		try
		{
		
				vWD_sLvaleurRetourID.setValeur("");
		
		
				WDObjet _WDExpSelon0 = vWD_typeID;
				if(_WDExpSelon0.opEgal("COMPTE"))
				{
		
					vWD_sLvaleurRetourID.setValeur(WDAPIChaine.droite(new WDChaineU("0000000000").opPlus(vWD_numID),8));
				}
				else if(_WDExpSelon0.opEgal("OPERATION"))
				{
					vWD_sLvaleurRetourID.setValeur(WDAPIChaine.droite(new WDChaineU("0000000000").opPlus(vWD_numID),6));
				}
				else if(_WDExpSelon0.opEgal("OPERATION_RELEVE"))
				{
					vWD_sLvaleurRetourID.setValeur(WDAPIChaine.droite(new WDChaineU("0000000000").opPlus(WDAPIChaine.droite(vWD_numID,5)),6));
				}
				return vWD_sLvaleurRetourID;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_infoInternetNonConnectesupp() {
		initExecProcGlobale("infoInternetNonConnectesupp");
		try
		{
		
				// Switches off the hourglass cursor before showing the toast.
				WDAPIDivers.sablier(false);
				fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Vérifiez votre connexion réseau","Check your network connection")));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_fonctionnaliteNonDispo() {
		initExecProcGlobale("fonctionnaliteNonDispo");
		try
		{
		
				fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Fonctionnalité non encore disponible","Functionality not yet available")),new WDEntier(1));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_infoSessionDeconnecte() {
		initExecProcGlobale("infoSessionDeconnecte");
		try
		{
			
			WDObjet vWD_lmessage = new WDChaineU();
		
			WDAPIDivers.sablier(false);
			// The message depends on codeReponse in the global session state. Codes other than the
			// three below leave it empty, and the info dialog still opens with that empty text.
			WDObjet _WDExpSelon0 = GWDPMOBILEBANKING.vWD_gVarSessionEtat.get("codeReponse");
			if(_WDExpSelon0.opEgal("100201"))
			{
				vWD_lmessage.setValeur(WDChaineMultilangue.getString("Session non renseignée","Unspecified session"));
			}
			else if(_WDExpSelon0.opEgal("100202"))
			{
				vWD_lmessage.setValeur(WDChaineMultilangue.getString("Session inexistante","Session does not exist"));
			}
			else if(_WDExpSelon0.opEgal("100203"))
			{
				vWD_lmessage.setValeur(WDChaineMultilangue.getString("Session expirée","Session expired"));
			}
			
			WDAPIDialogue.info(vWD_lmessage.getString());
		
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Returns a random number between the adjusted bounds as a string, zero-padded and cut to
	 * vWD_longueurCoupe digits when that is positive. The bounds are written back into the
	 * argument objects: a start ≤ 0 becomes 1, an end ≤ 0 becomes 9999, and an end not above the
	 * start becomes start + 1000, so start 5 and end 3 gives end 1005.
	 */
	public static WDObjet fWD_valeurHasard(WDObjet vWD_valeurDebut,
			WDObjet vWD_valeurFin, WDObjet vWD_longueurCoupe) {
		initExecProcGlobale("valeurHasard");
		final WDObjet vWD_sNLnombreHasard = new WDChaineU();
		try
		{
			WDAPIVM.multitache(10);
		
			// Seeds the generator again on every call.
			WDAPIDiversSTD.initHasard();
		
			if(vWD_valeurDebut.opInfEgal(0))
			{
				vWD_valeurDebut.setValeur(1);
			}
			if(vWD_valeurFin.opInfEgal(0))
			{
				vWD_valeurFin.setValeur(9999);
			}
			if(vWD_valeurFin.opInfEgal(vWD_valeurDebut))
			{
				vWD_valeurFin.setValeur(vWD_valeurDebut.opPlus(1000));
			}
			vWD_sNLnombreHasard.setValeur(WDAPIDiversSTD.hasard(vWD_valeurDebut.getInt(),vWD_valeurFin.getInt()));
			if(vWD_longueurCoupe.opSup(0))
			{
				// Prefixes as many zeros as the length and keeps that many rightmost characters.
				// With length 4, 42 becomes 000042 and then 0042, while 123456 becomes 3456.
				vWD_sNLnombreHasard.setValeur(WDAPIChaine.droite(WDAPIChaine.complete(new WDChaineU(""),vWD_longueurCoupe.getInt(),"0")
						.opPlus(vWD_sNLnombreHasard), vWD_longueurCoupe.getInt()));
			}
			return vWD_sNLnombreHasard;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * The shorter overloads fill missing arguments with 1, 9999 and 4.
	 */
	public static WDObjet fWD_valeurHasard() {
		return fWD_valeurHasard(new WDEntier(1), new WDEntier(9999), new WDEntier(4));
	}
	public static WDObjet fWD_valeurHasard(WDObjet vWD_valeurDebut) {
		return fWD_valeurHasard(vWD_valeurDebut, new WDEntier(9999), new WDEntier(4));
	}
	public static WDObjet fWD_valeurHasard(WDObjet vWD_valeurDebut, WDObjet vWD_valeurFin)
	{
		return fWD_valeurHasard(vWD_valeurDebut, vWD_valeurFin, new WDEntier(4));
	}
	/**
	 * For RENA_AGENT or CAURIE_AGENT configurations, opens FEN_POP_Type_client as a child window
	 * and passes the parent on. Otherwise it sets the client type to E, and for
	 * PAYEMENT_PARTENAIRE_CLIENT it runs the choixtypeClient process of
	 * FEN_FINAM_Paiement_Partenaire; any other parent value only sets the type.
	 */
	public static void fWD_selectiontypeClient(WDObjet vWD_fenetreParent) {
		initExecProcGlobale("selectiontypeClient");
		try
		{
		
			WDObjet _WDExpSelon0 = GWDPMOBILEBANKING.vWD_W_CONFIG;
			if(_WDExpSelon0.opEgal("RENA_AGENT") || _WDExpSelon0.opEgal("CAURIE_AGENT"))
			{
				WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_POP_Type_client,new WDObjet[]{vWD_fenetreParent});
			}
			else
			{
				GWDPMOBILEBANKING.vWD_W_typeClient.setValeur("E");
				WDObjet _WDExpSelon1 = vWD_fenetreParent;
				if(_WDExpSelon1.opEgal("DEPOT_CLIENT"))
				{
					WDErreurManager.erreurGeneration("Erreur sur l'objet: COL_ProcéduresGlobales\r\n\tTraitement : selectiontypeClient (0)\r\n\tCode: 307\r\n\tMessage: L'élément 'FEN_FINAM_Depot' ne fait pas partie de la configuration courante.\r\n\tLigne : 9, Colonne : 22\r\n\r\n");
				}
				else if(_WDExpSelon1.opEgal("PAYEMENT_PARTENAIRE_CLIENT"))
				{
					WDAPIVM.executeTraitement(new WDChaineU("FEN_FINAM_Paiement_Partenaire.choixtypeClient"),10);
				}
			}
		
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Opens the window named by vWD_nomfenetre through WDAPIFenetre.utilise.
	 */
	public static void fWD_ouvrirFenetre(WDObjet vWD_nomfenetre) {
		initExecProcGlobale("ouvrirFenetre");
		try
		{
			WDAPIFenetre.utilise(vWD_nomfenetre);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Forwards to fWD_toastafficheLoc with a second argument of 1, the same form
	 * fonctionnaliteNonDispo uses.
	 */
	public static void fWD_toastafficheDebug(WDObjet vWD_l_message) {
		initExecProcGlobale("toastafficheDebug");
		try
		{
			fWD_toastafficheLoc(vWD_l_message,new WDEntier(1));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Applies the server URL, server credentials, colours, application name, connection type
	 * and default dialling code that belong to the configuration held in vWD_W_CONFIG.
	 * In test mode some branches switch to a local server or another dialling code.
	 */
	public static void fWD_parametre_personalisation(  )
	{
		
		initExecProcGlobale( "parametre_personalisation" );
		try
		{
			if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("FINAM_AGENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.1/P_MOBILEWEBSERVICEALPHA_SSL_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("AlphaUser");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<alpha-server-password>");
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("Alpha Partenaire");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("A");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("241");
				
				if (WDAPIVM.enModeTest().getBoolean()) {
					GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("228");
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("FINAM_CLIENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.1/P_MOBILEWEBSERVICEALPHA_SSL_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("241");
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("AlphaUser");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<alpha-server-password>");
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("Alpha Mobile");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("C");
				
				if (WDAPIVM.enModeTest().getBoolean()) {
					GWDPMOBILEBANKING.vWD_URLServeur.setValeur("http://localhost/P_MOBILE_WEB/awws/P_MobileWebService.awws");
					GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("228");
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("RENA_AGENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.2/P_MOBILE_WEBSERVICESSL_WEB/P_MobileWebService.awws");
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.setValeur(WDAPIDessin.rvb(33, 151, 213));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(WDAPIDessin.rvb(33, 151, 213));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("Beta Partenaire");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("A");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("237");
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("wsuser");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<beta-server-password>");
				
				if (WDAPIVM.enModeTest().getBoolean()) {
					GWDPMOBILEBANKING.vWD_URLServeur.setValeur("http://localhost/P_MOBILE_WEB/awws/P_MobileWebService.awws");
					GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("237");
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("RENA_CLIENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.2/P_MOBILE_WEBSERVICESSL_WEB/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("237");
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.setValeur(WDAPIDessin.rvb(33, 151, 213));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(WDAPIDessin.rvb(33, 151, 213));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("MoneyCash");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("C");
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("wsuser");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<beta-server-password>");
				
				if (WDAPIVM.enModeTest().getBoolean()) {
					GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("237");
					GWDPMOBILEBANKING.vWD_URLServeur.setValeur("http://localhost/P_MOBILE_WEB/awws/P_MobileWebService.awws");
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("UFC_AGENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.3/PMOBILEWEBSERVICE_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("250");
				
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("wsuser");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<gamma-server-password>");
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.setValeur(WDAPIDessin.rvb(54, 166, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(WDAPIDessin.rvb(54, 166, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.setValeur(WDAPIDessin.rvb(54, 166, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("Gamma Agent");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("A");
				
				if (WDAPIVM.enModeTest().getBoolean()) {
					GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("228");
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("UFC_CLIENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.3/PMOBILEWEBSERVICE_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("250");
				
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("wsuser");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<gamma-server-password>");
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.setValeur(WDAPIDessin.rvb(54, 166, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(WDAPIDessin.rvb(54, 166, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.setValeur(WDAPIDessin.rvb(54, 166, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("Gamma Mobile");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("C");
				
				if (WDAPIVM.enModeTest().getBoolean()) {
					GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("228");
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("ACCESS_AGENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("http://203.0.113.2/P_MOBILE_WS_WEB/awws/P_MobileWebService.awws");
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.setValeur(WDAPIDessin.rvb(33, 151, 213));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(WDAPIDessin.rvb(33, 151, 213));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("Delta Partenaire");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("A");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("225");
				
				if (WDAPIVM.enModeTest().getBoolean()) {
					GWDPMOBILEBANKING.vWD_URLServeur.setValeur("http://localhost/P_MOBILE_WEB/awws/P_MobileWebService.awws");
					GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("225");
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("ACCESS_CLIENT")
					|| GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("ACCESS_CLIENT_IOS"))) {
				// The iOS variant shares the client configuration
				GWDPMOBILEBANKING.vWD_W_CONFIG.setValeur("ACCESS_CLIENT");
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.5/DELTAP_MOBILE_WEBSERVICESSL_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("deltaUser");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<delta-server-password>");
				
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("225");
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.setValeur(WDAPIDessin.rvb(224, 174, 40));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(WDAPIDessin.rvb(255, 0, 0));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.setValeur(WDAPIDessin.rvb(255, 0, 0));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("e-Delta");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("C");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("225");
				
				if (WDAPIVM.enModeTest().getBoolean()) {
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("SMICO_AGENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.4/P_MOBILEWEBSERVICESSL_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.4/P_MOBILEWEBSERVICEDEMOEPSILON_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("243");
				
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("wsuser");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<epsilon-server-password>");
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.setValeur(WDAPIDessin.rvb(0, 74, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(WDAPIDessin.rvb(0, 74, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.setValeur(WDAPIDessin.rvb(0, 74, 147));
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("Epsilon Agent");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("A");
				
				if (WDAPIVM.enModeTest().getBoolean()) {
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("SMICO_CLIENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.4/P_MOBILEWEBSERVICESSL_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.4/P_MOBILEWEBSERVICEDEMOEPSILON_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("243");
				
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("wsuser");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<epsilon-server-password>");
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.setValeur(WDAPIDessin.rvb(0, 74, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(WDAPIDessin.rvb(0, 74, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.setValeur(WDAPIDessin.rvb(0, 74, 147));
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("Epsilon Mobile");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("C");
				
				if (WDAPIVM.enModeTest().getBoolean()) {
					GWDPMOBILEBANKING.vWD_URLServeur.setValeur("http://localhost/P_MOBILE_WEB/awws/P_MobileWebService.awws");
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("FADI_CLIENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.5/ZETA_WEBSERVICES_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("228");
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("zetaws");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<zeta-server-password>");
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.setValeur(WDAPIDessin.rvb(0, 0, 51));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(WDAPIDessin.rvb(0, 0, 51));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.setValeur(WDAPIDessin.rvb(0, 0, 51));
								
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("Zeta Mobile");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("C");
				
				if (WDAPIVM.enModeTest().getBoolean()) {
					GWDPMOBILEBANKING.vWD_URLServeur.setValeur("http://localhost/P_MOBILE_WEB/awws/P_MobileWebService.awws");
					GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("228");
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("CAURIE_AGENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.6/P_MOBILEWEBSERVICESSL_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("221");
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.setValeur(WDAPIDessin.rvb(54, 166, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(WDAPIDessin.rvb(54, 166, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.setValeur(WDAPIDessin.rvb(54, 166, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("Eta Agent");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("A");
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("wsuser");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<eta-server-password>");
				if (WDAPIVM.enModeTest().getBoolean()) {
					GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("221");
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("CAURIE_CLIENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.6/P_MOBILEWEBSERVICESSL_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("221");
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.setValeur(WDAPIDessin.rvb(54, 166, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(WDAPIDessin.rvb(54, 166, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.setValeur(WDAPIDessin.rvb(54, 166, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("Eta Cash");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("C");
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("wsuser");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<eta-server-password>");
				if (WDAPIVM.enModeTest().getBoolean()) {
					GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("221");
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("SACCO_AGENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.5/DEV_THETA_WEBSERVICES_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("250");
				
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("devthetawsUser");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<theta-server-password>");
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.setValeur(WDAPIDessin.rvb(0, 0, 116));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(WDAPIDessin.rvb(0, 0, 116));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.setValeur(WDAPIDessin.rvb(0, 0, 116));
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("Theta Agent");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("A");
				if (WDAPIVM.enModeTest().getBoolean()) {
					GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("228");
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("SACCO_CLIENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.5/DEV_THETA_WEBSERVICES_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("250");
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("devthetawsUser");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<theta-server-password>");
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.setValeur(WDAPIDessin.rvb(0, 0, 116));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(WDAPIDessin.rvb(0, 0, 116));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.setValeur(WDAPIDessin.rvb(0, 0, 116));
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("Theta Mobile");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("C");
				
				if (WDAPIVM.enModeTest().getBoolean()) {
					GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("228");
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("PROCFIN_AGENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.7/P_MOBILEWEBSERVICESSLDEMO_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("wsuser");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<iota-server-password>");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("243");

				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.setValeur(WDAPIDessin.rvb(0, 74, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(WDAPIDessin.rvb(0, 74, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.setValeur(WDAPIDessin.rvb(0, 74, 147));
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("Iota Agent");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("A");
				
				if (WDAPIVM.enModeTest().getBoolean()) {
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("PROCFIN_CLIENT"))) {
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("https://203.0.113.7/P_MOBILEWEBSERVICESSLDEMO_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsWindicatifDefaut.setValeur("243");
				GWDPMOBILEBANKING.vWD_gsUserServeur.setValeur("wsuser");
				GWDPMOBILEBANKING.vWD_gsPasswordServeur.setValeur("<iota-server-password>");
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.setValeur(WDAPIDessin.rvb(0, 74, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(WDAPIDessin.rvb(0, 74, 147));
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.setValeur(WDAPIDessin.rvb(0, 74, 147));
				
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("Iota Mobile");
				
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("C");
				
				if (WDAPIVM.enModeTest().getBoolean()) {
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("AGENT"))) {
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("P-Mobile");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("http://192.168.137.31/WS_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("A");
				if (WDAPIVM.enModeTest().getBoolean()) {
					GWDPMOBILEBANKING.vWD_URLServeur.setValeur("http://localhost/P_MOBILE_WEB/awws/P_MobileWebService.awws");
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
			else if ((GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("CLIENT"))) {
				((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.setValeur("P-Mobile");
				GWDPMOBILEBANKING.vWD_w_num_version.setValeur("1.0.0.1");
				GWDPMOBILEBANKING.vWD_URLServeur.setValeur("http://192.168.43.166/P_MOBILE_WEB/awws/P_MobileWebService.awws");
				GWDPMOBILEBANKING.vWD_gsTYPE_CONNEXION.setValeur("C");
				if (WDAPIVM.enModeTest().getBoolean()) {
					GWDPMOBILEBANKING.vWD_URLServeur.setValeur("http://localhost/P_MOBILE_WEB/awws/P_MobileWebService.awws");
				}
				GWDPMOBILEBANKING.vWD_gsMasquesaisieMon.setValeur("999 999 999 999");
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

/*
 * Composes a receipt text from transaction fields and launches the app with package
 * com.telpo.tps550.api.demo, passing the text in the "Message" extra. The print type decides
 * whether the caller's prebuilt string or the composed layout is sent, and whether the
 * invoice-reference block comes before the version footer.
 */

/**
 * Global procedures. This procedure builds a receipt message and sends it to the Telpo
 * printer application through an intent, choosing the text layout by print type.
 */
	public static void Impression_TelpoTPS900(	String l_type_impre,String sTouteLaChaine, String w_ref_impr , String sVersion,
			String sNomag,String sFrais, String sOperation, String sDatej, String sNomc,String sCodeClient, String sNomagence, String sCompte, String sMontant,
			String sRefFact,String smoNtantRem) {

		   Activity context = getActiviteEnCours();
		   context.getPackageManager();

			Context cnt = getContexteApplication();
			// Requires that package to be installed; otherwise this intent is null and nothing is
			// printed.
			Intent sendIntent=cnt.getPackageManager().getLaunchIntentForPackage("com.telpo.tps550.api.demo");
			if (sendIntent == null) {
				return;
			}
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

	/**
	 * Adds the client's accounts (shown "numCpte nomCompte", stored idCompte) to each list; returns their number.
	 */
	public static WDObjet fWD_chargeComptes(WDCombo... vWD_listes)
	{
		initExecProcGlobale("chargeComptes");
		try
		{
			WDObjet vWDgrp_wListeCompte = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "wComptesResponse"));
			vWDgrp_wListeCompte.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wComptes",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar,GWDPMOBILEBANKING.vWD_gnIdIdentite, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU("")}));
			WDObjet vWD_nbComptes = new WDEntier(vWDgrp_wListeCompte.get("wComptesResult").getProp(EWDPropriete.PROP_OCCURRENCE));
			for (WDObjet vWD_ii = new WDEntier(1);vWD_ii.opInfEgal(vWD_nbComptes);vWD_ii.opInc()) {
				WDObjet vWD_sLigne = vWDgrp_wListeCompte.get("wComptesResult").get(vWD_ii).get("numCpte").opPlus(" ").opPlus(vWDgrp_wListeCompte.get("wComptesResult").get(vWD_ii).get("nomCompte")).opPlus(WDAPIDessin.gLien(vWDgrp_wListeCompte.get("wComptesResult").get(vWD_ii).get("idCompte").getString()));
				for (WDCombo vWD_liste : vWD_listes)
					WDAPIListe.listeAjoute(vWD_liste, vWD_sLigne.getString());
			}
			return vWD_nbComptes;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
