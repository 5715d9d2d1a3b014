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

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

/*
 * Global procedures for account balances, account statements, toast messages
 * and configuration read/write.
 */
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
}
