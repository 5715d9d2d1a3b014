/*
 * Shows a small popup that asks the user to pick a client type, ordinary or tontine, and hands the
 * choice back to the window that opened it. The caller passes a tag as the first window parameter,
 * and declarerGlobale stores it in vWD_fenetreParent. Each choice button writes a one-letter code
 * into the project-wide vWD_W_typeClient global and then calls fWD_validechoix, which switches on
 * that tag to decide what to run and then closes the popup. Controls are created in creerChamps
 * and then configured and registered in initialiserObjet, and the superchamp builds its own
 * buttons and label the same way.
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
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

public class GWDFFEN_POP_Type_client extends WDFenetre
{
	/**
	 * Superchamp that owns both choice buttons and the prompt label, so the window reaches them
	 * through this field.
	 */
	public GWDSC_SansNom1 mWD_SC_SansNom1; 
	public GWDBTN_Ferme mWD_BTN_Ferme; 
	public GWDBTN_abandonReleve mWD_BTN_abandonReleve; 
	public WDGroupe mWD_GR_client; 

	/**
	 * Holds the caller's tag from the first window parameter. It starts as the unallocated marker
	 * and is replaced in declarerGlobale before init compares it.
	 */
	public WDObjet vWD_fenetreParent = WDVarNonAllouee.ref;

	/**
	 * Runs as a local procedure of this window, so initExecProcLocale and finExecProcLocale
	 * bracket its body. Both choice buttons call it only after they have stored their type code in
	 * the global.
	 */
	public void fWD_validechoix()
	{
			initExecProcLocale("validechoix");
			try
			{
				// The tag is compared by value with opEgal, so "PAYEMENT_PARTENAIRE_CLIENT"
				// selects the second branch and any other tag runs neither branch.
				WDObjet _WDExpSelon0 = vWD_fenetreParent;

				// Dispatch the chosen client type back to the calling window
				if (_WDExpSelon0.opEgal("DEPOT_CLIENT"))
				{
					WDErreurManager.erreurGeneration("Erreur sur l'objet: FEN_POP_Type_client\r\n\tTraitement : validechoix (0)\r\n\tCode: 307\r\n\tMessage: L'\u00e9l\u00e9ment 'FEN_FINAM_Depot' ne fait pas partie de la configuration courante.\r\n\tLigne : 3, Colonne : 20\r\n\r\n");
				}
				else if (_WDExpSelon0.opEgal("PAYEMENT_PARTENAIRE_CLIENT"))
				{
					// Starts the caller's choixtypeClient procedure by its qualified name, with
					// the framework code 10. That procedure runs after vWD_W_typeClient already
					// holds "E" or "T".
					WDAPIVM.executeTraitement(new WDChaineU("FEN_FINAM_Paiement_Partenaire.choixtypeClient"), 10);
				}

				// Closes the popup after the matching branch, or directly when the tag matches
				// neither case.
				WDAPIFenetre.ferme();
				
			}
			finally
			{
				// Sits in finally so the local-procedure context is closed even when a branch
				// throws, which keeps the start and end calls balanced.
				finExecProcLocale();
			}
	}

	
	/**
	 * Receives the window parameters. For example, one argument "DEPOT_CLIENT" gives a length of
	 * 1, and fenetreParent becomes that value. A null or empty array gives a length of 0, which
	 * leaves fenetreParent null and reports the problem with 0 received and 1 as the second
	 * argument.
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if (WD_tabParam!=null)
		{
			WD_ntabParamLen=WD_tabParam.length;
		}
		if (WD_ntabParamLen>0)
		{
			vWD_fenetreParent=WD_tabParam[0];
		}
		else
		{
			vWD_fenetreParent=null;
			erreurPassageParametreFenetre(WD_ntabParamLen,1);
		}
		// Registers the value under the name "fenetreParent" in both branches, so the variable
		// exists by name even when no parameter was passed.
		super.ajouterVariableGlobale("fenetreParent", vWD_fenetreParent);
	}
	
	
	/**
	 * Sets the popup title and the label prompt, then gives focus to the ordinary button. This
	 * runs after the parameter was stored, because it compares vWD_fenetreParent.
	 */
	public void init()
	{
		super.init();
		
		if (vWD_fenetreParent.opEgal("DEPOT_CLIENT"))
		{
			WDContexte.getMaFenetre().setTitre("Selection type client");
			mWD_SC_SansNom1.mWD_LIBELLE_pin.setValeur("Veuillez selectionner type client");
		}
		else
		{
			WDContexte.getMaFenetre().setTitre("Selection type client");
			mWD_SC_SansNom1.mWD_LIBELLE_pin.setValeur("Veuillez selectionner type client");
		}
		
		// Puts focus on the first choice, so keyboard validation picks the ordinary type unless
		// the user moves on.
		WDAPIDivers.donneFocus(mWD_SC_SansNom1.mWD_BTN_epargne);
		
	}
	
	/**
	 * Android activity entry point for this window. It resolves the window through the single
	 * project object instead of creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPMOBILEBANKING.ms_Project.mWD_FEN_POP_Type_client;
		}
	}
	
	/**
	 * Only instantiates the controls. initialiserObjet dereferences these fields, so it depends on
	 * this method having run first.
	 */
	protected void creerChamps()
	{
		mWD_GR_client = new WDGroupe();
		mWD_SC_SansNom1 = new GWDSC_SansNom1();
		mWD_BTN_abandonReleve = new GWDBTN_abandonReleve();
		mWD_BTN_Ferme = new GWDBTN_Ferme();
	}
	
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}
	
	/**
	 * The overrides from here to getNomGabarit return fixed display settings for this window: no
	 * title bar, not maximised, automatic scrolling and a light theme.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	public void activerEcoute()
	{
	}
	
	public int getModeActionBar()
	{
		return 0;
	}
	
	public boolean isMaximisee()
	{
		return false;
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
	 * Configures the window itself first and then each control. Each control is initialised before
	 * ajouter registers it under the name used elsewhere to find it, and terminerInitialisation
	 * comes last, once every control is added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3128464101024884812l);
		super.setChecksum("1974383371");
		super.setNom("FEN_POP_Type_client");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 163);
		super.setTitre(WDChaineMultilangue.getString("Type client", "popOKwalet"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592); 
		activerEcoute();
		
		mWD_GR_client.init("GR_client");
		ajouter("GR_client", mWD_GR_client);

		mWD_SC_SansNom1.initialiserObjet();
		super.ajouter("SC_SansNom1", mWD_SC_SansNom1);
		
		mWD_BTN_abandonReleve.initialiserObjet();
		super.ajouter("BTN_abandonReleve", mWD_BTN_abandonReleve);
		
		mWD_BTN_Ferme.initialiserObjet();
		super.ajouter("BTN_Ferme", mWD_BTN_Ferme);
		
		
		
		super.terminerInitialisation();
		
	}
	
	
	
	/**
	 * Superchamp grouping the two choice buttons and the prompt label. Its constructor creates the
	 * children, and initialiserSousObjets configures and registers them.
	 */
	class GWDSC_SansNom1 extends WDSuperChamp
	{
		class GWDBTN_epargne extends WDBouton
		{
			/**
			 * Applies the client's custom button colour on top of the template colour when one is
			 * set.
			 */
			public void init()
			{
				super.init();
		
				GWDPMOBILEBANKING ms_Project = GWDPMOBILEBANKING.ms_Project;
				// val converts the stored string to a number. For example, "255" gives 255, which
				// is greater than 0, so the background becomes 255, while "0" fails the test and
				// keeps the template colour.
				if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond).opSup(0))
				{
					// This reads the same static field as the test above, because access through
					// the ms_Project instance still resolves to the static member.
					WDContexte.getMoiMeme().setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.ms_Project.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
				}
		
		
				
			}
			
			/**
			 * Marks the button as pressed and sets its state to 4, then stores "E" before calling
			 * fWD_validechoix. This button has no error handler, so any error from the procedure
			 * propagates out of the click.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
		
				// Reaches the button through the superchamp's field rather than through this, and
				// both refer to the same object once the constructor has run.
				mWD_BTN_epargne.setEnfonce(true);
				mWD_BTN_epargne.setEtat(4);
				GWDPMOBILEBANKING ms_Project = GWDPMOBILEBANKING.ms_Project;
				GWDPMOBILEBANKING.vWD_W_typeClient.setValeur("E");
				fWD_validechoix();
		
				
			}
			
			public void activerEcoute()
			{
				activerEcouteurClic();
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Binds the control to the enclosing popup instance, which initialises the
				// superchamp and therefore every button inside it.
				super.setFenetre(GWDFFEN_POP_Type_client.this.getWDFenetreThis());
				super.setQuid(3128464101025015884l);
				super.setChecksum("1972566258");
				super.setNom("BTN_epargne");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("Ordinaire ", "Ordinary"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(18, 40);
				super.setTailleInitiale(280, 32);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				// Tab order 1 puts the ordinary button ahead of the tontine button, which is order
				// 2.
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(1);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana", -8.0, 0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
				super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
				
			}
		}
		public GWDBTN_epargne mWD_BTN_epargne; 
		class GWDBTN_tontine extends WDBouton
		{
			/**
			 * Same colour override as the ordinary button: the template colour stays unless the
			 * stored value converts to a number greater than 0.
			 */
			public void init()
			{
				super.init();
		
				GWDPMOBILEBANKING ms_Project = GWDPMOBILEBANKING.ms_Project;
				if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond).opSup(0))
				{
					WDContexte.getMoiMeme().setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.ms_Project.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
				}
		
			}
			
			/**
			 * Same flow as the ordinary button but with code "T". Non-fatal error handling is
			 * switched on first so that errors arrive as exceptions and are caught below.
			 */
			public void clicSurBoutonGauche()
			{
					super.clicSurBoutonGauche();
			
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
					try
					{
						setEnfonce(true);
						setEtat(4);
						GWDPMOBILEBANKING ms_Project = GWDPMOBILEBANKING.ms_Project;
						GWDPMOBILEBANKING.vWD_W_typeClient.setValeur("T");
						fWD_validechoix();
					}
					catch(WDErreurNonFatale __WDErr)
					{
					
						// Both catch blocks show the framework's last error text in a dialog
						// instead of letting it leave the click handler, so the popup stays open
						// if fWD_validechoix fails before closing it.
						WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
							}
					
					catch(WDException __WDErr)
					{
					
							WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
					}
					
					
				}
				
			
			public void activerEcoute()
			{
				activerEcouteurClic();
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_POP_Type_client.this.getWDFenetreThis());
				super.setQuid(3128464101025081420l);
				super.setChecksum("1972631794");
				super.setNom("BTN_tontine");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("Tontine", "Tontine"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(18, 81);
				super.setTailleInitiale(280, 32);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setTypeBouton(1);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana", -8.0, 0));
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana", -8.0, 0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
				super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
				super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 6);
				activerEcoute();
				super.terminerInitialisation();
				
			}
		}
		public GWDBTN_tontine mWD_BTN_tontine; 
		/**
		 * Prompt label above the buttons. The window's init also writes its value through
		 * setValeur.
		 */
		class GWDLIBELLE_pin extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_POP_Type_client.this.getWDFenetreThis());
				super.setQuid(3128464101025278028l);
				super.setChecksum("1972827946");
				super.setNom("LIBELLE_pin");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Veuillez selectionner le type client","Please select the customer type"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(13, 15);
				super.setTailleInitiale(291, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(5263440, -1, creerPolice_GEN("Roboto", -8.0, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16760705, 8339201, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
				
			}
			
			public void activerEcoute()
			{
			}
		}
		public GWDLIBELLE_pin mWD_LIBELLE_pin; 
		
		/**
		 * Creates the children eagerly so the window's init and the click handlers can dereference
		 * them without null checks.
		 */
		public GWDSC_SansNom1()
		{
			mWD_BTN_epargne = new GWDBTN_epargne();
			mWD_BTN_tontine = new GWDBTN_tontine();
			mWD_LIBELLE_pin = new GWDLIBELLE_pin();
		}
		
		/**
		 * Each child is configured before it is added, and the names given to ajouter are the ones
		 * used to look the controls up.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			mWD_BTN_epargne.initialiserObjet();
			super.ajouter("BTN_epargne", mWD_BTN_epargne);
			
			mWD_BTN_tontine.initialiserObjet();
			super.ajouter("BTN_tontine", mWD_BTN_tontine);
			
			mWD_LIBELLE_pin.initialiserObjet();
			super.ajouter("LIBELLE_pin", mWD_LIBELLE_pin);
			
		}
		
		public void activerEcoute()
		{
		}
		
		/**
		 * Configures the superchamp frame, then calls initialiserSousObjets before
		 * terminerInitialisation so the children exist when initialisation completes.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_POP_Type_client.this.getWDFenetreThis());
			super.setQuid(3128464101024950348l);
			super.setChecksum("1972517138");
			super.setNom("SC_SansNom1");
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNumTab(2);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 16);
			super.setTailleInitiale(296, 114);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			super.setTailleUtile(296, 114);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215); 
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3158064, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			
			initialiserSousObjets();
			super.terminerInitialisation();
			
		}
		
		
		
	}
	/**
	 * Closes the popup without writing vWD_W_typeClient or calling fWD_validechoix, so the
	 * caller's procedure is not run for this choice.
	 */
	class GWDBTN_Ferme extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
	
			WDAPIFenetre.ferme();
			
			
		}
		
		public void activerEcoute()
		{
			// Attaches the click listener, and without it clicSurBoutonGauche would not be
			// invoked.
			activerEcouteurClic();
		}
		
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_POP_Type_client.this.getWDFenetreThis());
			super.setQuid(3128464101025409100l);
			super.setChecksum("1972959474");
			super.setNom("BTN_Ferme");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString(" ", " "));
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
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\fleche.png?E5","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\fleche.png?E5"), 0,1);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
			
		}
		
	}
	/**
	 * Button with no click handler of its own in this class. Its activerEcoute is empty, so it
	 * registers no click listener here.
	 */
	class GWDBTN_abandonReleve extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_POP_Type_client.this.getWDFenetreThis());
			super.setQuid(3128464101025343564l);
			super.setChecksum("1972893938");
			super.setNom("BTN_abandonReleve");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Abandon", "Abandon"));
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
			super.setTailleMax(2147483647, 2147483647);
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
			super.setImage(WDChaineMultilangue.getString("", ""), 0,2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1}, 10, 10, 10, 10);
			// The background image string carries the 9-image margins in its suffix, and these
			// match the 10, 10, 10, 10 values given to setImageFond9Images above.
			super.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
			
		}
		
		public void activerEcoute()
		{
		}
	}
	
}
