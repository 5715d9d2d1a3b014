/*
 * Runs the "make money available" form, where the client picks one of their accounts, enters an
 * amount and a beneficiary's name and phone, and receives a withdrawal code. When the window is
 * initialised, fWD_procInitialisation clears the inputs and refills the account combo from the
 * server. The Valider button checks the four inputs in screen order and, if all pass, opens the
 * PIN child window; no web service is called at that point. fWD_effectuerOperation then sends the
 * same field values, plus the session and PIN globals, to wMiseADisposition. On success it shows
 * the returned code and runs fWD_procInitialisation again so the form starts over.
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

public class GWDFFEN_FINAM_mise_a_disposition_client extends WDFenetre {
	/**
	 * The six control fields are built in creerChamps and configured in initialiserObjet; both
	 * button handlers and fWD_effectuerOperation read these instances directly, so they must exist
	 * before any click.
	 */
	public GWDCOMBO_Compte mWD_COMBO_Compte;
	public GWDSAI_Montant mWD_SAI_Montant;
	public GWDSAI_Nom_Beneficiaire mWD_SAI_Nom_Beneficiaire;
	public GWDSAI_Tel_Beneficiaire mWD_SAI_Tel_Beneficiaire;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDBTN_Ferme mWD_BTN_Ferme;

	class GWDCOMBO_Compte extends WDCombo {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("COMBO_Compte");
			setType(10002);
			setLibelle(WDChaineMultilangue.getString("Compte","Account"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 20);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(0);
			// The placeholder row set here is also the first row that fWD_procInitialisation adds
			// back after it empties the list.
			setContenuInitial(WDChaineMultilangue.getString(" Veuillez sélectionner un compte"," Please select an account"));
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

	class GWDSAI_Montant extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000402L);
			setChecksum("1201000402");
			setNom("SAI_Montant");
			setType(20004);
			setLibelle(WDChaineMultilangue.getString("Montant","Amount"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 66);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(2);
			setMotDePasse(false);
			setTypeSaisie(1);
			// The mask groups the amount in thousands with two decimals; fWD_effectuerOperation
			// sends the field object itself to the web service.
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999 999 999,99","999 999 999 999,99")));
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndication(WDChaineMultilangue.getString("Montant","Amount"));
			setNumTab(2);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	class GWDSAI_Nom_Beneficiaire extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000403L);
			setChecksum("1201000403");
			setNom("SAI_Nom_Beneficiaire");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Nom du bénéficiaire","Beneficiary's name"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 112);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndication(WDChaineMultilangue.getString("Nom du bénéficiaire","Beneficiary's name"));
			setNumTab(3);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	class GWDSAI_Tel_Beneficiaire extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000404L);
			setChecksum("1201000404");
			setNom("SAI_Tel_Beneficiaire");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Téléphone du bénéficiaire","Beneficiary's phone"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 158);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndication(WDChaineMultilangue.getString("Téléphone du bénéficiaire","Beneficiary's phone"));
			setNumTab(4);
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
			setQuid(3201000000000000405L);
			setChecksum("1201000405");
			setNom("BTN_Ferme");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Fermer","Close"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 210);
			setTailleInitiale(100, 36);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(8,1000,1000,1000,1000);
			// Valider takes tab number 5 and Fermer 6, so focus reaches Valider first even though
			// Fermer is placed to its left.
			setNumTab(6);
			setTypeBouton(3);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Closes this window and sends nothing, whatever the fields hold.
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
			setQuid(3201000000000000406L);
			setChecksum("1201000406");
			setNom("BTN_Valider");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Valider","Submit"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(180, 210);
			setTailleInitiale(130, 36);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(5);
			setTypeBouton(1);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Contrôle des saisies avant la demande du code PIN
			if (WDAPIChaine.val(mWD_COMBO_Compte.getValeurMemorisee()).opInfEgal(0)) {
				WDAPIDialogue.info(WDChaineMultilangue.getString("Veuillez sélectionner un compte","Please select an account"));
				WDAPIDivers.donneFocus(mWD_COMBO_Compte);
			} else if (mWD_SAI_Montant.opInfEgal(0)) {
				WDAPIDialogue.info(WDChaineMultilangue.getString("Montant non renseigné","Amount not specified"));
				WDAPIDivers.donneFocus(mWD_SAI_Montant);
			} else if (WDAPIChaine.sansEspace(mWD_SAI_Nom_Beneficiaire).opEgal("")) {
				WDAPIDialogue.info(WDChaineMultilangue.getString("Nom du bénéficiaire non renseigné","Beneficiary's name not specified"));
				WDAPIDivers.donneFocus(mWD_SAI_Nom_Beneficiaire);
			} else if (!WDAPIChaine.verifieExpressionReguliere(mWD_SAI_Tel_Beneficiaire, "[+]?[0-9]{6,15}").getBoolean()) {
				WDAPIDialogue.info(WDChaineMultilangue.getString("Téléphone du bénéficiaire invalide","Invalid beneficiary's phone"));
				WDAPIDivers.donneFocus(mWD_SAI_Tel_Beneficiaire);
			} else {
				// Only the operation code string is passed to the PIN window; the fields stay in
				// this window and are read later by fWD_effectuerOperation.
				WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN,new WDObjet[]{new WDChaineU("CLIENT_MISE_DISPOSITION_PIN")});
			}
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
	}

	// Déclaration des procédures internes
	public void fWD_procInitialisation()
	{
		// Each initExecProcLocale is paired with finExecProcLocale in the finally block, so the
		// procedure context is closed even when a call inside throws.
		initExecProcLocale("procInitialisation");
		try
		{
			// GWDFFEN_FINAM_mise_a_disposition_client::procInitialisation
			//	Réinitialise les champs et charge les comptes du client
			mWD_SAI_Montant.setValeur("");
			mWD_SAI_Nom_Beneficiaire.setValeur("");
			mWD_SAI_Tel_Beneficiaire.setValeur("");
			// The list is emptied before loading, so the second call made after a success does not
			// duplicate the accounts.
			WDAPIListe.listeSupprimeTout(mWD_COMBO_Compte);
			// With links active, each row carries a stored value apart from its visible text; the
			// placeholder row gets an empty link, and the Valider check reads that stored value.
			WDAPIListe.gLienActive(mWD_COMBO_Compte, true);
			WDAPIListe.listeAjoute(mWD_COMBO_Compte,new WDChaineU(WDChaineMultilangue.getString(" Veuillez sélectionner un compte"," Please select an account")).opPlus(WDAPIDessin.gLien("")).getString());
			// Without a connection, the combo keeps only the placeholder row and no accounts are
			// loaded.
			if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
				WDAPIDivers.sablier(true);
				// fWD_chargeComptes fills the combo and returns the number of accounts it added;
				// the hourglass covers this blocking call.
				WDObjet vWD_nbComptes = GWDCPCOL_ProceduresGlobales.fWD_chargeComptes(mWD_COMBO_Compte);
				WDAPIDivers.sablier(false);
				// With no accounts, a toast is shown; otherwise row 2 is selected because row 1 is
				// the placeholder. For example, with three accounts the list has four rows and the
				// first account is preselected.
				if (vWD_nbComptes.opEgal(0)) {
					GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Aucun compte trouvé","No account found")));
				} else {
					WDAPIListe.listeSelectPlus(mWD_COMBO_Compte,new int[]{2});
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
			// GWDFFEN_FINAM_mise_a_disposition_client::effectuerOperation
			//	Lancé par FEN_pop_PIN après la vérification du code PIN : appel web service mise à disposition
			if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
				WDAPIDivers.sablier(true);
				// The STRREPONSE instance receives the reply; codeReponse, descriptReponse and
				// referenceReponse are read from it below.
				WDObjet vWD_wbMiseDispo = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRREPONSE"));
				// The argument order is session, stored value of the selected account, amount,
				// beneficiary name, beneficiary phone, then the PIN held in the global.
				vWD_wbMiseDispo.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wMiseADisposition",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar,mWD_COMBO_Compte.getValeurMemorisee(), mWD_SAI_Montant, mWD_SAI_Nom_Beneficiaire, mWD_SAI_Tel_Beneficiaire, GWDPMOBILEBANKING.vWD_gsPinClient}));
				WDAPIDivers.sablier(false);
				// Any code other than "100000" counts as a failure; the message joins the failure
				// text, the code, a colon and the server's description.
				if (vWD_wbMiseDispo.get("codeReponse").opDiff("100000")) {
					WDAPIDialogue.info(new WDChaineU(WDChaineMultilangue.getString("Echec de l'operation","Failure of the operation")).opPlus(vWD_wbMiseDispo.get("codeReponse")).opPlus(":").opPlus(vWD_wbMiseDispo.get("descriptReponse")).getString());
				} else {
					// On success, referenceReponse is shown after a line break as the withdrawal
					// code, and the form is then reset and the accounts reloaded.
					WDAPIDialogue.info(new WDChaineU(WDChaineMultilangue.getString("Mise à disposition effectuée avec succès","Money made available successfully")).opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Code de retrait : ","Withdrawal code: ")).opPlus(vWD_wbMiseDispo.get("referenceReponse")).getString());
					GWDFFEN_FINAM_mise_a_disposition_client.this.fWD_procInitialisation();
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
		// The client's background colour replaces the window colour only when its numeric value is
		// above zero; otherwise the colour set in initialiserObjet stays.
		if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond).opSup(0)) {
			WDContexte.getMaFenetre().setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.getInt());
		}
	}

	/**
	 * Every initialisation runs fWD_procInitialisation, so the window opens with empty inputs and
	 * a fresh account list.
	 */
	public void init() {
		super.init();
		fWD_procInitialisation();
	}

	public void fermetureFenetre() {
		super.fermetureFenetre();
	}

	public void activerEcoute() {
	}

	/**
	 * The activity resolves to the single window instance kept on the project object, which
	 * fWD_effectuerOperation's caller also reaches.
	 */
	static public class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPMOBILEBANKING.ms_Project.mWD_FEN_FINAM_mise_a_disposition_client;
		}
	}

	/**
	 * Creation order here matches the order in which initialiserObjet initialises and registers
	 * the fields.
	 */
	protected void creerChamps() {
		mWD_COMBO_Compte=new GWDCOMBO_Compte() ;
		mWD_SAI_Montant=new GWDSAI_Montant() ;
		mWD_SAI_Nom_Beneficiaire=new GWDSAI_Nom_Beneficiaire() ;
		mWD_SAI_Tel_Beneficiaire=new GWDSAI_Tel_Beneficiaire() ;
		mWD_BTN_Ferme=new GWDBTN_Ferme() ;
		mWD_BTN_Valider=new GWDBTN_Valider() ;
	}
	/**
	 * The window's own properties are set first, then each field is initialised before it is added
	 * under its name; terminerInitialisation runs last, once every field is registered.
	 */
	public void initialiserObjet() {
		super.setQuid(3201000000000000400L);
		super.setChecksum("1201000400");
		super.setNom("FEN_FINAM_mise_a_disposition_client");
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(13997857);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,456);
		super.setTitre(WDChaineMultilangue.getString("Mise à disposition","Make money available"));
		super.setVisibleInitial(true);
		super.setPersistant(true);
		activerEcoute();
		mWD_COMBO_Compte.initialiserObjet();
		ajouter("COMBO_Compte",mWD_COMBO_Compte);
		mWD_SAI_Montant.initialiserObjet();
		ajouter("SAI_Montant",mWD_SAI_Montant);
		mWD_SAI_Nom_Beneficiaire.initialiserObjet();
		ajouter("SAI_Nom_Beneficiaire",mWD_SAI_Nom_Beneficiaire);
		mWD_SAI_Tel_Beneficiaire.initialiserObjet();
		ajouter("SAI_Tel_Beneficiaire",mWD_SAI_Tel_Beneficiaire);
		mWD_BTN_Ferme.initialiserObjet();
		ajouter("BTN_Ferme",mWD_BTN_Ferme);
		mWD_BTN_Valider.initialiserObjet();
		ajouter("BTN_Valider",mWD_BTN_Valider);
		terminerInitialisation();
	}
	public GWDFFEN_FINAM_mise_a_disposition_client() {
		super();
	}
	public boolean isUniteAffichageLogique() {
		return false;
	}
	public int getModeActionBar() {
		return 0;
	}
	/**
	 * Unlike the password and PIN window, this form opens maximised.
	 */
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
