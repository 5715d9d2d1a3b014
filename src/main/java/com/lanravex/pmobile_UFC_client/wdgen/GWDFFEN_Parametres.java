/*
 * Builds and runs a settings screen. It has a header strip with a logo and title, and a list zone
 * of nine fixed rows: eight start hidden and the last holds a logout button. Construction runs
 * creerChamps to allocate the controls, then initialiserObjet; each container sets its own
 * properties, then its children, then calls terminerInitialisation. When the list zone
 * initialises, it asks the P_MobileWebService client for the session's menu codes, rebuilds the
 * project-wide vWD_tabHabilMenu from them, and shows the rows whose codes appear. Tapping a row
 * dispatches on its position, and colours for the background, title and button come from the
 * project's client personalisation object at init time.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * The nested activity resolves to the project's mWD_FEN_Parametres. The four control fields below
 * stay null until creerChamps runs, so any code that touches them must come after it.
 */
public class GWDFFEN_Parametres extends WDFenetre
{
	/**
	 * Header super-control that holds the logo image and the title label, placed at 2,2 above the
	 * list zone.
	 */
	public GWDSC_SansNom4 mWD_SC_SansNom4;
	public WDGroupe mWD_GR_COCHE_INVERSEE;
	/**
	 * Group that the logout button joins through setGroupe while the list zone initialises. It
	 * must already be allocated and initialised by then.
	 */
	public WDGroupe mWD_GR_Btn_Auth;
	/**
	 * List zone with nine static rows. Its init fills the shared menu-rights table and decides
	 * which rows are shown.
	 */
	public GWDZM_Parametre mWD_ZM_Parametre;

