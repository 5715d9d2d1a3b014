/*
 * Holds the whole project state of a mobile client application on the wdjava runtime: each global
 * variable is a public static field, each window is an instance field, and overridden getters
 * answer the runtime's questions about the application. Loading the class creates ms_Project. Its
 * constructor registers the windows and the web service, and the static block then sets the
 * project's languages, analysis and procedure collections. initProjet later swaps each global's
 * initial value for a typed object, registers it by name, and reads persisted settings before
 * calling global procedures. WDLanceur starts everything by calling init and then run, and
 * declarerRessources binds source image paths to packaged Android resource ids.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;

/**
 * Extends WDProjet, so the runtime calls back into the overridden getters, initProjet and
 * declarerRessources. Keeping every global in a public static field lets windows and procedure
 * collections reach shared state through the class name instead of through an instance.
 */
public class GWDPMOBILEBANKING extends fr.pcsoft.wdjava.core.application.WDProjet {
    // Initialisation des variables globales
    public static fr.pcsoft.wdjava.core.WDObjet vWD_W_CONFIG = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * initProjet gives this its own WDChaineU and sets it from W_CONFIG, so it keeps the start-up
     * configuration text on a separate object from W_CONFIG.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_W_CONFIG_ORIG = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Integer global that stays at the WDEntier default here; nothing in this class assigns it
     * after creation.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gnIdIdentite = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Explicitly set to 0 in initProjet, unlike most integer globals here, which are left at their
     * type default.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gnResPinn = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_idManuel = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Both web-service host fields are created as empty strings in initProjet, and no code in this
     * class fills them.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsWebserviceHostURL = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsWebserviceHostKEY = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Becomes a WDHF_Connexion whose internal name "CnxPerfect" is the same as the name it is
     * registered under, so it can be looked up by either.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_CnxPerfect = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Set in initProjet to the directory that fRepExe reports.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_w_rep_ini = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Despite its name, initProjet fills this with the system date-time string read at start-up.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsImei = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsVersionPmobile = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_w_user_name = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Starts as WDObjet.NULL rather than the integer default, so it reads as null until some other
     * code assigns it.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gnUtilisateurIdAgence = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Boolean created with its type default; nothing in this class changes it after creation.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_sessionOk = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gnIdIdentiteAgent = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsUtilisateurPasse = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Several session-related strings (this one, the user code, the session key, the session id
     * and the global session string) all start empty and are only registered here.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsEssionVar = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsUtilisateurCode = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsClesession = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_W_idSession = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_wbsSessionGlobal = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_W_CodeUser = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Printer type starts at integer 0; the printer address beside it starts as an empty string.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_w_type_imprimante = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_w_mac_imprimante = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_w_num_version = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * The printing flag and the accent flag below are booleans left at their type default by
     * initProjet.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_W_IMPRESSION = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_W_MOT_SANS_ACCENT = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_W_motpasseUser = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Empty string at start; the web-service address itself is fixed by the declarerWebService
     * call in the constructor, not by this field.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsUrl_webservice = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Holds one instance of the wInfoIdentiteResponse entity described by the P_MobileWebService
     * service, wrapped in a WDInstance.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gStrInfoClientMobile = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Agency id is an integer and agency name a string, both left empty at start.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gnIdAgence = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gnNOmAgence = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsCodeAdherent = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsNomAdherent = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_sNumtelephone = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_identite = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Integer field whose name mirrors gsImei, but unlike gsImei it gets no value in initProjet.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gnImei = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Device identifier string; its value depends on whether the runtime reports test mode (see
     * the branch in initProjet).
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_W_IdAppareil = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Only filled outside test mode, where it holds the full date-time string that W_IdAppareil is
     * cut from.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_W_IdAppareil_long = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsWindicatifDefaut = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * A WDInstance wrapping the STRREPONSE entity of P_MobileWebService, the same entity type used
     * by habilMenu and by each element of tabHabilMenu.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gVarSessionEtat = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * The two integers below get fixed literal values in initProjet and are not changed anywhere
     * in this class.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_w_couleur_gris_clair = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_w_couleur_gris = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * The two currency-rate strings start empty.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsCoursDeviseAchatVente = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsConvertirCoursDevise = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Starts as "Nouveau", and that text, not the field name, is the key initProjet reads from
     * persisted parameters.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsEtatUserApk = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Starts false; initProjet may overwrite it with a persisted value before calling the
     * notification search.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gbActivite = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * String "ThreadPersistant" set at start; it is not read anywhere in this class.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsNomThreadPersit = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Starts as "Actif", and that text is the persisted-parameter key written and read in
     * initProjet, so changing the literal changes which stored entry is used.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsEtatThreadPersist = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Holds the string "Périodicité"; the integer period beside it starts at the WDEntier default.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsPeriodiciteThreadPersist = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gnPeriodicite = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Agent and client PIN strings start empty; the agent and client ids below start at the
     * integer default.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsPinAgent = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsPinClient = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gnId_agent = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gnId_client = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Notification object created and configured in initProjet before any persisted setting is
     * read.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_Lanotif = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * The two PIN parameter integers and the temporary PIN string start at their type defaults.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_W_PIN_PARAM_MA_RETRAIT = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_W_PIN_PARAM_MA_MISE_DISPO = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_w_code_pinTemp = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Single GWDCSTRSELECTION structure instance shared by all windows.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_w_STRSELECTION = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Input mask text set once in initProjet and not changed here.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsMasquesaisieMon = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * The statement header and detail structures used for printing; TabImprReleveDetail holds rows
     * of the same detail class.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_stImprReleveEntete = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_stImprReleveDetail = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Table whose allocator builds GWDCstrReleveDetail objects, the same class as
     * stImprReleveDetail.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_TabImprReleveDetail = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_ligneSituationImpr = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_tabSituationImpr = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * The tab and ligne pairs from here on work the same way: a table whose allocator builds rows
     * of one structure class, plus a standalone variable of that class.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_tabSTRLISTE = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_ligneSTRLISTE = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_tabSTRSOLDECOMPTE = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_ligneSTRSOLDECOMPTE = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_tabSTRDOSSIERCREDIT = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_ligneSTRDOSSIERCREDIT = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_tabSTRDOSSIERAMORTISSEMENT = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_ligneSTRDOSSIERAMORTISSEMENT = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_tabSTRDOSSIERREMBOURSSEMENT = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_ligneSTRDOSSIERREMBOURSSEMENT = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Table of web-service entities rather than local structures; habilMenu holds one entity of
     * the same kind.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_tabHabilMenu = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_habilMenu = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Standalone GWDCSTRCOMPTES structure.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_ligneSTRCOMPTES = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_tabStroperation = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_lignestroperation = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_tabSTRRELEVECOMPTE = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_ligneSTRRELEVECOMPTE = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * The server URL, user, password and connection-type strings below all start empty in
     * initProjet.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_URLServeur = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsUserServeur = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsPasswordServeur = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_gsTYPE_CONNEXION = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * GWDCSTRIMPRESSIONRECU structure instance.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_recuImprission = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Starts true in initProjet; no code in this class resets it.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_premierpasse = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Customisation structure whose window background and title fields receive starting values
     * right after it is created.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_personnalisationCLient = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Empty string created last among the globals, just before the customisation procedure runs.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_W_typeClient = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Created while the class loads, after the static fields above and before the static block
     * below. The static block calls methods on it, so it must stay declared above that block.
     * GWDPMOBILEBANKING_TermineProjet sets it back to null.
     */
    public static GWDPMOBILEBANKING ms_Project=new GWDPMOBILEBANKING();
    /**
     * One instance per window, built as instance fields before the constructor body runs, so each
     * already exists when ajouterFenetre registers it; the matching getters return these same
     * objects.
     */
    public GWDFFEN_Reinitialise	mWD_FEN_Reinitialise=new GWDFFEN_Reinitialise();
    public GWDFFEN_Empreinte	mWD_FEN_Empreinte=new GWDFFEN_Empreinte();
    public GWDFFEN_Parametres	mWD_FEN_Parametres=new GWDFFEN_Parametres();
    public GWDFFEN_pop_PIN	mWD_FEN_pop_PIN=new GWDFFEN_pop_PIN();
    public GWDFFEN_FINAM_Situation	mWD_FEN_FINAM_Situation=new GWDFFEN_FINAM_Situation();
    public GWDFFEN_FINAM_LoginClient	mWD_FEN_FINAM_LoginClient=new GWDFFEN_FINAM_LoginClient();
    public GWDFFEN_FINAM_Releve	mWD_FEN_FINAM_Releve=new GWDFFEN_FINAM_Releve();
    public GWDFFEN_FINAM_Langues	mWD_FEN_FINAM_Langues=new GWDFFEN_FINAM_Langues();
    public GWDFFEN_FINAM_mise_a_disposition_client	mWD_FEN_FINAM_mise_a_disposition_client=new GWDFFEN_FINAM_mise_a_disposition_client();
    public GWDFFEN_FINAM_Transfert_Compte_Client	mWD_FEN_FINAM_Transfert_Compte_Client=new GWDFFEN_FINAM_Transfert_Compte_Client();
    public GWDFFEN_FINAM_Paiement_Partenaire	mWD_FEN_FINAM_Paiement_Partenaire=new GWDFFEN_FINAM_Paiement_Partenaire();
    public GWDFFEN_UFC_MenuGeneralClient	mWD_FEN_UFC_MenuGeneralClient=new GWDFFEN_UFC_MenuGeneralClient();
    public GWDFFEN_POP_Type_client	mWD_FEN_POP_Type_client=new GWDFFEN_POP_Type_client();
    public GWDFFEN_Selection	mWD_FEN_Selection=new GWDFFEN_Selection();
    public GWDFFEN_Retrait_client	mWD_FEN_Retrait_client=new GWDFFEN_Retrait_client();
    /**
     * Only used as the fallback in getFI_Sliding_Menu_Client; the constructor registers the
     * internal window by name without passing this instance.
     */
    public GWDFIFI_Sliding_Menu_Client	mWD_FI_Sliding_Menu_Client=new GWDFIFI_Sliding_Menu_Client();

