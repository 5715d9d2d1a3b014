/*
 * Shows the login form and opens a session on the mobile web service. A single super-control holds
 * the title, the login and password fields and the sign-in button. Its click handler validates the
 * inputs, checks that the server is reachable, stores the credentials in GWDPMOBILEBANKING globals
 * and calls fWD_ouvreSession. On success it checks the session with wVerifierSession, keeps the
 * returned reference as vWD_gnIdIdentite, opens the client menu and enables its buttons. On
 * failure it shows the server's description or a fallback text. declarerGlobale applies the
 * customised title, the background and the stored language.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFFEN_FINAM_LoginClient extends WDFenetre {
	/**
	 * Created in creerChamps. Its own controls are created by field initialisers when it is
	 * constructed, so they exist before its initialiserObjet runs.
	 */
	public GWDSC_SansNom2 mWD_SC_SansNom2;

	class GWDSC_SansNom2 extends WDSuperChamp {

		class GWDLIB_Titre_de_fenetre extends WDLibelle {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3201000000000000102L);
				setChecksum("1201000102");
				setNom("LIB_Titre_de_fenêtre");
				setType(3);
				setLibelle(WDChaineMultilangue.getString("Connexion","Login"));
				setEtatInitial(0);
				setPositionInitiale(10, 10);
				setTailleInitiale(270, 30);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000);
				setStyleLibelle(10049555, -1, creerPolice_GEN("Droid Sans",-10.0,1), 3);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDSAI_Login extends WDChampSaisieSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3201000000000000103L);
				setChecksum("1201000103");
				setNom("SAI_Login");
				setType(20001);
				setLibelle(WDChaineMultilangue.getString("Identifiant","Login"));
				setNavigable(true);
				setEtatInitial(0);
				// The fields step down inside the frame at 10, 56 and 100. The button sits at 152
				// and is 40 high, so the frame's 204 height leaves 12 below it.
				setPositionInitiale(10, 56);
				setTailleInitiale(270, 36);
				setValeurInitiale("");
				setPlan(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8,1000,1000,1000,1000);
				setIndication(WDChaineMultilangue.getString("Identifiant","Login"));
				setNumTab(1);
				setStyleSaisie(5263440, creerPolice_GEN("Roboto",-8.0,0));
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDSAI_Mdp extends WDChampSaisieSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3201000000000000104L);
				setChecksum("1201000104");
				setNom("SAI_Mdp");
				setType(20001);
				setLibelle(WDChaineMultilangue.getString("Mot de passe","Password"));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(10, 100);
				setTailleInitiale(270, 36);
				setValeurInitiale("");
				setPlan(0);
				// setMotDePasse(true) hides the typed characters, while the login field above sets
				// it to false.
				setMotDePasse(true);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(8,1000,1000,1000,1000);
				setIndication(WDChaineMultilangue.getString("Mot de passe","Password"));
				setNumTab(2);
				setStyleSaisie(5263440, creerPolice_GEN("Roboto",-8.0,0));
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDBTN_Connexion extends WDBouton {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3201000000000000105L);
				setChecksum("1201000105");
				setNom("BTN_Connexion");
				setType(4);
				setLibelle(WDChaineMultilangue.getString("Se connecter","Sign in"));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(10, 152);
				setTailleInitiale(270, 40);
				setPlan(0);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(8,1000,1000,1000,1000);
				setNumTab(3);
				setTypeBouton(1);
				setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				activerEcoute();
				terminerInitialisation();
			}

			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Contrôle des saisies avant l'ouverture de la session
				if (mWD_SAI_Login.opEgal("")) {
					WDAPIDialogue.info(WDChaineMultilangue.getString("Identifiant non renseigné","Login not specified"));
					WDAPIDivers.donneFocus(mWD_SAI_Login);
				} else if (mWD_SAI_Mdp.opEgal("")) {
					WDAPIDialogue.info(WDChaineMultilangue.getString("Mot de passe non renseigné","Password not specified"));
					WDAPIDivers.donneFocus(mWD_SAI_Mdp);
				} else if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternetSeule().getBoolean()) {
					// Pas encore de session : seule la disponibilité du serveur est vérifiée
					WDAPIDivers.sablier(true);
					// The credentials are stored in the application globals before
					// fWD_ouvreSession is called, since that procedure takes no arguments.
					GWDPMOBILEBANKING.vWD_gsUtilisateurCode.setValeur(mWD_SAI_Login);
					GWDPMOBILEBANKING.vWD_gsUtilisateurPasse.setValeur(mWD_SAI_Mdp);
					if (GWDCPCOL_ProceduresGlobales.fWD_ouvreSession().getBoolean()) {
						// La session ouverte devient la session de l'application
						GWDPMOBILEBANKING.vWD_gsEssionVar.setValeur(GWDPMOBILEBANKING.vWD_wbsSessionGlobal);
						// W_CodeUser receives the same login text as gsUtilisateurCode.
						GWDPMOBILEBANKING.vWD_W_CodeUser.setValeur(mWD_SAI_Login);
						// L'identité du titulaire de la session
						WDObjet vWD_wSession = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRREPONSE"));
						// wVerifierSession is called with the session value just stored. Its
						// STRREPONSE carries codeReponse, descriptReponse and referenceReponse.
						vWD_wSession.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wVerifierSession",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar}));
						WDAPIDivers.sablier(false);
						// Only codeReponse "100000" counts as success. Any other code is shown as
						// code, colon and description (code C with description D gives "C:D"), and
						// the menu is not opened.
						if (vWD_wSession.get("codeReponse").opDiff("100000")) {
							WDAPIDialogue.info(vWD_wSession.get("codeReponse").opPlus(":").opPlus(vWD_wSession.get("descriptReponse")).getString());
						} else {
							// referenceReponse becomes vWD_gnIdIdentite, which the fingerprint and
							// partner payment windows copy into their identifier fields at init.
							GWDPMOBILEBANKING.vWD_gnIdIdentite.setValeur(vWD_wSession.get("referenceReponse"));
							GWDCPCOL_ProceduresGlobales.fWD_init_var_globale();
							// The menu is opened before its buttons are changed. The five
							// setEtat(0) calls then put them in state 0, the state every control
							// in these windows starts in through setEtatInitial(0).
							WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_UFC_MenuGeneralClient);
							// Les opérations du menu deviennent accessibles
							GWDPMOBILEBANKING.ms_Project.mWD_FEN_UFC_MenuGeneralClient.mWD_SC_SansNom1.mWD_BTN_Situation_Compte.setEtat(0);
							GWDPMOBILEBANKING.ms_Project.mWD_FEN_UFC_MenuGeneralClient.mWD_SC_SansNom1.mWD_BTN_Releve_Compte.setEtat(0);
							GWDPMOBILEBANKING.ms_Project.mWD_FEN_UFC_MenuGeneralClient.mWD_SC_SansNom1.mWD_BTN_devise.setEtat(0);
							GWDPMOBILEBANKING.ms_Project.mWD_FEN_UFC_MenuGeneralClient.mWD_SC_SansNom1.mWD_BTN_info_client.setEtat(0);
							GWDPMOBILEBANKING.ms_Project.mWD_FEN_UFC_MenuGeneralClient.mWD_SC_SansNom1.mWD_BTN_envoi_mail.setEtat(0);
						}
					} else {
						WDAPIDivers.sablier(false);
						// La réponse du serveur est un code d'erreur
						WDObjet vWD_sMessage = new WDChaineU();
						// fWD_getReponseDescription reads the reply held in vWD_wbsSessionGlobal.
						// When it returns an empty text, the generic failure message is used
						// instead.
						vWD_sMessage.setValeur(GWDCPCOL_ProceduresGlobales.fWD_getReponseDescription(GWDPMOBILEBANKING.vWD_wbsSessionGlobal));
						if (vWD_sMessage.opEgal("")) {
							vWD_sMessage.setValeur(WDChaineMultilangue.getString("Echec de la connexion","Connection failed"));
						}
						WDAPIDialogue.info(vWD_sMessage.getString());
						WDAPIDivers.donneFocus(mWD_SAI_Mdp);
					}
				}
			}
			public void activerEcoute(){
				activerEcouteurClic();
			}
		}

		public GWDLIB_Titre_de_fenetre mWD_LIB_Titre_de_fenetre=new GWDLIB_Titre_de_fenetre() ;
		public GWDSAI_Login mWD_SAI_Login=new GWDSAI_Login() ;
		public GWDSAI_Mdp mWD_SAI_Mdp=new GWDSAI_Mdp() ;
		public GWDBTN_Connexion mWD_BTN_Connexion=new GWDBTN_Connexion() ;

		/**
		 * Each sub-control is initialised and then added under its name. The title is registered
		 * with the accented name used in setNom, not the Java field name.
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_LIB_Titre_de_fenetre.initialiserObjet();
			ajouter("LIB_Titre_de_fenêtre",mWD_LIB_Titre_de_fenetre);
			mWD_SAI_Login.initialiserObjet();
			ajouter("SAI_Login",mWD_SAI_Login);
			mWD_SAI_Mdp.initialiserObjet();
			ajouter("SAI_Mdp",mWD_SAI_Mdp);
			mWD_BTN_Connexion.initialiserObjet();
			ajouter("BTN_Connexion",mWD_BTN_Connexion);
		}

		/**
		 * activerEcoute runs before initialiserSousObjets, and terminerInitialisation runs only
		 * after all four children have been added.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000101L);
			setChecksum("1201000101");
			setNom("SC_SansNom2");
			setNumTab(1);
			setEtatInitial(0);
			setPositionInitiale(15, 120);
			setTailleInitiale(290, 204);
			setValeurInitiale("");
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8,1000,1000,1000,1000);
			setTailleUtile(290,204);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16512757, 15, 15, 1, 1));
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	// Déclaration des procédures internes
	public void fWD_procLangue()
	{
		initExecProcLocale("procLangue");
		try
		{
			// GWDFFEN_FINAM_LoginClient::procLangue
			//	Applique la langue mémorisée (1 Français, 2 Anglais) et renomme les champs de la fenêtre
			WDObjet vWD_nLangue = new WDEntier();
			// The stored "Langue" parameter is read with 1 as its default.
			vWD_nLangue.setValeur(WDAPIPersist.chargeParametre("Langue", new WDEntier(1).getString()));
			// Any value other than 2 is forced to 1. A missing setting reads the default 1, a
			// stored 2 stays 2, and a stored 3 becomes 1.
			if (vWD_nLangue.opDiff(2)) {
				vWD_nLangue.setValeur(1);
			}
			// The texts below are fetched again after the language is set, so each control shows
			// the chosen language.
			GWDPMOBILEBANKING.ms_Project.setLangueCourante(vWD_nLangue.getInt());
			mWD_SC_SansNom2.mWD_LIB_Titre_de_fenetre.setLibelle(WDChaineMultilangue.getString("Connexion","Login"));
			mWD_SC_SansNom2.mWD_SAI_Login.setIndication(WDChaineMultilangue.getString("Identifiant","Login"));
			mWD_SC_SansNom2.mWD_SAI_Mdp.setIndication(WDChaineMultilangue.getString("Mot de passe","Password"));
			mWD_SC_SansNom2.mWD_BTN_Connexion.setLibelle(WDChaineMultilangue.getString("Se connecter","Sign in"));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(final WDObjet[] WD_tabParam) {
		super.declarerGlobale(WD_tabParam);
		// Personnalisation
		WDContexte.getMaFenetre().setTitre(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.getString());
		// The background colour is applied only when it parses to a number above zero, as in the
		// other windows.
		if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond).opSup(0)) {
			WDContexte.getMaFenetre().setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.getInt());
		}
		// The language is applied last, after the title and colour.
		fWD_procLangue();
	}

	public void init() {
		super.init();
		// Focus is placed in the login field once super.init has returned.
		WDAPIDivers.donneFocus(mWD_SC_SansNom2.mWD_SAI_Login);
	}

	public void fermetureFenetre() {
		super.fermetureFenetre();
	}

	public void activerEcoute() {
	}

	static public class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPMOBILEBANKING.ms_Project.mWD_FEN_FINAM_LoginClient;
		}
	}

	/**
	 * Only the super-control is built here. Its children come from its own field initialisers.
	 */
	protected void creerChamps() {
		mWD_SC_SansNom2=new GWDSC_SansNom2() ;
	}
	public void initialiserObjet() {
		super.setQuid(3201000000000000100L);
		super.setChecksum("1201000100");
		super.setNom("FEN_FINAM_LoginClient");
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(13997857);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,456);
		super.setTitre(WDChaineMultilangue.getString("Connexion","Login"));
		super.setVisibleInitial(true);
		super.setPersistant(true);
		activerEcoute();
		mWD_SC_SansNom2.initialiserObjet();
		ajouter("SC_SansNom2",mWD_SC_SansNom2);
		terminerInitialisation();
	}
	public GWDFFEN_FINAM_LoginClient() {
		super();
	}
	/**
	 * Fixed display options: the window is maximised, with no title bar, automatic scrolling and
	 * the light theme.
	 */
	public boolean isUniteAffichageLogique() {
		return false;
	}
	public int getModeActionBar() {
		return 0;
	}
	public boolean isMaximisee() {
		return true;
	}
	public boolean isAvecBarreDeTitre() {
		return false;
	}
	public int getModeBarreSysteme() {
		return 1;
	}
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	public boolean isThemeDark() {
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	public String getNomGabarit() {
		return "210 Material Design Blue";
	}
}
