/*
 * Runs the transfer-between-accounts screen: source and destination account lists, an amount
 * field, and submit and close buttons. init calls procInitialisation, which clears the amount,
 * puts a placeholder row in each list and loads the accounts into both lists in one call. Submit
 * checks both selections, that they differ, and the amount, and then opens the PIN popup with the
 * code CLIENT_TRANSFERT_COMPTE. fWD_effectuerOperation closes that popup, calls the
 * wTransfertCompte web-service method with the session and PIN held in project globals, and
 * reports the returned code or reference.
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
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFFEN_FINAM_Transfert_Compte_Client extends WDFenetre {
	public GWDCOMBO_Compte_Source mWD_COMBO_Compte_Source;
	public GWDCOMBO_Compte_Dest mWD_COMBO_Compte_Dest;
	public GWDSAI_Montant mWD_SAI_Montant;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDBTN_Ferme mWD_BTN_Ferme;

	/**
	 * The source list reads its selection through getValeurMemorisee, and its placeholder row has
	 * an empty link value.
	 */
	class GWDCOMBO_Compte_Source extends WDCombo {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("COMBO_Compte_Source");
			setType(10002);
			setLibelle(WDChaineMultilangue.getString("Compte à débiter","Account to debit"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 20);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(0);
			setContenuInitial(WDChaineMultilangue.getString(" Compte à débiter"," Account to debit"));
			setTriee(false);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(1);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	/**
	 * The destination list follows the same placeholder rules and sits 46 pixels below the source
	 * list.
	 */
	class GWDCOMBO_Compte_Dest extends WDCombo {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("COMBO_Compte_Dest");
			setType(10002);
			setLibelle(WDChaineMultilangue.getString("Compte à créditer","Account to credit"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 66);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(0);
			setContenuInitial(WDChaineMultilangue.getString(" Compte à créditer"," Account to credit"));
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

	/**
	 * The amount field is right-aligned, and the submit handler compares it with 0.
	 */
	class GWDSAI_Montant extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000303L);
			setChecksum("1201000303");
			setNom("SAI_Montant");
			setType(20004);
			setLibelle(WDChaineMultilangue.getString("Montant","Amount"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 112);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(2);
			setMotDePasse(false);
			setTypeSaisie(1);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999 999 999,99","999 999 999 999,99")));
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndication(WDChaineMultilangue.getString("Montant","Amount"));
			setNumTab(3);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	class GWDBTN_Ferme extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000304L);
			setChecksum("1201000304");
			setNom("BTN_Ferme");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Fermer","Close"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 164);
			setTailleInitiale(100, 36);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(5);
			setTypeBouton(3);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Closing abandons the screen; nothing entered is kept by this handler.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
	}

	class GWDBTN_Valider extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000305L);
			setChecksum("1201000305");
			setNom("BTN_Valider");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Valider","Submit"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(180, 164);
			setTailleInitiale(130, 36);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(4);
			setTypeBouton(1);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Contrôle des saisies avant la demande du code PIN
			if (WDAPIChaine.val(mWD_COMBO_Compte_Source.getValeurMemorisee()).opInfEgal(0)) {
				WDAPIDialogue.info(WDChaineMultilangue.getString("Veuillez sélectionner le compte à débiter","Please select the account to debit"));
				WDAPIDivers.donneFocus(mWD_COMBO_Compte_Source);
			} else if (WDAPIChaine.val(mWD_COMBO_Compte_Dest.getValeurMemorisee()).opInfEgal(0)) {
				WDAPIDialogue.info(WDChaineMultilangue.getString("Veuillez sélectionner le compte à créditer","Please select the account to credit"));
				WDAPIDivers.donneFocus(mWD_COMBO_Compte_Dest);
			} else if (mWD_COMBO_Compte_Source.getValeurMemorisee().opEgal(mWD_COMBO_Compte_Dest.getValeurMemorisee())) {
				WDAPIDialogue.info(WDChaineMultilangue.getString("Les deux comptes doivent être différents","The two accounts must be different"));
				WDAPIDivers.donneFocus(mWD_COMBO_Compte_Dest);
			} else if (mWD_SAI_Montant.opInfEgal(0)) {
				WDAPIDialogue.info(WDChaineMultilangue.getString("Montant non renseigné","Amount not specified"));
				WDAPIDivers.donneFocus(mWD_SAI_Montant);
			} else {
				// Reached only after all four checks pass; the popup gets CLIENT_TRANSFERT_COMPTE
				// as its only parameter.
				WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN,new WDObjet[]{new WDChaineU("CLIENT_TRANSFERT_COMPTE")});
			}
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
	}

	// Déclaration des procédures internes
	public void fWD_procInitialisation()
	{
		initExecProcLocale("procInitialisation");
		try
		{
			// GWDFFEN_FINAM_Transfert_Compte_Client::procInitialisation
			//	Charge les comptes du client dans les deux listes
			mWD_SAI_Montant.setValeur("");
			WDAPIListe.listeSupprimeTout(mWD_COMBO_Compte_Source);
			WDAPIListe.listeSupprimeTout(mWD_COMBO_Compte_Dest);
			WDAPIListe.gLienActive(mWD_COMBO_Compte_Source, true);
			WDAPIListe.gLienActive(mWD_COMBO_Compte_Dest, true);
			// Each list gets its placeholder as row 1 before the accounts are loaded.
			WDAPIListe.listeAjoute(mWD_COMBO_Compte_Source,new WDChaineU(WDChaineMultilangue.getString(" Compte à débiter"," Account to debit")).opPlus(WDAPIDessin.gLien("")).getString());
			WDAPIListe.listeAjoute(mWD_COMBO_Compte_Dest,new WDChaineU(WDChaineMultilangue.getString(" Compte à créditer"," Account to credit")).opPlus(WDAPIDessin.gLien("")).getString());
			if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
				WDAPIDivers.sablier(true);
				// One call fills both lists, and its result is compared with 2 just below.
				WDObjet vWD_nbComptes = GWDCPCOL_ProceduresGlobales.fWD_chargeComptes(mWD_COMBO_Compte_Source, mWD_COMBO_Compte_Dest);
				WDAPIDivers.sablier(false);
				// With fewer than 2 accounts, no transfer can pass the different-accounts check,
				// so a toast is shown and nothing is selected.
				if (vWD_nbComptes.opInf(2)) {
					GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Il faut deux comptes pour un transfert","A transfer needs two accounts")));
				} else {
					// Only the source list is preselected, on row 2, the first row after the
					// placeholder; the destination is left for the user to pick.
					WDAPIListe.listeSelectPlus(mWD_COMBO_Compte_Source,new int[]{2});
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_effectuerOperation()
	{
		initExecProcLocale("effectuerOperation");
		try
		{
			// GWDFFEN_FINAM_Transfert_Compte_Client::effectuerOperation
			//	Lancé par FEN_pop_PIN après la vérification du code PIN : appel web service transfert
			if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
				WDAPIDivers.sablier(true);
				// Le pop PIN ne se ferme pas de lui-même pour cette opération
				if (WDAPIFenetre.fenEtat(GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN).opDiff(WDAPIFenetre.INEXISTANT)) {
					WDAPIFenetre.ferme(GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN);
				}
				// The result is held as an instance of the web service's STRREPONSE entity, whose
				// fields are then read by name.
				WDObjet vWD_wbTransfert = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRREPONSE"));
				// Arguments go in this order: session, source account, destination account, amount
				// field, client PIN; the last two values come from project globals.
				vWD_wbTransfert.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wTransfertCompte",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar,mWD_COMBO_Compte_Source.getValeurMemorisee(), mWD_COMBO_Compte_Dest.getValeurMemorisee(), mWD_SAI_Montant, GWDPMOBILEBANKING.vWD_gsPinClient}));
				WDAPIDivers.sablier(false);
				// Only the exact code 100000 counts as success; unlike the statement screen, an
				// empty code counts as failure here.
				if (vWD_wbTransfert.get("codeReponse").opDiff("100000")) {
					// The text is the failure message followed directly by the code, a colon and
					// the descriptReponse field.
					WDAPIDialogue.info(new WDChaineU(WDChaineMultilangue.getString("Echec de l'operation","Failure of the operation")).opPlus(vWD_wbTransfert.get("codeReponse")).opPlus(":").opPlus(vWD_wbTransfert.get("descriptReponse")).getString());
				} else {
					// On success the reference appears on its own line, after a CRLF and the
					// prefix Ref.
					WDAPIDialogue.info(new WDChaineU(WDChaineMultilangue.getString("Transfert effectué avec succès","Transfer successfully completed")).opPlus("\r\n").opPlus("Ref ").opPlus(vWD_wbTransfert.get("referenceReponse")).getString());
					// The amount is cleared after a success, so submitting again needs a new
					// amount.
					mWD_SAI_Montant.setValeur("");
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(final WDObjet[] WD_tabParam) {
		super.declarerGlobale(WD_tabParam);
		// A custom colour that val turns into 0 or less leaves the background set in
		// initialiserObjet.
		if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond).opSup(0)) {
			WDContexte.getMaFenetre().setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.getInt());
		}
	}

	public void init() {
		super.init();
		// Initialisation runs after the base init, once the controls exist.
		fWD_procInitialisation();
	}

	public void fermetureFenetre() {
		super.fermetureFenetre();
	}

	public void activerEcoute() {
	}

	/**
	 * The activity wrapper always returns the single transfer window held by the project object.
	 */
	static public class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPMOBILEBANKING.ms_Project.mWD_FEN_FINAM_Transfert_Compte_Client;
		}
	}

	/**
	 * Fields are built here and must exist before initialiserObjet initialises and registers each
	 * one.
	 */
	protected void creerChamps() {
		mWD_COMBO_Compte_Source=new GWDCOMBO_Compte_Source() ;
		mWD_COMBO_Compte_Dest=new GWDCOMBO_Compte_Dest() ;
		mWD_SAI_Montant=new GWDSAI_Montant() ;
		mWD_BTN_Ferme=new GWDBTN_Ferme() ;
		mWD_BTN_Valider=new GWDBTN_Valider() ;
	}
	/**
	 * Each control is initialised and then added under the name that its own setNom uses.
	 */
	public void initialiserObjet() {
		super.setQuid(3201000000000000300L);
		super.setChecksum("1201000300");
		super.setNom("FEN_FINAM_Transfert_Compte_Client");
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(13997857);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,456);
		super.setTitre(WDChaineMultilangue.getString("Transfert entre comptes","Transfer between accounts"));
		super.setVisibleInitial(true);
		super.setPersistant(true);
		activerEcoute();
		mWD_COMBO_Compte_Source.initialiserObjet();
		ajouter("COMBO_Compte_Source",mWD_COMBO_Compte_Source);
		mWD_COMBO_Compte_Dest.initialiserObjet();
		ajouter("COMBO_Compte_Dest",mWD_COMBO_Compte_Dest);
		mWD_SAI_Montant.initialiserObjet();
		ajouter("SAI_Montant",mWD_SAI_Montant);
		mWD_BTN_Ferme.initialiserObjet();
		ajouter("BTN_Ferme",mWD_BTN_Ferme);
		mWD_BTN_Valider.initialiserObjet();
		ajouter("BTN_Valider",mWD_BTN_Valider);
		terminerInitialisation();
	}
	public GWDFFEN_FINAM_Transfert_Compte_Client() {
		super();
	}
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