    // Configuration du projet : langues, analyse, gestion des fichiers et collections de procédures
    static {
        // Java runs static initialisers in source order. These calls on ms_Project therefore only
        // work because the ms_Project field above has already been assigned; moving this block
        // above that field would make them throw NullPointerException.
        ms_Project.setLangueProjet(new int[] {1,2},new int[] {0,0},1,false);
        // The analysis name set here is the one whose data files are covered by the
        // hCreationSiInexistant call at the start of initProjet.
        ms_Project.setNomAnalyseProjet("pmobile_android");
        // File management mode and automatic data-file creation are both turned on before any
        // window or global exists.
        ms_Project.setModeGestionFichier(true);
        ms_Project.setCreationAutomatiqueFichierDonnees(true);
        // Registers three procedure collections; initProjet later calls fWD_notifCherche and
        // fWD_parametre_personalisation from GWDCPCOL_ProceduresGlobales, one of them.
        ms_Project.setNomCollectionProcedure(new String[] {"GWDCPCOL_ProceduresGlobales","GWDCPCOL_ProceduresUtiles","GWDCPCOL_procedureJava"});
    }

    /**
     * Runs once, from the ms_Project field initialiser, while the class loads. It gives the
     * runtime every window by name and declares the single web service used by the entity globals.
     */
    public GWDPMOBILEBANKING() {
        // Déclaration de toutes les fenêtres du projet
        ajouterFenetre("FEN_Reinitialise",mWD_FEN_Reinitialise);
        ajouterFenetre("FEN_Empreinte",mWD_FEN_Empreinte);
        ajouterFenetre("FEN_Parametres",mWD_FEN_Parametres);
        ajouterFenetre("FEN_pop_PIN",mWD_FEN_pop_PIN);
        ajouterFenetre("FEN_FINAM_Situation",mWD_FEN_FINAM_Situation);
        ajouterFenetre("FEN_FINAM_LoginClient",mWD_FEN_FINAM_LoginClient);
        ajouterFenetre("FEN_FINAM_Releve",mWD_FEN_FINAM_Releve);
        ajouterFenetre("FEN_FINAM_Langues",mWD_FEN_FINAM_Langues);
        ajouterFenetre("FEN_FINAM_mise_a_disposition_client",mWD_FEN_FINAM_mise_a_disposition_client);
        ajouterFenetre("FEN_FINAM_Transfert_Compte_Client",mWD_FEN_FINAM_Transfert_Compte_Client);
        ajouterFenetre("FEN_FINAM_Paiement_Partenaire",mWD_FEN_FINAM_Paiement_Partenaire);
        ajouterFenetre("FEN_UFC_MenuGeneralClient",mWD_FEN_UFC_MenuGeneralClient);
        ajouterFenetre("FEN_POP_Type_client",mWD_FEN_POP_Type_client);
        ajouterFenetre("FEN_Selection",mWD_FEN_Selection);
        ajouterFenetre("FEN_Retrait_client",mWD_FEN_Retrait_client);
        // Unlike the fifteen windows above, the internal window is registered by name only, with
        // no instance; its getter first asks the context for the live instance.
        ajouterFenetreInterne("FI_Sliding_Menu_Client");
        // The service name "P_MobileWebService" given here is the same one passed to every
        // WDWSEntiteXSD built in initProjet and in the tabHabilMenu allocator, so those entities
        // resolve against this declaration.
        fr.pcsoft.wdjava.ws.WDWSManager.declarerWebService("P_MobileWebService","http://LOCALHOST/P_MOBILE_WEB/awws/P_MobileWebService.awws?wsdl");
    }


    /**
     * Every window getter follows this pattern: it calls verifierOuverte on the stored instance
     * and then returns that same field. Callers therefore share the one object created with the
     * project, and the check runs on each access rather than once.
     */
    public GWDFFEN_Reinitialise getFEN_Reinitialise()
    {
        mWD_FEN_Reinitialise.verifierOuverte();

        return(mWD_FEN_Reinitialise);
    }



    public GWDFFEN_Empreinte getFEN_Empreinte()
    {
        mWD_FEN_Empreinte.verifierOuverte();

        return(mWD_FEN_Empreinte);
    }



