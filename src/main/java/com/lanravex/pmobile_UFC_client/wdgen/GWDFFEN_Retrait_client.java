/*
 * Runs a client cash-withdrawal form: the client picks one of their accounts, names an agent by
 * code, types an amount and gets a commission quote before a PIN child window is opened.
 * declarerGlobale allocates the window-level variables, then init calls fWD_procInitialisation to
 * fill the account combo and the account-to-currency array from the wComptes and wTrouverDevise
 * web-service calls, and fetches the operation code that commission requests send. Button handlers
 * inside SC_SansNom1 call further P_MobileWebService methods and write the replies into fields
 * that other handlers then test. fWD_effectuerOperation submits the withdrawal with the session
 * and PIN globals and the form values, and resets the form after a successful withdrawal.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Window holding two super-fields, created in creerChamps and configured in initialiserObjet. The
 * four global variables below stay WDVarNonAllouee.ref until declarerGlobale replaces them, so any
 * procedure that reads them, fWD_procInitialisation included, depends on that call having already
 * run.
 */
public class GWDFFEN_Retrait_client extends WDFenetre {
	/**
	 * Main form super-field. The window's own procedures reach its controls through this field, as
	 * in mWD_SC_SansNom1.mWD_SAI_Nom, while handlers inside it use the child fields directly.
	 */
	public GWDSC_SansNom1 mWD_SC_SansNom1;
	/**
	 * Header band with the logo image and the title label; none of its controls registers a
	 * listener, so it reacts to no events.
	 */
	public GWDSC_SansNom3 mWD_SC_SansNom3;

	// Déclaration des variables globales.
	/**
	 * Description : Tableau des données
	 */
	public WDObjet vWD_gtabTabDevise_=WDVarNonAllouee.ref;

	/**
	 * Description : Ce sont est celui en cours
	 */
	public WDObjet vWD_gsMadevise=WDVarNonAllouee.ref;

	/**
	 * Description : Le code operation pour le retrait
	 */
	public WDObjet vWD_typeoperet=WDVarNonAllouee.ref;

	/**
	 * Description : moNtant commission
	 */
	public WDObjet vWD_moNtantCom=WDVarNonAllouee.ref;

	/**
	 * Header super-field at (2,2), 316 by 48. Its initialiserObjet sets its own properties first,
	 * then builds its two children through initialiserSousObjets, and only then calls
	 * terminerInitialisation.
	 */
	class GWDSC_SansNom3 extends WDSuperChamp {

