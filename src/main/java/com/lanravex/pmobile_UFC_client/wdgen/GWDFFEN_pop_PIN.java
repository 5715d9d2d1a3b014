/*
 * Shows a small popup that asks for a PIN, checks it, and hands control back to another window's
 * procedure. declarerGlobale stores the caller's operation code in vWD_fenetreParent. init uses
 * that code to pick the title and prompt, then focuses the input. The OK button, or the keyboard
 * action key on the input, checks the length and the internet connection. It then verifies the PIN
 * with the P_MobileWebService methods wVerifPinAgent or wVerifPinClient, or compares it with a
 * global temporary PIN. On success it stores the PIN in a GWDPMOBILEBANKING global. A second
 * switch on the operation code and on GWDPMOBILEBANKING.vWD_W_CONFIG picks a named procedure to
 * run, and usually closes the popup.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * The window is declared as the project field GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN, and
 * the OK handler closes it through that same field. Its inner classes read and write this
 * instance's vWD_fenetreParent and controls through GWDFFEN_pop_PIN.this.
 */
public class GWDFFEN_pop_PIN extends WDFenetre
{
	/**
	 * Holds the operation code that selects both the prompt text and the verification and dispatch
	 * path. It starts as WDVarNonAllouee.ref and is set by declarerGlobale before init reads it.
	 * It is compared only through opEgal against string literals such as "SOLDE_AGENT" or
	 * "RETRAIT_CLIENT".
	 */
	public WDObjet vWD_fenetreParent = WDVarNonAllouee.ref;

	/**
	 * These controls are created in creerChamps and configured and registered by name in
	 * initialiserObjet, so they are null until creerChamps has run.
	 */
	public WDGroupe mWD_GR_client;
	public GWDSC_SansNom1 mWD_SC_SansNom1;
	public GWDBTN_abandonReleve mWD_BTN_abandonReleve;
	public GWDBTN_Ferme mWD_BTN_Ferme;