    public GWDFFEN_Parametres getFEN_Parametres()
    {
        mWD_FEN_Parametres.verifierOuverte();

        return(mWD_FEN_Parametres);
    }


    /**
     * Same pattern as the getters above, for the PIN pop-up window instance.
     */
    public GWDFFEN_pop_PIN getFEN_pop_PIN()
    {
        mWD_FEN_pop_PIN.verifierOuverte();

        return(mWD_FEN_pop_PIN);
    }


    public GWDFFEN_FINAM_Situation getFEN_FINAM_Situation()
    {
        mWD_FEN_FINAM_Situation.verifierOuverte();

        return(mWD_FEN_FINAM_Situation);
    }


    public GWDFFEN_FINAM_LoginClient getFEN_FINAM_LoginClient()
    {
        mWD_FEN_FINAM_LoginClient.verifierOuverte();

        return(mWD_FEN_FINAM_LoginClient);
    }


    public GWDFFEN_FINAM_Releve getFEN_FINAM_Releve()
    {
        mWD_FEN_FINAM_Releve.verifierOuverte();

        return(mWD_FEN_FINAM_Releve);
    }


    public GWDFFEN_FINAM_Langues getFEN_FINAM_Langues()
    {
        mWD_FEN_FINAM_Langues.verifierOuverte();

        return(mWD_FEN_FINAM_Langues);
    }


    public GWDFFEN_FINAM_mise_a_disposition_client getFEN_FINAM_mise_a_disposition_client()
    {
        mWD_FEN_FINAM_mise_a_disposition_client.verifierOuverte();

        return(mWD_FEN_FINAM_mise_a_disposition_client);
    }


    public GWDFFEN_FINAM_Transfert_Compte_Client getFEN_FINAM_Transfert_Compte_Client()
    {
        mWD_FEN_FINAM_Transfert_Compte_Client.verifierOuverte();

        return(mWD_FEN_FINAM_Transfert_Compte_Client);
    }


    public GWDFFEN_FINAM_Paiement_Partenaire getFEN_FINAM_Paiement_Partenaire()
    {
        mWD_FEN_FINAM_Paiement_Partenaire.verifierOuverte();

        return(mWD_FEN_FINAM_Paiement_Partenaire);
    }


    /**
     * Same pattern, for the client general menu window instance.
     */
    public GWDFFEN_UFC_MenuGeneralClient getFEN_UFC_MenuGeneralClient()
    {
        mWD_FEN_UFC_MenuGeneralClient.verifierOuverte();

        return(mWD_FEN_UFC_MenuGeneralClient);
    }



    public GWDFFEN_POP_Type_client getFEN_POP_Type_client()
    {
        mWD_FEN_POP_Type_client.verifierOuverte();

        return(mWD_FEN_POP_Type_client);
    }


    public GWDFFEN_Selection getFEN_Selection()
    {
        mWD_FEN_Selection.verifierOuverte();

        return(mWD_FEN_Selection);
    }


    public GWDFFEN_Retrait_client getFEN_Retrait_client()
    {
        mWD_FEN_Retrait_client.verifierOuverte();

        return(mWD_FEN_Retrait_client);
    }


    /**
     * Prefers the internal window instance that the current context reports under
     * "FI_Sliding_Menu_Client". If the context returns null, it falls back to the instance built
     * with the project, so the result is non-null as long as that field is.
     */
    public GWDFIFI_Sliding_Menu_Client getFI_Sliding_Menu_Client()
    {
        fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte();
        // The cast assumes whatever the context stores under this name is a
        // GWDFIFI_Sliding_Menu_Client; any other type would raise ClassCastException here.
        GWDFIFI_Sliding_Menu_Client _fi_=(GWDFIFI_Sliding_Menu_Client)fr.pcsoft.wdjava.core.context.WDContexte.getFenetreInterne("FI_Sliding_Menu_Client");
        if (_fi_==null) {
            _fi_=mWD_FI_Sliding_Menu_Client;
        }
        return(_fi_);
    }



    /**
     * Rebuilds every global in a fixed order: create the object, optionally give it a starting
     * value, then register it by name with ajouterVariableGlobale. Later steps read earlier ones:
     * W_CONFIG_ORIG and the notification title read W_CONFIG, the persisted keys come from
     * gsEtatThreadPersist and gsEtatUserApk, and the test-mode branch writes W_IdAppareil.
     * Reordering blocks can therefore feed those steps a field that still holds
     * WDVarNonAllouee.ref.
     */
    public void initProjet()
    {
        vWD_W_CONFIG=new fr.pcsoft.wdjava.core.types.WDChaineU();
        // Stores the upper-case form of a projetInfo result, so a result of "Client" would be kept
        // as "CLIENT".
        vWD_W_CONFIG.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(fr.pcsoft.wdjava.api.WDAPIVM.projetInfo(2)));
        super.ajouterVariableGlobale("W_CONFIG",vWD_W_CONFIG);

        vWD_W_CONFIG_ORIG=new fr.pcsoft.wdjava.core.types.WDChaineU();
        // Must come after W_CONFIG is set, otherwise it would take its value from the field before
        // initialisation.
        vWD_W_CONFIG_ORIG.setValeur(vWD_W_CONFIG);
        super.ajouterVariableGlobale("W_CONFIG_ORIG",vWD_W_CONFIG_ORIG);
        // Runs before any data-using global is created; the "*" argument targets all files of the
        // analysis named in the static block instead of naming a single file.
        fr.pcsoft.wdjava.api.WDAPIHF.hCreationSiInexistant(new fr.pcsoft.wdjava.core.types.WDChaineU("*"));

        vWD_gnIdIdentite=new fr.pcsoft.wdjava.core.types.WDEntier();
        super.ajouterVariableGlobale("gnIdIdentite",vWD_gnIdIdentite);

        vWD_gnResPinn=new fr.pcsoft.wdjava.core.types.WDEntier();
        vWD_gnResPinn.setValeur(0);
        super.ajouterVariableGlobale("gnResPinn",vWD_gnResPinn);

        vWD_idManuel=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("idManuel",vWD_idManuel);

        vWD_gsWebserviceHostURL=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsWebserviceHostURL",vWD_gsWebserviceHostURL);

        vWD_gsWebserviceHostKEY=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsWebserviceHostKEY",vWD_gsWebserviceHostKEY);

        // The connection object is created with the same name it is registered under.
        vWD_CnxPerfect=new fr.pcsoft.wdjava.database.hf.WDHF_Connexion("CnxPerfect");
        super.ajouterVariableGlobale("CnxPerfect",vWD_CnxPerfect);