		/**
		 * Bold title label spanning 204 by 21 at (106,17), to the right of the logo; it has no
		 * events.
		 */
		class GWDLIB_Titre_de_fenetre extends WDLibelle {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278836225189L);
				setChecksum("1182962762");
				setNom("LIB_Titre_de_fenêtre");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				// Each WDChaineMultilangue.getString call in this window passes the French text
				// first and the English text second; the runtime picks one of them.
				setLibelle(WDChaineMultilangue.getString("Retrait","Withdraw"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(106, 17);
				setTailleInitiale(204, 21);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8,1000,1000,1000,1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(10049555, -1, creerPolice_GEN("Droid Sans",-8.0,1), 3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Logo image at (6,8), 92 by 37, in front of the band's frame; its empty activerEcoute
		 * means it is display only.
		 */
		class GWDIMG_SansNom3 extends WDChampImage {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278836159653L);
				setChecksum("1182899506");
				setNom("IMG_SansNom3");
				setType(30001);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(6, 8);
				setTailleInitiale(92, 37);
				setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\Logo_mobile.jpg","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\Logo_mobile.jpg"));
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0,1000,1000,1000,1000);
				setTransparence(1);
				setParamImage(2097158, 0, true, 100);
				setSymetrie(0);
				setZoneClicage(true);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(false, 300, true, false);
				setAnimationInitiale(false);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(false);
				setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Children are instantiated together with the super-field but stay unconfigured until
		 * initialiserSousObjets calls their initialiserObjet.
		 */
		public GWDIMG_SansNom3 mWD_IMG_SansNom3=new GWDIMG_SansNom3() ;
		public GWDLIB_Titre_de_fenetre mWD_LIB_Titre_de_fenetre=new GWDLIB_Titre_de_fenetre() ;

		/**
		 * Each child is configured before ajouter registers it under its runtime name. That name
		 * must match the one passed to setNom, including the accented LIB_Titre_de_fenêtre that
		 * the Java identifier writes without the accent.
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_IMG_SansNom3.initialiserObjet();
			ajouter("IMG_SansNom3",mWD_IMG_SansNom3);
			mWD_LIB_Titre_de_fenetre.initialiserObjet();
			ajouter("LIB_Titre_de_fenêtre",mWD_LIB_Titre_de_fenetre);
		}

		/**
		 * setFenetre links the super-field to the enclosing window before any property is set.
		 * activerEcoute comes before the children are built, and terminerInitialisation comes
		 * last, the same order used by SC_SansNom1 and by the window itself.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3141694278836094117L);
			setChecksum("1182848562");
			setNom("SC_SansNom3");
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNumTab(1);
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 48);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8,1000,1000,1000,1000);
			setPersistant(false);
			setTailleUtile(316,48);
			setTauxParallaxe(0, 0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,16777215,4,4,1,1));
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	} 

	/**
	 * Main form super-field at (10,58), 303 by 390. Its handlers share state only through the
	 * child fields and the window globals: BTN_ValiderCodeBank1 writes SAI_Nom, BTN_com writes
	 * SAI_commission, moNtantCom and its own m_bCommissionCalculee flag, BTN_ValiderWB1 reads
	 * SAI_Nom and that flag, and COMBO_COMPTE_EMET reads gtabTabDevise_.
	 */
	class GWDSC_SansNom1 extends WDSuperChamp {

		/**
		 * Row labels sit at x 21 and their fields at x 116 on the same y; here both are at y 120,
		 * the currency row.
		 */
		class GWDLIB_Devise extends WDLibelle {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278834390181L);
				setChecksum("1181127754");
				setNom("LIB_Devise");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Devise","Currency"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(21, 120);
				setTailleInitiale(90, 30);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(6);
				setAncrageInitial(12,400,1000,0,1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(5263440, -1, creerPolice_GEN("Roboto",-8.0,0), 3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16760705,8339201,-1,4,4,1,1));
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Currency field, written only by COMBO_COMPTE_EMET.selectionLigne and cleared by
		 * fWD_procInitialisation. SAI_Devise, SAI_Nom, SAI_commission and SAI_Solde all start in
		 * state 1 and are all filled by code, whereas the fields the user types into start in
		 * state 0.
		 */
		class GWDSAI_Devise extends WDChampSaisieSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				// Inner edit area of 182 by 24 at offset (1,3) inside the 186 by 30 field; SAI_Nom
				// uses the same geometry.
				setRectCompPrincipal(1, 3, 182, 24);
				setQuid(3141694278834455717L);
				setChecksum("1181192834");
				setNom("SAI_Devise");
				setType(20001);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setTaille(0);
				setNavigable(true);
				setEtatInitial(1);
				setPositionInitiale(116, 120);
				setTailleInitiale(186, 30);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(7);
				setAncrageInitial(12,600,1000,400,1000);
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(2);
				setModeAscenseur(2,2);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				setRetraitGauche(2);
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, creerPolice_GEN("Roboto",-8.0,0), -2);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 7303023, 0, -1, 4, 4, 1, 1));
				setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7303023,0,-1,4,4,1,1));
				setStyleSaisie(5263440, creerPolice_GEN("Roboto",-7.0,0));
				setStyleTexteIndication(5263440, creerPolice_GEN("Roboto",-7.0,0),0);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Label for the agent code row at y 188, aligned with SAI_code_agent and the lookup button
		 * on its right.
		 */
		class GWDLIB_Ref_BANQUE1 extends WDLibelle {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278834848933L);
				setChecksum("1181586506");
				setNom("LIB_Ref_BANQUE1");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Code agent","Agent code"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(21, 188);
				setTailleInitiale(90, 30);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(10);
				setAncrageInitial(12,400,1000,0,1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(5263440, -1, creerPolice_GEN("Roboto",-8.0,0), 3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16760705,8339201,-1,4,4,1,1));
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Back-arrow button at the bottom left. Its click closes the window without reading or
		 * clearing any form value.
		 */
		class GWDBTN_Ferme extends WDBouton {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278834652325L);
				setChecksum("1181390354");
				setNom("BTN_Ferme");
				setType(4);
				setLibelle(WDChaineMultilangue.getString(" "," "));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(12, 406);
				setTailleInitiale(74, 33);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(8);
				setAncrageInitial(12,250,1000,0,1000);
				setNumTab(11);
				setLettreAppel(65535);
				setTypeBouton(3);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(6);
				setPresenceLibelle(true);
				setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\fleche.png?E5","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\fleche.png?E5"),0,1);
				setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
				setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
				activerEcoute();
				terminerInitialisation();
			}

			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// BTN_Ferme::Clic sur bouton gauche
				// Ferme la fenêtre
				WDAPIFenetre.ferme();
			}
			/**
			 * Registering the click listener is what makes clicSurBoutonGauche run; the label
			 * classes leave activerEcoute empty for that reason.
			 */
			public void activerEcoute(){
				activerEcouteurClic();
			}
		} 

		/**
		 * Label for the agent-name row at y 226, beside the SAI_Nom field.
		 */
		class GWDLIB_Nom_Prenom1 extends WDLibelle {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278835176613L);
				setChecksum("1181914186");
				setNom("LIB_Nom_Prénom1");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Titulaire","Holder"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(21, 226);
				setTailleInitiale(90, 30);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(13);
				setAncrageInitial(12,400,1000,0,1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(5263440, -1, creerPolice_GEN("Roboto",-8.0,0), 3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16760705,8339201,-1,4,4,1,1));
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Agent lookup button beside SAI_code_agent. BTN_ValiderWB1 also runs it before
		 * validating, so its outcome works as a contract: SAI_Nom holds the agent name after a
		 * successful lookup and is empty after any failure.
		 */
		class GWDBTN_ValiderCodeBank1 extends WDBouton {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278835111077L);
				setChecksum("1181849106");
				setNom("BTN_ValiderCodeBank1");
				setType(4);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(255, 188);
				setTailleInitiale(39, 29);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(12);
				setAncrageInitial(12,50,1000,950,1000);
				setNumTab(4);
				setLettreAppel(65535);
				setTypeBouton(1);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(true);
				setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\actualiser.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\actualiser.png"),0,1);
				setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
				setImageFond(WDChaineMultilangue.getString("",""),1,0,1,6);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Steps: busy indicator on, SAI_Nom cleared, connection check, blank-code check, then
			 * wAgentIdentite. Each branch switches the indicator off before it returns.
			 */
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// BTN_ValiderCodeBank1::Clic sur bouton gauche
				// Recherche le nom de l'agent à partir de son code
				WDAPIDivers.sablier(true);
				// Clearing first lets a caller treat an empty SAI_Nom as a failed lookup; without
				// this, a name from an earlier successful lookup would survive a later failure.
				mWD_SAI_Nom.setValeur("");
				// Vérifie si la connexion à Internet fonctionne.
				//	(Procédure globale)
				if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
					// Le code agent doit être renseigné
					if (mWD_SAI_code_agent.opEgal("")) {
						// A blank code stops here, before any web-service call, and focus goes
						// back to the code field so the user can type it.
						WDAPIDivers.sablier(false);
						WDAPIDialogue.info(WDChaineMultilangue.getString("Code agent non renseigné","Agent code not specified"));
						WDAPIDivers.donneFocus(mWD_SAI_code_agent);
					} else {
						// On interroge le web service pour recuperer l'identité de l'agent
						WDObjet vWD_infoagent = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRREPONSE"));
						// Arguments are the session global, the code field itself and the literals
						// CODE and NOM_AGENT. The STRREPONSE reply is read through codeReponse,
						// descriptReponse and referenceReponse, as for the other calls in this
						// window.
						vWD_infoagent.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wAgentIdentite",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar,mWD_SAI_code_agent, new WDChaineU("CODE"), new WDChaineU("NOM_AGENT")}));
						// Only codeReponse 100000 counts as success. Any other code shows
						// descriptReponse in a toast and leaves SAI_Nom empty.
						if (vWD_infoagent.get("codeReponse").opDiff("100000")) {
							WDAPIDivers.sablier(false);
							GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(vWD_infoagent.get("descriptReponse"));
						} else {
							// Si les informations sont a jour le nom affiché
							mWD_SAI_Nom.setValeur(vWD_infoagent.get("referenceReponse"));
							WDAPIDivers.sablier(false);
						}
					}
				} else {
					// Without a connection, only the busy indicator is reset here and SAI_Nom
					// stays empty.
					WDAPIDivers.sablier(false);
				}
			}
			public void activerEcoute(){
				activerEcouteurClic();
			}
		} 

		/**
		 * Agent code typed by the user. It is the key sent to wAgentIdentite and is sent again, as
		 * typed, to wRetraitInitie; fWD_procInitialisation empties it.
		 */
		class GWDSAI_code_agent extends WDChampSaisieSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setRectCompPrincipal(1, 3, 134, 24);
				setQuid(3141694278834980005L);
				setChecksum("1181717122");
				setNom("SAI_code_agent");
				setType(20001);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setTaille(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(116, 188);
				setTailleInitiale(136, 30);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(11);
				setAncrageInitial(12,550,1000,400,1000);
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(3);
				setModeAscenseur(2,2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				setRetraitGauche(2);
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, creerPolice_GEN("Roboto",-8.0,0), -2);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 7303023, 0, 16777215, 4, 4, 1, 1));
				setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7303023,0,16777215,4,4,1,1));
				setStyleSaisie(5263440, creerPolice_GEN("Roboto",-7.0,0));
				setStyleTexteIndication(5263440, creerPolice_GEN("Roboto",-7.0,0),0);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Agent-name field in state 1. BTN_ValiderWB1 checks whether it is empty, right after
		 * running the lookup, to decide whether the agent is valid.
		 */
		class GWDSAI_Nom extends WDChampSaisieSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setRectCompPrincipal(1, 3, 182, 24);
				setQuid(3141694278835242149L);
				setChecksum("1181979266");
				setNom("SAI_Nom");
				setType(20001);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setTaille(0);
				setNavigable(true);
				setEtatInitial(1);
				setPositionInitiale(116, 226);
				setTailleInitiale(186, 30);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(14);
				setAncrageInitial(12,600,1000,400,1000);
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(5);
				setModeAscenseur(2,2);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				setRetraitGauche(2);
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, creerPolice_GEN("Roboto",-8.0,0), -2);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 7303023, 0, -1, 4, 4, 1, 1));
				setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7303023,0,-1,4,4,1,1));
				setStyleSaisie(5263440, creerPolice_GEN("Roboto",-7.0,0));
				setStyleTexteIndication(5263440, creerPolice_GEN("Roboto",-7.0,0),0);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Label for the commission row at y 353, beside SAI_commission and BTN_com.
		 */
		class GWDLIB_Commission extends WDLibelle {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278835831973L);
				setChecksum("1182569546");
				setNom("LIB_Commission");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Commission","Commission"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(21, 353);
				setTailleInitiale(90, 32);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(19);
				setAncrageInitial(12,400,1000,0,1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(5263440, -1, creerPolice_GEN("Roboto",-8.0,0), 3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16760705,8339201,-1,4,4,1,1));
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Commission field, filled with referenceReponse of wMontantCommission and sent back as
		 * the sixth argument of wRetraitInitie, so the withdrawal carries whatever quote the field
		 * holds at submission.
		 */
		class GWDSAI_commission extends WDChampSaisieSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setRectCompPrincipal(1, 3, 134, 24);
				setQuid(3141694278835569829L);
				setChecksum("1182353407");
				setNom("SAI_commission");
				setType(20004);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setTaille(0);
				setNavigable(true);
				setEtatInitial(1);
				setPositionInitiale(116, 353);
				setTailleInitiale(136, 30);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(1);
				// The mask groups digits in threes with spaces and keeps two decimals after a
				// comma; SAI_montanttransfert and SAI_Solde use the same mask.
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999 999 999,99","999 999 999 999,99")));
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(15);
				setAncrageInitial(12,550,1000,400,1000);
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(10);
				setModeAscenseur(2,2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				setRetraitGauche(2);
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, creerPolice_GEN("Roboto",-8.0,0), -2);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 7303023, 0, -1, 4, 4, 1, 1));
				setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7303023,0,-1,4,4,1,1));
				setStyleSaisie(5263440, creerPolice_GEN("Roboto",-7.0,0));
				setStyleTexteIndication(5263440, creerPolice_GEN("Roboto",-7.0,0),0);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Label for the amount row at y 315, beside SAI_montanttransfert.
		 */
		class GWDLIB_Montant_Transfert extends WDLibelle {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278835766437L);
				setChecksum("1182504010");
				setNom("LIB_Montant_Transfert");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Montant","Amount"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(21, 315);
				setTailleInitiale(90, 32);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(18);
				setAncrageInitial(12,400,1000,0,1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(5263440, -1, creerPolice_GEN("Roboto",-8.0,0), 3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16760705,8339201,-1,4,4,1,1));
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Amount field typed by the user. Leaving the field and using the keyboard action button
		 * both re-quote the commission, so SAI_commission follows the amount being typed.
		 */
		class GWDSAI_montanttransfert extends WDChampSaisieSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setRectCompPrincipal(1, 3, 134, 26);
				setQuid(3141694278835700901L);
				setChecksum("1182484479");
				setNom("SAI_montanttransfert");
				setType(20004);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setTaille(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(116, 315);
				setTailleInitiale(136, 32);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999 999 999,99","999 999 999 999,99")));
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(17);
				setAncrageInitial(12,550,1000,400,1000);
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(8);
				setModeAscenseur(2,2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(9,WDChaineMultilangue.getString("",""));
				setRetraitGauche(2);
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, creerPolice_GEN("Roboto",-8.0,0), -2);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 7303023, 0, 16777215, 4, 4, 1, 1));
				setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7303023,0,16777215,4,4,1,1));
				setStyleSaisie(5263440, creerPolice_GEN("Roboto",-7.0,0));
				setStyleTexteIndication(5263440, creerPolice_GEN("Roboto",-7.0,0),0);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Leaving the field runs BTN_com's processing, which itself shows a message and makes
			 * no call while no account is chosen.
			 */
			public void sortieChamp() {
				super.sortieChamp();
				// Recalcule la commission en sortie du champ
				WDAPIVM.executeTraitement(mWD_BTN_com, 18);
			}

			/**
			 * The handler returns a WDVoid tagged with the event name because this event's
			 * signature expects a WDObjet result.
			 */
			public WDObjet clicBtnActionClavier() {
				super.clicBtnActionClavier();
				// Recalcule la commission sur validation au clavier
				WDAPIVM.executeTraitement(mWD_BTN_com, 18);
				return new WDVoid("clicBtnActionClavier");
			}
			/**
			 * Only the focus listener is registered for this field, the one control in the form
			 * with a field-exit handler.
			 */
			public void activerEcoute(){
				activerEcouteurFocus();
			}
		} 

		/**
		 * Commission quote button. Besides its own click, it runs from SAI_montanttransfert and
		 * from BTN_ValiderWB1, which reads m_bCommissionCalculee right afterwards to decide
		 * whether to open the PIN window.
		 */
		class GWDBTN_com extends WDBouton {
			// Indique si le dernier calcul de commission a abouti
			private boolean m_bCommissionCalculee = false;
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278835635365L);
				setChecksum("1182373394");
				setNom("BTN_com");
				setType(4);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(255, 352);
				setTailleInitiale(39, 29);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(16);
				setAncrageInitial(12,50,1000,950,1000);
				setNumTab(9);
				setLettreAppel(65535);
				setTypeBouton(1);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(true);
				setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\actualiser.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\actualiser.png"),0,1);
				setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
				setImageFond(WDChaineMultilangue.getString("",""),1,0,1,6);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Steps: toast, busy indicator, flag reset, account check, connection check,
			 * wMontantCommission, then either an error dialog or updates to SAI_commission,
			 * moNtantCom and the flag.
			 */
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Calcul de la commission sur le montant saisi
				GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Calcul commission...","Commission calculation ...")));
				WDAPIDivers.sablier(true);
				m_bCommissionCalculee = false;
				// val() of the combo's memorized value is the account id attached with gLien; a
				// result of 0 or below is taken to mean no account is chosen, and the service is
				// not called.
				if (WDAPIChaine.val(mWD_COMBO_COMPTE_EMET.getValeurMemorisee()).opInfEgal(0)) {
					WDAPIDivers.sablier(false);
					WDAPIDialogue.info(WDChaineMultilangue.getString("Nom Recepteur  non renseigné","Receiver last name not specified"));
				} else {
					if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
						//  On verifie le montant de la  commission avant d'executer le transfert
						WDObjet vWD_commission = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRREPCOMMISSION"));
						// Arguments: session, amount field, typeoperet from init, numeric account
						// id, the literal MA and the integer 0.
						vWD_commission.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wMontantCommission",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar,mWD_SAI_montanttransfert, vWD_typeoperet, WDAPIChaine.val(mWD_COMBO_COMPTE_EMET.getValeurMemorisee()), new WDChaineU("MA"),new WDEntier(0)}));
						// Two reply codes are accepted here, 100000 and 100003, whereas the other
						// calls in this window accept only 100000. For example, 100003 still fills
						// SAI_commission and sets the flag, while 100001 shows 100001: followed by
						// descriptReponse.
						if (!vWD_commission.get("codeReponse").opDans(new WDObjet[]{new WDChaineU("100000"),new WDChaineU("100003")})) {
							WDAPIDivers.sablier(false);
							WDAPIDialogue.info(vWD_commission.get("codeReponse").opPlus(":").opPlus(vWD_commission.get("descriptReponse")).getString());
							// Focus returns to this button so the quote can be retried with one
							// tap.
							WDAPIDivers.donneFocus(this);
						} else {
							mWD_SAI_commission.setValeur(vWD_commission.get("referenceReponse"));
							vWD_moNtantCom.setValeur(WDAPIChaine.val(vWD_commission.get("referenceReponse")));
							m_bCommissionCalculee = true;
							WDAPIDivers.sablier(false);
						}
					} else {
						WDAPIDivers.sablier(false);
					}
				}
			}
			public void activerEcoute(){
				activerEcouteurClic();
			}
		} 

		/**
		 * Balance button: fills SAI_Solde from wSoldeCompte for the account chosen in the combo.
		 */
		class GWDBTN_ChargerSolde extends WDBouton {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278835897509L);
				setChecksum("1182635538");
				setNom("BTN_ChargerSolde");
				setType(4);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(255, 278);
				setTailleInitiale(39, 29);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(20);
				setAncrageInitial(12,50,1000,950,1000);
				setNumTab(7);
				setLettreAppel(65535);
				setTypeBouton(1);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(true);
				setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\actualiser.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\actualiser.png"),0,1);
				setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
				setImageFond(WDChaineMultilangue.getString("",""),1,0,1,6);
				activerEcoute();
				terminerInitialisation();
			}

			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// ***************************
				// Charger un compte et recupérer le solde
				// ************************
				WDAPIDivers.sablier(true);
				// The balance is reset to 0 first, so every failure path shows zero rather than
				// the previous account's balance.
				mWD_SAI_Solde.setValeur(0);
				// Vérifie si la connexion à Internet fonctionne.
				//	(Procédure globale)
				if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
					// Uses the same positive-id test as BTN_com and BTN_ValiderWB1 to detect that
					// no account is chosen.
					if (WDAPIChaine.val(mWD_COMBO_COMPTE_EMET.getValeurMemorisee()).opInfEgal(0)) {
						WDAPIDivers.sablier(false);
						WDAPIDialogue.info(WDChaineMultilangue.getString("Veuillez sélectionner un compte","Please select an account"));
					} else {
						// Execute la requette web service
						WDAPIDivers.sablier(false);
						WDObjet vWD_wsolde = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRREPONSE"));
						// The memorized value itself is sent as the account, not its val(),
						// followed by an empty string and the integer 0.
						vWD_wsolde.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wSoldeCompte",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar,mWD_COMBO_COMPTE_EMET.getValeurMemorisee(), new WDChaineU(""),new WDEntier(0)}));
						// recuperer le solde
						if (vWD_wsolde.get("codeReponse").opDiff("100000")) {
							// On any code other than 100000, the reason goes to a toast and
							// SAI_Solde keeps the 0 set above.
							GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(vWD_wsolde.get("descriptReponse"));
						} else {
							mWD_SAI_Solde.setValeur(vWD_wsolde.get("referenceReponse"));
						}
					}
				} else {
					WDAPIDivers.sablier(false);
				}
			}
			public void activerEcoute(){
				activerEcouteurClic();
			}
		} 

		/**
		 * Label for the balance row at y 278, beside SAI_Solde and BTN_ChargerSolde.
		 */
		class GWDLIB_Solde2 extends WDLibelle {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278835963045L);
				setChecksum("1182700618");
				setNom("LIB_Solde2");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Solde","Balance"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(21, 278);
				setTailleInitiale(90, 32);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(21);
				setAncrageInitial(12,400,1000,0,1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(5263440, -1, creerPolice_GEN("Roboto",-8.0,0), 3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16760705,8339201,-1,4,4,1,1));
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Balance field in state 1, written only by BTN_ChargerSolde and fWD_procInitialisation.
		 */
		class GWDSAI_Solde extends WDChampSaisieSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setRectCompPrincipal(1, 3, 134, 24);
				setQuid(3141694278836028581L);
				setChecksum("1182812159");
				setNom("SAI_Solde");
				setType(20005);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setTaille(0);
				setNavigable(true);
				setEtatInitial(1);
				setPositionInitiale(116, 278);
				setTailleInitiale(136, 30);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(4);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999 999 999,99","999 999 999 999,99")));
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(22);
				setAncrageInitial(12,550,1000,400,1000);
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(6);
				setModeAscenseur(2,2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				setRetraitGauche(2);
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, creerPolice_GEN("Roboto",-8.0,0), -2);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 7303023, 0, -1, 4, 4, 1, 1));
				setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7303023,0,-1,4,4,1,1));
				setStyleSaisie(5263440, creerPolice_GEN("Roboto",-7.0,0));
				setStyleTexteIndication(5263440, creerPolice_GEN("Roboto",-7.0,0),0);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Label for the account row at y 80, beside COMBO_COMPTE_EMET.
		 */
		class GWDLIB_Compte2 extends WDLibelle {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278834259109L);
				setChecksum("1180996682");
				setNom("LIB_Compte2");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Compte","Account"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(21, 80);
				setTailleInitiale(90, 32);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(12,400,1000,0,1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(5263440, -1, creerPolice_GEN("Roboto",-8.0,0), 3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16760705,8339201,-1,4,4,1,1));
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Account picker. Each row shows nomCompte and carries idCompte as its memorized value
		 * through gLien, and handlers read the id with getValeurMemorisee rather than by row
		 * index.
		 */
		class GWDCOMBO_COMPTE_EMET extends WDCombo {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setRectLibelle(1, 3, -1, 26);
				setRectCompPrincipal(0, 3, 183, 26);
				setNom("COMBO_COMPTE_EMET");
				setType(10002);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(116, 80);
				setTailleInitiale(186, 32);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(0);
				// This design-time content is removed by listeSupprimeTout in
				// fWD_procInitialisation, which then adds its own first row.
				setContenuInitial(WDChaineMultilangue.getString(" Veuillez selectionnez un compte"," Please select an account"));
				// Rows are kept sorted, so row positions need not follow the order in which
				// fWD_procInitialisation adds accounts.
				setTriee(true);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(12,600,1000,400,1000);
				setNumTab(1);
				setLettreAppel(65535);
				setRetourneValeurProgrammation(false);
				setPersistant(false);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(5263440, creerPolice_GEN("Roboto",-8.0,0), -2);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 8750983, 329479, -1, 4, 4, 1, 1));
				setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Material Design Blue_Combo@dpi160.png?E5_3NP_32_6_42_6",new int[]{1,4,1,2,2,2,1,4,1},new int[]{6,42,6,32},16777215,1,5));
				setStyleElement(8750983, 16777215, creerPolice_GEN("Roboto",-8.0,0), 48);
				setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto",-9.0,0));
				setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), -1);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Shows the chosen account's currency by looking up its id in gtabTabDevise_. For
			 * example, if the row's memorized id is 57 and the entry at index 3 has nIdCompte 57,
			 * tableauCherche returns 3 and SAI_Devise gets that entry's sDevise; with no matching
			 * entry it returns -1 and the field stays cleared.
			 */
			public void selectionLigne() {
				super.selectionLigne();
				// Indice du compte dans le tableau des devises
				WDObjet vWD_rech=new WDEntier();
				// On selectionne a partir de combo
				// On affiche le devise sur sai_devise
				mWD_SAI_Devise.setValeur("");
				// RECHERCHE DANS LE GLOBALE 
				vWD_rech.setValeur(WDAPITableau.tableauCherche(GWDFFEN_Retrait_client.this.vWD_gtabTabDevise_,2,new WDObjet[] {new WDChaineU("nIdCompte"),getValeurMemorisee(),new WDEntier(0)}));
				// si trouve
				if (vWD_rech.opDiff(-1)) {
					// The element is cast back to GWDCSTLesDEviseRetraitInitie to read
					// mWD_sDevise; the array's allocator creates only that class.
					mWD_SAI_Devise.setValeur(((GWDCSTLesDEviseRetraitInitie)GWDFFEN_Retrait_client.this.vWD_gtabTabDevise_.get(vWD_rech).getValeur()).mWD_sDevise);
				}
			}
			public void activerEcoute(){
				// Registering the selection listener is what makes selectionLigne run.
				activerEcouteurSelection();
			}
		} 

		/**
		 * Submit button. It validates the form and opens the PIN child window with
		 * CLIENT_RETRAIT_INITIE, and calls no withdrawal service itself.
		 */
		class GWDBTN_ValiderWB1 extends WDBouton {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278834193573L);
				setChecksum("1180931602");
				setNom("BTN_ValiderWB1");
				setType(4);
				setLibelle(WDChaineMultilangue.getString("Valider","Submit"));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(184, 406);
				setTailleInitiale(124, 33);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(12,400,1000,600,1000);
				setNumTab(13);
				setLettreAppel(65535);
				setTypeBouton(1);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(2);
				setPresenceLibelle(true);
				setImage(WDChaineMultilangue.getString("",""),0,1);
				setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
				setImageFond(WDChaineMultilangue.getString("",""),1,0,1,6);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Checks run in a fixed order and stop at the first failure: account chosen, amount
			 * not 0, agent lookup, commission quote. For example, with an account chosen, an
			 * amount of 5000 and a valid agent, a rejected commission code leaves the flag false,
			 * so only BTN_com's error dialog appears and no PIN window opens.
			 */
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Contrôle des saisies avant la demande du code PIN
				if (WDAPIChaine.val(mWD_COMBO_COMPTE_EMET.getValeurMemorisee()).opInfEgal(0)) {
					WDAPIDivers.sablier(false);
					WDAPIDialogue.info(WDChaineMultilangue.getString("Veuillez sélectionner un compte","Please select an account"));
					WDAPIDivers.donneFocus(mWD_COMBO_COMPTE_EMET);
				} else if (mWD_SAI_montanttransfert.opEgal(0)) {
					WDAPIDivers.sablier(false);
					WDAPIDialogue.info(WDChaineMultilangue.getString("Montant non renseigné","Amount not specified"));
					WDAPIDivers.donneFocus(mWD_SAI_montanttransfert);
				} else {
					// Vérifie le code agent puis recalcule la commission
					WDAPIVM.executeTraitement(mWD_BTN_ValiderCodeBank1, 18);
					// Because the lookup handler clears SAI_Nom first, an empty name here covers
					// every kind of lookup failure, and the same message is shown whatever the
					// cause.
					if (mWD_SAI_Nom.opEgal("")) {
						WDAPIDialogue.info(WDChaineMultilangue.getString("Code agent non renseigné","Agent code not specified"));
						WDAPIDivers.donneFocus(mWD_SAI_code_agent);
					} else {
						// The quote is recomputed even if one is already displayed, so the flag
						// tested next reflects the current account and amount.
						WDAPIVM.executeTraitement(mWD_BTN_com, 18);
						if (mWD_BTN_com.m_bCommissionCalculee) {
							// The PIN window is opened as a child window, passing
							// CLIENT_RETRAIT_INITIE as its only argument.
							WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN,new WDObjet[]{new WDChaineU("CLIENT_RETRAIT_INITIE")});
						}
					}
				}
			}
			public void activerEcoute(){
				activerEcouteurClic();
			}
		} 

		/**
		 * Reset button: shows a loading toast and runs the window's fWD_procInitialisation again.
		 */
		class GWDBTN_Annuler1 extends WDBouton {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278834717861L);
				setChecksum("1181455890");
				setNom("BTN_Annuler1");
				setType(4);
				setLibelle(WDChaineMultilangue.getString("Annuler","Cancel"));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(88, 406);
				setTailleInitiale(94, 33);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(9);
				setAncrageInitial(12,350,1000,250,1000);
				setNumTab(12);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(true);
				setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_Cancel_16_5@dpi160.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_Cancel_16_5@dpi160.png"),0,1);
				setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana",-8.0,0));
				setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
				setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * fWD_procInitialisation resolves to the enclosing window's method; it clears the
			 * form, rebuilds the combo and appends the reloaded entries to gtabTabDevise_.
			 */
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Annuler l'operation et recharger les information
				GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Chargement...","Loading")),new WDEntier(1));
				// Une autre opération
				fWD_procInitialisation();
			}
			public void activerEcoute(){
				activerEcouteurClic();
			}
		} 

		/**
		 * Frame label drawn around the agent rows, 294 by 102 at (13,165), with a bold caption.
		 */
		class GWDLIB_EMETEUR_Emeteur_Destinateur extends WDLibelle {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278834128037L);
				setChecksum("1180865610");
				setNom("LIB_EMETEUR_Emeteur_Destinateur");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("  Agent","  Agent"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(13, 165);
				setTailleInitiale(294, 102);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8,1000,1000,500,1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(4802889, -1, creerPolice_GEN("Roboto",-8.0,1), 2);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,4802889,0,-1,4,4,1,1));
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Frame label drawn around the account and currency rows, 292 by 109 at (14,57), at
		 * altitude 1, behind the controls.
		 */
		class GWDLIB_TRANSFERT_ENTRE_COMPTES extends WDLibelle {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3141694278834062501L);
				setChecksum("1180800074");
				setNom("LIB_TRANSFERT_ENTRE_COMPTES");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("  Comptes","  Accounts"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(14, 57);
				setTailleInitiale(292, 109);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,500,1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(4802889, -1, creerPolice_GEN("Roboto",-8.0,1), 2);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,4802889,0,-1,4,4,1,1));
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		} 

		/**
		 * Every child is created when the super-field is constructed, and sibling classes refer to
		 * one another through these fields, as BTN_ValiderWB1 does with
		 * mWD_BTN_com.m_bCommissionCalculee.
		 */
		public GWDLIB_TRANSFERT_ENTRE_COMPTES mWD_LIB_TRANSFERT_ENTRE_COMPTES=new GWDLIB_TRANSFERT_ENTRE_COMPTES() ;
		public GWDLIB_EMETEUR_Emeteur_Destinateur mWD_LIB_EMETEUR_Emeteur_Destinateur=new GWDLIB_EMETEUR_Emeteur_Destinateur() ;
		public GWDBTN_ValiderWB1 mWD_BTN_ValiderWB1=new GWDBTN_ValiderWB1() ;
		public GWDLIB_Compte2 mWD_LIB_Compte2=new GWDLIB_Compte2() ;
		public GWDCOMBO_COMPTE_EMET mWD_COMBO_COMPTE_EMET=new GWDCOMBO_COMPTE_EMET() ;
		public GWDLIB_Devise mWD_LIB_Devise=new GWDLIB_Devise() ;
		public GWDSAI_Devise mWD_SAI_Devise=new GWDSAI_Devise() ;
		public GWDBTN_Ferme mWD_BTN_Ferme=new GWDBTN_Ferme() ;
		public GWDBTN_Annuler1 mWD_BTN_Annuler1=new GWDBTN_Annuler1() ;
		public GWDLIB_Ref_BANQUE1 mWD_LIB_Ref_BANQUE1=new GWDLIB_Ref_BANQUE1() ;
		public GWDSAI_code_agent mWD_SAI_code_agent=new GWDSAI_code_agent() ;
		public GWDBTN_ValiderCodeBank1 mWD_BTN_ValiderCodeBank1=new GWDBTN_ValiderCodeBank1() ;
		public GWDLIB_Nom_Prenom1 mWD_LIB_Nom_Prenom1=new GWDLIB_Nom_Prenom1() ;
		public GWDSAI_Nom mWD_SAI_Nom=new GWDSAI_Nom() ;
		public GWDSAI_commission mWD_SAI_commission=new GWDSAI_commission() ;
		public GWDBTN_com mWD_BTN_com=new GWDBTN_com() ;
		public GWDSAI_montanttransfert mWD_SAI_montanttransfert=new GWDSAI_montanttransfert() ;
		public GWDLIB_Montant_Transfert mWD_LIB_Montant_Transfert=new GWDLIB_Montant_Transfert() ;
		public GWDLIB_Commission mWD_LIB_Commission=new GWDLIB_Commission() ;
		public GWDBTN_ChargerSolde mWD_BTN_ChargerSolde=new GWDBTN_ChargerSolde() ;
		public GWDLIB_Solde2 mWD_LIB_Solde2=new GWDLIB_Solde2() ;
		public GWDSAI_Solde mWD_SAI_Solde=new GWDSAI_Solde() ;

		/**
		 * Registration order differs from keyboard order. setNumTab gives combo 1, SAI_Devise 2,
		 * SAI_code_agent 3, BTN_ValiderCodeBank1 4, SAI_Nom 5, SAI_Solde 6, BTN_ChargerSolde 7,
		 * SAI_montanttransfert 8, BTN_com 9, SAI_commission 10, BTN_Ferme 11, BTN_Annuler1 12 and
		 * BTN_ValiderWB1 13.
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_LIB_TRANSFERT_ENTRE_COMPTES.initialiserObjet();
			ajouter("LIB_TRANSFERT_ENTRE_COMPTES",mWD_LIB_TRANSFERT_ENTRE_COMPTES);
			mWD_LIB_EMETEUR_Emeteur_Destinateur.initialiserObjet();
			ajouter("LIB_EMETEUR_Emeteur_Destinateur",mWD_LIB_EMETEUR_Emeteur_Destinateur);
			mWD_BTN_ValiderWB1.initialiserObjet();
			ajouter("BTN_ValiderWB1",mWD_BTN_ValiderWB1);
			mWD_LIB_Compte2.initialiserObjet();
			ajouter("LIB_Compte2",mWD_LIB_Compte2);
			mWD_COMBO_COMPTE_EMET.initialiserObjet();
			ajouter("COMBO_COMPTE_EMET",mWD_COMBO_COMPTE_EMET);
			mWD_LIB_Devise.initialiserObjet();
			ajouter("LIB_Devise",mWD_LIB_Devise);
			mWD_SAI_Devise.initialiserObjet();
			ajouter("SAI_Devise",mWD_SAI_Devise);
			mWD_BTN_Ferme.initialiserObjet();
			ajouter("BTN_Ferme",mWD_BTN_Ferme);
			mWD_BTN_Annuler1.initialiserObjet();
			ajouter("BTN_Annuler1",mWD_BTN_Annuler1);
			mWD_LIB_Ref_BANQUE1.initialiserObjet();
			ajouter("LIB_Ref_BANQUE1",mWD_LIB_Ref_BANQUE1);
			mWD_SAI_code_agent.initialiserObjet();
			ajouter("SAI_code_agent",mWD_SAI_code_agent);
			mWD_BTN_ValiderCodeBank1.initialiserObjet();
			ajouter("BTN_ValiderCodeBank1",mWD_BTN_ValiderCodeBank1);
			mWD_LIB_Nom_Prenom1.initialiserObjet();
			ajouter("LIB_Nom_Prénom1",mWD_LIB_Nom_Prenom1);
			mWD_SAI_Nom.initialiserObjet();
			ajouter("SAI_Nom",mWD_SAI_Nom);
			mWD_SAI_commission.initialiserObjet();
			ajouter("SAI_commission",mWD_SAI_commission);
			mWD_BTN_com.initialiserObjet();
			ajouter("BTN_com",mWD_BTN_com);
			mWD_SAI_montanttransfert.initialiserObjet();
			ajouter("SAI_montanttransfert",mWD_SAI_montanttransfert);
			mWD_LIB_Montant_Transfert.initialiserObjet();
			ajouter("LIB_Montant_Transfert",mWD_LIB_Montant_Transfert);
			mWD_LIB_Commission.initialiserObjet();
			ajouter("LIB_Commission",mWD_LIB_Commission);
			mWD_BTN_ChargerSolde.initialiserObjet();
			ajouter("BTN_ChargerSolde",mWD_BTN_ChargerSolde);
			mWD_LIB_Solde2.initialiserObjet();
			ajouter("LIB_Solde2",mWD_LIB_Solde2);
			mWD_SAI_Solde.initialiserObjet();
			ajouter("SAI_Solde",mWD_SAI_Solde);
		}

		/**
		 * Same sequence as the header band: own properties, activerEcoute, children, then
		 * terminerInitialisation. The usable size of 301 by 388 is two pixels smaller than the
		 * outer size of 303 by 390 in each direction.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3141694278833996965L);
			setChecksum("1180751410");
			setNom("SC_SansNom1");
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNumTab(2);
			setEtatInitial(0);
			setPositionInitiale(10, 58);
			setTailleInitiale(303, 390);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10,1000,1000,1000,1000);
			setPersistant(false);
			setTailleUtile(301,388);
			setTauxParallaxe(0, 0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16512757, 15, 15, 1, 1));
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	} 

	// Déclaration des procédures internes
	public void fWD_procStyle()
	{
		// initExecProcLocale opens the procedure context, and the finally block makes sure
		// finExecProcLocale runs even if a cast or call in the body throws; the other two
		// procedures use the same pattern.
		initExecProcLocale("procStyle");
		try
		{
			// GWDFFEN_Retrait_client::procStyle
			//	Procédure qui effectue la personnalisation graphique de l'application
			if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond).opSup(0)) {
				// The background changes only when val of mWD_couleurFenetreFond is above 0. A
				// stored 0 keeps the template colour, and a positive value is applied through
				// getInt().
				WDContexte.getMaFenetre().setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.getInt());
			}
			// The same positive test on mWD_couleurBoutonFond applies to all six buttons at once;
			// labels and input fields keep their template colours.
			if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond).opSup(0)) {
				mWD_SC_SansNom1.mWD_BTN_Annuler1.setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
				mWD_SC_SansNom1.mWD_BTN_ChargerSolde.setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
				mWD_SC_SansNom1.mWD_BTN_com.setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
				mWD_SC_SansNom1.mWD_BTN_Ferme.setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
				mWD_SC_SansNom1.mWD_BTN_ValiderCodeBank1.setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
				mWD_SC_SansNom1.mWD_BTN_ValiderWB1.setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Resets the form and reloads the accounts. It is called from init, from BTN_Annuler1 and from
	 * fWD_effectuerOperation after a successful withdrawal.
	 */
	public void fWD_procInitialisation()
	{
		initExecProcLocale("procInitialisation");
		try
		{
			// GWDFFEN_Retrait_client::procInitialisation
			//	Réinitialise les champs et recharge la liste des comptes
			WDAPIDivers.sablier(true);
			mWD_SC_SansNom1.mWD_SAI_Nom.setValeur("");
			mWD_SC_SansNom1.mWD_SAI_code_agent.setValeur("");
			mWD_SC_SansNom1.mWD_SAI_Nom.setValeur("");
			// The combo is emptied before the first row is added, so repeated runs do not stack
			// rows.
			WDAPIListe.listeSupprimeTout(mWD_SC_SansNom1.mWD_COMBO_COMPTE_EMET);
			mWD_SC_SansNom1.mWD_SAI_Devise.setValeur("");
			mWD_SC_SansNom1.mWD_SAI_Solde.setValeur("");
			mWD_SC_SansNom1.mWD_SAI_montanttransfert.setValeur("");
			mWD_SC_SansNom1.mWD_SAI_commission.setValeur("");
			// First row, whose gLien carries no account id.
			WDAPIListe.listeAjoute(mWD_SC_SansNom1.mWD_COMBO_COMPTE_EMET,new WDChaineU(WDChaineMultilangue.getString(" Veuillez sélectionner le compte emmeteur"," Please select an sender account")).opPlus(WDAPIDessin.gLien("")).getString());
			mWD_SC_SansNom1.mWD_COMBO_COMPTE_EMET.setValeur("");
			// Vérifie si la connexion à Internet fonctionne.
			//	(Procédure globale)
			if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
				// Interroge le web service
				WDObjet vWDgrp_wListeCompte = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "wComptesResponse"));
				// wComptes receives the session, the identity id global and the literal RETRAIT,
				// with empty strings in the other three positions.
				vWDgrp_wListeCompte.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wComptes",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar,GWDPMOBILEBANKING.vWD_gnIdIdentite, new WDChaineU(""), new WDChaineU(""), new WDChaineU("RETRAIT"), new WDChaineU("")}));
				// Etape1 : on trouve les comptes du client dans la liste deroulante
				// Etape2 : on enumere les comptes trouvé et recuperer leur devise pour remplir la variable globale
				WDObjet vWD_stLadevise=new GWDCSTLesDEviseRetraitInitie();
				// The counter starts at 1 because the loop reads wComptesResult occurrences from
				// index 1 up to the count.
				WDObjet vWD_ii=new WDEntier();
				WDObjet vWD_idDev=new WDEntier();
				// Reply entity for wTrouverDevise, overwritten for each account and read only for
				// nomCourt.
				WDObjet vWD_devise = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRDEVISE"));
				// With zero accounts a toast is shown and the combo keeps only its first row.
				if (vWDgrp_wListeCompte.get("wComptesResult").getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0)) {
					//  Alors le compte est vide
					WDAPIDivers.sablier(false);
					GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Aucun compte trouvé","No account found")));
				} else {
					// On renseigne le combo des comptes
					WDAPIListe.gLienActive(mWD_SC_SansNom1.mWD_COMBO_COMPTE_EMET, true);
					// Nombre de comptes, évalué une seule fois avant la boucle
					WDObjet vWD_nbComptes = new WDEntier(vWDgrp_wListeCompte.get("wComptesResult").getProp(EWDPropriete.PROP_OCCURRENCE));
					// boucle sur la liste des comptes
					for (vWD_ii.setValeur(1);vWD_ii.opInfEgal(vWD_nbComptes);vWD_ii.opInc()) {
						// remplissage du combo des comptes
						WDAPIListe.listeAjoute(mWD_SC_SansNom1.mWD_COMBO_COMPTE_EMET,vWDgrp_wListeCompte.get("wComptesResult").get(vWD_ii).get("nomCompte").opPlus(WDAPIDessin.gLien(vWDgrp_wListeCompte.get("wComptesResult").get(vWD_ii).get("idCompte").getString())).getString());
						// Rechercher la devise attribuée à ce compte par son idDevise
						vWD_idDev.setValeur(vWDgrp_wListeCompte.get("wComptesResult").get(vWD_ii).get("idDevise"));
						// One extra web-service call per account: for n accounts the procedure
						// makes one wComptes call and n wTrouverDevise calls while the busy
						// indicator is on.
						vWD_devise.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wTrouverDevise",new WDObjet[]{vWD_idDev}));
						((GWDCSTLesDEviseRetraitInitie)vWD_stLadevise.getValeur()).mWD_nIdCompte.setValeur(vWDgrp_wListeCompte.get("wComptesResult").get(vWD_ii).get("idCompte"));
						((GWDCSTLesDEviseRetraitInitie)vWD_stLadevise.getValeur()).mWD_sDevise.setValeur(vWD_devise.get("nomCourt"));
						// tableauAjoute appends the structure as filled in this pass; entries are
						// later matched by nIdCompte, so their order does not matter.
						WDAPITableau.tableauAjoute(vWD_gtabTabDevise_,vWD_stLadevise);
					}
					// getOccurrence counts every combo row, the first row included. For example,
					// with 3 accounts the combo holds 4 rows, 4 is above 1, so row 2 is selected
					// and processing 33 of the combo is run.
					if (mWD_SC_SansNom1.mWD_COMBO_COMPTE_EMET.getOccurrence().opSup(1)) {
						WDAPIListe.listeSelectPlus(mWD_SC_SansNom1.mWD_COMBO_COMPTE_EMET,new int[]{2});
						WDAPIVM.executeTraitement(mWD_SC_SansNom1.mWD_COMBO_COMPTE_EMET, 33);
					} else {
						WDContexte.getMoiMeme().setValeur("");
					}
				}
				// The closing toast appears whether or not any account was found.
				WDAPIDivers.sablier(false);
				GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Fin initialisation","End loading")));
			} else {
				WDAPIDivers.sablier(false);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Sends the withdrawal. Without a connection it does nothing; otherwise it closes the PIN
	 * window if it still exists, calls wRetraitInitie and reports the result in a dialog.
	 */
	public void fWD_effectuerOperation()
	{
		initExecProcLocale("effectuerOperation");
		try
		{
			// GWDFFEN_Retrait_client::effectuerOperation
			//	Appel web service retrait initie
			// Vérifie si la connexion à Internet fonctionne.
			//	(Procédure globale)
			if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
				WDAPIDivers.sablier(true);
				// Fermer le pop pin si encore ouvert
				if (WDAPIFenetre.fenEtat(GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN).opDiff(WDAPIFenetre.INEXISTANT)) {
					// fenEtat differing from INEXISTANT means the PIN window still exists, so it
					// is closed before the result dialog is shown.
					WDAPIFenetre.ferme(GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN);
				}
				// On emet la requette retrait
				WDObjet vWD_wbTransfert = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRREPONSE"));
				// Argument order: session, account id from the combo's memorized value, amount
				// field, client PIN global, empty string, commission field, agent code field,
				// literal CODE.
				vWD_wbTransfert.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wRetraitInitie",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar,mWD_SC_SansNom1.mWD_COMBO_COMPTE_EMET.getValeurMemorisee(), mWD_SC_SansNom1.mWD_SAI_montanttransfert, GWDPMOBILEBANKING.vWD_gsPinClient, new WDChaineU(""), mWD_SC_SansNom1.mWD_SAI_commission, mWD_SC_SansNom1.mWD_SAI_code_agent, new WDChaineU("CODE")}));
				if (vWD_wbTransfert.get("codeReponse").opDiff("100000")) {
					WDAPIDivers.sablier(false);
					// The failure dialog joins the localized prefix, the reply code, a colon and
					// descriptReponse.
					WDAPIDialogue.info(new WDChaineU(WDChaineMultilangue.getString("Echec de l'operation","Failure of the operation")).opPlus(vWD_wbTransfert.get("codeReponse")).opPlus(":").opPlus(vWD_wbTransfert.get("descriptReponse")).getString());
				} else {
					WDAPIDivers.sablier(false);
					WDAPIDialogue.info(new WDChaineU(WDChaineMultilangue.getString("Retrait effectué avec succès","Withdrawal successfully completed")).opPlus("\r\n").opPlus("Ref ").opPlus(vWD_wbTransfert.get("referenceReponse")).getString());
					// On success the reference is shown first; then the form is cleared and the
					// accounts reloaded.
					GWDFFEN_Retrait_client.this.fWD_procInitialisation();
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Runs before init: applies the style, shows a loading toast, switches the busy indicator on,
	 * then allocates and registers the four globals. The indicator is switched off at the end of
	 * init, not here.
	 */
	@Override
	public void declarerGlobale(final WDObjet[] WD_tabParam) {
		super.declarerGlobale(WD_tabParam);
		if (WD_tabParam!=null) {			
			int WD_nNbParamMax=WD_tabParam.length;
		}
		// Chargement du style
		fWD_procStyle();
		// Chargement...
		GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Chargement...","Loading")),new WDEntier(1));
		// Initilisation 
		WDAPIDivers.sablier(true);
		// Tableau des données
		vWD_gtabTabDevise_ = new WDTableauSimple(1,new int[] {0}, 0, new IWDAllocateur()	{
			// The allocator creates GWDCSTLesDEviseRetraitInitie elements, which is why
			// selectionLigne can cast array elements to that class.
			public WDObjet creerInstance()	{
				return new GWDCSTLesDEviseRetraitInitie();
			}
			public Class<?> getClasseWD()	{
				return GWDCSTLesDEviseRetraitInitie.class;
			}
			public int getTypeWL()	{
				return 36;
			}
			public boolean isDynamique()	{
				return false;
			}
		});
		// Each variable is registered right after it is allocated; from here on the Java field
		// points at a real object rather than WDVarNonAllouee.ref.
		super.ajouterVariableGlobale("gtabTabDevise_",vWD_gtabTabDevise_);
		// Ce sont est celui en cours
		vWD_gsMadevise = new WDChaineU();
		super.ajouterVariableGlobale("gsMadevise",vWD_gsMadevise);
		// Le code operation pour le retrait
		vWD_typeoperet = new WDEntier();
		super.ajouterVariableGlobale("typeoperet",vWD_typeoperet);
		// moNtant commission
		vWD_moNtantCom = new WDMonetaire();
		// moNtantCom is monetary, so the val() result stored by BTN_com is kept as a money amount.
		super.ajouterVariableGlobale("moNtantCom",vWD_moNtantCom);
	}

	/**
	 * fWD_procInitialisation runs before the operation code is fetched. Precondition:
	 * declarerGlobale has already allocated gtabTabDevise_ and typeoperet.
	 */
	public void init() {
		super.init();
		fWD_procInitialisation();
		//  on recupère le code operation par la procédure logique du global 
		WDObjet vWD_produitOpe=new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRREPONSE"));
		// The session and the literal RETRAIT_CLIENT are sent; on success referenceReponse becomes
		// typeoperet.
		vWD_produitOpe.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wTypeOperationParam",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar, new WDChaineU("RETRAIT_CLIENT")}));
		if (vWD_produitOpe.get("codeReponse").opDiff("100000")) {
			GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(vWD_produitOpe.get("descriptReponse"));
			// A failed fetch shows the reason in a toast and closes the window; the busy indicator
			// is still switched off below.
			WDAPIFenetre.ferme();
		} else {
			// Mémorise le code operation retrait client
			vWD_typeoperet.setValeur(vWD_produitOpe.get("referenceReponse"));
		}
		// Switches off the busy indicator that declarerGlobale switched on, on both paths.
		WDAPIDivers.sablier(false);
	}

	public void fermetureFenetre() {
		super.fermetureFenetre();
	}

	/**
	 * The window itself registers no listener; each control registers its own.
	 */
	public void activerEcoute() {
	}

	/**
	 * Activity that gets its window from the project's mWD_FEN_Retrait_client field instead of
	 * creating one.
	 */
	static public class WDActiviteFenetre extends WDActivite {
		protected   WDFenetre getFenetre() {
			return GWDPMOBILEBANKING.ms_Project.mWD_FEN_Retrait_client;
		}
	} 

	/**
	 * Creates the two super-fields. initialiserObjet uses both, so they must exist before it runs.
	 */
	protected void creerChamps() {
		mWD_SC_SansNom1=new GWDSC_SansNom1() ;
		mWD_SC_SansNom3=new GWDSC_SansNom3() ;
	}
	/**
	 * Window properties: design size 320 by 456, background 13997857 and persistence on. The main
	 * form is then initialised and registered before the header band.
	 */
	public void initialiserObjet() {
		super.setQuid(3141694278833931429L);
		super.setChecksum("1185547643");
		super.setNom("FEN_Retrait_client");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(13997857);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,456);
		super.setTitre(WDChaineMultilangue.getString("Retrait client","Account transfert"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		mWD_SC_SansNom1.initialiserObjet();
		ajouter("SC_SansNom1",mWD_SC_SansNom1);
		mWD_SC_SansNom3.initialiserObjet();
		ajouter("SC_SansNom3",mWD_SC_SansNom3);
		terminerInitialisation();
	}
	public GWDFFEN_Retrait_client() {
		super();
	}
	/**
	 * These overrides answer framework queries about display mode: physical units, maximised, no
	 * title bar, automatic scrolling and a light theme. No code in this window calls them.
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
	/**
	 * Template name; the Cancel button's picture is taken from the folder of the template with the
	 * same name.
	 */
	public String getNomGabarit() {
		return "210 Material Design Blue";
	}
}
