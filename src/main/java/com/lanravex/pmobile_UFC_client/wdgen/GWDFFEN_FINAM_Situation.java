/*
 * Shows the signed-in user's accounts, one row each, in a repeating zone. It colours itself from a
 * client personalisation record and can print a text summary of the rows. creerChamps builds a
 * header container and a body container. initialiserObjet sets the window's design properties and
 * registers both containers, declarerGlobale applies colours and the ACCESS_CLIENT layout, and
 * init runs a processing of the load button between hourglass calls. The load button checks
 * connectivity and opens the PIN window in an agent or client balance mode; fWD_effectuerOperation
 * clears the zone and refills it from the global balance array; the print button turns rows into
 * print data for the printer type held globally. Every piece of shared state lives in static
 * fields of GWDPMOBILEBANKING (configuration, identity, balance array, print array,
 * personalisation), so these methods all depend on those globals.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class made of two containers: a header with the logo and title, and a body with the
 * account zone and four buttons. Both container fields stay null until creerChamps runs, and
 * almost every method below reaches them.
 */
public class GWDFFEN_FINAM_Situation extends WDFenetre
{
	/**
	 * Activity tied to this window. When the runtime asks for its window, it returns the single
	 * instance held by the project object, so no new window object is built for each activity.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMOBILEBANKING.ms_Project.mWD_FEN_FINAM_Situation;
		}

	}

	/**
	 * Body container: the account repeating zone plus close, cancel, load and print buttons.
	 * fWD_effectuerOperation, procStyle, declarerGlobale and init all go through it to reach those
	 * controls.
	 */
	public GWDSC_SansNom1 mWD_SC_SansNom1;
	/**
	 * Header container holding the logo image and the title label; declarerGlobale rewrites that
	 * label's text in ACCESS_CLIENT mode.
	 */
	public GWDSC_SansNom2 mWD_SC_SansNom2;

	/**
	 * Rebuilds the account list. It shows a progress toast, and only when the connectivity check
	 * passes does it clear the zone, request balances for the global identity and add one row per
	 * entry of the global balance array. Without connectivity the zone keeps its previous rows,
	 * and neither the hourglass call nor the closing toast runs.
	 */
	public void fWD_effectuerOperation()
	{
		// Opens the local-procedure context; finExecProcLocale in the finally block closes it even
		// when a call below throws.
		initExecProcLocale("effectuerOperation");
		try
		{
			// The toast is shown before the network test, so it appears even when the test fails.
			// It passes an extra integer 1, unlike the closing toast, which is given only its
			// text.
			GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU("Selection des comptes..."),new WDEntier(1));
			
			if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean())
			{
				// Clearing comes before the balance request, so a reload replaces the rows instead
				// of appending a second copy of every account already on screen.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_SC_SansNom1.mWD_ZR_situation_compte);
				// Requests balances for the identity in vWD_gnIdIdentite. The loop below reads
				// vWD_tabSTRSOLDECOMPTE, so the rows reflect whatever that global array holds once
				// this call returns.
				GWDCPCOL_ProceduresGlobales.fWD_wBSoldeCompte(GWDPMOBILEBANKING.vWD_gnIdIdentite);
				
				WDObjet vWD_ii = new WDEntier();				
				// The upper bound is read once, before looping. The loop indexes from 1 to the
				// count inclusive: with 3 entries ii takes 1, 2 and 3 and three rows are added;
				// with 0 entries the body never runs and the zone stays empty.
				WDObjet vWD_Pmax = new WDEntier(GWDPMOBILEBANKING.vWD_tabSTRSOLDECOMPTE.getOccurrence());
				vWD_ii.setValeur(1);
				while (vWD_ii.opInfEgal(vWD_Pmax))
				{
					// Copies the current array element into the shared global row variable. Every
					// value passed to the add below is read back from that variable, so this
					// assignment must come first on each pass.
					GWDPMOBILEBANKING.vWD_ligneSTRSOLDECOMPTE.setValeur(GWDPMOBILEBANKING.vWD_tabSTRSOLDECOMPTE.get(vWD_ii));
					// Passes the six values in the same order the zone registers its six
					// attributes: title, currency, number, balance, opening date, id. When a
					// column is added or moved, keep both lists aligned. The last value is built
					// text: "ID: " followed by fWD_formatID applied to the account id with the
					// kind COMPTE.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_SC_SansNom1.mWD_ZR_situation_compte, new WDObjet[]{
							((GWDCSTRSOLDECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRSOLDECOMPTE.getValeur()).mWD_intituleCompte
							,((GWDCSTRSOLDECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRSOLDECOMPTE.getValeur()).mWD_deviseCompte
							,((GWDCSTRSOLDECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRSOLDECOMPTE.getValeur()).mWD_NumeroCompte
							,((GWDCSTRSOLDECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRSOLDECOMPTE.getValeur()).mWD_soldesCompte
							,((GWDCSTRSOLDECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRSOLDECOMPTE.getValeur()).mWD_dateOUverture
							,(new WDChaineU("ID: ").opPlus(GWDCPCOL_ProceduresGlobales.fWD_formatID(new WDChaineU("COMPTE")
											,((GWDCSTRSOLDECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRSOLDECOMPTE.getValeur()).mWD_idCompte)))
									});
					// Moves to the next array index; the loop ends once ii passes the count read
					// before the loop.
					vWD_ii.opInc();
				}
				// Turns the hourglass off once the rows are in place, before the closing toast is
				// shown.
				WDAPIDivers.sablier(false);
				GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU("Fin sélection."));
				if (GWDPMOBILEBANKING.vWD_W_IMPRESSION.getBoolean())
				{
					if (GWDPMOBILEBANKING.vWD_tabSTRSOLDECOMPTE.getOccurrence().opSup(0))
					{
						WDObjet configuration = GWDPMOBILEBANKING.vWD_W_CONFIG;
						if (configuration.opEgal("AGENT")
							|| (configuration.opEgal("FINAM_AGENT")
							|| (configuration.opEgal("UFC_AGENT")
							|| (configuration.opEgal("SACCO_AGENT")
							|| (configuration.opEgal("RENA_AGENT")
							|| (configuration.opEgal("CAURIE_AGENT")
							|| (configuration.opEgal("SMICO_AGENT")
							|| (configuration.opEgal("PROCFIN_AGENT")))))))))
						{
						}
						
					}
				}
				WDAPIDivers.sablier(false);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Applies the client colours from the global personalisation record. The window background
	 * gets its own colour; a single button colour goes to the load, close and cancel buttons and
	 * to the zone's bottom strip. Each colour is applied only when val of its text is above 0, so
	 * an empty, zero or non-numeric value leaves the designed colour in place.
	 */
	public void fWD_procStyle()
	{
		initExecProcLocale("procStyle");
		try
		{
			// Example: a background value of "0" gives val 0, the test fails and the window keeps
			// its current background; a positive number is passed on through getInt.
			if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond).opSup(0))
			{
				// WDContexte.getMaFenetre() is the window running this code, so the colour goes to
				// this window, not to the caller's.
				WDContexte.getMaFenetre().setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.getInt());
			}
			if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond).opSup(0))
			{
				// The same button colour is read once per control; the print button is not among
				// them and keeps its own design.
				mWD_SC_SansNom1.mWD_BTN_Charger.setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
				mWD_SC_SansNom1.mWD_BTN_Ferme.setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
				mWD_SC_SansNom1.mWD_BTN_Ferme2.setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
				// The strip is coloured through the zone's field object rather than row by row, so
				// no loop over rows is needed.
				mWD_SC_SansNom1.mWD_ZR_situation_compte.mWD_LIB_BANDE_BAS.setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Runs when the window's globals are declared. It forwards the parameters to the base class,
	 * reads none of them, applies the styling and then reshapes the row layout for ACCESS_CLIENT.
	 * It uses both containers, so creerChamps must already have built them.
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// The null check keeps a call with no parameter array from failing on the length access.
		if (WD_tabParam != null)
		{
			switch(WD_tabParam.length)
			{
			}
		}
		// Styling runs before the ACCESS_CLIENT changes. Those changes touch only width, text and
		// visibility, never colours, so neither step undoes the other.
		fWD_procStyle();
		// Exact comparison with the global configuration value; any other configuration keeps the
		// designed layout and titles.
		if (GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("ACCESS_CLIENT"))
		{
			// Widens the balance label by 20 over its designed width: 92 becomes 112. It starts at
			// x 71, so it now ends at 183 and runs over where LIB_date starts at 165, which is why
			// the date labels are hidden just below.
			mWD_SC_SansNom1.mWD_ZR_situation_compte.mWD_LIB_solde.setLargeur(mWD_SC_SansNom1.mWD_ZR_situation_compte.mWD_LIB_solde.getLargeurInitiale().opPlus(20).getInt());
			// The header label and the window title get the same text, so the visible header and
			// the system title agree.
			mWD_SC_SansNom2.mWD_LIB_Titre_de_fenetre.setLibelle("Mes comptes");
			WDContexte.getMaFenetre().setTitre("Mes comptes");
			// LIB_date_ouv also hides itself in its own init in this mode. Hiding it here as well
			// gives the same result whichever of the two runs first.
			mWD_SC_SansNom1.mWD_ZR_situation_compte.mWD_LIB_date.setVisible(false);
			mWD_SC_SansNom1.mWD_ZR_situation_compte.mWD_LIB_date_ouv.setVisible(false);
			// The id label is hidden, but fWD_effectuerOperation still passes the formatted id to
			// its attribute for every row.
			mWD_SC_SansNom1.mWD_ZR_situation_compte.mWD_LIB_ID_COMPTE.setVisible(false);	
			
			
		}
	}

	/**
	 * Window start: calls the base init, shows the hourglass, asks the runtime to execute a
	 * processing of the load button chosen by code 18, then clears the hourglass.
	 */
	public void init()
	{
		super.init();
		WDAPIDivers.sablier(true);
		// The body container must already exist here; creerChamps builds it before initialisation.
		WDAPIVM.executeTraitement(mWD_SC_SansNom1.mWD_BTN_Charger, 18);
		WDAPIDivers.sablier(false);
	}

	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}

