/*
 * Builds the fingerprint screen: an identifier field, finger and hand lists, an image area and
 * four buttons that call global fingerprint procedures. creerChamps creates the control objects.
 * initialiserObjet configures each one and registers it under its name. init then runs
 * fWD_procInitialisation, which prefills the identifier from vWD_gnIdIdentite and rebuilds both
 * lists. Each list entry pairs a visible label with a gLien value, and the Enroll click reads
 * those values through getValeurMemorisee, so a list left on its placeholder blocks the capture.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFEN_Empreinte extends WDFenetre {
	/**
	 * The control fields stay null until creerChamps runs, and initialiserObjet and
	 * fWD_procInitialisation dereference them, so creerChamps must come first.
	 */
	public GWDSAI_id_Mobile1 mWD_SAI_id_Mobile1;
	public GWDCOMBO_TypeDoigts mWD_COMBO_TypeDoigts;
	public GWDCOMBO_Main mWD_COMBO_Main;
	public GWDIMG_finger mWD_IMG_finger;
	public GWDBTN_Lecteur mWD_BTN_Lecteur;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;
	public GWDBTN_Supprimer mWD_BTN_Supprimer;
	public GWDBTN_Ferme mWD_BTN_Ferme;

	/**
	 * Identifier field at the top of the screen. Its design value is empty, and
	 * fWD_procInitialisation overwrites it with vWD_gnIdIdentite each time the window is
	 * initialised.
	 */
	class GWDSAI_id_Mobile1 extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000701L);
			setChecksum("1201000701");
			setNom("SAI_id_Mobile1");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Identifiant","User id"));
			setNavigable(true);
			setEtatInitial(0);
			// Controls are stacked with a 10-unit gap. This field ends at 10+36=46, so the lists
			// start at 56, the image at 56+36+10=102 and the first button row at 102+200+10=312.
			setPositionInitiale(10, 10);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndication(WDChaineMultilangue.getString("Identifiant","User id"));
			setNumTab(1);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	/**
	 * Finger list. setContenuInitial only gives a design-time text, because fWD_procInitialisation
	 * empties the list and rebuilds it with linked values.
	 */
	class GWDCOMBO_TypeDoigts extends WDCombo {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("COMBO_TypeDoigts");
			setType(10002);
			setLibelle(WDChaineMultilangue.getString("Doigt","Finger"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 56);
			setTailleInitiale(145, 36);
			setValeurInitiale("");
			setPlan(0);
			setContenuInitial(WDChaineMultilangue.getString(" Doigt"," Finger"));
			setTriee(false);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(2);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	class GWDCOMBO_Main extends WDCombo {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("COMBO_Main");
			setType(10002);
			setLibelle(WDChaineMultilangue.getString("Main","Hand"));
			setNavigable(true);
			setEtatInitial(0);
			// Sits beside the finger list: 10+145+10=165, and 165+145 ends at 310, inside the
			// 320-wide window.
			setPositionInitiale(165, 56);
			setTailleInitiale(145, 36);
			setValeurInitiale("");
			setPlan(0);
			setContenuInitial(WDChaineMultilangue.getString(" Main"," Hand"));
			setTriee(false);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(3);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	/**
	 * Image area with no handler. Nothing in this file writes to it.
	 */
	class GWDIMG_finger extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000704L);
			setChecksum("1201000704");
			setNom("IMG_finger");
			setType(30001);
			setLibelle(WDChaineMultilangue.getString("",""));
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(80, 102);
			setTailleInitiale(160, 200);
			setValeurInitiale("");
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(8,1000,1000,1000,1000);
			setParamImage(6, 0, true, 100);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	/**
	 * Reader button. It only forwards the click to open_finger and takes no input from the form.
	 */
	class GWDBTN_Lecteur extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000705L);
			setChecksum("1201000705");
			setNom("BTN_Lecteur");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Lecteur","Reader"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 312);
			setTailleInitiale(145, 36);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(4);
			setTypeBouton(0);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Ouvre (ou teste) la liaison USB avec le lecteur d'empreintes
			GWDCPCOL_ProceduresGlobales.open_finger();
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
	}

	class GWDBTN_Enregistrer extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000706L);
			setChecksum("1201000706");
			setNom("BTN_Enregistrer");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Enregistrer","Enroll"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(165, 312);
			setTailleInitiale(145, 36);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(5);
			setTypeBouton(1);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * The checks run in a fixed order and stop at the first failure, which shows a message and
		 * moves focus to that control. OnEnroll1 is reached only when all three inputs are set and
		 * the connection check returns true.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Contrôle des saisies, puis capture : le modèle est envoyé par empreinte_enregistre
			if (WDAPIChaine.sansEspace(mWD_SAI_id_Mobile1).opEgal("")) {
				WDAPIDialogue.info(WDChaineMultilangue.getString("Identifiant non renseigné","User id not specified"));
				WDAPIDivers.donneFocus(mWD_SAI_id_Mobile1);
			} else if (mWD_COMBO_TypeDoigts.getValeurMemorisee().opEgal("")) {
				WDAPIDialogue.info(WDChaineMultilangue.getString("Veuillez choisir le doigt","Please choose the finger"));
				WDAPIDivers.donneFocus(mWD_COMBO_TypeDoigts);
			} else if (mWD_COMBO_Main.getValeurMemorisee().opEgal("")) {
				WDAPIDialogue.info(WDChaineMultilangue.getString("Veuillez choisir la main","Please choose the hand"));
				WDAPIDivers.donneFocus(mWD_COMBO_Main);
			} else if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
				GWDCPCOL_ProceduresGlobales.OnEnroll1();
			}
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
	}

	class GWDBTN_Supprimer extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000707L);
			setChecksum("1201000707");
			setNom("BTN_Supprimer");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Vider le lecteur","Clear the reader"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 356);
			setTailleInitiale(145, 36);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(6);
			setTypeBouton(0);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Supprime tous les modèles enregistrés dans le lecteur
			if (WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Supprimer toutes les empreintes du lecteur ?","Delete every fingerprint of the reader?")).getBoolean()) {
				GWDCPCOL_ProceduresGlobales.OnDeleteAllBtn();
			}
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
	}

	class GWDBTN_Ferme extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000708L);
			setChecksum("1201000708");
			setNom("BTN_Ferme");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Fermer","Close"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(165, 356);
			setTailleInitiale(145, 36);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(7);
			setTypeBouton(3);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// With no argument, ferme closes the window running this code, which is this
			// fingerprint screen.
			WDAPIFenetre.ferme();
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
	}

	// Déclaration des procédures internes
	public void fWD_procInitialisation()
	{
		// The framework's local-procedure context is opened here and released in the finally
		// block, even if a list call throws.
		initExecProcLocale("procInitialisation");
		try
		{
			// GWDFFEN_Empreinte::procInitialisation
			//	Propose l'identité du client et remplit les listes doigt / main
			mWD_SAI_id_Mobile1.setValeur(GWDPMOBILEBANKING.vWD_gnIdIdentite);
			// Both lists are emptied before they are filled, so a second initialisation does not
			// duplicate entries.
			WDAPIListe.listeSupprimeTout(mWD_COMBO_TypeDoigts);
			WDAPIListe.listeSupprimeTout(mWD_COMBO_Main);
			// gLienActive is switched on before any entry is added, so that getValeurMemorisee
			// returns the linked value (for example DROITE) instead of the label.
			WDAPIListe.gLienActive(mWD_COMBO_TypeDoigts, true);
			WDAPIListe.gLienActive(mWD_COMBO_Main, true);
			// The first entry of each list is a placeholder with an empty link, and Enroll relies
			// on it to detect that nothing was chosen. The finger list ends with the placeholder
			// at index 1 and Thumb through Little finger at indexes 2 to 6.
			WDAPIListe.listeAjoute(mWD_COMBO_TypeDoigts,new WDChaineU(WDChaineMultilangue.getString(" Doigt"," Finger")).opPlus(WDAPIDessin.gLien("")).getString());
			WDAPIListe.listeAjoute(mWD_COMBO_TypeDoigts,new WDChaineU(WDChaineMultilangue.getString("Pouce","Thumb")).opPlus(WDAPIDessin.gLien("POUCE")).getString());
			WDAPIListe.listeAjoute(mWD_COMBO_TypeDoigts,new WDChaineU(WDChaineMultilangue.getString("Index","Index finger")).opPlus(WDAPIDessin.gLien("INDEX")).getString());
			WDAPIListe.listeAjoute(mWD_COMBO_TypeDoigts,new WDChaineU(WDChaineMultilangue.getString("Majeur","Middle finger")).opPlus(WDAPIDessin.gLien("MAJEUR")).getString());
			WDAPIListe.listeAjoute(mWD_COMBO_TypeDoigts,new WDChaineU(WDChaineMultilangue.getString("Annulaire","Ring finger")).opPlus(WDAPIDessin.gLien("ANNULAIRE")).getString());
			WDAPIListe.listeAjoute(mWD_COMBO_TypeDoigts,new WDChaineU(WDChaineMultilangue.getString("Auriculaire","Little finger")).opPlus(WDAPIDessin.gLien("AURICULAIRE")).getString());
			// The hand list gets three entries: the placeholder, then Right (DROITE) and Left
			// (GAUCHE).
			WDAPIListe.listeAjoute(mWD_COMBO_Main,new WDChaineU(WDChaineMultilangue.getString(" Main"," Hand")).opPlus(WDAPIDessin.gLien("")).getString());
			WDAPIListe.listeAjoute(mWD_COMBO_Main,new WDChaineU(WDChaineMultilangue.getString("Droite","Right")).opPlus(WDAPIDessin.gLien("DROITE")).getString());
			WDAPIListe.listeAjoute(mWD_COMBO_Main,new WDChaineU(WDChaineMultilangue.getString("Gauche","Left")).opPlus(WDAPIDessin.gLien("GAUCHE")).getString());
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(final WDObjet[] WD_tabParam) {
		super.declarerGlobale(WD_tabParam);
		// The customised background is applied only when its value parses to a number above zero.
		// Otherwise the colour set in initialiserObjet stays.
		if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond).opSup(0)) {
			WDContexte.getMaFenetre().setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.getInt());
		}
	}

	public void init() {
		// The lists are refilled after super.init returns, each time the window is initialised.
		super.init();
		fWD_procInitialisation();
	}

	public void fermetureFenetre() {
		super.fermetureFenetre();
	}

	public void activerEcoute() {
	}

	static public class WDActiviteFenetre extends WDActivite {
		/**
		 * Lets the activity find its window through the single instance kept on the project
		 * object.
		 */
		protected WDFenetre getFenetre() {
			return GWDPMOBILEBANKING.ms_Project.mWD_FEN_Empreinte;
		}
	}

	/**
	 * Only constructs the controls. initialiserObjet configures and registers them afterwards.
	 */
	protected void creerChamps() {
		mWD_SAI_id_Mobile1=new GWDSAI_id_Mobile1() ;
		mWD_COMBO_TypeDoigts=new GWDCOMBO_TypeDoigts() ;
		mWD_COMBO_Main=new GWDCOMBO_Main() ;
		mWD_IMG_finger=new GWDIMG_finger() ;
		mWD_BTN_Lecteur=new GWDBTN_Lecteur() ;
		mWD_BTN_Enregistrer=new GWDBTN_Enregistrer() ;
		mWD_BTN_Supprimer=new GWDBTN_Supprimer() ;
		mWD_BTN_Ferme=new GWDBTN_Ferme() ;
	}
	/**
	 * Sets the window properties, then initialises each control and adds it under the same name
	 * given to setNom. This follows declaration order, which matches the altitude and tab numbers
	 * 1 to 8, before terminerInitialisation ends the setup.
	 */
	public void initialiserObjet() {
		super.setQuid(3201000000000000700L);
		super.setChecksum("1201000700");
		super.setNom("FEN_Empreinte");
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(13997857);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,456);
		super.setTitre(WDChaineMultilangue.getString("Empreinte digitale","Fingerprint"));
		super.setVisibleInitial(true);
		super.setPersistant(true);
		activerEcoute();
		mWD_SAI_id_Mobile1.initialiserObjet();
		ajouter("SAI_id_Mobile1",mWD_SAI_id_Mobile1);
		mWD_COMBO_TypeDoigts.initialiserObjet();
		ajouter("COMBO_TypeDoigts",mWD_COMBO_TypeDoigts);
		mWD_COMBO_Main.initialiserObjet();
		ajouter("COMBO_Main",mWD_COMBO_Main);
		mWD_IMG_finger.initialiserObjet();
		ajouter("IMG_finger",mWD_IMG_finger);
		mWD_BTN_Lecteur.initialiserObjet();
		ajouter("BTN_Lecteur",mWD_BTN_Lecteur);
		mWD_BTN_Enregistrer.initialiserObjet();
		ajouter("BTN_Enregistrer",mWD_BTN_Enregistrer);
		mWD_BTN_Supprimer.initialiserObjet();
		ajouter("BTN_Supprimer",mWD_BTN_Supprimer);
		mWD_BTN_Ferme.initialiserObjet();
		ajouter("BTN_Ferme",mWD_BTN_Ferme);
		terminerInitialisation();
	}
	public GWDFFEN_Empreinte() {
		super();
	}
	/**
	 * Fixed display options read by the framework: the window opens maximised, with no title bar,
	 * automatic scrolling and the light theme.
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
