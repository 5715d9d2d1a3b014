/*
 * Runs the account-statement screen: an account list, start and end dates typed as YYYYMMDD,
 * submit and close buttons, and a four-column results table. On opening, init calls
 * procInitialisation, which fills the account list behind a placeholder row and pre-fills the
 * dates with the current month up to today. Submit checks the inputs in a fixed order and, if all
 * checks pass, opens the PIN popup with the code RELEVE_CLIENT. fWD_effectuerOperation then asks
 * the shared web-service procedure for the statement and reads the rows back from the project-wide
 * array vWD_tabSTRRELEVECOMPTE rather than from a return value.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class GWDFFEN_FINAM_Releve extends WDFenetre {
	/**
	 * These control fields stay null until creerChamps runs, and the nested handler classes reach
	 * them through the enclosing window instance.
	 */
	public GWDCOMBO_Compte mWD_COMBO_Compte;
	public GWDSAI_DateDebut mWD_SAI_DateDebut;
	public GWDSAI_DateFin mWD_SAI_DateFin;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDBTN_Ferme mWD_BTN_Ferme;
	public GWDTABLE_Releve mWD_TABLE_Releve;

	/**
	 * The account list starts with a placeholder row; once link mode is on, the submit handler
	 * reads it through getValeurMemorisee rather than its displayed text.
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
			setPositionInitiale(10, 10);
			// At x=10 and 300 wide the list leaves a 10-pixel margin on each side of the 320-wide
			// window.
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(0);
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

	/**
	 * The start date is a plain text field; the submit handler checks its format and compares it
	 * with the end date.
	 */
	class GWDSAI_DateDebut extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000202L);
			setChecksum("1201000202");
			setNom("SAI_DateDebut");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Du (AAAAMMJJ)","From (YYYYMMDD)"));
			setNavigable(true);
			setEtatInitial(0);
			// The two date fields share one row: this one spans x 10 to 155 and the end date spans
			// 165 to 310, leaving a 10-pixel gap.
			setPositionInitiale(10, 54);
			setTailleInitiale(145, 36);
			setValeurInitiale("");
			setPlan(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndication(WDChaineMultilangue.getString("Du (AAAAMMJJ)","From (YYYYMMDD)"));
			setNumTab(2);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	class GWDSAI_DateFin extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000203L);
			setChecksum("1201000203");
			setNom("SAI_DateFin");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Au (AAAAMMJJ)","To (YYYYMMDD)"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(165, 54);
			setTailleInitiale(145, 36);
			setValeurInitiale("");
			setPlan(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndication(WDChaineMultilangue.getString("Au (AAAAMMJJ)","To (YYYYMMDD)"));
			setNumTab(3);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	/**
	 * The close button closes the current window without reading or saving any field.
	 */
	class GWDBTN_Ferme extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000204L);
			setChecksum("1201000204");
			setNom("BTN_Ferme");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Fermer","Close"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 98);
			setTailleInitiale(100, 36);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(8,1000,1000,1000,1000);
			// Tab order puts this button fifth, after Submit at 4, although Close is created and
			// added first.
			setNumTab(5);
			setTypeBouton(3);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Calls the base handler first and then closes the window, so any behaviour of the base
		 * class still runs.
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
			setQuid(3201000000000000205L);
			setChecksum("1201000205");
			setNom("BTN_Valider");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Valider","Submit"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(180, 98);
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
			if (WDAPIChaine.val(mWD_COMBO_Compte.getValeurMemorisee()).opInfEgal(0)) {
				WDAPIDialogue.info(WDChaineMultilangue.getString("Veuillez sélectionner un compte","Please select an account"));
				WDAPIDivers.donneFocus(mWD_COMBO_Compte);
			} else if (!WDAPIChaine.verifieExpressionReguliere(mWD_SAI_DateDebut, "(19|20)[0-9]{2}(0[1-9]|1[0-2])(0[1-9]|[12][0-9]|3[01])").getBoolean()) {
				WDAPIDialogue.info(WDChaineMultilangue.getString("Date de début invalide (AAAAMMJJ)","Invalid start date (YYYYMMDD)"));
				WDAPIDivers.donneFocus(mWD_SAI_DateDebut);
			} else if (!WDAPIChaine.verifieExpressionReguliere(mWD_SAI_DateFin, "(19|20)[0-9]{2}(0[1-9]|1[0-2])(0[1-9]|[12][0-9]|3[01])").getBoolean()) {
				WDAPIDialogue.info(WDChaineMultilangue.getString("Date de fin invalide (AAAAMMJJ)","Invalid end date (YYYYMMDD)"));
				WDAPIDivers.donneFocus(mWD_SAI_DateFin);
			} else if (mWD_SAI_DateDebut.opSup(mWD_SAI_DateFin)) {
				WDAPIDialogue.info(WDChaineMultilangue.getString("La date de début est postérieure à la date de fin","The start date is after the end date"));
				WDAPIDivers.donneFocus(mWD_SAI_DateDebut);
			} else {
				// Reached only after all four checks pass; the popup gets RELEVE_CLIENT as its
				// only parameter.
				WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_pop_PIN,new WDObjet[]{new WDChaineU("RELEVE_CLIENT")});
			}
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
	}

	/**
	 * The statement table has four text columns; fWD_effectuerOperation fills it one row per
	 * operation.
	 */
	class GWDTABLE_Releve extends WDTable {
		public GWDCOL_Date mWD_COL_Date = new GWDCOL_Date();
		public GWDCOL_Description mWD_COL_Description = new GWDCOL_Description();
		public GWDCOL_Debit mWD_COL_Debit = new GWDCOL_Debit();
		public GWDCOL_Credit mWD_COL_Credit = new GWDCOL_Credit();

		protected final int getIdEnteteAt(int p_nColonne, int p_nLigne) {
			return 0;
		}
		protected final String getLibelleEnteteFromId(int p_nIdEntete) {
			return null;
		}

		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000206L);
			setChecksum("1201000206");
			setNom("TABLE_Releve");
			setType(9);
			setLibelle(WDChaineMultilangue.getString("Relevé","Statement"));
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(0, 142);
			// Placed at y=142 with height 306, the table ends at 448, inside the 456-high window.
			setTailleInitiale(320, 306);
			setValeurInitiale("");
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(6);
			setHauteurLigne(30);
			setAncrageInitial(10,1000,1000,1000,1000);
			setNumTab(6);
			setModeSelection(99);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Columns are registered in display order before being initialised; this order must
			// match the four values given to each tableAjouteLigne call.
			ajouterColonne("COL_Date", mWD_COL_Date);
			ajouterColonne("COL_Description", mWD_COL_Description);
			ajouterColonne("COL_Debit", mWD_COL_Debit);
			ajouterColonne("COL_Credit", mWD_COL_Credit);
			mWD_COL_Date.initialiserObjet();
			mWD_COL_Description.initialiserObjet();
			mWD_COL_Debit.initialiserObjet();
			mWD_COL_Credit.initialiserObjet();
		}

		public void activerEcoute() {
		}

		class GWDCOL_Date extends WDColonneTexteSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3201000000000000207L);
				setNom("COL_Date");
				setType(20001);
				setEtatInitial(1);
				// Column widths 74 + 110 + 68 + 68 add up to 320, the full table width.
				setLargeurInitiale(74);
				setTitre(WDChaineMultilangue.getString("Date","Date"));
				setVisibleInitial(true);
				terminerInitialisation();
			}
		}

		class GWDCOL_Description extends WDColonneTexteSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3201000000000000208L);
				setNom("COL_Description");
				setType(20001);
				setEtatInitial(1);
				setLargeurInitiale(110);
				setTitre(WDChaineMultilangue.getString("Libellé","Description"));
				setVisibleInitial(true);
				terminerInitialisation();
			}
		}

		class GWDCOL_Debit extends WDColonneTexteSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3201000000000000209L);
				setNom("COL_Debit");
				setType(20001);
				setEtatInitial(1);
				setLargeurInitiale(68);
				setTitre(WDChaineMultilangue.getString("Débit","Debit"));
				setVisibleInitial(true);
				terminerInitialisation();
			}
		}

		class GWDCOL_Credit extends WDColonneTexteSimple {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(3201000000000000210L);
				setNom("COL_Credit");
				setType(20001);
				setEtatInitial(1);
				setLargeurInitiale(68);
				setTitre(WDChaineMultilangue.getString("Crédit","Credit"));
				setVisibleInitial(true);
				terminerInitialisation();
			}
		}
	}

	// Déclaration des procédures internes
	public void fWD_procInitialisation()
	{
		// Every initExecProcLocale is paired with finExecProcLocale in the finally block, so the
		// procedure context closes even if a call throws.
		initExecProcLocale("procInitialisation");
		try
		{
			// GWDFFEN_FINAM_Releve::procInitialisation
			//	Charge les comptes du client et propose le mois en cours
			WDAPIListe.listeSupprimeTout(mWD_COMBO_Compte);
			WDAPIListe.gLienActive(mWD_COMBO_Compte, true);
			// The placeholder becomes row 1 and carries an empty link value, which the first
			// submit check relies on.
			WDAPIListe.listeAjoute(mWD_COMBO_Compte,new WDChaineU(WDChaineMultilangue.getString(" Veuillez sélectionner un compte"," Please select an account")).opPlus(WDAPIDessin.gLien("")).getString());
			// The start date is the first six characters of the system date followed by 01, and
			// the end date is its first eight, so YYYYMMDD becomes YYYYMM01 and YYYYMMDD.
			mWD_SAI_DateDebut.setValeur(WDAPIChaine.gauche(WDAPIDate.dateSys(), 6).opPlus("01"));
			mWD_SAI_DateFin.setValeur(WDAPIChaine.gauche(WDAPIDate.dateSys(), 8));
			// When the connection check fails, only the placeholder and the default dates are set
			// and no message is shown.
			if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
				WDAPIDivers.sablier(true);
				WDObjet vWD_nbComptes = GWDCPCOL_ProceduresGlobales.fWD_chargeComptes(mWD_COMBO_Compte);
				WDAPIDivers.sablier(false);
				// If the returned value is 0, a toast is shown and the placeholder stays the only
				// row.
				if (vWD_nbComptes.opEgal(0)) {
					GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Aucun compte trouvé","No account found")));
				} else {
					// Row 2 is the first row after the placeholder, so the first loaded account is
					// preselected.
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
			// GWDFFEN_FINAM_Releve::effectuerOperation
			//	Lancé par FEN_pop_PIN après la vérification du code PIN : affiche le relevé
			if (GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
				WDAPIDivers.sablier(true);
				// The table is cleared before the call, so an old statement does not stay visible
				// when the new query returns nothing or fails.
				WDAPITable.tableSupprimeTout(mWD_TABLE_Releve);
				// Sends the stored account value and both date fields; the results come back in
				// the global array, not as a return value.
				GWDCPCOL_ProceduresGlobales.fWD_wSReleveCompte(mWD_COMBO_Compte.getValeurMemorisee(), mWD_SAI_DateDebut, mWD_SAI_DateFin);
				// The occurrence count is read right after the call and drives both the empty
				// check and the loop bound.
				WDObjet vWD_nbOperations = new WDEntier(GWDPMOBILEBANKING.vWD_tabSTRRELEVECOMPTE.getOccurrence());
				WDAPIDivers.sablier(false);
				if (vWD_nbOperations.opEgal(0)) {
					GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Aucune opération sur la période","No operation in the period")));
				} else if (((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_tabSTRRELEVECOMPTE.get(1).getValeur()).mWD_codeReponse.opDiff("100000") && ((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_tabSTRRELEVECOMPTE.get(1).getValeur()).mWD_codeReponse.opDiff("")) {
					// The text is the failure message followed directly by the code, a colon and
					// the description, with no space added.
					WDAPIDialogue.info(new WDChaineU(WDChaineMultilangue.getString("Echec de l'operation","Failure of the operation")).opPlus(((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_tabSTRRELEVECOMPTE.get(1).getValeur()).mWD_codeReponse).opPlus(":").opPlus(((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_tabSTRRELEVECOMPTE.get(1).getValeur()).mWD_descriptionReponse).getString());
				} else {
					// The array is 1-based: with 3 operations, i takes 1, 2 and 3.
					for (WDObjet vWD_ii = new WDEntier(1);vWD_ii.opInfEgal(vWD_nbOperations);vWD_ii.opInc()) {
						// Each element is copied into the shared global row before its fields are
						// read, so that global keeps the last row afterwards.
						GWDPMOBILEBANKING.vWD_ligneSTRRELEVECOMPTE.setValeur(GWDPMOBILEBANKING.vWD_tabSTRRELEVECOMPTE.get(vWD_ii));
						// Values are given as date, description, debit and credit, matching the
						// column order set in initialiserSousObjets.
						WDAPITable.tableAjouteLigne(mWD_TABLE_Releve, new Object[]{
								WDAPIDate.dateVersChaine(((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRRELEVECOMPTE.getValeur()).mWD_dateOperation),
								((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRRELEVECOMPTE.getValeur()).mWD_DescriptionOperaration,
								((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRRELEVECOMPTE.getValeur()).mWD_montantDebit,
								((GWDCSTRRELEVECOMPTE)GWDPMOBILEBANKING.vWD_ligneSTRRELEVECOMPTE.getValeur()).mWD_montantCredit});
					}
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
		// The custom colour is a string passed through val; 0 or a non-numeric value keeps the
		// background set in initialiserObjet.
		if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond).opSup(0)) {
			WDContexte.getMaFenetre().setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.getInt());
		}
	}

	public void init() {
		super.init();
		// procInitialisation runs after the base init, so it works on controls that are already
		// built.
		fWD_procInitialisation();
	}

	public void fermetureFenetre() {
		super.fermetureFenetre();
	}

	public void activerEcoute() {
	}

	/**
	 * The activity wrapper always returns the single window instance held by the project object.
	 */
	static public class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPMOBILEBANKING.ms_Project.mWD_FEN_FINAM_Releve;
		}
	}

	/**
	 * creerChamps must run before initialiserObjet, which calls initialiserObjet on every field
	 * and would fail on a null one.
	 */
	protected void creerChamps() {
		mWD_COMBO_Compte=new GWDCOMBO_Compte() ;
		mWD_SAI_DateDebut=new GWDSAI_DateDebut() ;
		mWD_SAI_DateFin=new GWDSAI_DateFin() ;
		mWD_BTN_Ferme=new GWDBTN_Ferme() ;
		mWD_BTN_Valider=new GWDBTN_Valider() ;
		mWD_TABLE_Releve=new GWDTABLE_Releve() ;
	}
	/**
	 * Each control is initialised and then registered under the same name its own initialiserObjet
	 * passes to setNom.
	 */
	public void initialiserObjet() {
		super.setQuid(3201000000000000200L);
		super.setChecksum("1201000200");
		super.setNom("FEN_FINAM_Releve");
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(13997857);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,456);
		super.setTitre(WDChaineMultilangue.getString("Relevé de compte","Account statement"));
		super.setVisibleInitial(true);
		super.setPersistant(true);
		activerEcoute();
		mWD_COMBO_Compte.initialiserObjet();
		ajouter("COMBO_Compte",mWD_COMBO_Compte);
		mWD_SAI_DateDebut.initialiserObjet();
		ajouter("SAI_DateDebut",mWD_SAI_DateDebut);
		mWD_SAI_DateFin.initialiserObjet();
		ajouter("SAI_DateFin",mWD_SAI_DateFin);
		mWD_BTN_Ferme.initialiserObjet();
		ajouter("BTN_Ferme",mWD_BTN_Ferme);
		mWD_BTN_Valider.initialiserObjet();
		ajouter("BTN_Valider",mWD_BTN_Valider);
		mWD_TABLE_Releve.initialiserObjet();
		ajouter("TABLE_Releve",mWD_TABLE_Releve);
		terminerInitialisation();
	}
	public GWDFFEN_FINAM_Releve() {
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