        vWD_w_rep_ini=new fr.pcsoft.wdjava.core.types.WDChaineU();
        vWD_w_rep_ini.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fRepExe());
        super.ajouterVariableGlobale("w_rep_ini",vWD_w_rep_ini);

        vWD_gsImei=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsImei",vWD_gsImei);
        // The value is set after registration, on the same object that was just registered.
        vWD_gsImei.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());

        vWD_gsVersionPmobile=new fr.pcsoft.wdjava.core.types.WDChaineU();
        // Fixed application label string set once here.
        vWD_gsVersionPmobile.setValeur("PMOBILE V1.0");
        super.ajouterVariableGlobale("gsVersionPmobile",vWD_gsVersionPmobile);

        vWD_w_user_name=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("w_user_name",vWD_w_user_name);

        vWD_gnUtilisateurIdAgence=new fr.pcsoft.wdjava.core.types.WDEntier();
        // Set to WDObjet.NULL rather than left at 0, so this integer starts as null instead of
        // zero.
        vWD_gnUtilisateurIdAgence.setValeur(fr.pcsoft.wdjava.core.WDObjet.NULL);
        super.ajouterVariableGlobale("gnUtilisateurIdAgence",vWD_gnUtilisateurIdAgence);

        vWD_sessionOk=new fr.pcsoft.wdjava.core.types.WDBooleen();
        super.ajouterVariableGlobale("sessionOk",vWD_sessionOk);

        vWD_gnIdIdentiteAgent=new fr.pcsoft.wdjava.core.types.WDEntier();
        super.ajouterVariableGlobale("gnIdIdentiteAgent",vWD_gnIdIdentiteAgent);

        vWD_gsUtilisateurPasse=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsUtilisateurPasse",vWD_gsUtilisateurPasse);

        vWD_gsEssionVar=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsEssionVar",vWD_gsEssionVar);

        vWD_gsUtilisateurCode=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsUtilisateurCode",vWD_gsUtilisateurCode);

        vWD_gsClesession=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsClesession",vWD_gsClesession);

        vWD_W_idSession=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("W_idSession",vWD_W_idSession);

        vWD_wbsSessionGlobal=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("wbsSessionGlobal",vWD_wbsSessionGlobal);

        vWD_W_CodeUser=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("W_CodeUser",vWD_W_CodeUser);

        vWD_w_type_imprimante=new fr.pcsoft.wdjava.core.types.WDEntier();
        vWD_w_type_imprimante.setValeur(0);
        super.ajouterVariableGlobale("w_type_imprimante",vWD_w_type_imprimante);

        vWD_w_mac_imprimante=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("w_mac_imprimante",vWD_w_mac_imprimante);

        vWD_w_num_version=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("w_num_version",vWD_w_num_version);

        vWD_W_IMPRESSION=new fr.pcsoft.wdjava.core.types.WDBooleen();
        super.ajouterVariableGlobale("W_IMPRESSION",vWD_W_IMPRESSION);

        vWD_W_MOT_SANS_ACCENT=new fr.pcsoft.wdjava.core.types.WDBooleen();
        super.ajouterVariableGlobale("W_MOT_SANS_ACCENT",vWD_W_MOT_SANS_ACCENT);

        vWD_W_motpasseUser=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("W_motpasseUser",vWD_W_motpasseUser);

        vWD_gsUrl_webservice=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsUrl_webservice",vWD_gsUrl_webservice);

        // Built from the service declared in the constructor and the wInfoIdentiteResponse entity
        // name; both strings must match that service description.
        vWD_gStrInfoClientMobile=new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.ws.WDWSEntiteXSD("P_MobileWebService","wInfoIdentiteResponse"));
        super.ajouterVariableGlobale("gStrInfoClientMobile",vWD_gStrInfoClientMobile);

        vWD_gnIdAgence=new fr.pcsoft.wdjava.core.types.WDEntier();
        super.ajouterVariableGlobale("gnIdAgence",vWD_gnIdAgence);

        vWD_gnNOmAgence=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gnNOmAgence",vWD_gnNOmAgence);

        vWD_gsCodeAdherent=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsCodeAdherent",vWD_gsCodeAdherent);

        vWD_gsNomAdherent=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsNomAdherent",vWD_gsNomAdherent);

        vWD_sNumtelephone=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("sNumtelephone",vWD_sNumtelephone);

        vWD_identite=new fr.pcsoft.wdjava.core.types.WDEntier();
        super.ajouterVariableGlobale("identite",vWD_identite);

        vWD_gnImei=new fr.pcsoft.wdjava.core.types.WDEntier();
        super.ajouterVariableGlobale("gnImei",vWD_gnImei);

        vWD_W_IdAppareil=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("W_IdAppareil",vWD_W_IdAppareil);

        vWD_W_IdAppareil_long=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("W_IdAppareil_long",vWD_W_IdAppareil_long);

        vWD_gsWindicatifDefaut=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsWindicatifDefaut",vWD_gsWindicatifDefaut);

        // Same construction as gStrInfoClientMobile, with the STRREPONSE entity.
        vWD_gVarSessionEtat=new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.ws.WDWSEntiteXSD("P_MobileWebService","STRREPONSE"));
        super.ajouterVariableGlobale("gVarSessionEtat",vWD_gVarSessionEtat);

        vWD_w_couleur_gris_clair=new fr.pcsoft.wdjava.core.types.WDEntier();
        // Literal integer assigned once; the neighbouring w_couleur_gris gets a different literal
        // in the same way.
        vWD_w_couleur_gris_clair.setValeur(14737632);
        super.ajouterVariableGlobale("w_couleur_gris_clair",vWD_w_couleur_gris_clair);

        vWD_w_couleur_gris=new fr.pcsoft.wdjava.core.types.WDEntier();
        vWD_w_couleur_gris.setValeur(12632256);
        super.ajouterVariableGlobale("w_couleur_gris",vWD_w_couleur_gris);
        // In test mode every run gets the fixed identifier "0000" and W_IdAppareil_long stays
        // empty. Otherwise both fields are derived from the system date-time. This step must
        // follow the creation of both fields above.
        if (fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean()) {
            vWD_W_IdAppareil.setValeur("0000");
        }
        else {
            // The full date-time string is kept in W_IdAppareil_long so the shortened identifier
            // can be traced back to it.
            vWD_W_IdAppareil_long.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
            // droite keeps the 11 rightmost characters, so a 17-character date-time string loses
            // its first 6 and the fast-changing tail is kept.
            vWD_W_IdAppareil.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.droite(vWD_W_IdAppareil_long,11));
        }

        vWD_gsCoursDeviseAchatVente=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsCoursDeviseAchatVente",vWD_gsCoursDeviseAchatVente);

        vWD_gsConvertirCoursDevise=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsConvertirCoursDevise",vWD_gsConvertirCoursDevise);

        vWD_gsEtatUserApk=new fr.pcsoft.wdjava.core.types.WDChaineU();
        // This text is later the key for chargeParametre, so it has to be set before the persisted
        // read further down.
        vWD_gsEtatUserApk.setValeur("Nouveau");
        super.ajouterVariableGlobale("gsEtatUserApk",vWD_gsEtatUserApk);

        vWD_gbActivite=new fr.pcsoft.wdjava.core.types.WDBooleen();
        vWD_gbActivite.setValeur(false);
        super.ajouterVariableGlobale("gbActivite",vWD_gbActivite);

        vWD_gsNomThreadPersit=new fr.pcsoft.wdjava.core.types.WDChaineU();
        // The thread name string is only registered here; nothing in this class reads it.
        vWD_gsNomThreadPersit.setValeur("ThreadPersistant");
        super.ajouterVariableGlobale("gsNomThreadPersit",vWD_gsNomThreadPersit);

        vWD_gsEtatThreadPersist=new fr.pcsoft.wdjava.core.types.WDChaineU();
        // "Actif" becomes the key under which a true value is saved a few steps below.
        vWD_gsEtatThreadPersist.setValeur("Actif");
        super.ajouterVariableGlobale("gsEtatThreadPersist",vWD_gsEtatThreadPersist);

        vWD_gsPeriodiciteThreadPersist=new fr.pcsoft.wdjava.core.types.WDChaineU();
        vWD_gsPeriodiciteThreadPersist.setValeur("Périodicité");
        super.ajouterVariableGlobale("gsPeriodiciteThreadPersist",vWD_gsPeriodiciteThreadPersist);

        vWD_gnPeriodicite=new fr.pcsoft.wdjava.core.types.WDEntier();
        super.ajouterVariableGlobale("gnPeriodicite",vWD_gnPeriodicite);

        vWD_gsPinAgent=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsPinAgent",vWD_gsPinAgent);

        vWD_gsPinClient=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsPinClient",vWD_gsPinClient);

        vWD_gnId_agent=new fr.pcsoft.wdjava.core.types.WDEntier();
        super.ajouterVariableGlobale("gnId_agent",vWD_gnId_agent);

        vWD_gnId_client=new fr.pcsoft.wdjava.core.types.WDEntier();
        super.ajouterVariableGlobale("gnId_client",vWD_gnId_client);

        // The notification gets its properties right after registration; its title is read from
        // W_CONFIG, which is why W_CONFIG is set first.
        vWD_Lanotif=new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.notification.WDNotification());
        super.ajouterVariableGlobale("Lanotif",vWD_Lanotif);
        vWD_Lanotif.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ACTIVEAPPLICATION,true);
        vWD_Lanotif.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_MESSAGE,"Notifications activées");
        vWD_Lanotif.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE,vWD_W_CONFIG);
        // Saves the string form of true under the key held by gsEtatThreadPersist (its text
        // "Actif"), not under the variable's name. This write happens on every start-up before the
        // read below.
        fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre(vWD_gsEtatThreadPersist.getString(),new fr.pcsoft.wdjava.core.types.WDBooleen(true).getString());
        // Reads the entry keyed by gsEtatUserApk's text ("Nouveau") with a true default and
        // continues only if that entry equals false. On a first launch with nothing stored, the
        // default true makes the test fail, and gbActivite stays false.
        if (fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre(vWD_gsEtatUserApk.getString(),new fr.pcsoft.wdjava.core.types.WDBooleen(true).getString()).opEgal(false)) {
            // Reads the entry written two lines above, so on this path gbActivite takes that
            // stored value; the false default only applies if nothing is found under that key.
            vWD_gbActivite.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre(vWD_gsEtatThreadPersist.getString(),new fr.pcsoft.wdjava.core.types.WDBooleen(false).getString()));
            if (vWD_gbActivite.getBoolean()) {
                // The notification search is started only when both persisted reads lead here with
                // gbActivite true.
                GWDCPCOL_ProceduresGlobales.fWD_notifCherche(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
            }
        }

        vWD_W_PIN_PARAM_MA_RETRAIT=new fr.pcsoft.wdjava.core.types.WDEntier();
        super.ajouterVariableGlobale("W_PIN_PARAM_MA_RETRAIT",vWD_W_PIN_PARAM_MA_RETRAIT);

        vWD_W_PIN_PARAM_MA_MISE_DISPO=new fr.pcsoft.wdjava.core.types.WDEntier();
        super.ajouterVariableGlobale("W_PIN_PARAM_MA_MISE_DISPO",vWD_W_PIN_PARAM_MA_MISE_DISPO);

        vWD_w_code_pinTemp=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("w_code_pinTemp",vWD_w_code_pinTemp);

        // GWDCSTRSELECTION structure; its fields are defined in that class.
        vWD_w_STRSELECTION=new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRSELECTION();
        super.ajouterVariableGlobale("w_STRSELECTION",vWD_w_STRSELECTION);

        vWD_gsMasquesaisieMon=new fr.pcsoft.wdjava.core.types.WDChaineU();
        // The mask has four groups of three digit places separated by spaces, then a comma and two
        // decimal places.
        vWD_gsMasquesaisieMon.setValeur("999 999 999 999,99");
        super.ajouterVariableGlobale("gsMasquesaisieMon",vWD_gsMasquesaisieMon);

        vWD_stImprReleveEntete=new com.lanravex.pmobile_UFC_client.wdgen.GWDCstrReleveImpr();
        super.ajouterVariableGlobale("stImprReleveEntete",vWD_stImprReleveEntete);

        vWD_stImprReleveDetail=new com.lanravex.pmobile_UFC_client.wdgen.GWDCstrReleveDetail();
        super.ajouterVariableGlobale("stImprReleveDetail",vWD_stImprReleveDetail);

        // Each structure table gets an allocator whose creerInstance returns a fresh object of one
        // row class, so elements the runtime creates always have that class. getClasseWD reports
        // the same class, and isDynamique returns false.
        vWD_TabImprReleveDetail=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int [] {0},0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                    public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                        return(new com.lanravex.pmobile_UFC_client.wdgen.GWDCstrReleveDetail());
                    }
                    public Class getClasseWD() {return(com.lanravex.pmobile_UFC_client.wdgen.GWDCstrReleveDetail.class);}
                    // Every local-structure table here reports the same getTypeWL code, while
                    // tabHabilMenu, whose rows are web-service entities, reports a different one;
                    // a new table of a new row kind needs the code that matches its row type.
                    public int getTypeWL() {return(36);}
                    public boolean isDynamique() {return false;}});
        super.ajouterVariableGlobale("TabImprReleveDetail",vWD_TabImprReleveDetail);

        // Standalone row variable whose class matches the elements of tabSituationImpr below.
        vWD_ligneSituationImpr=new com.lanravex.pmobile_UFC_client.wdgen.GWDCstSituationImpr();
        super.ajouterVariableGlobale("ligneSituationImpr",vWD_ligneSituationImpr);

        vWD_tabSituationImpr=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int [] {0},0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                    public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                        return(new com.lanravex.pmobile_UFC_client.wdgen.GWDCstSituationImpr());
                    }
                    public Class getClasseWD() {return(com.lanravex.pmobile_UFC_client.wdgen.GWDCstSituationImpr.class);}
                    public int getTypeWL() {return(36);}
                    public boolean isDynamique() {return false;}});
        super.ajouterVariableGlobale("tabSituationImpr",vWD_tabSituationImpr);

        vWD_tabSTRLISTE=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int [] {0},0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                    public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                        return(new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRLISTE());
                    }
                    public Class getClasseWD() {return(com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRLISTE.class);}
                    public int getTypeWL() {return(36);}
                    public boolean isDynamique() {return false;}});
        super.ajouterVariableGlobale("tabSTRLISTE",vWD_tabSTRLISTE);

        // Each ligne variable has the same class as its table's allocator, so it has the same
        // shape as the table's elements.
        vWD_ligneSTRLISTE=new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRLISTE();
        super.ajouterVariableGlobale("ligneSTRLISTE",vWD_ligneSTRLISTE);

        vWD_tabSTRSOLDECOMPTE=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int [] {0},0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                    public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                        return(new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRSOLDECOMPTE());
                    }
                    public Class getClasseWD() {return(com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRSOLDECOMPTE.class);}
                    public int getTypeWL() {return(36);}
                    public boolean isDynamique() {return false;}});
        super.ajouterVariableGlobale("tabSTRSOLDECOMPTE",vWD_tabSTRSOLDECOMPTE);

        vWD_ligneSTRSOLDECOMPTE=new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRSOLDECOMPTE();
        super.ajouterVariableGlobale("ligneSTRSOLDECOMPTE",vWD_ligneSTRSOLDECOMPTE);

        vWD_tabSTRDOSSIERCREDIT=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int [] {0},0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                    public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                        return(new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRDOSSIERCREDIT());
                    }
                    public Class getClasseWD() {return(com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRDOSSIERCREDIT.class);}
                    public int getTypeWL() {return(36);}
                    public boolean isDynamique() {return false;}});
        super.ajouterVariableGlobale("tabSTRDOSSIERCREDIT",vWD_tabSTRDOSSIERCREDIT);

        vWD_ligneSTRDOSSIERCREDIT=new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRDOSSIERCREDIT();
        super.ajouterVariableGlobale("ligneSTRDOSSIERCREDIT",vWD_ligneSTRDOSSIERCREDIT);

        // Rows of this table are GWDCSTRTABLEAMORT objects, and the matching ligne variable below
        // uses that same class.
        vWD_tabSTRDOSSIERAMORTISSEMENT=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int [] {0},0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                    public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                        return(new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRTABLEAMORT());
                    }
                    public Class getClasseWD() {return(com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRTABLEAMORT.class);}
                    public int getTypeWL() {return(36);}
                    public boolean isDynamique() {return false;}});
        super.ajouterVariableGlobale("tabSTRDOSSIERAMORTISSEMENT",vWD_tabSTRDOSSIERAMORTISSEMENT);

        vWD_ligneSTRDOSSIERAMORTISSEMENT=new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRTABLEAMORT();
        super.ajouterVariableGlobale("ligneSTRDOSSIERAMORTISSEMENT",vWD_ligneSTRDOSSIERAMORTISSEMENT);

        // Rows here are GWDCSTRTABLEREMB objects, matched by the ligne variable that follows.
        vWD_tabSTRDOSSIERREMBOURSSEMENT=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int [] {0},0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                    public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                        return(new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRTABLEREMB());
                    }
                    public Class getClasseWD() {return(com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRTABLEREMB.class);}
                    public int getTypeWL() {return(36);}
                    public boolean isDynamique() {return false;}});
        super.ajouterVariableGlobale("tabSTRDOSSIERREMBOURSSEMENT",vWD_tabSTRDOSSIERREMBOURSSEMENT);

        vWD_ligneSTRDOSSIERREMBOURSSEMENT=new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRTABLEREMB();
        super.ajouterVariableGlobale("ligneSTRDOSSIERREMBOURSSEMENT",vWD_ligneSTRDOSSIERREMBOURSSEMENT);

        // The allocator builds STRREPONSE entities from the P_MobileWebService description instead
        // of local structures, so each element has the same type as habilMenu.
        vWD_tabHabilMenu=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int [] {0},0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                    public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                        return(new fr.pcsoft.wdjava.ws.WDWSEntiteXSD("P_MobileWebService","STRREPONSE"));
                    }
                    public Class getClasseWD() {return(fr.pcsoft.wdjava.ws.WDWSEntiteXSD.class);}
                    public int getTypeWL() {return(111);}
                    public boolean isDynamique() {return false;}});
        super.ajouterVariableGlobale("tabHabilMenu",vWD_tabHabilMenu);

        // Single STRREPONSE entity wrapped in a WDInstance, of the same kind as each tabHabilMenu
        // element.
        vWD_habilMenu=new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.ws.WDWSEntiteXSD("P_MobileWebService","STRREPONSE"));
        super.ajouterVariableGlobale("habilMenu",vWD_habilMenu);

        vWD_ligneSTRCOMPTES=new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRCOMPTES();
        super.ajouterVariableGlobale("ligneSTRCOMPTES",vWD_ligneSTRCOMPTES);

        // Operation rows are GWDCSTROPERATION objects, the same class as lignestroperation below.
        vWD_tabStroperation=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int [] {0},0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                    public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                        return(new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTROPERATION());
                    }
                    public Class getClasseWD() {return(com.lanravex.pmobile_UFC_client.wdgen.GWDCSTROPERATION.class);}
                    public int getTypeWL() {return(36);}
                    public boolean isDynamique() {return false;}});
        super.ajouterVariableGlobale("tabStroperation",vWD_tabStroperation);

        vWD_lignestroperation=new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTROPERATION();
        super.ajouterVariableGlobale("lignestroperation",vWD_lignestroperation);

        // Account statement rows are GWDCSTRRELEVECOMPTE objects, matched by ligneSTRRELEVECOMPTE.
        vWD_tabSTRRELEVECOMPTE=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int [] {0},0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                    public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                        return(new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRRELEVECOMPTE());
                    }
                    public Class getClasseWD() {return(com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRRELEVECOMPTE.class);}
                    public int getTypeWL() {return(36);}
                    public boolean isDynamique() {return false;}});
        super.ajouterVariableGlobale("tabSTRRELEVECOMPTE",vWD_tabSTRRELEVECOMPTE);

        vWD_ligneSTRRELEVECOMPTE=new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRRELEVECOMPTE();
        super.ajouterVariableGlobale("ligneSTRRELEVECOMPTE",vWD_ligneSTRRELEVECOMPTE);

        vWD_URLServeur=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("URLServeur",vWD_URLServeur);

        vWD_gsUserServeur=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsUserServeur",vWD_gsUserServeur);

        // Created empty; nothing in this class fills this field or the other server fields around
        // it.
        vWD_gsPasswordServeur=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsPasswordServeur",vWD_gsPasswordServeur);

        vWD_gsTYPE_CONNEXION=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("gsTYPE_CONNEXION",vWD_gsTYPE_CONNEXION);

        // Receipt structure created with its class defaults.
        vWD_recuImprission=new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTRIMPRESSIONRECU();
        super.ajouterVariableGlobale("recuImprission",vWD_recuImprission);

        vWD_premierpasse=new fr.pcsoft.wdjava.core.types.WDBooleen();
        // Set true at start; no code in this class flips it.
        vWD_premierpasse.setValeur(true);
        super.ajouterVariableGlobale("premierpasse",vWD_premierpasse);

        vWD_personnalisationCLient=new com.lanravex.pmobile_UFC_client.wdgen.GWDCSTPersonnalisationCLient();
        // Right after registration, the structure's window background and title fields both
        // receive the colour that rvb builds from the components 33, 151 and 213, so they start
        // out equal.
        super.ajouterVariableGlobale("personnalisationCLient",vWD_personnalisationCLient);
        ((com.lanravex.pmobile_UFC_client.wdgen.GWDCSTPersonnalisationCLient)vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(33,151,213));
        ((com.lanravex.pmobile_UFC_client.wdgen.GWDCSTPersonnalisationCLient)vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(33,151,213));

        vWD_W_typeClient=new fr.pcsoft.wdjava.core.types.WDChaineU();
        super.ajouterVariableGlobale("W_typeClient",vWD_W_typeClient);
        // Called last, once every global exists and the customisation structure holds its starting
        // colours, so the procedure can read or override any of them.
        GWDCPCOL_ProceduresGlobales.fWD_parametre_personalisation();
    }



    /**
     * Fixed version string returned to the runtime; it is not read from the gsVersionPmobile
     * global.
     */
    @Override
    public String getVersionApplication() {
        return "0.0.126.0";
    }

    /**
     * Fixed company-name literal returned to the runtime.
     */
    @Override
    public String getNomSociete() {
        return "EXEMPLE SA";
    }

    /**
     * Literal label used as the APK name.
     */
    @Override
    public String getNomAPK() {
        return "Banque Mobile";
    }

    /**
     * Returns the Android string resource id for the application name, so the name shown can come
     * from localised resources.
     */
    @Override
    public int getIdNomApplication() {
        return com.lanravex.pmobile_UFC_client.R.string.app_name;
    }

    /**
     * False, which matches the WDChaineU type used for every text global in initProjet.
     */
    @Override
    public boolean isModeAnsi() {
        return false;
    }

    @Override
    public boolean isAffectationTableauParCopie() {
        // Returns true to the runtime's array-assignment setting, which applies to the tables
        // created in initProjet.
        return true;
    }

    @Override
    public boolean isAssistanceAutoHFActive() {
        // Returns true for the runtime's automatic data-file assistance, alongside the file
        // settings made in the static block.
        return true;
    }

    @Override
    public String getPackageRacine() {
        // Must name the same package as this class and the R class used for resource ids, or
        // resource lookups by package will not line up.
        return "com.lanravex.pmobile_UFC_client";
    }

    @Override
    public int getIdIconeApplication() {
        // Android drawable id used as the application icon.
        return com.lanravex.pmobile_UFC_client.R.drawable.logo_playstore_1;
    }

    /**
     * Reports fixed screen metrics. The title bar and action bar share 48 through fall-through,
     * the bottom bar is explicitly 0, and any value not listed, including new enum constants, gets
     * the initial 0. For example DPI_ECRAN returns 160 and LARGEUR_ECRAN returns 320.
     */
    @Override
    public int getInfoPlateforme(EWDInfoPlateforme infoDemandee) {
        // Stays 0 for any infoDemandee that no case matches.
        int result=0;
        switch (infoDemandee) {
            case LARGEUR_ECRAN :
                result=320;
                break;
            case HAUTEUR_ECRAN :
                result=480;
                break;
            case DPI_ECRAN :
                result=160;
                break;
            // No break here, so HAUTEUR_BARRE_TITRE falls through and shares the 48 set for
            // HAUTEUR_ACTION_BAR.
            case HAUTEUR_BARRE_TITRE:
            case HAUTEUR_ACTION_BAR:
                result=48;
                break;
            case HAUTEUR_BARRE_BAS :
                result=0;
                break;
            case HAUTEUR_BARRE_SYSTEME :
                result=24;
                break;
        }
        return(result);
    }

    @Override
    public boolean isActiveThemeMaterialDesign() {
        // Returns true for the runtime's Material Design theme setting.
        return true;
    }

    @Override
    public boolean isIgnoreErreurCertificatHTTPS() {
        // Returns false, so HTTPS certificate errors are not ignored by the runtime's setting.
        return false;
    }

    @Override
    public boolean isUniteAffichageLogique() {
        // Returns false for the logical display unit setting; the screen values above are plain
        // integers.
        return false;
    }



    /**
     * Static entry point called by WDLanceur.init; it forwards the project and configuration names
     * plus the arguments to initialiserProjet on ms_Project.
     */
    static void GWDPMOBILEBANKING_InitProjet(String[] args)
    {
        // Must run while ms_Project is still non-null, that is, before
        // GWDPMOBILEBANKING_TermineProjet.
        ms_Project.initialiserProjet("MOBILEBANKING","UFC_CLIENT",args);
    }



    /**
     * Clears the only reference this class keeps to the project object; after this, WDLanceur.run
     * and any other access through ms_Project would throw NullPointerException.
     */
    protected static void GWDPMOBILEBANKING_TermineProjet()
    {
        ms_Project=null;
    }



    /**
     * The runtime uses the launcher in two steps: init sets the project up and run starts it. run
     * relies on init having left ms_Project in place.
     */
    public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur
    {
        public void init()
        {
            // Passes null as the argument array, so initialiserProjet receives no command-line
            // arguments from this path.
            GWDPMOBILEBANKING_InitProjet(null);
        }

        public void run()
        {
            // Starts the project through the static field, so it depends on
            // GWDPMOBILEBANKING_TermineProjet not having run yet.
            GWDPMOBILEBANKING.ms_Project.lancerProjet();
        }

    }



    /**
     * Binds each source image path, as the runtime knows it, to a compiled Android resource id, so
     * code that names an image by its path gets the packaged resource. Paths carrying an "?E"
     * suffix are bound to ids ending in "_selector", and a "3NP_a_b_c_d" suffix shows up in the id
     * as "np3_a_b_c_d".
     */
    protected void declarerRessources() {
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\RELEVE.PNG",com.lanravex.pmobile_UFC_client.R.drawable.releve_66,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_64PX.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_64px_65,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MAIL.PNG",com.lanravex.pmobile_UFC_client.R.drawable.mail_64,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\CREDIT.PNG",com.lanravex.pmobile_UFC_client.R.drawable.credit_63,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\COMPTES.PNG",com.lanravex.pmobile_UFC_client.R.drawable.comptes_62,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\AMORTISSEMENT.PNG",com.lanravex.pmobile_UFC_client.R.drawable.amortissement_61,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_TABLE_COLPICT.PNG",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_table_colpict_60,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_CBOX_TABLE.PNG",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_cbox_table_59,"");
        // The "?E5" suffix on this path goes with an id ending in "_selector", while plain paths
        // like the ones above map to plain ids.
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\ANNULE1.GIF?E5",com.lanravex.pmobile_UFC_client.R.drawable.annule1_58_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\ANGLAIS.PNG",com.lanravex.pmobile_UFC_client.R.drawable.anglais_57,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\TALK_48PX.PNG",com.lanravex.pmobile_UFC_client.R.drawable.talk_48px_56,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PIN CODE_48PX.PNG",com.lanravex.pmobile_UFC_client.R.drawable.pin_code_48px_55,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\PARAMETRES_INFO_CLIENT.PNG",com.lanravex.pmobile_UFC_client.R.drawable.parametres_info_client_54,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\PARAMETRES_IMPRIMANTE.PNG",com.lanravex.pmobile_UFC_client.R.drawable.parametres_imprimante_53,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\KEEPASS_48PX.PNG",com.lanravex.pmobile_UFC_client.R.drawable.keepass_48px_52,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\FRANCE.PNG",com.lanravex.pmobile_UFC_client.R.drawable.france_51,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\ASK QUESTION_48PX.PNG",com.lanravex.pmobile_UFC_client.R.drawable.ask_question_48px_50,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\ABOUT_48PX.PNG",com.lanravex.pmobile_UFC_client.R.drawable.about_48px_49,"");
        // Both suffix parts appear in the id here: "?E5" gives the "_selector" ending and
        // "3NP_32_6_42_6" gives "np3_32_6_42_6".
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\MATERIAL DESIGN BLUE_COMBO.PNG?E5_3NP_32_6_42_6",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_combo_48_np3_32_6_42_6_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_ROLLOVER.PNG",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_rollover_47,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK_PICT.PNG?E2_",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_break_pict_46_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK_PICT.PNG?E2_",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_break_pict_46_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK.PNG",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_break_45,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\IMAGE_COMBO.PNG?E5_3NP_32_6_42_6",com.lanravex.pmobile_UFC_client.R.drawable.image_combo_44_np3_32_6_42_6_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\IMAGE_COMBO.PNG?E5_3NP_32_6_42_6",com.lanravex.pmobile_UFC_client.R.drawable.image_combo_44_np3_32_6_42_6_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\MATERIAL DESIGN BLUE_PICT_CANCEL_16_5.PNG",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_pict_cancel_16_5_43,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\ICO_NFC.PNG",com.lanravex.pmobile_UFC_client.R.drawable.ico_nfc_42,"");
        // The "?E12_Radio" suffix also maps to a "_selector" id, the same as the other check-box
        // and radio images that follow.
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_CBOX.PNG?E12_Radio",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_cbox_41_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\BARRE_CODE.PNG",com.lanravex.pmobile_UFC_client.R.drawable.barre_code_40,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\IMAGE_RADIO.PNG?E12_Radio",com.lanravex.pmobile_UFC_client.R.drawable.image_radio_39_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\IMAGE_COCHE.PNG?E12_Radio",com.lanravex.pmobile_UFC_client.R.drawable.image_coche_38_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\MATERIAL DESIGN BLUE_PICT_SAVE_16_5.PNG",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_pict_save_16_5_37,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\MATERIAL DESIGN BLUE_PICT_BROWSE_16_5.PNG",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_pict_browse_16_5_36,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_RADIO.PNG?E12_Radio",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_radio_35_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\LOGO_MOBILE.JPG",com.lanravex.pmobile_UFC_client.R.drawable.logo_mobile_34,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\FRANCAIS_LANGUE.PNG?E5_3NP_10_10_10_10",com.lanravex.pmobile_UFC_client.R.drawable.francais_langue_33_np3_10_10_10_10_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\FLECHE.PNG?E5",com.lanravex.pmobile_UFC_client.R.drawable.fleche_32_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\FLECHE.PNG?E5",com.lanravex.pmobile_UFC_client.R.drawable.fleche_32_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\FLECHE.PNG?E5",com.lanravex.pmobile_UFC_client.R.drawable.fleche_32_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\ANGLAIS_LANGUE.PNG?E5",com.lanravex.pmobile_UFC_client.R.drawable.anglais_langue_31_selector,"");
        // A bare file name can be bound as well; this one and the next both refer to PRINT.PNG,
        // but the suffixed path gets the selector id and the bare name gets the plain one.
        super.ajouterFichierAssocie("PRINT.PNG",com.lanravex.pmobile_UFC_client.R.drawable.print_30,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PRINT.PNG?E5",com.lanravex.pmobile_UFC_client.R.drawable.print_30_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_PICT_SAVE_16_5.PNG",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_pict_save_16_5_29,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_PICT_CANCEL_16_5.PNG",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_pict_cancel_16_5_28,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_COMBO.PNG?E5_3NP_32_6_42_6",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_combo_27_np3_32_6_42_6_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_btn_std_26_np3_10_10_10_10_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_btn_std_26_np3_10_10_10_10_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_btn_std_26_np3_10_10_10_10_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_btn_std_26_np3_10_10_10_10_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_btn_std_26_np3_10_10_10_10_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_btn_std_26_np3_10_10_10_10_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_btn_std_26_np3_10_10_10_10_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_btn_std_26_np3_10_10_10_10_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_CANCEL.PNG?E5_3NP_8_8_8_8",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_btn_cancel_25_np3_8_8_8_8_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_CANCEL.PNG?E5_3NP_8_8_8_8",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_btn_cancel_25_np3_8_8_8_8_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_CANCEL.PNG?E5_3NP_8_8_8_8",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_btn_cancel_25_np3_8_8_8_8_selector,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\ACTUALISER.PNG",com.lanravex.pmobile_UFC_client.R.drawable.actualiser_24,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\RECEIVE CASH_48PX.PNG",com.lanravex.pmobile_UFC_client.R.drawable.receive_cash_48px_23,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_VIREMENT.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_virement_22,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_TRANSFERT.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_transfert_21,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_RETRAIT.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_retrait_20,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_RELEVE.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_releve_19,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_RECHARGEMENT.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_rechargement_18,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_PARAMETRES.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_parametres_17,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_MAIL.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_mail_16,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_IMAGE.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_image_15,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_FACTURE.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_facture_14,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_DISPOSITION.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_disposition_13,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_DEPOT.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_depot_12,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_CREDIT.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_credit_11,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_COMPTES.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_comptes_10,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_CHEQUIER.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_chequier_9,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_CHEQUE.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_cheque_8,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_AMORTISSEMENT.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_amortissement_7,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\PERSONNALISATION\\MENU_ACHAT.PNG",com.lanravex.pmobile_UFC_client.R.drawable.menu_achat_6,"");
        // This path has "?_3NP" with no "E", and its id accordingly carries the "np3" part but no
        // "_selector" ending.
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\MATERIAL DESIGN BLUE_BG_SHEET_SELECT.PNG?_3NP_10_10_10_10",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_bg_sheet_select_5_np3_10_10_10_10,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\MATERIAL DESIGN BLUE_BG_SHEET_SELECT.PNG?_3NP_10_10_10_10",com.lanravex.pmobile_UFC_client.R.drawable.material_design_blue_bg_sheet_select_5_np3_10_10_10_10,"");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\1.0\\MOBILEBANKING\\DEVISE.PNG",com.lanravex.pmobile_UFC_client.R.drawable.devise_4,"");
        // The web-service description address given to declarerWebService in the constructor is
        // bound here to a raw resource instead of a drawable.
        super.ajouterFichierAssocie("http://LOCALHOST/P_MOBILE_WEB/awws/P_MobileWebService.awws?wsdl",com.lanravex.pmobile_UFC_client.R.raw.p_mobilewebservice_3,"");
        // The only entry with a non-empty third argument, a target path starting with "##FILES##";
        // every other entry passes an empty string.
        super.ajouterFichierAssocie("logo_finam.png",com.lanravex.pmobile_UFC_client.R.drawable.logo_finam_2,"##FILES##/logo_finam.png");
    }


}
