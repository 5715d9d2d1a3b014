package com.lanravex.pmobile_UFC_client.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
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

}