	/**
	 * Runs the base declaration with the opening parameters, then paints the running object's
	 * background with the personalisation colour mWD_couleurFenetreFond.
	 */
	public void declarerGlobale( WDObjet[] vWD_p )
	{
		super.declarerGlobale(vWD_p);
		if (vWD_p!=null)
		{
			int vWD_nbParam=vWD_p.length;
		}
		// The cast assumes vWD_personnalisationCLient holds a GWDCSTPersonnalisationCLient. Any
		// other value makes this line throw ClassCastException, and the background is then left
		// unchanged.
		WDContexte.getMoiMeme().setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.ms_Project.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.getInt());
	}
	/**
	 * Android activity bound to this window. getFenetre returns the project field instead of
	 * building a window, so each launch of the activity is served the same window object.
	 */
	public static class WDActiviteFenetre 
			extends	WDActivite
	{
		
		@Override
		protected WDFenetre getFenetre() {
			return GWDPMOBILEBANKING.ms_Project.mWD_FEN_Parametres ;
		}
	}
	
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}

	/**
	 * The window registers no listeners of its own. Row taps reach code through the list zone's
	 * activerEcoute, and the logout press through the button's.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Only allocates the top-level controls; their setup happens later in initialiserObjet.
	 * initialiserObjet dereferences all four fields and fails with a NullPointerException if this
	 * method has not run first. The list zone's constructor in turn allocates every row and every
	 * row control.
	 */
	protected void creerChamps()
	{
		mWD_GR_COCHE_INVERSEE=new WDGroupe();
		mWD_GR_Btn_Auth=new WDGroupe();
		mWD_ZM_Parametre=new GWDZM_Parametre();
		mWD_SC_SansNom4=new GWDSC_SansNom4();
	}

	/**
	 * Sets the window's own properties, then initialises and registers its controls in order: the
	 * two groups, then the list zone, then the header. terminerInitialisation comes last, once
	 * everything is in place.
	 */
	public void initialiserObjet()
	{
		setQuid(2944122050535897554l);
		setChecksum("784513123");
		setNom("FEN_Parametres");
		setType(1);
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setCouleur(0);
		setCouleurFond(13997857);
		setPositionInitiale(0,0);
		// At design size 320 by 498, the header (48 high at y 2) and the list zone (430 high at y
		// 54) stack down the screen, leaving 498 - 484 = 14 pixels below the zone.
		setTailleInitiale(320,498);
		setTitre(WDChaineMultilangue.getString("Parametres","Settings"));
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond( WDChaineMultilangue.getString("",""), 1, 0, 1 );
		setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		// The groups are set up before the zone because GWDBTN_Logout.initialiserObjet passes
		// mWD_GR_Btn_Auth to setGroupe while the zone initialises below.
		mWD_GR_COCHE_INVERSEE.init("GR_COCHE_INVERSEE");
		ajouter("GR_COCHE_INVERSEE", mWD_GR_COCHE_INVERSEE);
		mWD_GR_Btn_Auth.init("GR_Btn_Auth");
		ajouter("GR_Btn_Auth", mWD_GR_Btn_Auth);
		// The zone's initialiserObjet also builds and attaches all nine rows through
		// initialiserSousObjets before the zone is registered under its name.
		mWD_ZM_Parametre.initialiserObjet();
		super.ajouter("ZM_Parametre", mWD_ZM_Parametre);
		mWD_SC_SansNom4.initialiserObjet();
		super.ajouter("SC_SansNom4", mWD_SC_SansNom4);
		// Runs only after every control is registered. Each nested control ends its own setup the
		// same way.
		super.terminerInitialisation();
	}

	/**
	 * These flags are constants that the framework reads for this window. Changing one means
	 * editing its return value, since no state feeds them.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "210 Material Design Blue";
	}

	/**
	 * Header strip that groups the logo and the title. Its constructor allocates both children,
	 * and initialiserSousObjets attaches them.
	 */
	class GWDSC_SansNom4 extends WDSuperChamp
	{
		public GWDIMG_SansNom3 mWD_IMG_SansNom3;
		public GWDLIB_Titre_de_fenetre mWD_LIB_Titre_de_fenetre;

		/**
		 * The children are only allocated here. They are configured in initialiserSousObjets,
		 * which initialiserObjet calls after the header's own settings.
		 */
		GWDSC_SansNom4()
		{
			super();
			mWD_IMG_SansNom3=new GWDIMG_SansNom3();
			mWD_LIB_Titre_de_fenetre=new GWDLIB_Titre_de_fenetre();
		}

		/**
		 * Adds the logo first, then the title, initialising each child before ajouter. The title
		 * is registered as LIB_Titre_de_fenêtre, an accented name that differs from its Java class
		 * name, so lookups by name must use the accented form.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_IMG_SansNom3.initialiserObjet();
			super.ajouter("IMG_SansNom3", mWD_IMG_SansNom3);
			mWD_LIB_Titre_de_fenetre.initialiserObjet();
			super.ajouter("LIB_Titre_de_fenêtre", mWD_LIB_Titre_de_fenetre);
		}

		/**
		 * setFenetre ties the header to the enclosing window instance through getWDFenetreThis.
		 * The header's own properties are set before its children are built.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			setQuid(3074846210869262871l);
			setChecksum("-1803694675");
			setNom("SC_SansNom4");
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNumTab(1);
			setEtatInitial(0);
			setPositionInitiale(2,2);
			// At 316 wide from x 2 it ends at x 318, leaving a 2-pixel margin on each side of the
			// 320-wide window.
			setTailleInitiale(316,48);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8,1000,1000,500,1000);
			setPersistant(false);
			setTailleUtile(316,48);
			setTauxParallaxe(0,0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,16777215,4,4,1,1));
			activerEcoute();
			// Children are set up only after the header's own properties, and before
			// terminerInitialisation closes the header's setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Empty, so the header reacts to no taps.
		 */
		public void activerEcoute()
		{
		}

		/**
		 * Title text in the header. Its design colour is replaced at run time by init.
		 */
		class GWDLIB_Titre_de_fenetre extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(3074846210869393943l);
				setChecksum("-1803580475");
				setNom("LIB_Titre_de_fenêtre");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Paramètres","Settings"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				// At x 106 the label starts just right of the logo, which spans x 6 to 105 (6 +
				// 99). It ends at 106 + 208 = 314, inside the 316-wide header.
				setPositionInitiale(106,17);
				setTailleInitiale(208,19);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8,1000,1000,1000,1000);
				setEllipse(32768);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(10049555,-1,creerPolice_GEN("Droid Sans",-8.0,1),3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * After the base init, replaces the text colour with mWD_couleurFenetreTitre from the
			 * client personalisation object. It applies it through WDContexte.getMoiMeme(), the
			 * object whose code is running. The same cast as in declarerGlobale applies, so a
			 * personalisation value of another type throws here.
			 */
			public void init()
			{
				super.init();
				WDContexte.getMoiMeme().setCouleur(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.ms_Project.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.getInt());
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Logo in the header, 99 by 37 at 6,8, so it ends at x 105 just before the title label
		 * begins.
		 */
		class GWDIMG_SansNom3 extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(3074846210869328407l);
				setChecksum("-1803643731");
				setNom("IMG_SansNom3");
				setType(30001);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(6,8);
				setTailleInitiale(99,37);
				setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\Logo_mobile.jpg","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\Logo_mobile.jpg"));
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0,1000,1000,1000,1000);
				setTransparence(1);
				setParamImage(2097158,0,true,100);
				setSymetrie(0);
				setZoneClicage(true);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(false,300,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

	}

	/**
	 * List of nine static rows. The zone constructor allocates every row control and every row,
	 * and each row's initialiserSousObjets attaches its controls. So the controls are fields of
	 * the zone but are placed inside a row. The order of ajouterLigne fixes the positions 1 to 9
	 * that init shows and selectionLigne dispatches on.
	 */
	class GWDZM_Parametre extends WDZoneMultiligne
	{
		/**
		 * Each row field is followed by the label and image it holds; row 9 holds only the logout
		 * button.
		 */
		public GWDZM_Parametre_Ligne1 mWD_ZM_Parametre_Ligne1;
		public GWDLIB_Info_Client_Agent mWD_LIB_Info_Client_Agent;
		public GWDIMG_Vignette mWD_IMG_Vignette;
		public GWDZM_Parametre_Ligne2 mWD_ZM_Parametre_Ligne2;
		public GWDLIB_Changement_Mot_de_Passe mWD_LIB_Changement_Mot_de_Passe;
		public GWDIMG_Vignette1 mWD_IMG_Vignette1;
		public GWDZM_Parametre_Ligne3 mWD_ZM_Parametre_Ligne3;
		public GWDLIB_Modification_PIN mWD_LIB_Modification_PIN;
		public GWDIMG_Vignette3 mWD_IMG_Vignette3;
		public GWDZM_Parametre_Ligne4 mWD_ZM_Parametre_Ligne4;
		public GWDLIB_Modification_Reponse mWD_LIB_Modification_Reponse;
		public GWDIMG_Vignette5 mWD_IMG_Vignette5;
		public GWDZM_Parametre_Ligne5 mWD_ZM_Parametre_Ligne5;
		public GWDLIB_A_propos mWD_LIB_A_propos;
		public GWDIMG_APROPOS mWD_IMG_APROPOS;
		public GWDZM_Parametre_Ligne6 mWD_ZM_Parametre_Ligne6;
		public GWDLIB_Aide mWD_LIB_Aide;
		public GWDIMG_Vignette2 mWD_IMG_Vignette2;
		public GWDZM_Parametre_Ligne7 mWD_ZM_Parametre_Ligne7;
		public GWDLIB_Imprimante mWD_LIB_Imprimante;
		public GWDIMG_Vignette4 mWD_IMG_Vignette4;
		public GWDZM_Parametre_Ligne8 mWD_ZM_Parametre_Ligne8;
		public GWDLIB_Langue mWD_LIB_Langue;
		public GWDIMG_Langue mWD_IMG_Langue;
		public GWDZM_Parametre_Ligne9 mWD_ZM_Parametre_Ligne9;
		public GWDBTN_Logout mWD_BTN_Logout;

		/**
		 * Controls are allocated before their rows, but the row constructors are empty and touch
		 * no control, so this order has no effect. What matters is that everything exists before
		 * initialiserSousObjets runs.
		 */
		GWDZM_Parametre()
		{
			super();
			mWD_LIB_Info_Client_Agent=new GWDLIB_Info_Client_Agent();
			mWD_IMG_Vignette=new GWDIMG_Vignette();
			mWD_ZM_Parametre_Ligne1=new GWDZM_Parametre_Ligne1();
			mWD_LIB_Changement_Mot_de_Passe=new GWDLIB_Changement_Mot_de_Passe();
			mWD_IMG_Vignette1=new GWDIMG_Vignette1();
			mWD_ZM_Parametre_Ligne2=new GWDZM_Parametre_Ligne2();
			mWD_LIB_Modification_PIN=new GWDLIB_Modification_PIN();
			mWD_IMG_Vignette3=new GWDIMG_Vignette3();
			mWD_ZM_Parametre_Ligne3=new GWDZM_Parametre_Ligne3();
			mWD_LIB_Modification_Reponse=new GWDLIB_Modification_Reponse();
			mWD_IMG_Vignette5=new GWDIMG_Vignette5();
			mWD_ZM_Parametre_Ligne4=new GWDZM_Parametre_Ligne4();
			mWD_LIB_A_propos=new GWDLIB_A_propos();
			mWD_IMG_APROPOS=new GWDIMG_APROPOS();
			mWD_ZM_Parametre_Ligne5=new GWDZM_Parametre_Ligne5();
			mWD_LIB_Aide=new GWDLIB_Aide();
			mWD_IMG_Vignette2=new GWDIMG_Vignette2();
			mWD_ZM_Parametre_Ligne6=new GWDZM_Parametre_Ligne6();
			mWD_LIB_Imprimante=new GWDLIB_Imprimante();
			mWD_IMG_Vignette4=new GWDIMG_Vignette4();
			mWD_ZM_Parametre_Ligne7=new GWDZM_Parametre_Ligne7();
			mWD_LIB_Langue=new GWDLIB_Langue();
			mWD_IMG_Langue=new GWDIMG_Langue();
			mWD_ZM_Parametre_Ligne8=new GWDZM_Parametre_Ligne8();
			mWD_BTN_Logout=new GWDBTN_Logout();
			mWD_ZM_Parametre_Ligne9=new GWDZM_Parametre_Ligne9();
		}

		/**
		 * Initialises and appends rows 1 to 9 in order. Reordering these calls changes which
		 * rights code shows which row and what each tap does, because init and selectionLigne
		 * address rows by position.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ZM_Parametre_Ligne1.initialiserObjet();
			super.ajouterLigne(mWD_ZM_Parametre_Ligne1);
			mWD_ZM_Parametre_Ligne2.initialiserObjet();
			super.ajouterLigne(mWD_ZM_Parametre_Ligne2);
			mWD_ZM_Parametre_Ligne3.initialiserObjet();
			super.ajouterLigne(mWD_ZM_Parametre_Ligne3);
			mWD_ZM_Parametre_Ligne4.initialiserObjet();
			super.ajouterLigne(mWD_ZM_Parametre_Ligne4);
			mWD_ZM_Parametre_Ligne5.initialiserObjet();
			super.ajouterLigne(mWD_ZM_Parametre_Ligne5);
			mWD_ZM_Parametre_Ligne6.initialiserObjet();
			super.ajouterLigne(mWD_ZM_Parametre_Ligne6);
			mWD_ZM_Parametre_Ligne7.initialiserObjet();
			super.ajouterLigne(mWD_ZM_Parametre_Ligne7);
			mWD_ZM_Parametre_Ligne8.initialiserObjet();
			super.ajouterLigne(mWD_ZM_Parametre_Ligne8);
			mWD_ZM_Parametre_Ligne9.initialiserObjet();
			super.ajouterLigne(mWD_ZM_Parametre_Ligne9);
		}

		/**
		 * Sets the zone's properties, turns on row selection through activerEcoute, builds the
		 * rows, and ends with terminerInitialisation.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			setPresenceLibelle(false);
			setQuid(2946400217740893716l);
			setChecksum("1366868543");
			setNom("ZM_Parametre");
			setType(97);
			setLibelle(WDChaineMultilangue.getString("Zone multiligne","Zone multiligne"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			// At 10,54 the zone starts 4 pixels under the header, which ends at y 50 (2 + 48). At
			// 301 wide it ends at x 311.
			setPositionInitiale(10,54);
			setTailleInitiale(301,430);
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(2);
			setAltitude(1);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndiceModeleLigneDynamique(0);
			setTauxParallaxe(0,0);
			setCouleurTexteAutomatique(-16777215);
			setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0,0),-1);
			setCouleurSeparateur(7303023);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16512757,15,15,1,1));
			setCadreInterne(WDCadreFactory.creerCadre_GEN(2,7303023,0,16709875,9,9,1,1));
			setStyleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Material Design Blue_Bg_Sheet_Select@dpi160.png?_3NP_10_10_10_10",new int[] {1,2,1,2,2,2,1,2,1},new int[] {10,10,10,10},-1,0,1));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Loads the session's menu rights and shows rows from them. It calls wListOptionMenu with
		 * the session value vWD_gsEssionVar, counts the entries in wListOptionMenuResult, and
		 * empties the project-wide vWD_tabHabilMenu. It then appends one record per entry carrying
		 * its referenceReponse, and walks that table to show rows by code. Rows are only ever set
		 * visible here, never hidden, so a row stays hidden only while no matching code arrives.
		 */
		public void init()
		{
			super.init();
			// Starts unallocated and is replaced below by an instance of the
			// wListOptionMenuResponse schema entity, which then receives the result of the call.
			WDObjet vWD_LP_TABMenu1=WDVarNonAllouee.ref;
			WDObjet vWD_N_Menu1;
			WDObjet vWD_N_Tab1;
			vWD_N_Menu1=new WDEntier();
			vWD_LP_TABMenu1=new WDInstance(new WDWSEntiteXSD("P_MobileWebService","wListOptionMenuResponse"));
			// Menu rights granted to the session, fetched from the web service
			vWD_LP_TABMenu1.setValeur(WDWSManager.getClientWS("P_MobileWebService","P_MobileWebService").invoquerMethode("wListOptionMenu",new WDObjet[] {GWDPMOBILEBANKING.ms_Project.vWD_gsEssionVar}));
			// PROP_OCCURRENCE gives the number of entries in the result array. With 0 entries the
			// table is still cleared, the loops do nothing, and rows 1 to 8 stay hidden, leaving
			// only the logout row.
			vWD_N_Menu1.setValeur(vWD_LP_TABMenu1.get("wListOptionMenuResult").getProp(EWDPropriete.PROP_OCCURRENCE));
			// Clearing first stops codes from an earlier init from carrying over. The table is
			// held by the project rather than by this window.
			WDAPITableau.tableauSupprimeTout(GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu);
			vWD_N_Tab1=new WDEntier();
			// A count of 0 skips the copy loop. The loop is 1-based and inclusive, so N entries
			// give indices 1 to N.
			if (vWD_N_Menu1.opSup(0))
			{
					for(vWD_N_Tab1.setValeur(1);vWD_N_Tab1.opInfEgal(vWD_N_Menu1);vWD_N_Tab1.opInc())
					{
						// The single project record vWD_habilMenu gets this entry's code and is
						// then appended, once per entry.
						GWDPMOBILEBANKING.ms_Project.vWD_habilMenu.get("referenceReponse").setValeur(vWD_LP_TABMenu1.get("wListOptionMenuResult").get(vWD_N_Tab1).get("referenceReponse"));
						WDAPITableau.tableauAjoute(GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu,GWDPMOBILEBANKING.ms_Project.vWD_habilMenu);
					}
			}
			// vWD_N_Tab1 now holds the table's row count before it becomes the loop counter again.
			// autoFor keeps that bound in a separate WDEntier, because the counter is reset to 1
			// and incremented.
			vWD_N_Tab1.setValeur(GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.getOccurrence());
			{
				// Show each row whose menu code was granted
				WDEntier autoFor=new WDEntier(vWD_N_Tab1);
				// Example: if the table holds MA13, MC13 and one unknown code, the first pass
				// shows row 2, the second shows row 3, and the third matches nothing, so rows 1
				// and 4 to 8 stay hidden.
				for(vWD_N_Tab1.setValeur(1);vWD_N_Tab1.opInfEgal(autoFor);vWD_N_Tab1.opInc())
				{
					// Row 1 is the client/agent info row. Either code alone shows it, and a tap on
					// it only calls fWD_fonctionnaliteNonDispo.
					if (GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.get(vWD_N_Tab1).get("referenceReponse").opEgal("MA18")|GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.get(vWD_N_Tab1).get("referenceReponse").opEgal("MC03"))
					{
						get(1).setVisible(true);
					}
					// Row 2 is the password row. A tap on it opens mWD_FEN_Reinitialise in
					// CHANGEMENT_PASSE mode.
					if (GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.get(vWD_N_Tab1).get("referenceReponse").opEgal("MA13")|GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.get(vWD_N_Tab1).get("referenceReponse").opEgal("MC02"))
					{
						get(2).setVisible(true);
					}
					// Row 3 is the PIN row. A tap on it opens mWD_FEN_Reinitialise in
					// CHANGEMENT_PIN mode.
					if (GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.get(vWD_N_Tab1).get("referenceReponse").opEgal("MA03")|GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.get(vWD_N_Tab1).get("referenceReponse").opEgal("MC13"))
					{
						get(3).setVisible(true);
					}
					// Row 4 is the answer row. A tap on it opens mWD_FEN_Reinitialise in
					// MODIFICATION_QUESTION mode.
					if (GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.get(vWD_N_Tab1).get("referenceReponse").opEgal("MA17")|GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.get(vWD_N_Tab1).get("referenceReponse").opEgal("MC09"))
					{
						get(4).setVisible(true);
					}
					// Row 5 is the about row. A tap on it only calls fWD_fonctionnaliteNonDispo.
					if (GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.get(vWD_N_Tab1).get("referenceReponse").opEgal("MA21")|GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.get(vWD_N_Tab1).get("referenceReponse").opEgal("MC15"))
					{
						get(5).setVisible(true);
					}
					// Row 6 is the help row. A tap on it only calls fWD_fonctionnaliteNonDispo.
					if (GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.get(vWD_N_Tab1).get("referenceReponse").opEgal("MA24")|GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.get(vWD_N_Tab1).get("referenceReponse").opEgal("MC16"))
					{
						get(6).setVisible(true);
					}
					// Row 7, the printer row, needs both conditions: W_CONFIG must be one of the
					// eight agent values, and the entry must be MA19. Under any other
					// configuration it never shows, whatever codes arrive.
					if ((GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("FINAM_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("UFC_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("SACCO_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("RENA_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("CAURIE_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("SMICO_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("PROCFIN_AGENT"))&&GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.get(vWD_N_Tab1).get("referenceReponse").opEgal("MA19"))
					{
						get(7).setVisible(true);
					}
					// Row 8 is the language row. Being visible does not ensure a tap does
					// anything, because selectionLigne opens the language window only for its own
					// list of configurations.
					if (GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.get(vWD_N_Tab1).get("referenceReponse").opEgal("MA20")|GWDPMOBILEBANKING.ms_Project.vWD_tabHabilMenu.get(vWD_N_Tab1).get("referenceReponse").opEgal("MC14"))
					{
						get(8).setVisible(true);
					}
				}
			}
		}

		/**
		 * Dispatches on the selected row's position after the base handling. Rows 2 to 4 open
		 * mWD_FEN_Reinitialise as a child window with a mode string, then set its plan. Rows 1, 5
		 * and 6 call the shared fWD_fonctionnaliteNonDispo procedure, and rows 7 and 8 depend on
		 * W_CONFIG. Row 9 has no branch, because its button handles its own click.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			if (opEgal(1))
			{
				GWDCPCOL_ProceduresGlobales.fWD_fonctionnaliteNonDispo();
			}
			else if (opEgal(2))
			{
				// The hourglass is raised before the child window opens and lowered once
				// ouvreFille has returned and the plan is set.
				WDAPIDivers.sablier(true);
				WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_Reinitialise, new WDObjet[] {new WDChaineU("CHANGEMENT_PASSE" )});
				// Each mode string goes with its own plan: CHANGEMENT_PASSE with 1, CHANGEMENT_PIN
				// with 6, MODIFICATION_QUESTION with 2. The plan is set on the same project
				// instance just opened, so a new mode needs both a string and a plan.
				GWDPMOBILEBANKING.ms_Project.mWD_FEN_Reinitialise.setPlan(1);
				WDAPIDivers.sablier(false);
			}
			else if (opEgal(3))
			{
				WDAPIDivers.sablier(true);
				WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_Reinitialise, new WDObjet[] {new WDChaineU("CHANGEMENT_PIN" )});
				// The plan number is not the row index: row 3 uses plan 6.
				GWDPMOBILEBANKING.ms_Project.mWD_FEN_Reinitialise.setPlan(6);
				WDAPIDivers.sablier(false);
			}
			else if (opEgal(4))
			{
				WDAPIDivers.sablier(true);
				WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_Reinitialise, new WDObjet[] {new WDChaineU("MODIFICATION_QUESTION" )});
				// Row 4 uses plan 2, so the plans for rows 2 to 4 run 1, 6, 2 rather than in row
				// order.
				GWDPMOBILEBANKING.ms_Project.mWD_FEN_Reinitialise.setPlan(2);
				WDAPIDivers.sablier(false);
			}
			else if (opEgal(5))
			{
				GWDCPCOL_ProceduresGlobales.fWD_fonctionnaliteNonDispo();
			}
			else if (opEgal(6))
			{
				GWDCPCOL_ProceduresGlobales.fWD_fonctionnaliteNonDispo();
			}
			else if (opEgal(7))
			{
				WDAPIDivers.sablier(true);
				// Uses the same eight agent values as the visibility test in init. For any other
				// configuration this branch only toggles the hourglass.
				if (GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("FINAM_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("UFC_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("SACCO_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("RENA_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("CAURIE_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("SMICO_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("PROCFIN_AGENT"))
				{
					// The printer settings window is not part of this configuration
					WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_Parametres.ZM_Parametre\r\n\tTraitement : S\u00e9lection (clic) d'une ligne dans ZM_Parametre (33)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_Parametre_Imprimante_Bluetooth' ne fait pas partie de la configuration courante.\r\n\tLigne : 39, Colonne : 11\r\n\r\n");
				}
				WDAPIDivers.sablier(false);
			}
			else if (opEgal(8))
			{
				// Sixteen configuration values open the language window. Plain AGENT is not among
				// them, so with W_CONFIG equal to AGENT a tap on row 8 does nothing even though
				// init can show the row.
				if (GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("FINAM_CLIENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("FINAM_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("UFC_CLIENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("SACCO_CLIENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("RENA_CLIENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("CAURIE_CLIENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("ACCESS_CLIENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("UFC_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("SACCO_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("RENA_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("CAURIE_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("SMICO_CLIENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("PROCFIN_CLIENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("SMICO_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("PROCFIN_AGENT")||GWDPMOBILEBANKING.ms_Project.vWD_W_CONFIG.opEgal("FADI_CLIENT"))
				{
					// Opened without parameters and without the hourglass used by rows 2 to 4.
					WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_FINAM_Langues);
				}
			}
		}

		/**
		 * Registers selection handling for the zone. Besides this, only the logout button's
		 * activerEcoute registers anything; every other control's body is empty.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		/**
		 * Row 1 holds the client/agent info label and its icon. It starts hidden, is 46 high, and
		 * init shows it when MA18 or MC03 arrives.
		 */
		class GWDZM_Parametre_Ligne1 extends LigneZMLStatique
		{
			GWDZM_Parametre_Ligne1()
			{
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Info_Client_Agent.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Info_Client_Agent);
				mWD_IMG_Vignette.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Vignette);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Height 46, like row 8; rows 2 to 7 and 9 are 48 high.
				setHauteurInitiale(46);
				setVisibleInitial(false);
				setModeSelection(-1);
				// The label and icon are attached only after the row's height and visibility are
				// set; terminerInitialisation then ends the row.
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * Text label for row 1. At 57,11 it sits right of the icon, which spans x 7 to 41 (7 +
		 * 34).
		 */
		class GWDLIB_Info_Client_Agent extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(2946400316525754489l);
				setChecksum("1367438667");
				setNom("LIB_Info_Client_Agent");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Info Client/Agent","Customer / Agent Info"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(57,11);
				setTailleInitiale(231,22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000);
				setEllipse(32768);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(7303023,-1,creerPolice_GEN("Arial",-8.0,1),3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Icon for row 1. At 34 by 34 from y 5 it ends at y 39, inside the 46-high row.
		 */
		class GWDIMG_Vignette extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(2946400316526016649l);
				setChecksum("1367703107");
				setNom("IMG_Vignette");
				setType(8);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(7,5);
				setTailleInitiale(34,34);
				setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\parametres_info_client.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\parametres_info_client.png"));
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(1,1000,1000,1000,500);
				setTransparence(3);
				setParamImage(2097160,0,true,100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(true);
				setOrientationExif(true);
				setParamAnimation(false,300,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Row 2, password change. Shown by MA13 or MC02; a tap opens the reset window in
		 * CHANGEMENT_PASSE mode with plan 1.
		 */
		class GWDZM_Parametre_Ligne2 extends LigneZMLStatique
		{
			GWDZM_Parametre_Ligne2()
			{
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Changement_Mot_de_Passe.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Changement_Mot_de_Passe);
				mWD_IMG_Vignette1.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Vignette1);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setHauteurInitiale(48);
				setVisibleInitial(false);
				setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * Uses the same 231-wide slot at x 57 as the other row labels, so it ends at 57 + 231 =
		 * 288, inside the 301-wide zone.
		 */
		class GWDLIB_Changement_Mot_de_Passe extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(2946400475440760370l);
				setChecksum("1368654633");
				setNom("LIB_Changement_Mot_de_Passe");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Changement Mot de Passe","Change my password"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(57,9);
				setTailleInitiale(231,22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000);
				setEllipse(32768);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(7303023,-1,creerPolice_GEN("Arial",-8.0,1),3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Icon for row 2. At 34 by 36 from y 5 it ends at y 41, within the 48-high row.
		 */
		class GWDIMG_Vignette1 extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(2946400475441022530l);
				setChecksum("1368919073");
				setNom("IMG_Vignette1");
				setType(8);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(7,5);
				setTailleInitiale(34,36);
				setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Keepass_48px.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Keepass_48px.png"));
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(1,1000,1000,1000,500);
				setTransparence(1);
				setParamImage(2097160,0,true,100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(true);
				setOrientationExif(true);
				setParamAnimation(false,300,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Row 3, PIN change. Shown by MA03 or MC13; a tap opens the reset window in CHANGEMENT_PIN
		 * mode with plan 6.
		 */
		class GWDZM_Parametre_Ligne3 extends LigneZMLStatique
		{
			GWDZM_Parametre_Ligne3()
			{
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Modification_PIN.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Modification_PIN);
				mWD_IMG_Vignette3.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Vignette3);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setHauteurInitiale(48);
				setVisibleInitial(false);
				setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * The row labels share x 57 and size 231 by 22. Only their y offset varies from row to
		 * row, between 9 and 13.
		 */
		class GWDLIB_Modification_PIN extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(2957531529036449020l);
				setChecksum("-1320710763");
				setNom("LIB_Modification_PIN");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Modification PIN","Edit PIN"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(57,12);
				setTailleInitiale(231,22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000);
				setEllipse(32768);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(7303023,-1,creerPolice_GEN("Arial",-8.0,1),3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Icon for row 3, with the same slot and size as the row 2 icon.
		 */
		class GWDIMG_Vignette3 extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(2957531529036776716l);
				setChecksum("-1320380787");
				setNom("IMG_Vignette3");
				setType(8);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(7,5);
				setTailleInitiale(34,36);
				setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Pin Code_48px.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Pin Code_48px.png"));
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(1,1000,1000,1000,500);
				setTransparence(1);
				setParamImage(2097160,0,true,100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(true);
				setOrientationExif(true);
				setParamAnimation(false,300,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Row 4. Shown by MA17 or MC09; a tap opens the reset window in MODIFICATION_QUESTION mode
		 * with plan 2.
		 */
		class GWDZM_Parametre_Ligne4 extends LigneZMLStatique
		{
			GWDZM_Parametre_Ligne4()
			{
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Modification_Reponse.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Modification_Reponse);
				mWD_IMG_Vignette5.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Vignette5);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setHauteurInitiale(48);
				setVisibleInitial(false);
				setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		class GWDLIB_Modification_Reponse extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(3058042940702891314l);
				setChecksum("1592589412");
				setNom("LIB_Modification_Reponse");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Modification Reponse","Static"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(57,12);
				setTailleInitiale(231,22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000);
				setEllipse(32768);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(7303023,-1,creerPolice_GEN("Arial",-8.0,1),3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Icon for row 4, at 34 by 36 and 7,5 like the icons of the other 48-high rows.
		 */
		class GWDIMG_Vignette5 extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(3058042940703219025l);
				setChecksum("1592919403");
				setNom("IMG_Vignette5");
				setType(8);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(7,5);
				setTailleInitiale(34,36);
				setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Talk_48px.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Talk_48px.png"));
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(1,1000,1000,1000,500);
				setTransparence(1);
				setParamImage(2097160,0,true,100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(true);
				setOrientationExif(true);
				setParamAnimation(false,300,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Row 5, about. Shown by MA21 or MC15; a tap only calls fWD_fonctionnaliteNonDispo.
		 */
		class GWDZM_Parametre_Ligne5 extends LigneZMLStatique
		{
			GWDZM_Parametre_Ligne5()
			{
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_A_propos.initialiserObjet();
				super.ajouterChamp(mWD_LIB_A_propos);
				mWD_IMG_APROPOS.initialiserObjet();
				super.ajouterChamp(mWD_IMG_APROPOS);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setHauteurInitiale(48);
				setVisibleInitial(false);
				setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		class GWDLIB_A_propos extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(2952363817153027226l);
				setChecksum("35146033");
				setNom("LIB_A_propos");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("A propos","About"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(57,12);
				setTailleInitiale(231,22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000);
				setEllipse(32768);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(7303023,-1,creerPolice_GEN("Arial",-8.0,1),3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Icon for row 5. It sits at 7,6 at 34 by 34, ending at y 40 in the 48-high row, and its
		 * anchoring and loading settings differ from the other row icons.
		 */
		class GWDIMG_APROPOS extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(2952590176047108182l);
				setChecksum("1267880885");
				setNom("IMG_APROPOS");
				setType(8);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(7,6);
				setTailleInitiale(34,34);
				setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\About_48px.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\About_48px.png"));
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(0,1000,1000,1000,1000);
				setTransparence(1);
				setParamImage(2097162,0,true,100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(false,300,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setStyleLibelle(2236962,creerPolice_GEN("Roboto",-9.0,0),-1);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Row 6, help. Shown by MA24 or MC16; a tap only calls fWD_fonctionnaliteNonDispo.
		 */
		class GWDZM_Parametre_Ligne6 extends LigneZMLStatique
		{
			GWDZM_Parametre_Ligne6()
			{
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Aide.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Aide);
				mWD_IMG_Vignette2.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Vignette2);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setHauteurInitiale(48);
				setVisibleInitial(false);
				setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		class GWDLIB_Aide extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(2952697794587944974l);
				setChecksum("813204582");
				setNom("LIB_Aide");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Aide","Help"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(57,13);
				setTailleInitiale(231,22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000);
				setEllipse(32768);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(7303023,-1,creerPolice_GEN("Arial",-8.0,1),3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Icon for row 6. At 34 by 33 from y 6 it ends at y 39.
		 */
		class GWDIMG_Vignette2 extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(2952697996451979378l);
				setChecksum("813778401");
				setNom("IMG_Vignette2");
				setType(8);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(7,6);
				setTailleInitiale(34,33);
				setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Ask Question_48px.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Ask Question_48px.png"));
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(1,1000,1000,1000,500);
				setTransparence(1);
				setParamImage(2097160,0,true,100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(true);
				setOrientationExif(true);
				setParamAnimation(false,300,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Row 7, printer. Shown only under one of the eight agent configurations, and only when
		 * MA19 also arrives.
		 */
		class GWDZM_Parametre_Ligne7 extends LigneZMLStatique
		{
			GWDZM_Parametre_Ligne7()
			{
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Imprimante.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Imprimante);
				mWD_IMG_Vignette4.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Vignette4);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setHauteurInitiale(48);
				setVisibleInitial(false);
				setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		class GWDLIB_Imprimante extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(2965590236526042039l);
				setChecksum("-1096268374");
				setNom("LIB_Imprimante");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Imprimante","Printer"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(57,12);
				setTailleInitiale(231,22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000);
				setEllipse(32768);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(7303023,-1,creerPolice_GEN("Arial",-8.0,1),3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Icon for row 7. At 34 by 27 from y 11 its centre falls at y 24.5, close to the middle
		 * (24) of the 48-high row.
		 */
		class GWDIMG_Vignette4 extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(2965590236526369750l);
				setChecksum("-1095938383");
				setNom("IMG_Vignette4");
				setType(8);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(7,11);
				setTailleInitiale(34,27);
				setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\parametres_imprimante.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\parametres_imprimante.png"));
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(1,1000,1000,1000,500);
				setTransparence(3);
				setParamImage(2097160,0,true,100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(true);
				setOrientationExif(true);
				setParamAnimation(false,300,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Row 8, language, 46 high. Shown by MA20 or MC14.
		 */
		class GWDZM_Parametre_Ligne8 extends LigneZMLStatique
		{
			GWDZM_Parametre_Ligne8()
			{
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Langue.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Langue);
				mWD_IMG_Langue.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Langue);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setHauteurInitiale(46);
				setVisibleInitial(false);
				setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		class GWDLIB_Langue extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(3022513305767390478l);
				setChecksum("-1726328260");
				setNom("LIB_Langue");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("Langue","Language"));
				setNote(WDChaineMultilangue.getString("",""));
				setEtatInitial(0);
				setPositionInitiale(57,9);
				setTailleInitiale(231,22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000);
				setEllipse(32768);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(7303023,-1,creerPolice_GEN("Arial",-8.0,1),3);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Unlike the other icons, its two language variants point to different image files, so the
		 * picture shown follows the active language.
		 */
		class GWDIMG_Langue extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				setQuid(3022513305767718174l);
				setChecksum("-1725998284");
				setNom("IMG_Langue");
				setType(8);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(7,7);
				setTailleInitiale(34,24);
				setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\france.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Anglais.png"));
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(1,1000,1000,1000,500);
				setTransparence(1);
				setParamImage(2097160,0,true,100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(true);
				setOrientationExif(true);
				setParamAnimation(false,300,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Row 9 is the only row visible from the start. So the logout button shows even when the
		 * rights call returns no entries, and selectionLigne has no branch for it.
		 */
		class GWDZM_Parametre_Ligne9 extends LigneZMLStatique
		{
			GWDZM_Parametre_Ligne9()
			{
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_BTN_Logout.initialiserObjet();
				super.ajouterChamp(mWD_BTN_Logout);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setHauteurInitiale(48);
				setVisibleInitial(true);
				setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * Logout button that fills row 9. At 289 wide from x 7 it ends at x 296, inside the
		 * 301-wide zone.
		 */
		class GWDBTN_Logout extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
				// mWD_GR_Btn_Auth is a field of the enclosing window. It is non-null here because
				// creerChamps allocates it before initialiserObjet runs.
				setGroupe(mWD_GR_Btn_Auth);
				setQuid(3078943180183425373l);
				setChecksum("-1792249089");
				setNom("BTN_Logout");
				setType(4);
				setLibelle(WDChaineMultilangue.getString(" "," "));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(7,1);
				setTailleInitiale(289,43);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(9,1000,1000,500,1000);
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(1);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0,0);
				setLibelleVAlign(1);
				setLibelleHAlign(6);
				setPresenceLibelle(true);
				setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\fleche.png?E5","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\fleche.png?E5"),0,1);
				setStyleLibelleRepos(16777215,creerPolice_GEN("Verdana",-8.0,0));
				setStyleLibelleSurvol(16777215,creerPolice_GEN("Verdana",-8.0,0));
				setStyleLibelleEnfonce(16777215,creerPolice_GEN("Verdana",-8.0,0));
				setCadreRepos(WDCadreFactory.creerCadre_GEN(27,-1,-1,7303023,4,4,1,1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,-1,-1,7303023,4,4,1,1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,-1,-1,7303023,4,4,1,1));
				setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
				setImageFond(WDChaineMultilangue.getString("",""),1,0,1,6);
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Replaces the designed frame colour only when WDAPIChaine.val turns
			 * mWD_couleurBoutonFond into a value above 0. A result of 0 or less keeps the design
			 * colour; for example, a stored 0 changes nothing, while a positive number is applied
			 * through getInt.
			 */
			public void init()
			{
				super.init();
				if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.ms_Project.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond).opSup(0))
				{
					WDContexte.getMoiMeme().setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.ms_Project.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
				}
			}

			/**
			 * Base click handling runs first, then WDAPIFenetre.ferme() with no argument. Nothing
			 * here clears vWD_gsEssionVar or vWD_tabHabilMenu.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAPIFenetre.ferme();
			}

			/**
			 * Registers the click listener, making this button the only control besides the zone
			 * with a non-empty activerEcoute.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

		}

	}

}
