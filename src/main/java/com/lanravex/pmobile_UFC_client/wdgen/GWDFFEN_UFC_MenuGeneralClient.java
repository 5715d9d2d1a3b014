/*
 * Builds the client main menu window: a header strip with a title label, a menu icon and a logo, a
 * body with a banner image and five tile buttons, a hidden disconnect button, and a left sliding
 * menu that shows the internal window "FI_Sliding_Menu_Client". The constructor does nothing;
 * creerChamps creates the four top-level controls, and initialiserObjet then configures the
 * window, initialises each control and registers it by name, so creerChamps must run first. Most
 * controls share one sequence: super.initialiserObjet, property setters, activerEcoute,
 * terminerInitialisation. Button handlers read shared state on GWDPMOBILEBANKING (ms_Project,
 * vWD_W_CONFIG, vWD_personnalisationCLient) and run their work between sablier(true) and
 * sablier(false).
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

public class GWDFFEN_UFC_MenuGeneralClient extends WDFenetre
{
	/**
	 * Holds no value until creerChamps runs. initialiserObjet then attaches it with
	 * ajouterSlidingMenu at index 0, the index that IMG_SansNom3 toggles through
	 * fenCoulissanteVisible(0).
	 */
	public GWDFEN_UFC_MenuGeneralClient_LeftSliding mWD_FEN_UFC_MenuGeneralClient_LeftSliding;

	/**
	 * Left sliding panel bound to this window. Its only content is the internal window named in
	 * setFenetreInterne. Unlike the other controls, its initialiserObjet never calls
	 * activerEcoute, so it registers no listener here.
	 */
	class GWDFEN_UFC_MenuGeneralClient_LeftSliding extends  WDSlidingMenu {
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// GWDFFEN_UFC_MenuGeneralClient.this reaches the enclosing window instance, so every
			// control is tied to the same window object that later registers it with ajouter or
			// ajouterSlidingMenu.
			super.setFenetre(GWDFFEN_UFC_MenuGeneralClient.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Sliding_Menu_Client");
			super.setParamSlidingMenu(0,true,0);
			
			// Every initialiserObjet in this class ends with terminerInitialisation after all
			// setters. Any new property call must go above it so it is part of the initial state.
			super.terminerInitialisation();
		}
	}

	/**
	 * Body container holding the banner image and the five tile buttons. The child fields are
	 * created together with this container object, but the children are only configured when
	 * initialiserSousObjets runs.
	 */
	class GWDSC_SansNom1 extends WDSuperChamp
	{
		/**
		 * Each child is fully initialised before ajouter registers it under a string name. The
		 * registered name is the lookup key, so it must match the setNom value inside the child.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			mWD_IMG_SansNom1.initialiserObjet();
			super.ajouter("IMG_SansNom1",mWD_IMG_SansNom1);
			mWD_BTN_Situation_Compte.initialiserObjet();
			super.ajouter("BTN_Situation_Compte",mWD_BTN_Situation_Compte);
			mWD_BTN_Releve_Compte.initialiserObjet();
			// The registered name keeps the accented spelling "BTN_Relevé_Compte", which matches
			// its setNom, while the Java field and class use the unaccented form. Both spellings
			// must stay as they are.
			super.ajouter("BTN_Relevé_Compte",mWD_BTN_Releve_Compte);
			mWD_BTN_devise.initialiserObjet();
			super.ajouter("BTN_devise",mWD_BTN_devise);
			mWD_BTN_info_client.initialiserObjet();
			super.ajouter("BTN_info_client",mWD_BTN_info_client);
			mWD_BTN_envoi_mail.initialiserObjet();
			super.ajouter("BTN_envoi_mail",mWD_BTN_envoi_mail);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFFEN_UFC_MenuGeneralClient.this.getWDFenetreThis());
			super.setQuid(3123782596631556241L);
			super.setChecksum("-954228855");
			super.setNom("SC_SansNom1");
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNumTab(3);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,62);
			super.setTailleInitiale(308,380);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			// 2147483647 is Integer.MAX_VALUE, so the container's maximum size is effectively
			// unbounded in both directions.
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10,1000,1000,500,1000);
			super.setPersistant(false);
			super.setTailleUtile(306,378);
			super.setTauxParallaxe(0,0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27,16709875,8288371,16709875,10,10,1,1));
			
			// The container's own activerEcoute is empty, so this call registers nothing for it.
			// Click handling comes only from the children's overrides.
			activerEcoute();
			// Children are initialised inside the container's initialiserObjet and before its
			// terminerInitialisation. The container therefore completes only after all five
			// buttons and the banner are attached.
			initialiserSousObjets();
			
			super.terminerInitialisation();
		}
		
		/**
		 * Banner image at the top of the body. Its activerEcoute is empty, so it gets no click
		 * listener and never reaches a click handler.
		 */
		class GWDIMG_SansNom1 extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_UFC_MenuGeneralClient.this.getWDFenetreThis());
				super.setQuid(3123782596632211601L);
				super.setChecksum("-953588087");
				super.setNom("IMG_SansNom1");
				super.setType(30001);
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(5,63);
				super.setTailleInitiale(305,138);
				// The initial value is the image path. Both language arguments are identical, so
				// the banner does not change with the language.
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\menu_image.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\menu_image.png"));
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,400,0,1000);
				super.setTransparence(1);
				super.setParamImage(6,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
				
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}
		/**
		 * Unlike the top-level controls, the child fields are created with field initialisers, so
		 * they already exist when initialiserSousObjets dereferences them.
		 */
		public GWDIMG_SansNom1 mWD_IMG_SansNom1 = new GWDIMG_SansNom1();

		
		/**
		 * Tile that opens the account situation child window. Its position and size come from the
		 * setters below.
		 */
		class GWDBTN_Situation_Compte extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_UFC_MenuGeneralClient.this.getWDFenetreThis());
				super.setQuid(3123782905875499958L);
				super.setChecksum("-947946794");
				super.setNom("BTN_Situation_Compte");
				super.setType(4);
				// WDChaineMultilangue.getString takes one string per language. Here they differ:
				// "Comptes\r\n" with a trailing line break versus "Account" without one.
				super.setLibelle(WDChaineMultilangue.getString("Comptes\r\n","Account"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(4);
				super.setPositionInitiale(9,228);
				super.setTailleInitiale(97,88);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(11,333,300,0,400);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0);
				super.setLibelleVAlign(2);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("",""),0,1);
				super.setStyleLibelleRepos(-243269632,creerPolice_GEN("Roboto",-8.0,0));
				super.setStyleLibelleSurvol(-243269632,creerPolice_GEN("Roboto",-8.0,0));
				super.setStyleLibelleEnfonce(-243269632,creerPolice_GEN("Roboto",-8.0,0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,6,6,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,6,6,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,6,6,1,1));
				super.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\comptes.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\comptes.png"),3,0,1,1);
				
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			/**
			 * The click runs super.clicSurBoutonGauche first and then opens the window under the
			 * hourglass. The same shape is used by every tile handler below.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				
				WDAPIDivers.sablier(true);
				// Opens the situation window held on the shared project instance ms_Project as a
				// child of the current window. The hourglass is switched off only after ouvreFille
				// returns.
				WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_FINAM_Situation);
				WDAPIDivers.sablier(false);
			}
			
			@Override
			public void activerEcoute()
			{
				// Turns on the click listener for this button. The image and label controls whose
				// activerEcoute is empty get none.
				super.activerEcouteurClic();
			}
		}
		public GWDBTN_Situation_Compte mWD_BTN_Situation_Compte = new GWDBTN_Situation_Compte();

		
		/**
		 * Tile that opens the statement child window. It mirrors BTN_Situation_Compte except for
		 * layout, tab order and target.
		 */
		class GWDBTN_Releve_Compte extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_UFC_MenuGeneralClient.this.getWDFenetreThis());
				super.setQuid(3123782905875631045L);
				super.setChecksum("-947815707");
				super.setNom("BTN_Relevé_Compte");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("Relevé\r\n","Slip\r\n"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(4);
				super.setPositionInitiale(111,228);
				super.setTailleInitiale(97,88);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(15,333,300,333,400);
				super.setNumTab(3);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0);
				super.setLibelleVAlign(2);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("",""),0,2);
				super.setStyleLibelleRepos(-243269632,creerPolice_GEN("Roboto",-8.0,0));
				super.setStyleLibelleSurvol(-243269632,creerPolice_GEN("Roboto",-8.0,0));
				super.setStyleLibelleEnfonce(-243269632,creerPolice_GEN("Roboto",-8.0,0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,6,6,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,6,6,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,6,6,1,1));
				super.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\releve.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\releve.png"),3,0,1,1);
				
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				
				WDAPIDivers.sablier(true);
				// Same pattern as the situation tile, but the target is mWD_FEN_FINAM_Releve.
				WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_FINAM_Releve);
				WDAPIDivers.sablier(false);
			}
			
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		public GWDBTN_Releve_Compte mWD_BTN_Releve_Compte = new GWDBTN_Releve_Compte();

		
		/**
		 * Currency tile. Its click branches on the configuration name instead of opening a window
		 * directly.
		 */
		class GWDBTN_devise extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_UFC_MenuGeneralClient.this.getWDFenetreThis());
				super.setQuid(3123782910171778161L);
				super.setChecksum("-946635886");
				super.setNom("BTN_devise");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("Devise\r\n","Currency\r\n"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(4);
				super.setPositionInitiale(59,333);
				super.setTailleInitiale(97,88);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(15,333,300,165,700);
				super.setNumTab(4);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0);
				super.setLibelleVAlign(2);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("",""),0,2);
				super.setStyleLibelleRepos(-243269632,creerPolice_GEN("Roboto",-8.0,0));
				super.setStyleLibelleSurvol(-243269632,creerPolice_GEN("Roboto",-8.0,0));
				super.setStyleLibelleEnfonce(-243269632,creerPolice_GEN("Roboto",-8.0,0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,6,6,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,6,6,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,6,6,1,1));
				super.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\amortissement.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\amortissement.png"),3,0,1,1);
				
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				
				WDAPIDivers.sablier(true);
				// The four configuration names are tested left to right with ||, so the first
				// match stops the test. For example, if vWD_W_CONFIG equals "RENA_CLIENT", the
				// second test is true and the error branch runs. Any other name, including one not
				// in this list, falls through to fWD_fonctionnaliteNonDispo.
				if (GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("ACCESS_CLIENT") || GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("RENA_CLIENT") || GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("CAURIE_CLIENT") || GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("FADI_CLIENT"))
				{
					// Raises the embedded text through WDErreurManager. The message itself says
					// that the element it names is not part of the current configuration.
					WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_UFC_MenuGeneralClient.SC_SansNom1.BTN_devise\r\n\tTraitement : Clic sur BTN_devise ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_FINAM_Tableau_amortissement' ne fait pas partie de la configuration courante.\r\n\tLigne : 3, Colonne : 21\r\n\r\n");
				}
				else
				{
					GWDCPCOL_ProceduresGlobales.fWD_fonctionnaliteNonDispo();
				}
				// Reached after either branch, so the hourglass is cleared whether the error path
				// or the not-available path ran.
				WDAPIDivers.sablier(false);
			}
			
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		public GWDBTN_devise mWD_BTN_devise = new GWDBTN_devise();

		
		/**
		 * Client information tile. It uses the same four-name test as BTN_devise, but the embedded
		 * message names a different element.
		 */
		class GWDBTN_info_client extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_UFC_MenuGeneralClient.this.getWDFenetreThis());
				super.setQuid(3123782910171909249L);
				super.setChecksum("-946504798");
				super.setNom("BTN_info_client");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("Client\r\n","Customer\r\n"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(4);
				super.setPositionInitiale(214,225);
				super.setTailleInitiale(97,88);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(15,333,300,666,400);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0);
				super.setLibelleVAlign(2);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("",""),0,2);
				super.setStyleLibelleRepos(-243269632,creerPolice_GEN("Roboto",-8.0,0));
				super.setStyleLibelleSurvol(-243269632,creerPolice_GEN("Roboto",-8.0,0));
				super.setStyleLibelleEnfonce(-243269632,creerPolice_GEN("Roboto",-8.0,0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,6,6,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,6,6,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,6,6,1,1));
				super.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\credit.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\credit.png"),3,0,1,1);
				
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				
				WDAPIDivers.sablier(true);
				// Same four configuration names and the same short-circuit order as in BTN_devise.
				// A change to one list usually needs the same change in the other.
				if (GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("ACCESS_CLIENT") || GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("RENA_CLIENT") || GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("CAURIE_CLIENT") || GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("FADI_CLIENT"))
				{
					WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_UFC_MenuGeneralClient.SC_SansNom1.BTN_info_client\r\n\tTraitement : Clic sur BTN_info_client ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_FINAM_SITUATION_CREDIT' ne fait pas partie de la configuration courante.\r\n\tLigne : 3, Colonne : 21\r\n\r\n");
				}
				else
				{
					GWDCPCOL_ProceduresGlobales.fWD_fonctionnaliteNonDispo();
				}
				WDAPIDivers.sablier(false);
			}
			
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		public GWDBTN_info_client mWD_BTN_info_client = new GWDBTN_info_client();

		
		/**
		 * Mail tile. Its click always calls fWD_fonctionnaliteNonDispo, whatever the configuration
		 * is.
		 */
		class GWDBTN_envoi_mail extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_UFC_MenuGeneralClient.this.getWDFenetreThis());
				super.setQuid(3123783657503012170L);
				super.setChecksum("-939711207");
				super.setNom("BTN_envoi_mail");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("E-mail\r\n","Mail\r\n"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(4);
				super.setPositionInitiale(161,333);
				super.setTailleInitiale(97,88);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(15,333,300,498,700);
				super.setNumTab(5);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0);
				super.setLibelleVAlign(2);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("",""),0,3);
				super.setStyleLibelleRepos(-243269632,creerPolice_GEN("Roboto",-8.0,0));
				super.setStyleLibelleSurvol(-243269632,creerPolice_GEN("Roboto",-8.0,0));
				super.setStyleLibelleEnfonce(-243269632,creerPolice_GEN("Roboto",-8.0,0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,6,6,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,6,6,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,6,6,1,1));
				super.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\mail.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\mail.png"),3,0,1,1);
				
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				
				WDAPIDivers.sablier(true);
				// There is no configuration check here, unlike BTN_devise and BTN_info_client.
				GWDCPCOL_ProceduresGlobales.fWD_fonctionnaliteNonDispo();
				WDAPIDivers.sablier(false);
			}
			
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		public GWDBTN_envoi_mail mWD_BTN_envoi_mail = new GWDBTN_envoi_mail();

		@Override
		public void activerEcoute()
		{
		}
	}
	public GWDSC_SansNom1 mWD_SC_SansNom1;

	
	/**
	 * Header container holding the title label, the menu icon that toggles the sliding panel, and
	 * the logo.
	 */
	class GWDSC_SansNom7 extends WDSuperChamp
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			// The registered name "LIB_Titre_de_fenêtre" is accented, matching the label's setNom,
			// while the field name is not.
			mWD_LIB_Titre_de_fenetre.initialiserObjet();
			super.ajouter("LIB_Titre_de_fenêtre",mWD_LIB_Titre_de_fenetre);
			mWD_IMG_SansNom3.initialiserObjet();
			super.ajouter("IMG_SansNom3",mWD_IMG_SansNom3);
			mWD_IMG_SansNom4.initialiserObjet();
			super.ajouter("IMG_SansNom4",mWD_IMG_SansNom4);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFFEN_UFC_MenuGeneralClient.this.getWDFenetreThis());
			super.setQuid(3123782596631294097L);
			super.setChecksum("-954490999");
			super.setNom("SC_SansNom7");
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNumTab(2);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,4);
			super.setTailleInitiale(308,50);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,500,1000);
			super.setPersistant(false);
			super.setTailleUtile(306,48);
			super.setTauxParallaxe(0,0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,-1,-1,16777215,4,4,1,1));
			
			activerEcoute();
			initialiserSousObjets();
			
			super.terminerInitialisation();
		}
		
		/**
		 * Title label. Its colour is applied in init from the personalization data, not from a
		 * fixed value.
		 */
		class GWDLIB_Titre_de_fenetre extends WDLibelle
		{
			@Override
			public void init()
			{
				super.init();
				
				// Reads vWD_personnalisationCLient, casts the stored value to
				// GWDCSTPersonnalisationCLient and applies mWD_couleurFenetreTitre as an int. If
				// the value held another type, the cast would throw ClassCastException.
				WDContexte.getMoiMeme().setCouleur(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.getInt());
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_UFC_MenuGeneralClient.this.getWDFenetreThis());
				super.setQuid(3123782596631359633L);
				super.setChecksum("-954442335");
				super.setNom("LIB_Titre_de_fenêtre");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				// The label text is "Client" in the first language and "Customer" in the second.
				super.setLibelle(WDChaineMultilangue.getString("Client","Customer"));
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				super.setPositionInitiale(169,23);
				super.setTailleInitiale(113,19);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,500,1000);
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(255,-1,creerPolice_GEN("Droid Sans",-8.0,1),3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDLIB_Titre_de_fenetre mWD_LIB_Titre_de_fenetre = new GWDLIB_Titre_de_fenetre();

		
		/**
		 * Menu icon in the header. A tap shows or hides the left sliding panel.
		 */
		class GWDIMG_SansNom3 extends WDChampImage
		{
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				
				// Bascule l'affichage du menu coulissant
				if (WDAPIFenetre.fenCoulissanteVisible(0).opEgal(false))
				{
					WDAPIFenetre.fenCoulissanteVisible(0,true);
				}
				else
				{
					WDAPIFenetre.fenCoulissanteVisible(0,false);
				}
				
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_UFC_MenuGeneralClient.this.getWDFenetreThis());
				super.setQuid(3123782596631425169L);
				super.setChecksum("-954374519");
				super.setNom("IMG_SansNom3");
				super.setType(30001);
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(15,19);
				super.setTailleInitiale(29,21);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\Menu_64px.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\Menu_64px.png"));
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setTransparence(1);
				super.setParamImage(2097158,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
				
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
				// This image registers a click listener, unlike the banner and the logo, because
				// its click toggles the panel.
				super.activerEcouteurClic();
			}
		}
		public GWDIMG_SansNom3 mWD_IMG_SansNom3 = new GWDIMG_SansNom3();

		
		/**
		 * Logo image in the header. Its activerEcoute is empty, so it does not react to taps.
		 */
		class GWDIMG_SansNom4 extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_UFC_MenuGeneralClient.this.getWDFenetreThis());
				super.setQuid(3123782596631490705L);
				super.setChecksum("-954308983");
				super.setNom("IMG_SansNom4");
				super.setType(30001);
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(52,11);
				super.setTailleInitiale(99,37);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\Logo_mobile.jpg","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\Logo_mobile.jpg"));
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,500,500);
				super.setTransparence(1);
				super.setParamImage(2097158,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
				
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDIMG_SansNom4 mWD_IMG_SansNom4 = new GWDIMG_SansNom4();

		@Override
		public void activerEcoute()
		{
		}
	}
	public GWDSC_SansNom7 mWD_SC_SansNom7;

	
	/**
	 * Disconnect button. It starts hidden (setVisibleInitial(false)), and its initial position
	 * x=628, y=-25 lies outside the 317x456 window size set in initialiserObjet.
	 */
	class GWDBTN_abandonReleve extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFFEN_UFC_MenuGeneralClient.this.getWDFenetreThis());
			super.setQuid(3123782596631228561L);
			super.setChecksum("-954572951");
			super.setNom("BTN_abandonReleve");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Abandon","Abandon"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(628,-25);
			super.setTailleInitiale(142,53);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",""),0,2);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0,0));
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0,0));
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0,0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4,4,1,1));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			// The background image path names the same "210 Material Design Blue" template that
			// getNomGabarit returns.
			super.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10"),1,0,1,1);
			
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			WDAPIDivers.sablier(true);
			// Asks the yes/no question and proceeds only when the dialogue returns 1. Any other
			// result skips straight to turning off the hourglass.
			if (WDAPIDialogue.ouiNon(new WDEntier(0),new String[] {WDChaineMultilangue.getString("Voulez vous deconnecter? ","Do you want to disconnect?")}).opEgal(1))
			{
				// Reaches the login window through the project accessor and blanks the login
				// field, then the password field on the next line, so neither keeps the previous
				// entry.
				GWDPMOBILEBANKING.ms_Project.getFEN_FINAM_LoginClient().mWD_SC_SansNom2.mWD_SAI_Login.setValeur("");
				GWDPMOBILEBANKING.ms_Project.getFEN_FINAM_LoginClient().mWD_SC_SansNom2.mWD_SAI_Mdp.setValeur("");
				// Runs after both fields are cleared and raises the embedded message through
				// WDErreurManager.
				WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_UFC_MenuGeneralClient.BTN_abandonReleve\r\n\tTraitement : Clic sur BTN_abandonReleve (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_FINAM_MenuGeneralClient' ne fait pas partie de la configuration courante.\r\n\tLigne : 22, Colonne : 7\r\n\r\n");
			}
			// Runs whatever the answer is. The hourglass was switched on before the dialogue, so
			// it stays on while the question is shown.
			WDAPIDivers.sablier(false);
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_abandonReleve mWD_BTN_abandonReleve;

	
	/**
	 * Activity class for this window. getFenetre returns the instance held on ms_Project, so the
	 * activity uses that shared window object rather than creating its own.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMOBILEBANKING.ms_Project.mWD_FEN_UFC_MenuGeneralClient;
		}
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		// These small overrides return fixed settings that the framework reads for this window:
		// display unit mode, action bar mode, maximised state, title bar, system bar mode, auto
		// scroll, theme and action bar hiding.
		return false;
	}
	
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	
	/**
	 * Runs super.declarerGlobale first and then applies personalization. The window title comes
	 * from mWD_nomLogiciel and the background colour from mWD_couleurFenetreFond, both read from
	 * the shared vWD_personnalisationCLient.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		
		if (WD_tabParam != null)
		{
			int WD_nNbParam = WD_tabParam.length;
		}
		
		// PERSONALISATION
		WDContexte.getMaFenetre().setTitre(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.getString());
		// Uses the same cast as the title label. The colour comes from the personalization data,
		// not from the fixed setCouleurFond value in initialiserObjet.
		WDContexte.getMoiMeme().setCouleurFond(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.getInt());
	}
	
	@Override
	public boolean isMaximisee()
	{
		// true keeps the window maximised. isAvecBarreDeTitre below returns false, so the window
		// shows no title bar.
		return true;
	}
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	@Override
	public String getNomGabarit()
	{
		// Returns the template name. It must match the template folder used in the disconnect
		// button's background image path.
		return "210 Material Design Blue";
	}
	@Override
	public void init()
	{
		// After super.init, extra work happens only when WDAPIVM.enModeTest() is true. In normal
		// runs this method does nothing more.
		super.init();
		
		// Cas TEST
		if (WDAPIVM.enModeTest().getBoolean())
		{
			WDAPIDivers.sablier(true);
			// In test mode, any configuration other than "ACCESS_CLIENT" triggers
			// fWD_fonctionnaliteNonDispo once when the window initialises. "ACCESS_CLIENT" itself
			// skips the call.
			if (!GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("ACCESS_CLIENT"))
			{
				GWDCPCOL_ProceduresGlobales.fWD_fonctionnaliteNonDispo();
			}
			WDAPIDivers.sablier(false);
		}
	}
	/**
	 * Creates the four top-level controls whose fields have no initialiser. initialiserObjet
	 * dereferences all four, so calling it before this method would throw NullPointerException.
	 */
	@Override
	protected void creerChamps()
	{
		// Creation order here does not set display order. Registration happens later in
		// initialiserObjet, in the order of its ajouter calls.
		mWD_BTN_abandonReleve = new GWDBTN_abandonReleve();
		mWD_SC_SansNom7 = new GWDSC_SansNom7();
		mWD_SC_SansNom1 = new GWDSC_SansNom1();
		mWD_FEN_UFC_MenuGeneralClient_LeftSliding = new GWDFEN_UFC_MenuGeneralClient_LeftSliding();
	}
	
	/**
	 * Sets the window's own properties and then initialises and registers each top-level control.
	 * The sliding menu comes last, and terminerInitialisation closes the whole window.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3123782596631163025L);
		super.setChecksum("-949763302");
		super.setNom("FEN_UFC_MenuGeneralClient");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		// This fixed background colour is the base value. declarerGlobale applies the colour from
		// the personalization data.
		super.setCouleurFond(9676342);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(317,456);
		// Default title per language. declarerGlobale replaces it with the personalization
		// software name.
		super.setTitre(WDChaineMultilangue.getString("Demo Client","Pmobile Demo(CLIENT)"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		
		// The window's activerEcoute is empty, so the window registers no listener of its own.
		// Only the child overrides do.
		activerEcoute();
		
		mWD_BTN_abandonReleve.initialiserObjet();
		super.ajouter("BTN_abandonReleve",mWD_BTN_abandonReleve);
		mWD_SC_SansNom7.initialiserObjet();
		super.ajouter("SC_SansNom7",mWD_SC_SansNom7);
		mWD_SC_SansNom1.initialiserObjet();
		super.ajouter("SC_SansNom1",mWD_SC_SansNom1);
		mWD_FEN_UFC_MenuGeneralClient_LeftSliding.initialiserObjet();
		// Index 0 is the slot that fenCoulissanteVisible(0) in IMG_SansNom3 reads and toggles.
		// Changing one without the other breaks the menu icon.
		super.ajouterSlidingMenu(mWD_FEN_UFC_MenuGeneralClient_LeftSliding,0);
		
		super.terminerInitialisation();
	}
	
	@Override
	public void fermetureFenetre()
	{
		// Only delegates to the framework. No window-specific cleanup happens here.
		super.fermetureFenetre();
	}
	
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * Empty constructor. The controls are built later by creerChamps and configured by
	 * initialiserObjet, not here.
	 */
	public GWDFFEN_UFC_MenuGeneralClient()
	{
	}
}