	public void activerEcoute()
	{
	}

	/**
	 * Builds the header before the body. The body's constructor creates its zone and four buttons
	 * straight away, so after this method every control field used by the outer methods is
	 * non-null.
	 */
	protected void creerChamps()
	{
		mWD_SC_SansNom2 = new GWDSC_SansNom2();
		mWD_SC_SansNom1 = new GWDSC_SansNom1();
	}

	/**
	 * Sets the window's design properties, attaches listeners and then initialises and registers
	 * each container under its name before terminerInitialisation. The containers and their
	 * controls follow the same order: base properties, activerEcoute, children, ajouter,
	 * terminerInitialisation.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3089265800352759879l);
		super.setChecksum("-504119888");
		super.setNom("FEN_FINAM_Situation");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(13997857);
		super.setPositionInitiale(0, 0);
		// Design size is 320 wide by 456 high. The body placed at 5,59 and sized 310 by 388 ends
		// at 315 by 447, inside that frame.
		super.setTailleInitiale(320, 456);
		// Two-language title; in ACCESS_CLIENT mode declarerGlobale replaces it with "Mes
		// comptes".
		super.setTitre(WDChaineMultilangue.getString("Situation", "Statement"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		// activerEcoute is empty at window level, so no window listener is attached; each button
		// attaches its own click listener.
		activerEcoute();
		// The header is initialised and registered first, then the body, in the same order
		// creerChamps built them.
		mWD_SC_SansNom2.initialiserObjet();
		super.ajouter("SC_SansNom2", mWD_SC_SansNom2);
		mWD_SC_SansNom1.initialiserObjet();
		super.ajouter("SC_SansNom1", mWD_SC_SansNom1);
		super.terminerInitialisation();
	}

	/**
	 * This override and the ones after it are fixed display options the runtime reads: no logical
	 * display units, action bar mode 0, maximised, no title bar, system bar mode 1, no automatic
	 * scrollbar, light theme, action bar not hidden automatically.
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
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * Name of the style template the window is drawn with; the zone's plus/minus image path points
	 * into the same template folder.
	 */
	public String getNomGabarit()
	{
		return "210 Material Design Blue";
	}

	/**
	 * Header container at 2,2, sized 316 by 48, holding the logo image and the title label; it
	 * registers no listeners of its own.
	 */
	class GWDSC_SansNom2 extends WDSuperChamp
	{
		public GWDIMG_SansNom3 mWD_IMG_SansNom3 = new GWDIMG_SansNom3();
		public GWDLIB_Titre_de_fenetre mWD_LIB_Titre_de_fenetre = new GWDLIB_Titre_de_fenetre();

