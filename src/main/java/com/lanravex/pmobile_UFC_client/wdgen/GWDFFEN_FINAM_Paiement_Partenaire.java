/*
 * Runs the partner bill payment form. fWD_procInitialisation resets the inputs and loads the
 * partners from wListePartenaire and the accounts through fWD_chargeComptes, then selects the
 * first real account when there is one. The Submit click validates the partner, account, invoice
 * reference and amount before handing over to fWD_selectiontypeClient. The PIN steps return
 * through fWD_choixtypeClient and fWD_verifPinClientOpe, which open FEN_pop_PIN in different
 * modes. fWD_effectuerOperation then sends the payment with the session, the selected values and
 * vWD_gsPinClient, and clears the invoice fields on success.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFFEN_FINAM_Paiement_Partenaire extends WDFenetre {
	/**
	 * Created in creerChamps. All the form's controls live inside it and are created by its field
	 * initialisers.
	 */
	public GWDSC_champ_fonds mWD_SC_champ_fonds;

	class GWDSC_champ_fonds extends WDSuperChamp {

		/**
		 * Hidden list that holds the partner entries with their identifiers as gLien values.
		 * Submit and the payment call read it through getValeurMemorisee.
		 */
		class GWDCOMBO_partenaire extends WDCombo {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setNom("COMBO_partenaire");
				setType(10002);
				setLibelle(WDChaineMultilangue.getString("Partenaire","Partner"));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(10, 10);
				setTailleInitiale(250, 36);
				setValeurInitiale("");
				setPlan(0);
				setContenuInitial(WDChaineMultilangue.getString(" Choisir un partenaire"," Choose a partner"));
				setTriee(false);
				setVisibleInitial(false);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000);
				setNumTab(1);
				// Une affectation du champ sélectionne l'élément de même valeur mémorisée (FEN_Selection)
				setRetourneValeurProgrammation(true);
				setPersistant(false);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Occupies the same place and size as COMBO_partenaire but cannot be focused. In this file
		 * only its first entry is written, by listeModifie in fWD_procInitialisation.
		 */
		class GWDCOMBO_partenaire_visible extends WDCombo {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setNom("COMBO_partenaire_visible");
				setType(10002);
				setLibelle(WDChaineMultilangue.getString("Partenaire","Partner"));
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(10, 10);
				setTailleInitiale(250, 36);
				setValeurInitiale("");
				setPlan(0);
				setContenuInitial(WDChaineMultilangue.getString(" Choisir un partenaire"," Choose a partner"));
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

		class GWDBTN_Partenaire extends WDBouton {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3201000000000000503L);
				setChecksum("1201000503");
				setNom("BTN_Partenaire");
				setType(4);
				setLibelle(WDChaineMultilangue.getString("...","..."));
				setNavigable(true);
				setEtatInitial(0);
				// The button starts at 264, just right of the 10+250=260 edge of the partner
				// lists.
				setPositionInitiale(264, 10);
				setTailleInitiale(36, 36);
				setPlan(0);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(8,1000,1000,1000,1000);
				setNumTab(3);
				setTypeBouton(0);
				activerEcoute();
				terminerInitialisation();
			}

			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Choix du partenaire dans la liste de sélection (elle renseigne COMBO_partenaire)
				WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_Selection,new WDObjet[]{new WDChaineU("PARTENAIRE")});
			}
			public void activerEcoute(){
				activerEcouteurClic();
			}
		}

		/**
		 * Hidden from the start. fWD_procInitialisation copies vWD_gnIdIdentite into it.
		 */
		class GWDSAI_id_mobile extends WDChampSaisieSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3201000000000000504L);
				setChecksum("1201000504");
				setNom("SAI_id_mobile");
				setType(20001);
				setLibelle(WDChaineMultilangue.getString("Identifiant client","Customer id"));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(10, 56);
				setTailleInitiale(290, 36);
				setValeurInitiale("");
				setPlan(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setVisibleInitial(false);
				setAltitude(4);
				setAncrageInitial(8,1000,1000,1000,1000);
				setIndication(WDChaineMultilangue.getString("Identifiant client","Customer id"));
				setNumTab(4);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		/**
		 * Account list. fWD_procInitialisation replaces its design content with a placeholder
		 * followed by the accounts loaded through fWD_chargeComptes.
		 */
		class GWDCOMBO_Compte extends WDCombo {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setNom("COMBO_Compte");
				setType(10002);
				setLibelle(WDChaineMultilangue.getString("Compte","Account"));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(10, 102);
				setTailleInitiale(290, 36);
				setValeurInitiale("");
				setPlan(0);
				setContenuInitial(WDChaineMultilangue.getString(" Veuillez sélectionner un compte"," Please select an account"));
				setTriee(false);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(8,1000,1000,1000,1000);
				setNumTab(5);
				setRetourneValeurProgrammation(false);
				setPersistant(false);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDSAI_Ref_Facture extends WDChampSaisieSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3201000000000000506L);
				setChecksum("1201000506");
				setNom("SAI_Ref_Facture");
				setType(20001);
				setLibelle(WDChaineMultilangue.getString("Référence de la facture","Invoice reference"));
				setNavigable(true);
				setEtatInitial(0);
				// The inputs step down by 46 (36 high plus a 10 gap): 10, 56, 102, 148 and 194.
				setPositionInitiale(10, 148);
				setTailleInitiale(290, 36);
				setValeurInitiale("");
				setPlan(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setVisibleInitial(true);
				setAltitude(6);
				setAncrageInitial(8,1000,1000,1000,1000);
				setIndication(WDChaineMultilangue.getString("Référence de la facture","Invoice reference"));
				setNumTab(6);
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
				setQuid(3201000000000000507L);
				setChecksum("1201000507");
				setNom("SAI_Montant");
				setType(20004);
				setLibelle(WDChaineMultilangue.getString("Montant","Amount"));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(10, 194);
				setTailleInitiale(290, 36);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(1);
				// The mask allows up to twelve integer digits in groups of three and two decimals.
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999 999 999,99","999 999 999 999,99")));
				setVisibleInitial(true);
				setAltitude(7);
				setAncrageInitial(8,1000,1000,1000,1000);
				setIndication(WDChaineMultilangue.getString("Montant","Amount"));
				setNumTab(7);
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
				setQuid(3201000000000000508L);
				setChecksum("1201000508");
				setNom("BTN_Ferme");
				setType(4);
				setLibelle(WDChaineMultilangue.getString("Fermer","Close"));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(10, 246);
				setTailleInitiale(100, 36);
				setPlan(0);
				setVisibleInitial(true);
				setAltitude(8);
				setAncrageInitial(8,1000,1000,1000,1000);
				// Tab order puts Submit (8) before Close (9), although Close is declared first.
				setNumTab(9);
				setTypeBouton(3);
				activerEcoute();
				terminerInitialisation();
			}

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
				setQuid(3201000000000000509L);
				setChecksum("1201000509");
				setNom("BTN_Valider");
				setType(4);
				setLibelle(WDChaineMultilangue.getString("Valider","Submit"));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(170, 246);
				setTailleInitiale(130, 36);
				setPlan(0);
				setVisibleInitial(true);
				setAltitude(9);
				setAncrageInitial(8,1000,1000,1000,1000);
				setNumTab(8);
				setTypeBouton(1);
				activerEcoute();
				terminerInitialisation();
			}

			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Contrôle des saisies avant le choix du type de client et la demande du code PIN
				if (WDAPIChaine.val(mWD_COMBO_partenaire.getValeurMemorisee()).opInfEgal(0)) {
					WDAPIDialogue.info(WDChaineMultilangue.getString("Veuillez choisir un partenaire","Please choose a partner"));
					// Focus goes to the picker button because COMBO_partenaire is hidden.
					WDAPIDivers.donneFocus(mWD_BTN_Partenaire);
				} else if (WDAPIChaine.val(mWD_COMBO_Compte.getValeurMemorisee()).opInfEgal(0)) {
					WDAPIDialogue.info(WDChaineMultilangue.getString("Veuillez sélectionner un compte","Please select an account"));
					WDAPIDivers.donneFocus(mWD_COMBO_Compte);
				} else if (WDAPIChaine.sansEspace(mWD_SAI_Ref_Facture).opEgal("")) {
					WDAPIDialogue.info(WDChaineMultilangue.getString("Référence de la facture non renseignée","Invoice reference not specified"));
					WDAPIDivers.donneFocus(mWD_SAI_Ref_Facture);
				} else if (mWD_SAI_Montant.opInfEgal(0)) {
					WDAPIDialogue.info(WDChaineMultilangue.getString("Montant non renseigné","Amount not specified"));
					WDAPIDivers.donneFocus(mWD_SAI_Montant);
				} else {
					// All checks have passed. The payment itself is sent later by
					// fWD_effectuerOperation, which reads the same controls again.
					GWDCPCOL_ProceduresGlobales.fWD_selectiontypeClient(new WDChaineU("PAYEMENT_PARTENAIRE_CLIENT"));
				}
			}
			public void activerEcoute(){
				activerEcouteurClic();
			}
		}

		public GWDCOMBO_partenaire mWD_COMBO_partenaire=new GWDCOMBO_partenaire() ;
		public GWDCOMBO_partenaire_visible mWD_COMBO_partenaire_visible=new GWDCOMBO_partenaire_visible() ;
		public GWDBTN_Partenaire mWD_BTN_Partenaire=new GWDBTN_Partenaire() ;
		public GWDSAI_id_mobile mWD_SAI_id_mobile=new GWDSAI_id_mobile() ;
		public GWDCOMBO_Compte mWD_COMBO_Compte=new GWDCOMBO_Compte() ;
		public GWDSAI_Ref_Facture mWD_SAI_Ref_Facture=new GWDSAI_Ref_Facture() ;
		public GWDSAI_Montant mWD_SAI_Montant=new GWDSAI_Montant() ;
		public GWDBTN_Ferme mWD_BTN_Ferme=new GWDBTN_Ferme() ;
		public GWDBTN_Valider mWD_BTN_Valider=new GWDBTN_Valider() ;

		/**
		 * The children are initialised and added in declaration order, so the two partner lists
		 * are registered before the picker button.
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_COMBO_partenaire.initialiserObjet();
			ajouter("COMBO_partenaire",mWD_COMBO_partenaire);
			mWD_COMBO_partenaire_visible.initialiserObjet();
			ajouter("COMBO_partenaire_visible",mWD_COMBO_partenaire_visible);
			mWD_BTN_Partenaire.initialiserObjet();
			ajouter("BTN_Partenaire",mWD_BTN_Partenaire);
			mWD_SAI_id_mobile.initialiserObjet();
			ajouter("SAI_id_mobile",mWD_SAI_id_mobile);
			mWD_COMBO_Compte.initialiserObjet();
			ajouter("COMBO_Compte",mWD_COMBO_Compte);
			mWD_SAI_Ref_Facture.initialiserObjet();
			ajouter("SAI_Ref_Facture",mWD_SAI_Ref_Facture);
			mWD_SAI_Montant.initialiserObjet();
			ajouter("SAI_Montant",mWD_SAI_Montant);
			mWD_BTN_Ferme.initialiserObjet();
			ajouter("BTN_Ferme",mWD_BTN_Ferme);
			mWD_BTN_Valider.initialiserObjet();
			ajouter("BTN_Valider",mWD_BTN_Valider);
		}

		/**
		 * The frame sits at (5,10) and is 310 by 292. The button row at 246 plus 36 ends at 282,
		 * leaving 10 inside the frame.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000501L);
			setChecksum("1201000501");
			setNom("SC_champ_fonds");
			setNumTab(1);
			setEtatInitial(0);
			setPositionInitiale(5, 10);
			setTailleInitiale(310, 292);
			setValeurInitiale("");
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8,1000,1000,1000,1000);
			setTailleUtile(310,292);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16512757, 15, 15, 1, 1));
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	// Déclaration des procédures internes
	public void fWD_procInitialisation()
	{
		initExecProcLocale("procInitialisation");
		try
		{
			// GWDFFEN_FINAM_Paiement_Partenaire::procInitialisation
			//	Réinitialise les champs, charge les partenaires et les comptes du client
			mWD_SC_champ_fonds.mWD_SAI_id_mobile.setValeur(GWDPMOBILEBANKING.vWD_gnIdIdentite);
			// The invoice reference and amount are cleared on every initialisation, so a reopened
			// form starts empty.
			mWD_SC_champ_fonds.mWD_SAI_Ref_Facture.setValeur("");
			mWD_SC_champ_fonds.mWD_SAI_Montant.setValeur("");
			// Both lists are emptied and their links switched on before any entry is added, so
			// getValeurMemorisee returns identifiers rather than labels.
			WDAPIListe.listeSupprimeTout(mWD_SC_champ_fonds.mWD_COMBO_partenaire);
			WDAPIListe.listeSupprimeTout(mWD_SC_champ_fonds.mWD_COMBO_Compte);
			WDAPIListe.gLienActive(mWD_SC_champ_fonds.mWD_COMBO_partenaire, true);
			WDAPIListe.gLienActive(mWD_SC_champ_fonds.mWD_COMBO_Compte, true);
			// Each list gets a placeholder with an empty link at index 1, which the Submit checks
			// reject.
			WDAPIListe.listeAjoute(mWD_SC_champ_fonds.mWD_COMBO_partenaire,new WDChaineU(WDChaineMultilangue.getString(" Choisir un partenaire"," Choose a partner")).opPlus(WDAPIDessin.gLien("")).getString());
			// The visible list's first entry gets the same placeholder text.
			WDAPIListe.listeModifie(mWD_SC_champ_fonds.mWD_COMBO_partenaire_visible, WDChaineMultilangue.getString(" Choisir un partenaire"," Choose a partner"), new WDEntier(1));
			WDAPIListe.listeAjoute(mWD_SC_champ_fonds.mWD_COMBO_Compte,new WDChaineU(WDChaineMultilangue.getString(" Veuillez sélectionner un compte"," Please select an account")).opPlus(WDAPIDessin.gLien("")).getString());
			// When the connection check fails, both lists keep only their placeholder and no toast
			// is shown.
			if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
				WDAPIDivers.sablier(true);
				// Les partenaires : referenceReponse = identifiant, descriptReponse = nom
				WDObjet vWDgrp_wListePartenaire = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "wListePartenaireResponse"));
				// The partner list is requested with the session value alone.
				vWDgrp_wListePartenaire.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wListePartenaire",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar}));
				// PROP_OCCURRENCE gives the number of rows in wListePartenaireResult. The rows are
				// read from 1 up to that count, inclusive.
				WDObjet vWD_nbPartenaires = new WDEntier(vWDgrp_wListePartenaire.get("wListePartenaireResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet vWD_ii = new WDEntier(1);vWD_ii.opInfEgal(vWD_nbPartenaires);vWD_ii.opInc()) {
					// Each row adds descriptReponse as the label and referenceReponse as the link.
					// With three partners, entries 2 to 4 follow the placeholder.
					WDAPIListe.listeAjoute(mWD_SC_champ_fonds.mWD_COMBO_partenaire,vWDgrp_wListePartenaire.get("wListePartenaireResult").get(vWD_ii).get("descriptReponse").opPlus(WDAPIDessin.gLien(vWDgrp_wListePartenaire.get("wListePartenaireResult").get(vWD_ii).get("referenceReponse").getString())).getString());
				}
				// Les comptes du client
				WDObjet vWD_nbComptes = GWDCPCOL_ProceduresGlobales.fWD_chargeComptes(mWD_SC_champ_fonds.mWD_COMBO_Compte);
				// The hourglass is turned off before any toast appears.
				WDAPIDivers.sablier(false);
				// The two counts are tested separately, so an empty partner list and an empty
				// account list can each show their own toast.
				if (vWD_nbPartenaires.opEgal(0)) {
					GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Aucun partenaire trouvé","No partner found")));
				}
				if (vWD_nbComptes.opEgal(0)) {
					GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Aucun compte trouvé","No account found")));
				} else {
					// Entry 1 is the placeholder, so index 2 selects the first real account.
					WDAPIListe.listeSelectPlus(mWD_SC_champ_fonds.mWD_COMBO_Compte,new int[]{2});
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_choixtypeClient()
	{
		initExecProcLocale("choixtypeClient");
		try
		{
			// GWDFFEN_FINAM_Paiement_Partenaire::choixtypeClient
			//	Lancé par selectiontypeClient une fois W_typeClient renseigné : demande du code PIN client
			WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN,new WDObjet[]{new WDChaineU("PARTENAIRE_CLIENT")});
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_verifPinClientOpe()
	{
		initExecProcLocale("verifPinClientOpe");
		try
		{
			// GWDFFEN_FINAM_Paiement_Partenaire::verifPinClientOpe
			//	Parcours agent : après le PIN agent, le PIN du client identifié par SAI_id_mobile
			if (WDAPIFenetre.fenEtat(GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN).opDiff(WDAPIFenetre.INEXISTANT)) {
				WDAPIFenetre.ferme(GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN);
			}
			WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN,new WDObjet[]{new WDChaineU("PARTENAIRE_CLIENT_COMPTE")});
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
			// GWDFFEN_FINAM_Paiement_Partenaire::effectuerOperation
			//	Lancé par FEN_pop_PIN après la vérification du code PIN : appel web service paiement partenaire
			if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
				WDAPIDivers.sablier(true);
				WDObjet vWD_wbPaiement = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRREPONSE"));
				// The arguments are, in order: the session, the selected account's stored value,
				// the partner identifier converted by val, the invoice reference, the amount and
				// the client PIN held in vWD_gsPinClient.
				vWD_wbPaiement.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wPaiementPartenaire",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar,mWD_SC_champ_fonds.mWD_COMBO_Compte.getValeurMemorisee(), WDAPIChaine.val(mWD_SC_champ_fonds.mWD_COMBO_partenaire.getValeurMemorisee()), mWD_SC_champ_fonds.mWD_SAI_Ref_Facture, mWD_SC_champ_fonds.mWD_SAI_Montant, GWDPMOBILEBANKING.vWD_gsPinClient}));
				WDAPIDivers.sablier(false);
				// Only codeReponse "100000" is success. Otherwise the failure text is followed
				// directly by code, colon and description, and the inputs stay in place for a
				// retry.
				if (vWD_wbPaiement.get("codeReponse").opDiff("100000")) {
					WDAPIDialogue.info(new WDChaineU(WDChaineMultilangue.getString("Echec de l'operation","Failure of the operation")).opPlus(vWD_wbPaiement.get("codeReponse")).opPlus(":").opPlus(vWD_wbPaiement.get("descriptReponse")).getString());
				} else {
					// On success, the service's referenceReponse is shown on a second line after
					// "Ref ". The invoice reference and amount are then cleared, so Submit refuses
					// to send again until new values are typed.
					WDAPIDialogue.info(new WDChaineU(WDChaineMultilangue.getString("Paiement effectué avec succès","Payment successfully completed")).opPlus("\r\n").opPlus("Ref ").opPlus(vWD_wbPaiement.get("referenceReponse")).getString());
					mWD_SC_champ_fonds.mWD_SAI_Ref_Facture.setValeur("");
					mWD_SC_champ_fonds.mWD_SAI_Montant.setValeur("");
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
		if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond).opSup(0)) {
			// The customised background is applied only when its value parses above zero.
			// Otherwise the colour from initialiserObjet stays.
			WDContexte.getMaFenetre().setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.getInt());
		}
	}

	public void init() {
		super.init();
		// The form is reset and the lists reloaded from the service each time the window is
		// initialised.
		fWD_procInitialisation();
	}

	public void fermetureFenetre() {
		super.fermetureFenetre();
	}

	public void activerEcoute() {
	}

	static public class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPMOBILEBANKING.ms_Project.mWD_FEN_FINAM_Paiement_Partenaire;
		}
	}

	/**
	 * Only the super-control is created here. initialiserObjet must run afterwards to configure
	 * it.
	 */
	protected void creerChamps() {
		mWD_SC_champ_fonds=new GWDSC_champ_fonds() ;
	}
	/**
	 * The window properties are set first, then the super-control is initialised and registered
	 * under its setNom name, before terminerInitialisation.
	 */
	public void initialiserObjet() {
		super.setQuid(3201000000000000500L);
		super.setChecksum("1201000500");
		super.setNom("FEN_FINAM_Paiement_Partenaire");
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(13997857);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,456);
		super.setTitre(WDChaineMultilangue.getString("Paiement partenaire","Partner payment"));
		super.setVisibleInitial(true);
		super.setPersistant(true);
		activerEcoute();
		mWD_SC_champ_fonds.initialiserObjet();
		ajouter("SC_champ_fonds",mWD_SC_champ_fonds);
		terminerInitialisation();
	}
	public GWDFFEN_FINAM_Paiement_Partenaire() {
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
