package com.lanravex.pmobile_UFC_client.wdgen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.example.finger.DevComm;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

// Global procedures: currency, SMS, notification, e-mail and fingerprint enrollment.
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {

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
						if (w_nRet == 24) {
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
}