		/**
		 * Each child is initialised before it is registered. The title is registered under the
		 * accented name LIB_Titre_de_fenêtre while its Java field has no accent, so any lookup by
		 * name must use the accented spelling.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_IMG_SansNom3.initialiserObjet();
			super.ajouter("IMG_SansNom3", mWD_IMG_SansNom3);
			mWD_LIB_Titre_de_fenetre.initialiserObjet();
			super.ajouter("LIB_Titre_de_fenêtre", mWD_LIB_Titre_de_fenetre);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Ties the container to the enclosing window instance before its other properties are
			// set; every control in this window does the same.
			super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
			super.setQuid(3089265800352825415l);
			super.setChecksum("-508916121");
			super.setNom("SC_SansNom2");
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNumTab(1);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 48);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			super.setTailleUtile(316, 48);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(0xFF000001);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, 0xFFFFFF, 4, 4, 1, 1));
			activerEcoute();
			// Children are set up after the container's own properties and before
			// terminerInitialisation, so they are added to an already configured parent.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		/**
		 * Logo image at 6,8 inside the header, sized 99 by 37; its initial value is an image file
		 * reference and it shows no caption.
		 */
		class GWDIMG_SansNom3 extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
				super.setQuid(3089265800352890951l);
				super.setChecksum("-508865177");
				super.setNom("IMG_SansNom3");
				super.setType(30001);
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(6, 8);
				super.setTailleInitiale(99, 37);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\Logo_mobile.jpg", "C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\Logo_mobile.jpg"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setTransparence(1);
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0, 0), 0xFFFFFFFF);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, 0xFFFFFFFF, 4, 4, 0, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Header title label at 122,17, 178 wide. Its text starts as the two-language title and
		 * may be replaced by declarerGlobale; its init sets the text colour.
		 */
		class GWDLIB_Titre_de_fenetre extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
				super.setQuid(3089265800352956487l);
				super.setChecksum("-508801921");
				super.setNom("LIB_Titre_de_fenêtre");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Situation des comptes", "Statement"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(122, 17);
				super.setTailleInitiale(178, 18);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7FFFFFF, 0x7FFFFFF);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(10049555, 0xFFFFFFFF, creerPolice_GEN("Droid Sans", -8.0, 1), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, 0xFFFFFFFF, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

			/**
			 * Takes the text colour from mWD_couleurFenetreTitre of the personalisation record and
			 * applies it whatever its value, without the val test procStyle uses.
			 * WDContexte.getMoiMeme() is the label whose init is running.
			 */
			public void init()
			{
				super.init();
				WDContexte.getMoiMeme().setCouleur(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.getInt());
			}

		}

	}

	/**
	 * Body container at 5,59, sized 310 by 388. Its constructor creates the zone and the four
	 * buttons so the outer methods can use them as soon as creerChamps returns.
	 */
	class GWDSC_SansNom1 extends WDSuperChamp
	{
		public GWDZR_situation_compte mWD_ZR_situation_compte;
		public GWDBTN_Ferme mWD_BTN_Ferme;
		public GWDBTN_Ferme2 mWD_BTN_Ferme2;
		public GWDBTN_Charger mWD_BTN_Charger;
		public GWDBTN_Imprimer mWD_BTN_Imprimer;

		public GWDSC_SansNom1()
		{
			super();
			mWD_ZR_situation_compte = new GWDZR_situation_compte();
			mWD_BTN_Ferme = new GWDBTN_Ferme();
			mWD_BTN_Ferme2 = new GWDBTN_Ferme2();
			mWD_BTN_Charger = new GWDBTN_Charger();
			mWD_BTN_Imprimer = new GWDBTN_Imprimer();
		}

		/**
		 * Registers the zone, then the close, cancel, load and print buttons. The buttons' tab
		 * numbers run 1 to 4 in that order and the zone's tab number is 5.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ZR_situation_compte.initialiserObjet();
			super.ajouter("ZR_situation_compte", mWD_ZR_situation_compte);
			mWD_BTN_Ferme.initialiserObjet();
			super.ajouter("BTN_Ferme", mWD_BTN_Ferme);
			mWD_BTN_Ferme2.initialiserObjet();
			super.ajouter("BTN_Ferme2", mWD_BTN_Ferme2);
			mWD_BTN_Charger.initialiserObjet();
			super.ajouter("BTN_Charger", mWD_BTN_Charger);
			mWD_BTN_Imprimer.initialiserObjet();
			super.ajouter("BTN_Imprimer", mWD_BTN_Imprimer);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
			super.setQuid(3089265800353022023l);
			super.setChecksum("-508719513");
			super.setNom("SC_SansNom1");
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNumTab(2);
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 59);
			super.setTailleInitiale(310, 388);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 500, 1000);
			super.setPersistant(false);
			super.setTailleUtile(308, 386);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(0xFF000001);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 0xFFFFFF, 0x7F7F7F, 16512757, 15, 15, 1, 1));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		/**
		 * Repeating zone with one account per row. Six attributes bind the row values to the value
		 * property of six labels; fWD_effectuerOperation adds the rows, and the print handler
		 * reads them back by field name.
		 */
		class GWDZR_situation_compte extends WDZoneRepetee
		{
			public GWDATT_LIB_COMPTE mWD_ATT_LIB_COMPTE;
			public GWDATT_LIB_DEVISE mWD_ATT_LIB_DEVISE;
			public GWDATT_LIB_NUM_CPTE mWD_ATT_LIB_NUM_CPTE;
			public GWDATT_LIB_SOLDE mWD_ATT_LIB_SOLDE;
			public GWDATT_DATE_OUV mWD_ATT_DATE_OUV;
			public GWDATT_ID_COMPTE mWD_ATT_ID_COMPTE;
			public GWDLIB_Compte mWD_LIB_Compte;
			public GWDLIB_solde mWD_LIB_solde;
			public GWDLIB_num_cpmte mWD_LIB_num_cpmte;
			public GWDLIB_devise mWD_LIB_devise;
			public GWDLIB_BANDE_BAS mWD_LIB_BANDE_BAS;
			public GWDLIB_ID_COMPTE mWD_LIB_ID_COMPTE;
			public GWDLIB_date_ouv mWD_LIB_date_ouv;
			public GWDLIB_date mWD_LIB_date;

			/**
			 * Attributes are created before the labels they point to. Each attribute only takes
			 * its label in its own initialiserObjet, after this constructor has set every field,
			 * so the references are never null at that point.
			 */
			public GWDZR_situation_compte()
			{
				super();
				mWD_ATT_LIB_COMPTE = new GWDATT_LIB_COMPTE();
				mWD_ATT_LIB_DEVISE = new GWDATT_LIB_DEVISE();
				mWD_ATT_LIB_NUM_CPTE = new GWDATT_LIB_NUM_CPTE();
				mWD_ATT_LIB_SOLDE = new GWDATT_LIB_SOLDE();
				mWD_ATT_DATE_OUV = new GWDATT_DATE_OUV();
				mWD_ATT_ID_COMPTE = new GWDATT_ID_COMPTE();
				mWD_LIB_Compte = new GWDLIB_Compte();
				mWD_LIB_solde = new GWDLIB_solde();
				mWD_LIB_num_cpmte = new GWDLIB_num_cpmte();
				mWD_LIB_devise = new GWDLIB_devise();
				mWD_LIB_BANDE_BAS = new GWDLIB_BANDE_BAS();
				mWD_LIB_ID_COMPTE = new GWDLIB_ID_COMPTE();
				mWD_LIB_date_ouv = new GWDLIB_date_ouv();
				mWD_LIB_date = new GWDLIB_date();
			}

			/**
			 * Attributes are initialised first. They receive label objects that exist since the
			 * constructor, even though each label's own initialiserObjet runs later in this
			 * method.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ATT_LIB_COMPTE.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_LIB_COMPTE);
				mWD_ATT_LIB_DEVISE.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_LIB_DEVISE);
				mWD_ATT_LIB_NUM_CPTE.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_LIB_NUM_CPTE);
				mWD_ATT_LIB_SOLDE.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_LIB_SOLDE);
				mWD_ATT_DATE_OUV.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_DATE_OUV);
				mWD_ATT_ID_COMPTE.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_ID_COMPTE);
				mWD_LIB_Compte.initialiserObjet();
				// The names given to ajouterChamp are the keys the print handler passes to get,
				// such as "LIB_Compte", "LIB_solde" and "LIB_date_ouv". Renaming a field here
				// means changing those lookups too.
				super.ajouterChamp("LIB_Compte", mWD_LIB_Compte);
				mWD_LIB_solde.initialiserObjet();
				super.ajouterChamp("LIB_solde", mWD_LIB_solde);
				mWD_LIB_num_cpmte.initialiserObjet();
				super.ajouterChamp("LIB_num_cpmte", mWD_LIB_num_cpmte);
				mWD_LIB_devise.initialiserObjet();
				super.ajouterChamp("LIB_devise", mWD_LIB_devise);
				mWD_LIB_BANDE_BAS.initialiserObjet();
				super.ajouterChamp("LIB_BANDE_BAS", mWD_LIB_BANDE_BAS);
				mWD_LIB_ID_COMPTE.initialiserObjet();
				super.ajouterChamp("LIB_ID_COMPTE", mWD_LIB_ID_COMPTE);
				mWD_LIB_date_ouv.initialiserObjet();
				super.ajouterChamp("LIB_date_ouv", mWD_LIB_date_ouv);
				mWD_LIB_date.initialiserObjet();
				super.ajouterChamp("LIB_date", mWD_LIB_date);
				// Runs after every explicit attribute and field has been registered.
				creerAttributAuto();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
				// Row rectangle of 308 by 91, the same height as the 305 by 91 display size set
				// below. The bottom strip at y 81, 3 high, ends at 84, inside each row.
				super.setRectCompPrincipal(0, 0, 308, 91);
				super.setQuid(3089265800353349703l);
				super.setChecksum("-508396393");
				super.setNom("ZR_situation_compte");
				super.setType(30);
				super.setLibelle(WDChaineMultilangue.getString("Zone répétée", ""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(6, 101);
				super.setTailleInitiale(308, 344);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setNumTab(5);
				super.setModeAscenseur(1, 1);
				super.setModeSelection(99);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(0xFFFF);
				super.setEnregistrementSortieLigne(true);
				super.setPersistant(false);
				super.setParamAffichage(0, 1, 305, 91);
				super.setBtnEnrouleDeroule(true);
				super.setScrollRapide(false, null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0, "", false, false, "", false, false);
				super.setRecyclageChamp(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0, 0), -1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1));
				super.setStyleSeparateurVerticaux(false, -1);
				super.setStyleSeparateurHorizontaux(0, -1);
				super.setDessinerLigneVide(false);
				super.setCouleurCellule(-1, -1, 2171169, 14737632);
				super.setImagePlusMoins("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

			/**
			 * Binds the first row value (account title) to the value of LIB_Compte; the five
			 * attribute classes after it differ only in name and target label.
			 */
			class GWDATT_LIB_COMPTE extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_LIB_COMPTE");
					super.setChampAssocie(mWD_LIB_Compte);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_situation_compte.this.activerEcoute();
					super.terminerInitialisation();
				}

			}

			/**
			 * Binds the second row value (currency) to the value of LIB_devise.
			 */
			class GWDATT_LIB_DEVISE extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_LIB_DEVISE");
					super.setChampAssocie(mWD_LIB_devise);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_situation_compte.this.activerEcoute();
					super.terminerInitialisation();
				}

			}

			/**
			 * Binds the third row value (account number) to the value of LIB_num_cpmte.
			 */
			class GWDATT_LIB_NUM_CPTE extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_LIB_NUM_CPTE");
					super.setChampAssocie(mWD_LIB_num_cpmte);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_situation_compte.this.activerEcoute();
					super.terminerInitialisation();
				}

			}

			/**
			 * Binds the fourth row value (balance) to the value of LIB_solde; the print handler
			 * reads this cell for the balance.
			 */
			class GWDATT_LIB_SOLDE extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_LIB_SOLDE");
					super.setChampAssocie(mWD_LIB_solde);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_situation_compte.this.activerEcoute();
					super.terminerInitialisation();
				}

			}

			/**
			 * Binds the fifth row value (opening date) to the value of LIB_date_ouv; the print
			 * handler reads this cell for its dates.
			 */
			class GWDATT_DATE_OUV extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_DATE_OUV");
					super.setChampAssocie(mWD_LIB_date_ouv);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_situation_compte.this.activerEcoute();
					super.terminerInitialisation();
				}

			}

			/**
			 * Binds the sixth row value, the "ID: " text, to the value of LIB_ID_COMPTE.
			 */
			class GWDATT_ID_COMPTE extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_ID_COMPTE");
					super.setChampAssocie(mWD_LIB_ID_COMPTE);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_situation_compte.this.activerEcoute();
					super.terminerInitialisation();
				}

			}

			/**
			 * Account title label across almost the whole first line of the row (10,6, 292 wide).
			 * The print structure keeps only the first 10 characters of its cell, while the text
			 * printers use the whole value.
			 */
			class GWDLIB_Compte extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
					super.setQuid(3089265800353808455l);
					super.setChecksum("-507949953");
					super.setNom("LIB_Compte");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("Compte", " ID"));
					super.setNote(WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(0);
					super.setPositionInitiale(10, 6);
					super.setTailleInitiale(292, 22);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8, 1000, 1000, 500, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0x505050, 0xFFFFFFFF, creerPolice_GEN("Roboto", -8.0, 0), 3);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 4, 4, 1, 1));
					activerEcoute();
					super.terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			}

			/**
			 * Balance label with input type 4 and a signed mask with space-grouped digits and two
			 * decimals. Its designed width of 92 is the base that declarerGlobale widens by 20.
			 */
			class GWDLIB_solde extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
					super.setQuid(3089265800353873991l);
					super.setChecksum("-507884417");
					super.setNom("LIB_solde");
					super.setType(3);
					super.setTypeSaisie(4);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("+9 999 999 999,99", "+9 999 999 999,99")));
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					super.setNote(WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(0);
					super.setPositionInitiale(71, 29);
					super.setTailleInitiale(92, 22);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(12, 400, 1000, 150, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0x505050, 0xFFFFFFFF, creerPolice_GEN("Roboto", -8.0, 1), 3);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 4, 4, 1, 1));
					activerEcoute();
					super.terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			}

			/**
			 * Account number label on the third line at 11,56, 152 wide, ending at 163 just before
			 * LIB_ID_COMPTE starts at 164.
			 */
			class GWDLIB_num_cpmte extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
					super.setQuid(3089265800353939527l);
					super.setChecksum("-507818881");
					super.setNom("LIB_num_cpmte");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("Compte", " ID"));
					super.setNote(WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(0);
					super.setPositionInitiale(11, 56);
					super.setTailleInitiale(152, 22);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
					super.setVisibleInitial(true);
					super.setAltitude(3);
					super.setAncrageInitial(12, 400, 1000, 0, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0x505050, 0xFFFFFFFF, creerPolice_GEN("Roboto", -7.0, 0), 3);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 4, 4, 1, 1));
					activerEcoute();
					super.terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			}

			/**
			 * Currency label at 11,29, 57 wide, so it ends at 68, just before the balance starts
			 * at 71 on the same line.
			 */
			class GWDLIB_devise extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
					super.setQuid(3089265800354005063l);
					super.setChecksum("-507753345");
					super.setNom("LIB_devise");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("Devise", " ID"));
					super.setNote(WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(0);
					super.setPositionInitiale(11, 29);
					super.setTailleInitiale(57, 22);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
					super.setVisibleInitial(true);
					super.setAltitude(4);
					super.setAncrageInitial(8, 150, 1000, 0, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0x505050, 0xFFFFFFFF, creerPolice_GEN("Roboto", -8.0, 1), 3);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16760705, 8339201, 0xFFFFFFFF, 4, 4, 1, 1));
					activerEcoute();
					super.terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			}

			/**
			 * Strip 301 wide and 3 high near the row bottom; procStyle recolours its background
			 * with the client button colour.
			 */
			class GWDLIB_BANDE_BAS extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
					super.setQuid(3089265800354136135l);
					super.setChecksum("-507622273");
					super.setNom("LIB_BANDE_BAS");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					super.setNote(WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(0);
					super.setPositionInitiale(3, 81);
					super.setTailleInitiale(301, 3);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
					super.setVisibleInitial(true);
					super.setAltitude(5);
					super.setAncrageInitial(8, 1000, 1000, 500, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0x222222, 0x6F6F70, creerPolice_GEN("Roboto", -8.0, 0), 3);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, 0x6F6F70, 4, 4, 1, 1));
					activerEcoute();
					super.terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			}

			/**
			 * Shows the formatted id text at 164,56; declarerGlobale hides it in ACCESS_CLIENT
			 * mode.
			 */
			class GWDLIB_ID_COMPTE extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
					super.setQuid(3089265800354201671l);
					super.setChecksum("-507556737");
					super.setNom("LIB_ID_COMPTE");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("ID COMPTE", " ID"));
					super.setNote(WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(0);
					super.setPositionInitiale(164, 56);
					super.setTailleInitiale(136, 22);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
					super.setVisibleInitial(true);
					super.setAltitude(6);
					super.setAncrageInitial(12, 400, 1000, 400, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0x505050, 0xFFFFFFFF, creerPolice_GEN("Roboto", -8.0, 1), 3);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 4, 4, 1, 1));
					activerEcoute();
					super.terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			}

			/**
			 * Opening date label at 207,30. The print handler reads its cell twice: 10 characters
			 * for the print structure and 8 characters, then reformatted, for the text printers.
			 */
			class GWDLIB_date_ouv extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
					super.setQuid(3089265800354267207l);
					super.setChecksum("-507491201");
					super.setNom("LIB_date_ouv");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("Date", "Date"));
					super.setNote(WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(0);
					super.setPositionInitiale(207, 30);
					super.setTailleInitiale(95, 22);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
					super.setVisibleInitial(true);
					super.setAltitude(7);
					super.setAncrageInitial(12, 400, 1000, 600, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0x505050, 0xFFFFFFFF, creerPolice_GEN("Roboto", -7.0, 0), 3);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 4, 4, 1, 1));
					activerEcoute();
					super.terminerInitialisation();
				}

				/**
				 * Base init first, then the label hides itself in ACCESS_CLIENT mode.
				 * WDContexte.getMoiMeme() is the control whose init is running, which here is this
				 * label.
				 */
				public void init()
				{
					super.init();
					if (GWDPMOBILEBANKING.vWD_W_CONFIG.opEgal("ACCESS_CLIENT"))
					{
						WDContexte.getMoiMeme().setVisible(false);
					}
				}

				public void activerEcoute()
				{
				}

			}

			/**
			 * Caption label "Date:" at 165,29, 42 wide, ending at 207 where LIB_date_ouv begins.
			 * No attribute targets it, so every row shows the same caption.
			 */
			class GWDLIB_date extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
					super.setQuid(3089265800354332743l);
					super.setChecksum("-507425665");
					super.setNom("LIB_date");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("Date:", "Date"));
					super.setNote(WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(0);
					super.setPositionInitiale(165, 29);
					super.setTailleInitiale(42, 22);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
					super.setVisibleInitial(true);
					super.setAltitude(8);
					super.setAncrageInitial(12, 50, 1000, 550, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0x505050, 0xFFFFFFFF, creerPolice_GEN("Roboto", -7.0, 0), 3);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 4, 4, 1, 1));
					activerEcoute();
					super.terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			}

		}

		/**
		 * Close button with an arrow image and a one-space caption; tapping it closes the window.
		 */
		class GWDBTN_Ferme extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
				super.setQuid(3089669745290320748l);
				super.setChecksum("-1540499249");
				super.setNom("BTN_Ferme");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString(" ", " "));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(9, 63);
				super.setTailleInitiale(79, 36);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7FFFFFF, 0x7FFFFFF);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(12, 300, 1000, 0, 1000);
				super.setNumTab(1);
				super.setLettreAppel(0xFFFF);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(4);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\fleche.png?E5", "C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\fleche.png?E5"), 0, 1);
				super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Verdana", -8.0, 0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 0xFFFFFFFF, 0xFFFFFFFF, 0x6F6F6F, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 0xFFFFFFFF, 0xFFFFFFFF, 0x6F6F6F, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 0xFFFFFFFF, 0xFFFFFFFF, 0x6F6F6F, 4, 4, 1, 1));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * The base click behaviour runs before WDAPIFenetre.ferme() closes the current window.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAPIFenetre.ferme();
			}

			/**
			 * Attaching the click listener is what lets clicSurBoutonGauche fire; the labels'
			 * empty activerEcoute leaves them without one.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

		}

		/**
		 * Cancel button: tapping it only empties the account zone, and the window stays open.
		 */
		class GWDBTN_Ferme2 extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
				super.setQuid(3089669745290451836l);
				super.setChecksum("-1540368161");
				super.setNom("BTN_Ferme2");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("Annuler", "Cancel"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(92, 63);
				super.setTailleInitiale(79, 36);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7FFFFFF, 0x7FFFFFF);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(12, 300, 1000, 300, 1000);
				super.setNumTab(2);
				super.setLettreAppel(0xFFFF);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
				super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Verdana", -8.0, 0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 0xFFFFFFFF, 0xFFFFFFFF, 0x6F6F6F, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 0xFFFFFFFF, 0xFFFFFFFF, 0x6F6F6F, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 0xFFFFFFFF, 0xFFFFFFFF, 0x6F6F6F, 4, 4, 1, 1));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Reaches the zone through the enclosing body container, the same object
				// fWD_effectuerOperation fills.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_situation_compte);
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

		}

		/**
		 * Load button: tapping it checks connectivity, then opens the PIN window in an agent or
		 * client balance mode chosen from the global configuration.
		 */
		class GWDBTN_Charger extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
				super.setQuid(3089669745290582923l);
				super.setChecksum("-1540237074");
				super.setNom("BTN_Charger");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("Charger ", "Load"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(175, 63);
				super.setTailleInitiale(130, 36);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(12, 400, 1000, 600, 1000);
				super.setNumTab(3);
				super.setLettreAppel(0xFFFF);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\actualiser.png", "C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\actualiser.png"), 0, 2);
				super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Verdana", -8.0, 0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 0xFFFFFFFF, 0xFFFFFFFF, 0x6F6F6F, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 0xFFFFFFFF, 0xFFFFFFFF, 0x6F6F6F, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 0xFFFFFFFF, 0xFFFFFFFF, 0x6F6F6F, 4, 4, 1, 1));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 6);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// The hourglass goes on before the check. The paths that open nothing turn it off;
				// the two paths that open the PIN window leave it on.
				WDAPIDivers.sablier(true);
				if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean())
				{
					WDObjet configuration = GWDPMOBILEBANKING.vWD_W_CONFIG;
					// Agent test: eight exact values, the bare AGENT and seven prefixed variants.
					// A match opens the PIN window with SOLDE_AGENT; any value not listed falls
					// through to the client test.
					if (configuration.opEgal("AGENT")
						|| (configuration.opEgal("FINAM_AGENT")
						|| (configuration.opEgal("UFC_AGENT")
						|| (configuration.opEgal("SACCO_AGENT")
						|| (configuration.opEgal("RENA_AGENT")
						|| (configuration.opEgal("CAURIE_AGENT")
						|| (configuration.opEgal("SMICO_AGENT")
						|| (configuration.opEgal("PROCFIN_AGENT")))))))))
					{
					// Opens the PIN window as a child, with the mode string as its only parameter.
					WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN, new WDObjet[]{new WDChaineU("SOLDE_AGENT")});
					}
					else
					{
					// Client test: ten exact values, including ACCESS_CLIENT, which also drives
					// the layout changes in declarerGlobale. Example: CLIENT fails all eight agent
					// comparisons, matches the first one here and opens the PIN window with
					// SOLDE_CLIENT.
					if (configuration.opEgal("CLIENT")
						|| (configuration.opEgal("FINAM_CLIENT")
						|| (configuration.opEgal("UFC_CLIENT")
						|| (configuration.opEgal("SACCO_CLIENT")
						|| (configuration.opEgal("RENA_CLIENT")
						|| (configuration.opEgal("CAURIE_CLIENT")
						|| (configuration.opEgal("ACCESS_CLIENT")
						|| (configuration.opEgal("SMICO_CLIENT")
						|| (configuration.opEgal("PROCFIN_CLIENT")
						|| (configuration.opEgal("FADI_CLIENT")))))))))))
					{
					WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN, new WDObjet[]{new WDChaineU("SOLDE_CLIENT")});
					}
					else
					{
					// The configuration matches neither list: nothing opens and the hourglass is
					// cleared.
					WDAPIDivers.sablier(false);
					}
					}
				}
				else
				{
					// No connectivity: the hourglass is cleared and the zone keeps its current
					// rows.
					WDAPIDivers.sablier(false);
				}
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

		}

		/**
		 * Print button, hidden at start through setVisibleInitial(false); tapping it turns the
		 * zone rows into print data for the printer type held globally.
		 */
		class GWDBTN_Imprimer extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FINAM_Situation.this.getWDFenetreThis());
				super.setQuid(3089669745290714011l);
				super.setChecksum("-1540105986");
				super.setNom("BTN_Imprimer");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(464, 93);
				super.setTailleInitiale(43, 36);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				super.setVisibleInitial(false);
				super.setAltitude(5);
				super.setAncrageInitial(12, 100, 1000, 900, 1000);
				super.setNumTab(4);
				super.setLettreAppel(0xFFFF);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\print.png", "C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\print.png"), 0, 2);
				super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Verdana", -8.0, 0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 0xFFFFFFFF, 0xFFFFFFFF, 0x6F6F6F, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 0xFFFFFFFF, 0xFFFFFFFF, 0x6F6F6F, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 0xFFFFFFFF, 0xFFFFFFFF, 0x6F6F6F, 4, 4, 1, 1));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 6);
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Builds print data in two forms. First, one structure per zone row is appended to the
			 * global print array. Then either the bluetooth procedure runs (type 1) or a
			 * plain-text receipt goes to the text printing procedure (types 4 and 5). Header
			 * values come from the first array entry, whose agency, code and name fields are
			 * copied from globals and match in every entry.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet vWD_j = new WDEntier();
				WDObjet vWD_i = new WDEntier();
				WDObjet vWD_dat = new WDChaineU();
				WDObjet vWD_sHeure = new WDChaineU();
				WDObjet vWD_sNom = new WDChaineU();
				WDObjet vWD_snomAgence = new WDChaineU();
				WDObjet vWD_sCodeAgent = new WDChaineU();
				WDObjet vWD_sVersion = new WDChaineU();
				WDAPIDivers.sablier(true);
				// Resets both the global row and the global array so a second tap does not keep
				// the entries from the first.
				WDAPIVM.variableRAZ(GWDPMOBILEBANKING.vWD_ligneSituationImpr);
				WDAPIVM.variableRAZ(GWDPMOBILEBANKING.vWD_tabSituationImpr);
			
				vWD_j.setValeur(mWD_ZR_situation_compte.getOccurrence());
				// Empty zone: a toast is shown, the hourglass is cleared and nothing is printed.
				if (vWD_j.opEgal(0))
				{
					GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU("Aucune donnée à imprimer"));
					WDAPIDivers.sablier(false);
				}
				else
				{
					vWD_i.setValeur(1);
					// One structure per row, i from 1 to j inclusive; with 2 rows, two entries are
					// appended. gauche keeps the leftmost characters: the adherent name is cut to
					// 15, the opening date and account title to 10 (a 12-character title keeps its
					// first 10), and the balance goes through fWD_format_valeur_argent.
					while (vWD_i.opInfEgal(vWD_j))
					{
						((GWDCstSituationImpr)GWDPMOBILEBANKING.vWD_ligneSituationImpr.getValeur()).mWD_nomAgence.setValeur(GWDPMOBILEBANKING.vWD_gnNOmAgence);
						((GWDCstSituationImpr)GWDPMOBILEBANKING.vWD_ligneSituationImpr.getValeur()).mWD_codeAgent.setValeur(GWDPMOBILEBANKING.vWD_gsCodeAdherent);
						((GWDCstSituationImpr)GWDPMOBILEBANKING.vWD_ligneSituationImpr.getValeur()).mWD_nomAgent.setValeur(WDAPIChaine.gauche(GWDPMOBILEBANKING.vWD_gsNomAdherent,15));
						((GWDCstSituationImpr)GWDPMOBILEBANKING.vWD_ligneSituationImpr.getValeur()).mWD_dateOuv.setValeur(WDAPIChaine.gauche(mWD_ZR_situation_compte.get(vWD_i).get("LIB_date_ouv"),10));
						((GWDCstSituationImpr)GWDPMOBILEBANKING.vWD_ligneSituationImpr.getValeur()).mWD_SoldeCompte.setValeur(GWDCPCOL_ProceduresGlobales.fWD_format_valeur_argent(mWD_ZR_situation_compte.get(vWD_i).get("LIB_solde")));
						((GWDCstSituationImpr)GWDPMOBILEBANKING.vWD_ligneSituationImpr.getValeur()).mWD_libCompte.setValeur(WDAPIChaine.gauche(mWD_ZR_situation_compte.get(vWD_i).get("LIB_Compte"),10));
						// Appends the shared row variable only after all six fields are set; the
						// next pass writes over the same variable.
						WDAPITableau.tableauAjoute(GWDPMOBILEBANKING.vWD_tabSituationImpr, GWDPMOBILEBANKING.vWD_ligneSituationImpr);
						vWD_i.opInc();
					}
					// Index 1 exists here: this branch runs only when j is at least 1, so the loop
					// added at least one entry.
					vWD_sNom.setValeur(((GWDCstSituationImpr)GWDPMOBILEBANKING.vWD_tabSituationImpr.get(1).getValeur()).mWD_nomAgent);
					vWD_snomAgence.setValeur(((GWDCstSituationImpr)GWDPMOBILEBANKING.vWD_tabSituationImpr.get(1).getValeur()).mWD_nomAgence);
					vWD_sCodeAgent.setValeur(((GWDCstSituationImpr)GWDPMOBILEBANKING.vWD_tabSituationImpr.get(1).getValeur()).mWD_codeAgent);
					// Date formatted with the JJ/MM/AAAA mask (day, month, four-digit year) and
					// time with HH:MM:SS; the time string carries its own "Heure: " prefix.
					vWD_dat.setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"JJ/MM/AAAA"));
					vWD_sHeure.setValeur(new WDChaineU("Heure: ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:SS")));
					// Footer version: the software name from the personalisation record, " V",
					// then the first 7 characters of the version global; a 10-character version
					// keeps 7.
					vWD_sVersion.setValeur(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_nomLogiciel.opPlus(" V").opPlus(WDAPIChaine.gauche(GWDPMOBILEBANKING.vWD_w_num_version,7)));
					WDObjet typeImprimante = GWDPMOBILEBANKING.vWD_w_type_imprimante;
					// Type 1 passes only the title to the bluetooth procedure. The global print
					// array filled above is the only row data prepared for it; the text strings
					// are built only in the branches below.
					if (typeImprimante.opEgal(1))
					{
						GWDCPCOL_ProceduresGlobales.fWD_impression_bluetooth(new WDChaineU("SITUATION AGENT"));
					}
					else
					{
					// Type 4 builds header, body and footer text and sends it as one string to the
					// text printing procedure, leaving its other text arguments empty.
					if (typeImprimante.opEgal(4))
					{
					WDObjet vWD_k = new WDEntier();
					vWD_k.setValeur(mWD_ZR_situation_compte.getOccurrence());
					if (vWD_k.opEgal(0))
					{
					WDAPIDialogue.info(WDChaineMultilangue.getString("Aucune donnée à imprimer", "No data to print"));
					return;
					}
					WDObjet vWD_sLachaineEntete = new WDChaineU();
					WDObjet vWD_sLachaine = new WDChaineU();
					WDObjet vWD_sLachainePieddepage = new WDChaineU();
                                        
                                        vWD_sLachainePieddepage.setValeur("");
                                        // The header lines each end in CR LF: agency and date,
                                        // time, agent code, agent name, a title line, an empty
                                        // line, and the captions DATE, LIBEl and SOLDE separated
                                        // by nine spaces.
                                        vWD_sLachaineEntete.setValeur(vWD_snomAgence.opPlus(" - ").opPlus(vWD_dat).opPlus("\r\n") .opPlus(vWD_sHeure).opPlus("\r\n")
                                                            .opPlus("Code Agent: ").opPlus(vWD_sCodeAgent).opPlus("\r\n")
                                                            .opPlus("Nom Agent: ").opPlus(vWD_sNom).opPlus("\r\n")
                                                            .opPlus("  SITUATION COMPTE ").opPlus("\r\n")
                                                            .opPlus("").opPlus("\r\n")
                                                            .opPlus("DATE").opPlus("         ")
                                                            .opPlus("LIBEl").opPlus("         ")
                                                            .opPlus("SOLDE").opPlus("\r\n"));

					// Restarts i at 1, because the first loop left it at j + 1; with 2 rows it was
					// 3.
					vWD_i.setValeur(1);
					while (vWD_i.opInfEgal(vWD_k))
					{
                                            WDObjet vWD_sDate = new WDChaineU();
						// Takes the first 8 characters of the opening date cell and formats them
						// with the JJ/MM/AAAA mask; a shorter cell is passed whole.
						vWD_sDate.setValeur(WDAPIDate.dateVersChaine(WDAPIChaine.gauche(mWD_ZR_situation_compte.get(vWD_i).get("LIB_date_ouv"),8),"JJ/MM/AAAA"));
						WDObjet vWD_sIntitule = new WDChaineU();
						vWD_sIntitule.setValeur(mWD_ZR_situation_compte.get(vWD_i).get("LIB_Compte"));
						WDObjet vWD_sOlde = new WDChaineU();
						vWD_sOlde.setValeur(mWD_ZR_situation_compte.get(vWD_i).get("LIB_solde"));
                                                // Each row adds date, 8 spaces, title, 15 spaces,
                                                // balance and CR LF to the running body text. The
                                                // spacing is fixed, so a longer title pushes that
                                                // row's balance to the right.
                                                vWD_sLachaine.setValeur(vWD_sLachaine.opPlus(vWD_sDate.opPlus("        ").opPlus(vWD_sIntitule).opPlus("               ").opPlus(vWD_sOlde).opPlus("\r\n")));

						vWD_i.opInc();
					}
					// Footer: an empty line, the version text, a line holding one space, then CR
					// LF.
					vWD_sLachainePieddepage.setValeur(new WDChaineU("\r\n").opPlus(vWD_sVersion).opPlus("\r\n").opPlus(" ").opPlus("\r\n"));
					WDObjet vWD_sTouteLaChaine = new WDChaineU();
					// The full text is header, body and footer, in that order.
					vWD_sTouteLaChaine.setValeur(vWD_sLachaineEntete.opPlus(vWD_sLachaine).opPlus(vWD_sLachainePieddepage));
					GWDCPCOL_ProceduresGlobales.Impression_TelpoTPS900(("SITUATION AGENT"),vWD_sTouteLaChaine.getString(),"","","","","","","","","","","","","");
					}
					else
					{
					// Type 5 builds exactly the same text as type 4 and calls the same procedure
					// with the same title, so both types produce the same receipt.
					if (typeImprimante.opEgal(5))
					{
					WDObjet vWD_k = new WDEntier();
					vWD_k.setValeur(mWD_ZR_situation_compte.getOccurrence());
					if (vWD_k.opEgal(0))
					{
					WDAPIDialogue.info(WDChaineMultilangue.getString("Aucune donnée à imprimer", "No data to print"));
					return;
					}
					WDObjet vWD_sLachaineEntete = new WDChaineU();
					WDObjet vWD_sLachaine = new WDChaineU();
					WDObjet vWD_sLachainePieddepage = new WDChaineU();
				
					vWD_sLachainePieddepage.setValeur("");
					vWD_sLachaineEntete.setValeur(vWD_snomAgence.opPlus(" - ").opPlus(vWD_dat).opPlus("\r\n") .opPlus(vWD_sHeure).opPlus("\r\n")
		                                            .opPlus("Code Agent: ").opPlus(vWD_sCodeAgent).opPlus("\r\n")
		                                            .opPlus("Nom Agent: ").opPlus(vWD_sNom).opPlus("\r\n")
		                                            .opPlus("  SITUATION COMPTE ").opPlus("\r\n")
		                                            .opPlus("").opPlus("\r\n")
		                                            .opPlus("DATE").opPlus("         ")
		                                            .opPlus("LIBEl").opPlus("         ")
		                                            .opPlus("SOLDE").opPlus("\r\n"));

					vWD_i.setValeur(1);
					while (vWD_i.opInfEgal(vWD_k))
					{
						WDObjet vWD_sDate = new WDChaineU();
						vWD_sDate.setValeur(WDAPIDate.dateVersChaine(WDAPIChaine.gauche(mWD_ZR_situation_compte.get(vWD_i).get("LIB_date_ouv"),8),"JJ/MM/AAAA"));
						WDObjet vWD_sIntitule = new WDChaineU();
						vWD_sIntitule.setValeur(mWD_ZR_situation_compte.get(vWD_i).get("LIB_Compte"));
						WDObjet vWD_sOlde = new WDChaineU();
						vWD_sOlde.setValeur(mWD_ZR_situation_compte.get(vWD_i).get("LIB_solde"));
																					
						vWD_sLachaine.setValeur(vWD_sLachaine.opPlus(vWD_sDate.opPlus("        ").opPlus(vWD_sIntitule).opPlus("               ").opPlus(vWD_sOlde).opPlus("\r\n")));
						
											
						vWD_i.opInc();
					}
					vWD_sLachainePieddepage.setValeur(new WDChaineU("\r\n").opPlus(vWD_sVersion).opPlus("\r\n").opPlus(" ").opPlus("\r\n"));
					WDObjet vWD_sTouteLaChaine = new WDChaineU();
					vWD_sTouteLaChaine.setValeur(vWD_sLachaineEntete.opPlus(vWD_sLachaine).opPlus(vWD_sLachainePieddepage));
					GWDCPCOL_ProceduresGlobales.Impression_TelpoTPS900(("SITUATION AGENT"),vWD_sTouteLaChaine.getString(),"","","","","","","","","","","","","");
					}
					else
					{
					// Any printer type other than 1, 4 and 5 only gets a toast saying no printer
					// is configured, and no document is produced.
					WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Aucune imprimante configurée, donc document non imprimé", "No printer configured, so unprinted document"),0,2);
					}
					}
					}
					// Turns the hourglass off once the chosen printer branch has finished.
					WDAPIDivers.sablier(false);
					
				}
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

		}

	}

}