	/**
	 * Receives the parameters the window was opened with. Only the first element is used, as the
	 * operation code, and any further elements are ignored.
	 */
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet [] p_tabParams)
	{
		int i_nbParam;
		super.declarerGlobale(p_tabParams);
		i_nbParam = 0;
		// A null parameter array counts as zero parameters, so opening the window with no
		// arguments takes the else branch rather than failing on length.
		i_nbParam = ((p_tabParams!=null)?p_tabParams.length:0);
		if (i_nbParam>0)
		{
			// The caller's object is stored as is, so later opEgal calls compare against whatever
			// value the caller passed, for example the string "DEPOT_CLIENT".
			vWD_fenetreParent = p_tabParams[0];
			
		}
		else
		{
			// With no parameter the field is set to null and erreurPassageParametreFenetre is told
			// that 0 were received and 1 was declared.
			vWD_fenetreParent = null;
			erreurPassageParametreFenetre(i_nbParam, 1);
		}
		// The registration runs on both branches, so the global name "fenetreParent" always exists
		// after this method, holding either the first argument or null.
		ajouterVariableGlobale("fenetreParent",vWD_fenetreParent);
	}

	@Override
	public void init()
	{
		// super.init runs first so the window context exists before WDContexte.getMaFenetre is
		// used to change the title below.
		super.init();
		/* Titre et libellé selon l'opération appelante */
		WDObjet selecteurFenetreParent = vWD_fenetreParent;
		// Eight operation codes get the agent prompt, and only this title is a plain string rather
		// than a bilingual pair. The OK handler also verifies AGENT_MISE_DISPOSITION_PIN,
		// AGENT_RETRAIT_DISPOSITION and PARTENAIRE_AGENT as agent PINs, but they are not listed
		// here. Those three therefore fall through to the default "Saisi PIN" title, for example.
		if (selecteurFenetreParent.opEgal("DEPOT_CLIENT")||selecteurFenetreParent.opEgal("RETRAIT_CLIENT_AGENT")||selecteurFenetreParent.opEgal("BROUILLARD_AGENT")||selecteurFenetreParent.opEgal("RELEVE_AGENT")||selecteurFenetreParent.opEgal("SOLDE_AGENT")||selecteurFenetreParent.opEgal("PARTENAIRE_CLIENT_AGENT")||selecteurFenetreParent.opEgal("AGENT_TRANSFERT_COMPTE")||selecteurFenetreParent.opEgal("AGENT_COMMISSION"))
		{
			WDContexte.getMaFenetre().setTitre("PIN Agent");
			mWD_SC_SansNom1.mWD_LIBELLE_pin.setValeur(WDChaineMultilangue.getString("Veuillez saisir votre code pin Agent", "Please enter your Agent pin code"));
		}
		else if (selecteurFenetreParent.opEgal("RETRAIT_CLIENT")||selecteurFenetreParent.opEgal("PARTENAIRE_CLIENT_COMPTE")||selecteurFenetreParent.opEgal("CLIENT_RETRAIT_INITIE"))
		{
			// The three client codes verified with wVerifPinClient or without a call get the
			// customer wording. The other client codes checked on OK, such as SOLDE_CLIENT, reach
			// the final else and show the generic prompt.
			WDContexte.getMaFenetre().setTitre(WDChaineMultilangue.getString("PIN Client", "Customer PIN"));
			mWD_SC_SansNom1.mWD_LIBELLE_pin.setValeur(WDChaineMultilangue.getString("Veuillez saisir le code pin client", "Please enter the customer pin code"));
		}
		else if (selecteurFenetreParent.opEgal("RETRAIT_CLIENT_TEMPORAIRE")||selecteurFenetreParent.opEgal("RETRAIT_DISPOSITION_TEMP"))
		{
			// Both temporary-PIN codes share this prompt. On OK they are compared locally with
			// GWDPMOBILEBANKING.vWD_w_code_pinTemp rather than sent to the web service.
			WDContexte.getMaFenetre().setTitre(WDChaineMultilangue.getString("PIN temporaire", "Temporary PIN code"));
			mWD_SC_SansNom1.mWD_LIBELLE_pin.setValeur(WDChaineMultilangue.getString("Veuillez saisir le pin temporaire", "Please enter temporary pin code"));
		}
		else if (selecteurFenetreParent.opEgal("CLIENT_MISE_DISPOSITION_CODE"))
		{
			// CLIENT_MISE_DISPOSITION_CODE only changes the wording. The OK handler has no branch
			// for this code, so a valid entry there reaches the final else, which only stops the
			// hourglass.
			WDContexte.getMaFenetre().setTitre(WDChaineMultilangue.getString("PIN TRANSFERT", "TRANSFER PIN"));
			mWD_SC_SansNom1.mWD_LIBELLE_pin.setValeur(WDChaineMultilangue.getString("Veuillez saisir le PIN du transfert", "Please enter the transfer PIN"));
		}
		else
		{
			// Any other code, including null-free values not listed above, gets the generic title
			// and prompt.
			WDContexte.getMaFenetre().setTitre("Saisi PIN");
			mWD_SC_SansNom1.mWD_LIBELLE_pin.setValeur(WDChaineMultilangue.getString("Veuillez saisir votre code PIN", "Please enter your PIN code"));
		}
		// Focus and the soft keyboard are set last, after the label text, so the user can type
		// immediately into the masked PIN field.
		WDAPIDivers.donneFocus(mWD_SC_SansNom1.mWD_SAI_pin);
		WDAPIDivers.clavierVisible(true);
	}

	@Override
	public void fermetureFenetre()
	{
		// No cleanup is done on close; the entered PIN stays in the SAI_pin field and in whichever
		// global the OK handler last set.
		super.fermetureFenetre();
	}

	/**
	 * The window registers no listeners of its own; clicks are wired per button in their
	 * activerEcoute methods.
	 */
	@Override
	public void activerEcoute()
	{
	}
	
	@Override
	protected void creerChamps()
	{
		// Creation must come before initialiserObjet, which calls initialiserObjet on each of
		// these objects and would fail on null fields otherwise.
		mWD_GR_client = new WDGroupe();
		mWD_SC_SansNom1 = new GWDSC_SansNom1();
		mWD_BTN_abandonReleve = new GWDBTN_abandonReleve();
		mWD_BTN_Ferme = new GWDBTN_Ferme();
	}

	@Override
	public void initialiserObjet()
	{
		// Configuration follows a fixed order: window properties, then activerEcoute, then each
		// child is initialised and added by name, and terminerInitialisation comes last.
		super.setQuid(3078955125052096927L);
		super.setChecksum("-1225676745");
		super.setNom("FEN_pop_PIN");
		super.setType(1);
		// Menu contextuel système
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		// The initial size of 320 by 163 is set alongside the fixed position 0,0 and a white
		// background colour.
		super.setTailleInitiale(320, 163);
		super.setTitre(WDChaineMultilangue.getString("pop_PIN", "popOKwalet"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		// The group is initialised with its name before being added, and each control is added
		// under the same name it gave itself with setNom.
		mWD_GR_client.init("GR_client");
		ajouter("GR_client", mWD_GR_client);
		// The supercontrol's initialiserObjet also initialises and registers its five inner
		// controls, so after this call the PIN field and the OK button exist.
		mWD_SC_SansNom1.initialiserObjet();
		super.ajouter("SC_SansNom1", mWD_SC_SansNom1);
		mWD_BTN_abandonReleve.initialiserObjet();
		super.ajouter("BTN_abandonReleve", mWD_BTN_abandonReleve);
		mWD_BTN_Ferme.initialiserObjet();
		super.ajouter("BTN_Ferme", mWD_BTN_Ferme);
		// terminerInitialisation is called only once all four children have been added.
		super.terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		// These overrides return fixed answers the framework queries for the window's display
		// mode, action bar, maximised state, title bar, system bar, automatic scrolling, theme and
		// action bar hiding.
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		// The window reports no title bar, yet init still calls setTitre for each operation code.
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
		// The template name returned here must match a template the framework knows; the button
		// frames and fonts set below are stated explicitly rather than read from it.
		return "210 Material Design Blue";
	}

	/**
	 * Activity class for this window. Its getFenetre returns the project's single shared instance,
	 * so the activity and GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN refer to the same window
	 * object.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN;
		}
	}

	/**
	 * Groups the PIN input, its two labels and the OK and Cancel buttons. The outer window's init
	 * and the OK handler reach the PIN field and the prompt label through this object's fields.
	 */
	class GWDSC_SansNom1 extends WDSuperChamp
	{
		public GWDSAI_pin mWD_SAI_pin;
		public GWDBTN_OK mWD_BTN_OK;
		public GWDBTN_Annuler mWD_BTN_Annuler;
		public GWDLIBELLE_pin mWD_LIBELLE_pin;
		public GWDLIB_PIN mWD_LIB_PIN;

		/**
		 * Children are only constructed here. initialiserSousObjets configures and registers them
		 * later, after the supercontrol's own properties are set.
		 */
		public GWDSC_SansNom1()
		{
			super();
			mWD_BTN_Annuler = new GWDBTN_Annuler();
			mWD_BTN_OK = new GWDBTN_OK();
			mWD_SAI_pin = new GWDSAI_pin();
			mWD_LIB_PIN = new GWDLIB_PIN();
			mWD_LIBELLE_pin = new GWDLIBELLE_pin();
		}

		/**
		 * Each child is initialised before being added under its name; the order Annuler, OK,
		 * SAI_pin, LIB_PIN, LIBELLE_pin matches construction order.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_BTN_Annuler.initialiserObjet();
			super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
			mWD_BTN_OK.initialiserObjet();
			super.ajouter("BTN_OK", mWD_BTN_OK);
			mWD_SAI_pin.initialiserObjet();
			super.ajouter("SAI_pin", mWD_SAI_pin);
			mWD_LIB_PIN.initialiserObjet();
			super.ajouter("LIB_PIN", mWD_LIB_PIN);
			mWD_LIBELLE_pin.initialiserObjet();
			super.ajouter("LIBELLE_pin", mWD_LIBELLE_pin);
		}

		/**
		 * setFenetre binds the supercontrol to the enclosing window before any other property is
		 * set. The children are built only after activerEcoute, then the supercontrol is
		 * finalised.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_pop_PIN.this.getWDFenetreThis());
			super.setQuid(3078955125052162463L);
			super.setChecksum("-1227542978");
			super.setNom("SC_SansNom1");
			// Menu contextuel système
			super.setMenuContextuelSysteme();
	
			super.setNote(WDChaineMultilangue.getString("", ""));
			// Tab number 2 orders the supercontrol among the window's tab stops; inside it, the
			// PIN field has tab 1, Annuler 2 and OK 3.
			super.setNumTab(2);
			super.setEtatInitial(0);
			super.setPositionInitiale(30, 16);
			super.setTailleInitiale(257, 114);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			super.setTailleUtile(257, 114);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x303030, 0x00000000, 0xffffffff, 4, 4, 1, 1));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		/**
		 * The masked input where the PIN is typed. The OK handler reads it for the empty and
		 * length checks, passes it to the web service, compares it with the temporary PIN, and
		 * copies it into a global.
		 */
		class GWDSAI_pin extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_pop_PIN.this.getWDFenetreThis());
				super.setRectCompPrincipal(1, 3, 176, 31);
				super.setQuid(3078955125052359071L);
				super.setChecksum("-1227363611");
				super.setNom("SAI_pin");
				super.setType(20001);
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				// Menu contextuel système
				super.setMenuContextuelSysteme();
	
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(83, 38);
				super.setTailleInitiale(180, 37);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				// Password mode hides the typed characters on screen; the field's value as read by
				// the OK handler is the real PIN text.
				super.setMotDePasse(true);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("5", "5")));
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("", ""));
				super.setNumTab(1);
				super.setModeAscenseur(2, 2);
				// Automatic clearing and automatic end of entry are both off, so the typed PIN
				// stays in the field after a failed check and the user can correct it.
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				// The soft keyboard is requested when the field takes focus, matching the
				// clavierVisible call in the window's init.
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setParamBtnActionClavier(9, WDChaineMultilangue.getString("", ""));
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0xffffff, creerPolice_GEN("Roboto", -8.0, 0), 0xfffffffe);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0x6f6f6f, 0x00000000, 0xffffff, 4, 4, 1, 1));
				super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x6f6f6f, 0x00000000, 0xffffff, 4, 4, 1, 1));
				super.setStyleSaisie(0x505050, creerPolice_GEN("Roboto", -7.0, 0));
				super.setStyleTexteIndication(0x505050, creerPolice_GEN("Roboto", -7.0, 0), 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

			/* Evenements */
			public WDObjet clicBtnActionClavier()
			{
				// The keyboard's action key runs the same click procedure as BTN_OK through
				// WDAPIVM.executeTraitement. Pressing it therefore goes through every check and
				// dispatch step of clicSurBoutonGauche, and no separate code path exists to
				// maintain.
				super.clicBtnActionClavier();
			
				// La touche d'action du clavier déclenche le clic sur BTN_OK
				WDAPIVM.executeTraitement(GWDSC_SansNom1.this.mWD_BTN_OK, 18);
				// The event returns a WDVoid tagged with the event name, as the framework expects
				// a WDObjet result from this handler.
				return new WDVoid("clicBtnActionClavier");
			}

			/* Fin évenements */
		}

		/**
		 * The validation button; all PIN checking, storing and dispatching happens in its
		 * clicSurBoutonGauche.
		 */
		class GWDBTN_OK extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_pop_PIN.this.getWDFenetreThis());
				super.setQuid(3078955125052293535L);
				super.setChecksum("-1227428322");
				super.setNom("BTN_OK");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("OK", "OK"));
				// Menu contextuel système
				super.setMenuContextuelSysteme();
	
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(171, 81);
				super.setTailleInitiale(80, 32);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				// Tab number 3 puts OK after the PIN field (1) and Annuler (2) inside the
				// supercontrol.
				super.setNumTab(3);
				super.setLettreAppel(65535);
				super.setTypeBouton(1);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(7);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
				super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Verdana", -8.0, 0));
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0xffffffff, 0xffffffff, 0x6f6f6f, 4, 4, 1, 1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0xffffffff, 0xffffffff, 0x6f6f6f, 4, 4, 1, 1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0xffffffff, 0xffffffff, 0x6f6f6f, 4, 4, 1, 1));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 6);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
				// Enabling the click listener is what makes clicSurBoutonGauche fire on a tap. The
				// supercontrol's own activerEcoute is empty and does not do this for its children.
				super.activerEcouteurClic();
			}

			/* Evenements */
			public void init()
			{
				// The background colour comes from the global
				// GWDPMOBILEBANKING.vWD_personnalisationCLient, whose value is cast to
				// GWDCSTPersonnalisationCLient. WDAPIChaine.val turns the stored colour text into
				// a number, and only values above 0 are applied. For example, "0" or an empty text
				// gives 0 and keeps the frame colours, while "16711680" is applied through getInt.
				super.init();
				// Couleur de fond issue de la personnalisation client, si définie
				if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond).opSup(0))
				{
					// The colour is applied to WDContexte.getMoiMeme, the control whose init is
					// running, which here is this button.
					WDContexte.getMoiMeme().setCouleurFond(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
				}
			}

			public void clicSurBoutonGauche()
			{
				// Every exit path that keeps the popup open undoes the pressed state with
				// setEnfonce(false) and setEtat(0), and stops the hourglass. Checks run in order:
				// empty field, length, internet connection, PIN verification. Any failure stops
				// before the PIN is stored in a global.
				super.clicSurBoutonGauche();
				// Paired with the two catch blocks at the end, which stop the hourglass, restore
				// the button and show WDAPIVM.erreurInfo in an error dialog.
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
				try
				{
					// The button is shown pressed and switched to state 4 for the duration of the
					// processing; each failure branch and both catch blocks switch it back to
					// state 0.
					setEnfonce(true);
					setEtat(4);
					WDAPIDivers.sablier ( true ) ;
					if ( GWDSC_SansNom1.this.mWD_SAI_pin .opEgal (  "" ) ) 
					{
						// The hourglass is turned off before the info dialog so the message is not
						// shown under a busy indicator.
						WDAPIDivers.sablier ( false ) ;
						WDAPIDialogue.info (  WDChaineMultilangue.getString("Code PIN non renseign\u00e9", "PIN code not specified")  ) ;
						WDAPIDivers.sablier ( false ) ;
						setEnfonce(false);
						setEtat(0);
						// Focus goes to the OK button itself, not back to the PIN field.
						WDAPIDivers.donneFocus ( this ) ;
					}
					else if ( WDAPIChaine.taille (  GWDSC_SansNom1.this.mWD_SAI_pin ) .opInf ( 4 ) ) 
					{
						// Reached when the PIN field is not empty but WDAPIChaine.taille gives
						// fewer than 4 characters. For example "123" has length 3 and shows this
						// message, while "1234" passes on to the internet check. No upper limit is
						// checked here.
						WDAPIDivers.sablier ( false ) ;
						WDAPIDialogue.info (  WDChaineMultilangue.getString("Le code PIN doit avoir 4 caract\u00e8res minimum", "PIN code must be at least 4 characters")  ) ;
						setEnfonce(false);
						setEtat(0);
						WDAPIDivers.donneFocus ( this ) ;
					}
					else
					{
						// The connection check is done once for every operation code, including
						// the temporary-PIN codes that are compared locally without a network
						// call.
						if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean())
						{
							/* Aiguillage sur FENETRE_PARENT */
							WDObjet selecteurFenetreParent = GWDFFEN_pop_PIN.this.vWD_fenetreParent;
							// Eleven operation codes are verified as agent PINs. Each test in this
							// chain compares the same vWD_fenetreParent, so the first listed match
							// wins. DEPOT_CLIENT is verified here as an agent PIN and never
							// reaches the client branches further down.
							if (selecteurFenetreParent.opEgal("DEPOT_CLIENT")||selecteurFenetreParent.opEgal("RETRAIT_CLIENT_AGENT")||selecteurFenetreParent.opEgal("BROUILLARD_AGENT")||selecteurFenetreParent.opEgal("RELEVE_AGENT")||selecteurFenetreParent.opEgal("SOLDE_AGENT")||selecteurFenetreParent.opEgal("AGENT_MISE_DISPOSITION_PIN")||selecteurFenetreParent.opEgal("AGENT_RETRAIT_DISPOSITION")||selecteurFenetreParent.opEgal("PARTENAIRE_AGENT")||selecteurFenetreParent.opEgal("PARTENAIRE_CLIENT_AGENT")||selecteurFenetreParent.opEgal("AGENT_TRANSFERT_COMPTE")||selecteurFenetreParent.opEgal("AGENT_COMMISSION"))
							{
								// Vérification du PIN agent par le web service
								WDObjet vWD_pinAgent = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRREPONSE"));
								// The client object is fetched by service name each time the
								// button is clicked; nothing from a previous click is reused.
								WDWSClient clientWS = WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService");
								// The session value GWDPMOBILEBANKING.vWD_gsEssionVar and the
								// typed PIN are sent to wVerifPinAgent. The reply is copied into
								// the STRREPONSE instance so its codeReponse and descriptReponse
								// fields can be read.
								vWD_pinAgent.setValeur ( clientWS.invoquerMethode ( "wVerifPinAgent", new WDObjet [] { GWDPMOBILEBANKING.vWD_gsEssionVar, GWDSC_SansNom1.this.mWD_SAI_pin } ) ) ;
								// Any codeReponse other than the string "100000" counts as a
								// rejection. The server's descriptReponse is shown and the handler
								// returns with the popup still open, so the user can retry without
								// reopening it.
								if ( vWD_pinAgent.get ( "codeReponse" ) .opDiff ( "100000" ) ) 
								{
									WDAPIDivers.sablier ( false ) ;
									WDAPIDialogue.info (  vWD_pinAgent.get ( "descriptReponse" ) .getString () ) ;
									setEnfonce(false);
									setEtat(0);
									WDAPIDivers.donneFocus ( this ) ;
									return;
								}
								// The agent PIN is stored globally only after the service accepted
								// it. It is stored before any dispatched procedure runs, so the
								// global already holds it when that procedure executes.
								GWDPMOBILEBANKING.vWD_gsPinAgent.setValeur ( GWDSC_SansNom1.this.mWD_SAI_pin ) ;
								/* Aiguillage sur FENETRE_PARENT */
								WDObjet selecteurOperation = GWDFFEN_pop_PIN.this.vWD_fenetreParent;
								// The second switch re-reads the same operation code, so only the
								// branch for the code matched above can run here.
								if (selecteurOperation.opEgal("DEPOT_CLIENT"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									// The seven listed *_AGENT configuration values share each
									// branch's action. Any other value of
									// GWDPMOBILEBANKING.vWD_W_CONFIG skips it and goes straight to
									// closing the popup.
									if (selecteurConfig.opEgal("FINAM_AGENT")||selecteurConfig.opEgal("UFC_AGENT")||selecteurConfig.opEgal("SACCO_AGENT")||selecteurConfig.opEgal("RENA_AGENT")||selecteurConfig.opEgal("CAURIE_AGENT")||selecteurConfig.opEgal("SMICO_AGENT")||selecteurConfig.opEgal("PROCFIN_AGENT"))
									{
										// For a listed configuration this branch calls
										// WDErreurManager.erreurGeneration with a fixed text
										// naming the window element; no procedure is run by name
										// here.
										WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_pop_PIN.SC_SansNom1.BTN_OK\r\n\tTraitement : Clic sur BTN_OK ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_FINAM_Depot' ne fait pas partie de la configuration courante.\r\n\tLigne : 38, Colonne : 26\r\n\r\n");
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else if (selecteurOperation.opEgal("RETRAIT_CLIENT_AGENT"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									// Unlike DEPOT_CLIENT, this branch has no WDAPIFenetre.ferme
									// after the configuration switch, so the popup stays open once
									// the handler ends.
									if (selecteurConfig.opEgal("FINAM_AGENT")||selecteurConfig.opEgal("UFC_AGENT")||selecteurConfig.opEgal("SACCO_AGENT")||selecteurConfig.opEgal("RENA_AGENT")||selecteurConfig.opEgal("CAURIE_AGENT")||selecteurConfig.opEgal("SMICO_AGENT")||selecteurConfig.opEgal("PROCFIN_AGENT"))
									{
										WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_pop_PIN.SC_SansNom1.BTN_OK\r\n\tTraitement : Clic sur BTN_OK ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_FINAM_Depot' ne fait pas partie de la configuration courante.\r\n\tLigne : 47, Colonne : 26\r\n\r\n");
									}
									/* Fin de aiguillage */
								}
								else if (selecteurOperation.opEgal("BROUILLARD_AGENT"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									if (selecteurConfig.opEgal("FINAM_AGENT")||selecteurConfig.opEgal("UFC_AGENT")||selecteurConfig.opEgal("SACCO_AGENT")||selecteurConfig.opEgal("RENA_AGENT")||selecteurConfig.opEgal("CAURIE_AGENT")||selecteurConfig.opEgal("SMICO_AGENT")||selecteurConfig.opEgal("PROCFIN_AGENT"))
									{
										WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_pop_PIN.SC_SansNom1.BTN_OK\r\n\tTraitement : Clic sur BTN_OK ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_FINAM_brouillard' ne fait pas partie de la configuration courante.\r\n\tLigne : 55, Colonne : 26\r\n\r\n");
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else if (selecteurOperation.opEgal("RELEVE_AGENT"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									if (selecteurConfig.opEgal("FINAM_AGENT")||selecteurConfig.opEgal("UFC_AGENT")||selecteurConfig.opEgal("SACCO_AGENT")||selecteurConfig.opEgal("RENA_AGENT")||selecteurConfig.opEgal("CAURIE_AGENT")||selecteurConfig.opEgal("SMICO_AGENT")||selecteurConfig.opEgal("PROCFIN_AGENT"))
									{
										// WDAPIVM.executeTraitement runs the procedure named in
										// the string on another window, identified by
										// "WindowName.procedure". The popup is closed afterwards
										// whatever the configuration.
										WDAPIVM.executeTraitement(new WDChaineU("FEN_FINAM_Releve.effectuerOperation"), 10);
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else if (selecteurOperation.opEgal("SOLDE_AGENT"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									if (selecteurConfig.opEgal("FINAM_AGENT")||selecteurConfig.opEgal("UFC_AGENT")||selecteurConfig.opEgal("SACCO_AGENT")||selecteurConfig.opEgal("RENA_AGENT")||selecteurConfig.opEgal("CAURIE_AGENT")||selecteurConfig.opEgal("SMICO_AGENT")||selecteurConfig.opEgal("PROCFIN_AGENT"))
									{
										// Same pattern as RELEVE_AGENT with a different target
										// procedure; the popup closes after the call, or directly
										// when the configuration is not listed.
										WDAPIVM.executeTraitement(new WDChaineU("FEN_FINAM_Situation.effectuerOperation"), 10);
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else if (selecteurOperation.opEgal("AGENT_MISE_DISPOSITION_PIN"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									if (selecteurConfig.opEgal("FINAM_AGENT")||selecteurConfig.opEgal("UFC_AGENT")||selecteurConfig.opEgal("SACCO_AGENT")||selecteurConfig.opEgal("RENA_AGENT")||selecteurConfig.opEgal("CAURIE_AGENT")||selecteurConfig.opEgal("SMICO_AGENT")||selecteurConfig.opEgal("PROCFIN_AGENT"))
									{
										// Listed configurations run the named procedure. Any other
										// configuration calls
										// GWDCPCOL_ProceduresGlobales.fWD_fonctionnaliteNonDispo
										// instead, and in both cases the popup is then closed.
										WDAPIVM.executeTraitement(new WDChaineU("FEN_FINAM_mise_a_disposition_client.effectuerOperation"), 10);
									}
									else
									/* Instructions exécutées dans les autres cas */
									{
										GWDCPCOL_ProceduresGlobales.fWD_fonctionnaliteNonDispo();
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else if (selecteurOperation.opEgal("AGENT_RETRAIT_DISPOSITION"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									if (selecteurConfig.opEgal("FINAM_AGENT")||selecteurConfig.opEgal("UFC_AGENT")||selecteurConfig.opEgal("SACCO_AGENT")||selecteurConfig.opEgal("RENA_AGENT")||selecteurConfig.opEgal("CAURIE_AGENT")||selecteurConfig.opEgal("SMICO_AGENT")||selecteurConfig.opEgal("PROCFIN_AGENT"))
									{
										// For a listed configuration this calls
										// WDErreurManager.erreurGeneration with a fixed text, then
										// the popup closes.
										WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_pop_PIN.SC_SansNom1.BTN_OK\r\n\tTraitement : Clic sur BTN_OK ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_FINAM_Retrait_mise_a_disposition' ne fait pas partie de la configuration courante.\r\n\tLigne : 91, Colonne : 26\r\n\r\n");
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else if (selecteurOperation.opEgal("PARTENAIRE_AGENT"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									if (selecteurConfig.opEgal("FINAM_AGENT")||selecteurConfig.opEgal("UFC_AGENT")||selecteurConfig.opEgal("SACCO_AGENT")||selecteurConfig.opEgal("RENA_AGENT")||selecteurConfig.opEgal("CAURIE_AGENT")||selecteurConfig.opEgal("SMICO_AGENT")||selecteurConfig.opEgal("PROCFIN_AGENT"))
									{
										// Runs the named procedure for the listed configurations;
										// the popup is closed in all cases.
										WDAPIVM.executeTraitement(new WDChaineU("FEN_FINAM_Paiement_Partenaire.effectuerOperation"), 10);
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else if (selecteurOperation.opEgal("PARTENAIRE_CLIENT_AGENT"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									if (selecteurConfig.opEgal("FINAM_AGENT")||selecteurConfig.opEgal("UFC_AGENT")||selecteurConfig.opEgal("SACCO_AGENT")||selecteurConfig.opEgal("RENA_AGENT")||selecteurConfig.opEgal("CAURIE_AGENT")||selecteurConfig.opEgal("SMICO_AGENT")||selecteurConfig.opEgal("PROCFIN_AGENT"))
									{
										// Runs a procedure named verifPinClientOpe on the target
										// window, not effectuerOperation. This branch does not
										// close the popup.
										WDAPIVM.executeTraitement(new WDChaineU("FEN_FINAM_Paiement_Partenaire.verifPinClientOpe"), 10);
									}
									/* Fin de aiguillage */
								}
								else if (selecteurOperation.opEgal("AGENT_TRANSFERT_COMPTE"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									// Only a configuration equal to the literal "XXX" stops the
									// hourglass here; every other configuration runs the named
									// transfer procedure. The popup is not closed in this branch.
									if (selecteurConfig.opEgal("XXX"))
									{
										WDAPIDivers.sablier ( false ) ;
									}
									else
									/* Instructions exécutées dans les autres cas */
									{
										WDAPIVM.executeTraitement(new WDChaineU("FEN_FINAM_Transfert_Compte_Client.effectuerOperation"), 10);
									}
									/* Fin de aiguillage */
								}
								else if (selecteurOperation.opEgal("AGENT_COMMISSION"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									// Only the literal "XXX" configuration takes the first branch;
									// every other configuration reaches erreurGeneration, and the
									// popup is closed after either path.
									if (selecteurConfig.opEgal("XXX"))
									{
										WDAPIDivers.sablier ( false ) ;
									}
									else
									/* Instructions exécutées dans les autres cas */
									{
										WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_pop_PIN.SC_SansNom1.BTN_OK\r\n\tTraitement : Clic sur BTN_OK ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_agent_Commission' ne fait pas partie de la configuration courante.\r\n\tLigne : 125, Colonne : 26\r\n\r\n");
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else
								/* Instructions exécutées dans les autres cas */
								{
									// An agent code with no dispatch entry only stops the
									// hourglass, leaving the popup open with the agent PIN already
									// stored in GWDPMOBILEBANKING.vWD_gsPinAgent.
									WDAPIDivers.sablier ( false ) ;
								}
								/* Fin de aiguillage */
							}
							else if (selecteurFenetreParent.opEgal("RETRAIT_CLIENT"))
							{
								// This branch makes no web-service call; the STRREPONSE instance
								// is only created here and its codeReponse is then tested below.
								WDObjet vWD_pinAgent = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRREPONSE"));
								/* Aiguillage sur W_CONFIG */
								WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
								if (selecteurConfig.opEgal("FINAM_AGENT")||selecteurConfig.opEgal("UFC_AGENT")||selecteurConfig.opEgal("SACCO_AGENT")||selecteurConfig.opEgal("RENA_AGENT")||selecteurConfig.opEgal("CAURIE_AGENT")||selecteurConfig.opEgal("SMICO_AGENT")||selecteurConfig.opEgal("PROCFIN_AGENT"))
								{
									// For a listed configuration this calls
									// WDErreurManager.erreurGeneration before the response check
									// below runs.
									WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_pop_PIN.SC_SansNom1.BTN_OK\r\n\tTraitement : Clic sur BTN_OK ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_FINAM_Depot' ne fait pas partie de la configuration courante.\r\n\tLigne : 137, Colonne : 70\r\n\r\n");
								}
								/* Fin de aiguillage */
								if ( vWD_pinAgent.get ( "codeReponse" ) .opDiff ( "100000" ) ) 
								{
									WDAPIDivers.sablier ( false ) ;
									WDAPIDialogue.info (  vWD_pinAgent.get ( "descriptReponse" ) .getString () ) ;
									setEnfonce(false);
									setEtat(0);
									WDAPIDivers.donneFocus ( this ) ;
									return;
								}
								WDAPIDivers.sablier ( false ) ;
								// When the response check passes, the typed PIN is stored in the
								// client PIN global, not the agent one.
								GWDPMOBILEBANKING.vWD_gsPinClient.setValeur ( GWDSC_SansNom1.this.mWD_SAI_pin ) ;
								/* Aiguillage sur FENETRE_PARENT */
								WDObjet selecteurOperation = GWDFFEN_pop_PIN.this.vWD_fenetreParent;
								// The outer branch already matched RETRAIT_CLIENT, so this inner
								// test repeats it. For a listed configuration erreurGeneration is
								// called, then the popup closes.
								if (selecteurOperation.opEgal("RETRAIT_CLIENT"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfigRetrait = GWDPMOBILEBANKING.vWD_W_CONFIG;
									if (selecteurConfigRetrait.opEgal("FINAM_AGENT")||selecteurConfigRetrait.opEgal("UFC_AGENT")||selecteurConfigRetrait.opEgal("SACCO_AGENT")||selecteurConfigRetrait.opEgal("RENA_AGENT")||selecteurConfigRetrait.opEgal("CAURIE_AGENT")||selecteurConfigRetrait.opEgal("SMICO_AGENT")||selecteurConfigRetrait.opEgal("PROCFIN_AGENT"))
									{
										WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_pop_PIN.SC_SansNom1.BTN_OK\r\n\tTraitement : Clic sur BTN_OK ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_FINAM_Depot' ne fait pas partie de la configuration courante.\r\n\tLigne : 156, Colonne : 26\r\n\r\n");
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else
								/* Instructions exécutées dans les autres cas */
								{
									WDAPIDivers.sablier ( false ) ;
								}
								/* Fin de aiguillage */
							}
							else if (selecteurFenetreParent.opEgal("RETRAIT_CLIENT_TEMPORAIRE")||selecteurFenetreParent.opEgal("RETRAIT_DISPOSITION_TEMP"))
							{
								// Le PIN temporaire est comparé localement
								if (GWDSC_SansNom1.this.mWD_SAI_pin .opDiff ( GWDPMOBILEBANKING.vWD_w_code_pinTemp ) ) 
								{
									// Reached when the typed PIN differs from
									// GWDPMOBILEBANKING.vWD_w_code_pinTemp by opDiff. No web
									// service is called for temporary PINs, and on a mismatch
									// nothing is stored in any global.
									WDAPIDivers.sablier ( false ) ;
									WDAPIDialogue.info (  WDChaineMultilangue.getString("Pin temporaire incorrect", "Invalid temporary pin code")  ) ;
									setEnfonce(false);
									setEtat(0);
									WDAPIDivers.donneFocus ( this ) ;
									return;
								}
								// On a match the temporary PIN is not copied into vWD_gsPinClient
								// or vWD_gsPinAgent; only the dispatch below runs.
								WDAPIDivers.sablier ( false ) ;
								/* Aiguillage sur FENETRE_PARENT */
								WDObjet selecteurOperation = GWDFFEN_pop_PIN.this.vWD_fenetreParent;
								// Both temporary codes close the popup after their configuration
								// switch; the listed configurations call erreurGeneration with a
								// fixed text first.
								if (selecteurOperation.opEgal("RETRAIT_CLIENT_TEMPORAIRE"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									if (selecteurConfig.opEgal("FINAM_AGENT")||selecteurConfig.opEgal("UFC_AGENT")||selecteurConfig.opEgal("SACCO_AGENT")||selecteurConfig.opEgal("RENA_AGENT")||selecteurConfig.opEgal("CAURIE_AGENT")||selecteurConfig.opEgal("SMICO_AGENT")||selecteurConfig.opEgal("PROCFIN_AGENT"))
									{
										WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_pop_PIN.SC_SansNom1.BTN_OK\r\n\tTraitement : Clic sur BTN_OK ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_FINAM_Depot' ne fait pas partie de la configuration courante.\r\n\tLigne : 181, Colonne : 26\r\n\r\n");
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else if (selecteurOperation.opEgal("RETRAIT_DISPOSITION_TEMP"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									if (selecteurConfig.opEgal("FINAM_AGENT")||selecteurConfig.opEgal("UFC_AGENT")||selecteurConfig.opEgal("SACCO_AGENT")||selecteurConfig.opEgal("RENA_AGENT")||selecteurConfig.opEgal("CAURIE_AGENT")||selecteurConfig.opEgal("SMICO_AGENT")||selecteurConfig.opEgal("PROCFIN_AGENT"))
									{
										WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_pop_PIN.SC_SansNom1.BTN_OK\r\n\tTraitement : Clic sur BTN_OK ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_FINAM_Retrait_mise_a_disposition' ne fait pas partie de la configuration courante.\r\n\tLigne : 189, Colonne : 26\r\n\r\n");
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else
								/* Instructions exécutées dans les autres cas */
								{
									WDAPIDivers.sablier ( false ) ;
								}
								/* Fin de aiguillage */
							}
							else if (selecteurFenetreParent.opEgal("PARTENAIRE_CLIENT_COMPTE"))
							{
								// The client PIN is verified only for the seven listed *_AGENT
								// configurations; for any other configuration the response object
								// is created but not filled.
								WDObjet vWD_pinAgent = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRREPONSE"));
								/* Aiguillage sur W_CONFIG */
								WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
								if (selecteurConfig.opEgal("FINAM_AGENT")||selecteurConfig.opEgal("UFC_AGENT")||selecteurConfig.opEgal("SACCO_AGENT")||selecteurConfig.opEgal("RENA_AGENT")||selecteurConfig.opEgal("CAURIE_AGENT")||selecteurConfig.opEgal("SMICO_AGENT")||selecteurConfig.opEgal("PROCFIN_AGENT"))
								{
									WDWSClient clientWS = WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService");
									// The third argument is read from the SAI_id_mobile field of
									// the window returned by getFEN_FINAM_Paiement_Partenaire.
									// That window's field must therefore hold the customer's
									// mobile identifier when OK is pressed.
									vWD_pinAgent.setValeur ( clientWS.invoquerMethode ( "wVerifPinClient", new WDObjet [] { GWDPMOBILEBANKING.vWD_gsEssionVar, GWDSC_SansNom1.this.mWD_SAI_pin, GWDPMOBILEBANKING.ms_Project.getFEN_FINAM_Paiement_Partenaire().mWD_SC_champ_fonds.mWD_SAI_id_mobile } ) ) ;
								}
								/* Fin de aiguillage */
								if ( vWD_pinAgent.get ( "codeReponse" ) .opDiff ( "100000" ) ) 
								{
									WDAPIDivers.sablier ( false ) ;
									WDAPIDialogue.info (  vWD_pinAgent.get ( "descriptReponse" ) .getString () ) ;
									setEnfonce(false);
									setEtat(0);
									WDAPIDivers.donneFocus ( this ) ;
									return;
								}
								WDAPIDivers.sablier ( false ) ;
								// After acceptance the typed PIN becomes the client PIN global,
								// and for listed configurations the partner payment procedure is
								// run before the popup closes.
								GWDPMOBILEBANKING.vWD_gsPinClient.setValeur ( GWDSC_SansNom1.this.mWD_SAI_pin ) ;
								/* Aiguillage sur W_CONFIG */
								WDObjet selecteurConfigOperation = GWDPMOBILEBANKING.vWD_W_CONFIG;
								if (selecteurConfigOperation.opEgal("FINAM_AGENT")||selecteurConfigOperation.opEgal("UFC_AGENT")||selecteurConfigOperation.opEgal("SACCO_AGENT")||selecteurConfigOperation.opEgal("RENA_AGENT")||selecteurConfigOperation.opEgal("CAURIE_AGENT")||selecteurConfigOperation.opEgal("SMICO_AGENT")||selecteurConfigOperation.opEgal("PROCFIN_AGENT"))
								{
									WDAPIVM.executeTraitement(new WDChaineU("FEN_FINAM_Paiement_Partenaire.effectuerOperation"), 10);
								}
								/* Fin de aiguillage */
								WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
							}
							else if (selecteurFenetreParent.opEgal("CLIENT_RETRAIT_INITIE"))
							{
								WDObjet vWD_pinAgent = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRREPONSE"));
								/* Aiguillage sur W_CONFIG */
								WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
								// The client PIN is checked for every configuration except one
								// equal to the literal "XXXX". The identity global
								// GWDPMOBILEBANKING.vWD_gnIdIdentite is sent as the third
								// argument.
								if (!selecteurConfig.opEgal("XXXX"))
								{
									WDWSClient clientWS = WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService");
									vWD_pinAgent.setValeur ( clientWS.invoquerMethode ( "wVerifPinClient", new WDObjet [] { GWDPMOBILEBANKING.vWD_gsEssionVar, GWDSC_SansNom1.this.mWD_SAI_pin, GWDPMOBILEBANKING.vWD_gnIdIdentite } ) ) ;
								}
								/* Fin de aiguillage */
								if ( vWD_pinAgent.get ( "codeReponse" ) .opDiff ( "100000" ) ) 
								{
									WDAPIDivers.sablier ( false ) ;
									WDAPIDialogue.info (  vWD_pinAgent.get ( "descriptReponse" ) .getString () ) ;
									setEnfonce(false);
									setEtat(0);
									WDAPIDivers.donneFocus ( this ) ;
									return;
								}
								WDAPIDivers.sablier ( false ) ;
								// The client PIN global is set only after a "100000" reply; the
								// retrait procedure is then run under the same "XXXX" exclusion
								// and the popup closes.
								GWDPMOBILEBANKING.vWD_gsPinClient.setValeur ( GWDSC_SansNom1.this.mWD_SAI_pin ) ;
								/* Aiguillage sur W_CONFIG */
								WDObjet selecteurConfigOperation = GWDPMOBILEBANKING.vWD_W_CONFIG;
								if (!selecteurConfigOperation.opEgal("XXXX"))
								{
									WDAPIVM.executeTraitement(new WDChaineU("FEN_Retrait_client.effectuerOperation"), 10);
								}
								/* Fin de aiguillage */
								WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
							}
							else if (selecteurFenetreParent.opEgal("SOLDE_CLIENT")||selecteurFenetreParent.opEgal("RELEVE_CLIENT")||selecteurFenetreParent.opEgal("CLIENT_DEMANDE_CHEQUIER")||selecteurFenetreParent.opEgal("CLIENT_TRANSFERT_COMPTE")||selecteurFenetreParent.opEgal("CLIENT_MISE_DISPOSITION_PIN")||selecteurFenetreParent.opEgal("PARTENAIRE_CLIENT")||selecteurFenetreParent.opEgal("CLIENT_DECOUVERT")||selecteurFenetreParent.opEgal("AMORTISSEMENT_CLIENT")||selecteurFenetreParent.opEgal("REMBOURSEMENT_CLIENT")||selecteurFenetreParent.opEgal("SITUATION_CHEQUE_CLIENT"))
							{
								// Vérification du PIN client par le web service
								WDObjet vWD_pinAgent = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRREPONSE"));
								// The ten client codes are verified with wVerifPinClient using the
								// session value, the typed PIN and vWD_gnIdIdentite, whatever the
								// configuration. The configuration matters only for the dispatch
								// afterwards.
								WDWSClient clientWS = WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService");
								vWD_pinAgent.setValeur ( clientWS.invoquerMethode ( "wVerifPinClient", new WDObjet [] { GWDPMOBILEBANKING.vWD_gsEssionVar, GWDSC_SansNom1.this.mWD_SAI_pin, GWDPMOBILEBANKING.vWD_gnIdIdentite } ) ) ;
								if ( vWD_pinAgent.get ( "codeReponse" ) .opDiff ( "100000" ) ) 
								{
									WDAPIDivers.sablier ( false ) ;
									WDAPIDialogue.info (  vWD_pinAgent.get ( "descriptReponse" ) .getString () ) ;
									setEnfonce(false);
									setEtat(0);
									WDAPIDivers.donneFocus ( this ) ;
									return;
								}
								// The PIN is stored in vWD_gsPinClient before the hourglass stops
								// and before any target procedure runs.
								GWDPMOBILEBANKING.vWD_gsPinClient.setValeur ( GWDSC_SansNom1.this.mWD_SAI_pin ) ;
								WDAPIDivers.sablier ( false ) ;
								/* Aiguillage sur FENETRE_PARENT */
								WDObjet selecteurOperation = GWDFFEN_pop_PIN.this.vWD_fenetreParent;
								if (selecteurOperation.opEgal("SOLDE_CLIENT"))
								{
									WDAPIDivers.sablier ( false ) ;
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									// Client dispatch uses a separate list of nine *_CLIENT
									// configuration values; an agent configuration never matches
									// it, and the popup then just closes.
									if (selecteurConfig.opEgal("FINAM_CLIENT")||selecteurConfig.opEgal("UFC_CLIENT")||selecteurConfig.opEgal("SACCO_CLIENT")||selecteurConfig.opEgal("RENA_CLIENT")||selecteurConfig.opEgal("CAURIE_CLIENT")||selecteurConfig.opEgal("ACCESS_CLIENT")||selecteurConfig.opEgal("SMICO_CLIENT")||selecteurConfig.opEgal("PROCFIN_CLIENT")||selecteurConfig.opEgal("FADI_CLIENT"))
									{
										WDAPIVM.executeTraitement(new WDChaineU("FEN_FINAM_Situation.effectuerOperation"), 10);
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else if (selecteurOperation.opEgal("RELEVE_CLIENT"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									if (selecteurConfig.opEgal("FINAM_CLIENT")||selecteurConfig.opEgal("UFC_CLIENT")||selecteurConfig.opEgal("SACCO_CLIENT")||selecteurConfig.opEgal("RENA_CLIENT")||selecteurConfig.opEgal("CAURIE_CLIENT")||selecteurConfig.opEgal("ACCESS_CLIENT")||selecteurConfig.opEgal("SMICO_CLIENT")||selecteurConfig.opEgal("PROCFIN_CLIENT")||selecteurConfig.opEgal("FADI_CLIENT"))
									{
										WDAPIVM.executeTraitement(new WDChaineU("FEN_FINAM_Releve.effectuerOperation"), 10);
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else if (selecteurOperation.opEgal("CLIENT_DEMANDE_CHEQUIER"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									// For the listed client configurations this calls
									// WDErreurManager.erreurGeneration with a fixed text, then the
									// popup closes.
									if (selecteurConfig.opEgal("FINAM_CLIENT")||selecteurConfig.opEgal("UFC_CLIENT")||selecteurConfig.opEgal("SACCO_CLIENT")||selecteurConfig.opEgal("RENA_CLIENT")||selecteurConfig.opEgal("CAURIE_CLIENT")||selecteurConfig.opEgal("ACCESS_CLIENT")||selecteurConfig.opEgal("SMICO_CLIENT")||selecteurConfig.opEgal("PROCFIN_CLIENT")||selecteurConfig.opEgal("FADI_CLIENT"))
									{
										WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_pop_PIN.SC_SansNom1.BTN_OK\r\n\tTraitement : Clic sur BTN_OK ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_FINAM_Demande_chequier' ne fait pas partie de la configuration courante.\r\n\tLigne : 291, Colonne : 26\r\n\r\n");
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else if (selecteurOperation.opEgal("CLIENT_TRANSFERT_COMPTE"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									if (selecteurConfig.opEgal("FINAM_CLIENT")||selecteurConfig.opEgal("UFC_CLIENT")||selecteurConfig.opEgal("SACCO_CLIENT")||selecteurConfig.opEgal("RENA_CLIENT")||selecteurConfig.opEgal("CAURIE_CLIENT")||selecteurConfig.opEgal("ACCESS_CLIENT")||selecteurConfig.opEgal("SMICO_CLIENT")||selecteurConfig.opEgal("PROCFIN_CLIENT")||selecteurConfig.opEgal("FADI_CLIENT"))
									{
										// Listed configurations run the named transfer procedure
										// and any other calls fWD_fonctionnaliteNonDispo. This
										// branch does not close the popup in either case.
										WDAPIVM.executeTraitement(new WDChaineU("FEN_FINAM_Transfert_Compte_Client.effectuerOperation"), 10);
									}
									else
									/* Instructions exécutées dans les autres cas */
									{
										GWDCPCOL_ProceduresGlobales.fWD_fonctionnaliteNonDispo();
									}
									/* Fin de aiguillage */
								}
								else if (selecteurOperation.opEgal("CLIENT_MISE_DISPOSITION_PIN"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									if (selecteurConfig.opEgal("FINAM_CLIENT")||selecteurConfig.opEgal("UFC_CLIENT")||selecteurConfig.opEgal("SACCO_CLIENT")||selecteurConfig.opEgal("RENA_CLIENT")||selecteurConfig.opEgal("CAURIE_CLIENT")||selecteurConfig.opEgal("ACCESS_CLIENT")||selecteurConfig.opEgal("SMICO_CLIENT")||selecteurConfig.opEgal("PROCFIN_CLIENT")||selecteurConfig.opEgal("FADI_CLIENT"))
									{
										// Same choice as CLIENT_TRANSFERT_COMPTE between the named
										// procedure and fWD_fonctionnaliteNonDispo, but this
										// branch then closes the popup.
										WDAPIVM.executeTraitement(new WDChaineU("FEN_FINAM_mise_a_disposition_client.effectuerOperation"), 10);
									}
									else
									/* Instructions exécutées dans les autres cas */
									{
										GWDCPCOL_ProceduresGlobales.fWD_fonctionnaliteNonDispo();
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else if (selecteurOperation.opEgal("PARTENAIRE_CLIENT"))
								{
									/* Aiguillage sur W_CONFIG */
									WDObjet selecteurConfig = GWDPMOBILEBANKING.vWD_W_CONFIG;
									if (selecteurConfig.opEgal("FINAM_CLIENT")||selecteurConfig.opEgal("UFC_CLIENT")||selecteurConfig.opEgal("SACCO_CLIENT")||selecteurConfig.opEgal("RENA_CLIENT")||selecteurConfig.opEgal("CAURIE_CLIENT")||selecteurConfig.opEgal("ACCESS_CLIENT")||selecteurConfig.opEgal("SMICO_CLIENT")||selecteurConfig.opEgal("PROCFIN_CLIENT")||selecteurConfig.opEgal("FADI_CLIENT"))
									{
										// Runs the named partner payment procedure for listed
										// client configurations; the popup closes afterwards in
										// all cases.
										WDAPIVM.executeTraitement(new WDChaineU("FEN_FINAM_Paiement_Partenaire.effectuerOperation"), 10);
									}
									/* Fin de aiguillage */
									WDAPIFenetre.ferme ( GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN ) ;
								}
								else if (selecteurOperation.opEgal("CLIENT_DECOUVERT"))
								{
									// The last four client codes call erreurGeneration with a
									// fixed text whatever the configuration, and none of them
									// closes the popup.
									WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_pop_PIN.SC_SansNom1.BTN_OK\r\n\tTraitement : Clic sur BTN_OK ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_Demande_decouvert' ne fait pas partie de la configuration courante.\r\n\tLigne : 324, Colonne : 24\r\n\r\n");
								}
								else if (selecteurOperation.opEgal("AMORTISSEMENT_CLIENT"))
								{
									WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_pop_PIN.SC_SansNom1.BTN_OK\r\n\tTraitement : Clic sur BTN_OK ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_FINAM_Tableau_amortissement' ne fait pas partie de la configuration courante.\r\n\tLigne : 326, Colonne : 24\r\n\r\n");
								}
								else if (selecteurOperation.opEgal("REMBOURSEMENT_CLIENT"))
								{
									WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_pop_PIN.SC_SansNom1.BTN_OK\r\n\tTraitement : Clic sur BTN_OK ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_FINAM_SITUATION_CREDIT' ne fait pas partie de la configuration courante.\r\n\tLigne : 329, Colonne : 24\r\n\r\n");
								}
								else if (selecteurOperation.opEgal("SITUATION_CHEQUE_CLIENT"))
								{
									WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_pop_PIN.SC_SansNom1.BTN_OK\r\n\tTraitement : Clic sur BTN_OK ( SC_SansNom1 ) (18)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_Situation_cheque' ne fait pas partie de la configuration courante.\r\n\tLigne : 332, Colonne : 24\r\n\r\n");
								}
								/* Fin de aiguillage */
							}
							else
							/* Instructions exécutées dans les autres cas */
							{
								// An operation code matched by no verification branch only stops
								// the hourglass. No PIN is checked or stored, and the popup stays
								// open.
								WDAPIDivers.sablier ( false ) ;
							}
							/* Fin de aiguillage */
						}
						else
						{
							// When the connection check fails the button is restored but no
							// message is shown here and no PIN is stored; the popup stays open.
							setEnfonce(false);
							setEtat(0);
						}
						// Runs after every branch that did not return early, including those that
						// already closed the popup, so the hourglass never stays on after a normal
						// exit.
						WDAPIDivers.sablier ( false ) ;
					}
				}
				catch (WDErreurNonFatale __WDTraitement_erreurNonFatale) 
				{
					// Non-fatal errors raised by the calls above end up here. The hourglass and
					// button state are reset as on any failed check, and the framework's error
					// text is shown.
					WDAPIDivers.sablier ( false ) ;
					setEnfonce(false);
					setEtat(0);
					WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
				}
				catch (WDException __WDTraitement_exception) 
				{
					// Any other WDException gets the same recovery as a non-fatal error, so the
					// popup stays open and usable after a web-service or dispatch failure.
					WDAPIDivers.sablier ( false ) ;
					setEnfonce(false);
					setEtat(0);
					WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
				}
			}

			/* Fin évenements */
		}

		/**
		 * The back button inside the supercontrol, shown with an image and a blank caption; a tap
		 * closes the popup without storing any PIN.
		 */
		class GWDBTN_Annuler extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_pop_PIN.this.getWDFenetreThis());
				super.setQuid(3078955125052227999L);
				super.setChecksum("-1227493858");
				super.setNom("BTN_Annuler");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString(" ", " "));
				// Menu contextuel système
				super.setMenuContextuelSysteme();
	
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(83, 81);
				super.setTailleInitiale(80, 32);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setTypeBouton(3);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(6);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\fleche.png?E5", "C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\fleche.png?E5"), 0, 1);
				super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Verdana", -8.0, 0));
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0xffffffff, 0xffffffff, 0x6f6f6f, 4, 4, 1, 1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0xffffffff, 0xffffffff, 0x6f6f6f, 4, 4, 1, 1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0xffffffff, 0xffffffff, 0x6f6f6f, 4, 4, 1, 1));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
				// The click listener is required for clicSurBoutonGauche below to be called.
				super.activerEcouteurClic();
			}

			/* Evenements */
			public void init()
			{
				// Same colour rule as BTN_OK: a personalised colour whose numeric value is above 0
				// replaces the background, otherwise the frames set in initialiserObjet stay.
				super.init();
				// Couleur de fond issue de la personnalisation client, si définie
				if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond).opSup(0))
				{
					WDContexte.getMoiMeme().setCouleurFond(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
				}
			}

			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// The hourglass is stopped before closing, in case it is still on from an OK click
				// processed in this popup.
				WDAPIDivers.sablier ( false ) ;
				// With no argument ferme closes the window the handler belongs to, which is this
				// popup; vWD_fenetreParent and the PIN field are left unchanged.
				WDAPIFenetre.ferme (  ) ;
			}

			/* Fin évenements */
		}

		/**
		 * The prompt label above the PIN field. Its initial text is always replaced by the
		 * window's init, which writes the wording for the current operation code through
		 * setValeur.
		 */
		class GWDLIBELLE_pin extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_pop_PIN.this.getWDFenetreThis());
				super.setQuid(3078955125052490143L);
				super.setChecksum("-1227232170");
				super.setNom("LIBELLE_pin");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				// This French and English text only shows until init runs and sets the
				// operation-specific prompt.
				super.setLibelle(WDChaineMultilangue.getString("Veuillez saisir votre code pin ", "Please enter your pin code"));
	
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(24, 11);
				super.setTailleInitiale(261, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x505050, 0xffffffff, creerPolice_GEN("Roboto", -8.0, 0), 3);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 16760705, 8339201, 0xffffffff, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * A static label showing "PIN" to the left of the input field; no code changes it after
		 * initialisation.
		 */
		class GWDLIB_PIN extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_pop_PIN.this.getWDFenetreThis());
				super.setQuid(3078955125052424607L);
				super.setChecksum("-1227297706");
				super.setNom("LIB_PIN");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("PIN", "PIN"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(46, 44);
				super.setTailleInitiale(31, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x505050, 0xffffffff, creerPolice_GEN("Roboto", -8.0, 0), 3);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 16760705, 8339201, 0xffffffff, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}


	}

	/**
	 * A button placed outside the supercontrol with the caption "Abandon". Its activerEcoute is
	 * empty and it defines no click event, so tapping it triggers no code shown here.
	 */
	class GWDBTN_abandonReleve extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_pop_PIN.this.getWDFenetreThis());
			super.setQuid(3078955125052555679L);
			super.setChecksum("-1227166178");
			super.setNom("BTN_abandonReleve");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Abandon", "Abandon"));
			// Menu contextuel système
			super.setMenuContextuelSysteme();
	
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(377, 8);
			super.setTailleInitiale(155, 44);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Roboto", -8.0, 0));
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4, 4, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4, 4, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", "C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * No click listener is enabled, unlike BTN_Ferme and the two buttons in the supercontrol.
		 */
		public void activerEcoute()
		{
		}
	}

	/**
	 * A second close button placed directly on the window; its click closes the popup without
	 * stopping the hourglass, unlike BTN_Annuler.
	 */
	class GWDBTN_Ferme extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_pop_PIN.this.getWDFenetreThis());
			super.setQuid(3089376475369387525L);
			super.setChecksum("1790372014");
			super.setNom("BTN_Ferme");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString(" ", " "));
			// Menu contextuel système
			super.setMenuContextuelSysteme();
	
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(455, 103);
			super.setTailleInitiale(76, 33);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(12, 250, 1000, 0, 10);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\fleche.png?E5", "C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\fleche.png?E5"), 0, 1);
			super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Verdana", -8.0, 0));
			super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Verdana", -8.0, 0));
			super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Verdana", -8.0, 0));
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0xffffffff, 0xffffffff, 0x6f6f6f, 4, 4, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0xffffffff, 0xffffffff, 0x6f6f6f, 4, 4, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0xffffffff, 0xffffffff, 0x6f6f6f, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			// Enabling the click listener lets clicSurBoutonGauche below run on a tap.
			super.activerEcouteurClic();
		}

		/* Evenements */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes the current window, this popup, leaving any PIN globals as they were set by
			// earlier OK clicks.
			WDAPIFenetre.ferme (  ) ;
		}

		/* Fin évenements */
	}

}
