/*
 * A selection window that lists partners taken from the payment window's partner combo and writes
 * the one the user picks back into that window. declarerGlobale stores the caller's first
 * parameter as fenparent and clears the project-wide selection variable. init, and later the
 * table's row-selection handler, compare fenparent with "PARTENAIRE" to choose a mode, so
 * declarerGlobale must run before either of them. In partner mode, init copies every combo entry
 * whose stored value is above zero into the table. Picking a row writes its id and name back to
 * the payment window's combos, runs the combo's processing and closes this shared window instance.
 * creerChamps only constructs the controls; initialiserObjet configures them and registers them by
 * name.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class GWDFFEN_Selection extends WDFenetre
{
	/**
	 * Holds the caller's first parameter. It keeps the unallocated marker until declarerGlobale
	 * assigns it. Both init and selectionLigne compare it with "PARTENAIRE", and that comparison
	 * decides whether the partner list is built and written back.
	 */
	public WDObjet vWD_fenparent = WDVarNonAllouee.ref;
	public GWDBTN_SansNom1 mWD_BTN_SansNom1;
	public GWDBTN_Ferme mWD_BTN_Ferme;
	public WDGroupe mWD_GR_client;
	public GWDLIBELLE_pin mWD_LIBELLE_pin;
	public GWDTABLE_Partenaire mWD_TABLE_Partenaire;
	@Override
	public void declarerGlobale(WDObjet[] p_tabParam)
	{
		super.declarerGlobale(p_tabParam);
		// A null parameter array counts as zero parameters, so a call with no arguments takes the
		// else branch instead of failing on p_tabParam.length.
		final int WD_ntabParamLen = p_tabParam != null ? p_tabParam.length : 0;
		if(WD_ntabParamLen > 0)
			vWD_fenparent = p_tabParam[0];
		else
		{
			// With no parameter, fenparent becomes null. The received count and 1 are then passed
			// to erreurPassageParametreFenetre.
			vWD_fenparent = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// Registers the value under the name "fenparent" only after the branch above has settled
		// it, so the registered value is the final one.
		super.ajouterVariableGlobale("fenparent", vWD_fenparent);
		// Clears the project-level w_STRSELECTION each time the window's globals are declared, so
		// no value from an earlier opening carries over.
		WDAPIVM.variableRAZ(GWDPMOBILEBANKING.ms_Project.vWD_w_STRSELECTION);
	}

	@Override
	public void init()
	{
		super.init();
		// The mode is a plain string comparison on the caller's parameter. Any value other than
		// "PARTENAIRE", including null, falls to the generic branch below.
		if(vWD_fenparent.opEgal("PARTENAIRE"))
		{
			WDContexte.getMaFenetre().setTitre("Selection d\'un partenaire");
			mWD_LIBELLE_pin.setValeur("Veuillez selectionner un partenaire");
			// Copy every partner of the payment window's combo (stored value > 0) into the table
			WDObjet vWD_nbOccurrences = new WDEntier(GWDPMOBILEBANKING.ms_Project.getFEN_FINAM_Paiement_Partenaire().mWD_SC_champ_fonds.mWD_COMBO_partenaire
					.getOccurrence());
			// Combo entries are addressed from 1 up to and including the count, which is read once
			// before the loop. For example, 3 entries give i = 1, 2, 3. An empty combo skips the
			// loop and leaves the table empty.
			for (WDObjet vWD_i = new WDEntier(1); vWD_i.opInfEgal(vWD_nbOccurrences); vWD_i.opInc())
			{
				// Only entries whose stored value is greater than 0 become rows. For example,
				// stored values 0, 12 and 7 give two rows: (12, its displayed text) and (7, its
				// displayed text). Each row array lists the stored value first and the displayed
				// text second, matching the order of COL_Id and COL_Partenaire.
				if(GWDPMOBILEBANKING.ms_Project.getFEN_FINAM_Paiement_Partenaire().mWD_SC_champ_fonds.mWD_COMBO_partenaire.get(vWD_i)
					.getValeurMemorisee().opSup(0))
					WDAPITable.tableAjouteLigne(mWD_TABLE_Partenaire,
							new Object[]{GWDPMOBILEBANKING.ms_Project.getFEN_FINAM_Paiement_Partenaire().mWD_SC_champ_fonds.mWD_COMBO_partenaire.get(vWD_i)
									.getValeurMemorisee(),
							GWDPMOBILEBANKING.ms_Project.getFEN_FINAM_Paiement_Partenaire().mWD_SC_champ_fonds.mWD_COMBO_partenaire.get(vWD_i)
									.getValeurAffichee()});
			}
			// Turns the hourglass off once the rows are added. This happens only in partner mode.
			WDAPIDivers.sablier(false);
		}
		else
		{
			// The generic mode sets the same text for the title and the label and adds no rows, so
			// the table stays empty.
			WDContexte.getMaFenetre().setTitre("Selectiont");
			mWD_LIBELLE_pin.setValeur("Selectiont");
		}
	}

	@Override
	public void fermetureFenetre()
	{
		// Only delegates to the base window; this window does no cleanup of its own.
		super.fermetureFenetre();
	}

	/**
	 * The window itself listens for no events; each control registers its own listeners.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Only construction happens here; nothing is configured or registered until
		// initialiserObjet. The table's two columns are built by its own field initialisers.
		mWD_GR_client = new WDGroupe();
		mWD_BTN_Ferme = new GWDBTN_Ferme();
		mWD_LIBELLE_pin = new GWDLIBELLE_pin();
		mWD_TABLE_Partenaire = new GWDTABLE_Partenaire();
		mWD_BTN_SansNom1 = new GWDBTN_SansNom1();
	}

	@Override
	public void initialiserObjet()
	{
		// Window-level identity, size and appearance are set before any control is added.
		super.setQuid(3129178712094935137L);
		super.setChecksum("-791507585");
		super.setNom("FEN_Selection");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0x000000);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 410);
		super.setTitre(WDChaineMultilangue.getString("Selection", "Selection"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(0xF4000000);
		activerEcoute();
		// Each control is configured through its initialiserObjet before ajouter registers it
		// under its name, and terminerInitialisation runs only after all five controls are in
		// place.
		mWD_GR_client.init("GR_client");
		ajouter("GR_client",mWD_GR_client);
		mWD_BTN_Ferme.initialiserObjet();
		super.ajouter("BTN_Ferme", mWD_BTN_Ferme);
		mWD_LIBELLE_pin.initialiserObjet();
		super.ajouter("LIBELLE_pin", mWD_LIBELLE_pin);
		mWD_TABLE_Partenaire.initialiserObjet();
		super.ajouter("TABLE_Partenaire", mWD_TABLE_Partenaire);
		mWD_BTN_SansNom1.initialiserObjet();
		super.ajouter("BTN_SansNom1", mWD_BTN_SansNom1);
		super.terminerInitialisation();
	}

	/**
	 * These fixed answers are read by the framework for the window's display options, such as no
	 * title bar, not maximised and automatic scrollbars.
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

	/**
	 * Names the style template the window's appearance is drawn from.
	 */
	public String getNomGabarit()
	{
		return "210 Material Design Blue";
	}
	/**
	 * The activity does not build a window of its own. It returns the single FEN_Selection
	 * instance held by the project, so the activity and the table's close call refer to the same
	 * object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMOBILEBANKING.ms_Project.mWD_FEN_Selection;
		}
	}
	/**
	 * A button that opens search entry on the partner column.
	 */
	class GWDBTN_SansNom1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Selection.this.getWDFenetreThis());
			super.setQuid(3129180052136315946L);
			super.setChecksum("-784341001");
			super.setNom("BTN_SansNom1");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Cliquer pour Rechercher", "Cliquer pour Rechercher"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 25);
			super.setTailleInitiale(312, 30);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0x8,1000,1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(0xf1800000, creerPolice_GEN("Roboto", -8.0, 0x0000));
			super.setStyleLibelleSurvol(0xf1800000, creerPolice_GEN("Roboto", -8.0, 0x0000));
			super.setStyleLibelleEnfonce(0xf1800000, creerPolice_GEN("Roboto", -8.0, 0x0000));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,-1,-1,0x6f6f6f,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,-1,-1,0x6f6f6f,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,-1,-1,0x6f6f6f,4,4,1,1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Starts search entry on the partner column. That column is configured with
			// setAvecRecherche(true).
			WDAPITable.tableSaisieLoupe(mWD_TABLE_Partenaire.mWD_COL_Partenaire);
		}

		@Override
		public void activerEcoute()
		{
			// Registers only the click listener, which routes taps to clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
	}
	class GWDTABLE_Partenaire extends WDTable
	{
		/**
		 * Both columns exist as soon as the table is constructed; they are added and configured
		 * later in initialiserSousObjets.
		 */
		public GWDCOL_Id mWD_COL_Id = new GWDCOL_Id();
		public GWDCOL_Partenaire mWD_COL_Partenaire = new GWDCOL_Partenaire();
		@Override
		protected final int getIdEnteteAt(int p_nColonne, int p_nLigne)
		{
			// Every header cell reports id 0, and getLibelleEnteteFromId below returns null, so no
			// header label comes from an id lookup.
			return 0;
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// In generic mode a row selection does nothing beyond the base behaviour, and the
			// window stays open.
			if(vWD_fenparent.opEgal("PARTENAIRE"))
			{
				// Sets the payment window's combo from the selected row's hidden id. For example,
				// selecting the row (12, name) sets the combo to 12.
				GWDPMOBILEBANKING.ms_Project.getFEN_FINAM_Paiement_Partenaire().mWD_SC_champ_fonds.mWD_COMBO_partenaire.setValeur(mWD_COL_Id);
				// Replaces element 1 of the visible combo with the selected partner's name, so the
				// payment window shows the name that matches the id just set.
				WDAPIListe.listeModifie(GWDPMOBILEBANKING.ms_Project.getFEN_FINAM_Paiement_Partenaire().mWD_SC_champ_fonds.mWD_COMBO_partenaire_visible, mWD_COL_Partenaire.getString(), new WDEntier(1));
				// Runs the combo's processing identified by 0x21, and does so only after the value
				// and the visible text have both been updated.
				WDAPIVM.executeTraitement(GWDPMOBILEBANKING.ms_Project.getFEN_FINAM_Paiement_Partenaire().mWD_SC_champ_fonds.mWD_COMBO_partenaire, 0x21);
				// Closing comes last, after all writes to the payment window. It closes the
				// project's shared instance rather than this table's window reference.
				WDAPIFenetre.ferme(GWDPMOBILEBANKING.ms_Project.mWD_FEN_Selection);
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Selection.this.getWDFenetreThis());
			super.setQuid(3129179760077226353L);
			super.setChecksum("-785652253");
			super.setNom("TABLE_Partenaire");
			super.setType(9);
			super.setLibelle(WDChaineMultilangue.getString("Liste des Partenaires", "List of Partners"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(0, 61);
			super.setTailleInitiale(310, 298);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setHauteurLigne(50);
			super.setAncrageInitial(0xa,1000,1000, 1000, 1000);
			super.setNumTab(2);
			super.setModeAscenseur(2,2);
			// Selection events from this table drive the write-back in selectionLigne.
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setNumColonneAncree(2);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0, 0x0000), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xe1e1e1,0x616161,-1,4,4,1,1));
			super.setStyleSeparateurVerticaux(false, 0xe1e1e1);
			super.setStyleSeparateurHorizontaux(0, 0xe1e1e1);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,0xe1e1e1,0x616161,0xf0f0f0,4,4,1,1));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(0x222222, 0xf0f0f0, 0x222222, 0xffffff);
			super.setStyleSelection(0x222222, 0xe2e2e2, creerPolice_GEN("Roboto", -8.0, 0x0000));
			super.setStyleEnteteColonne(0x1c, -1, WDCadreFactory.creerCadre_GEN(1,0xe1e1e1,0x616161,0xf39621,4,4,1,1), creerPolice_GEN("Roboto", -8.0, 0x0000), 0xffffff, true, "C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Table_ColPict@dpi160.png");
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,2,1,2,2,2,1,2,1},new int[]{4,4,4,4},-1,0,5));
			super.setPoliceColonne(creerPolice_GEN("Roboto", -8.0, 0x0000));
			// Fast scrolling is tied to the partner column, the visible column that holds the
			// names.
			super.setScrollRapideTable(false, mWD_COL_Partenaire);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(1);
			super.setNbMaxLignes(0);
			activerEcoute();
			// The columns are added and configured before terminerInitialisation, so the table is
			// complete when it is finalised.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Columns are added as Id first and Partenaire second. init fills rows by position in
			// that same order, so swapping these lines would put ids under the name column.
			super.ajouterColonne("COL_Id", mWD_COL_Id);
			super.ajouterColonne("COL_Partenaire", mWD_COL_Partenaire);
			mWD_COL_Id.initialiserObjet();
			mWD_COL_Partenaire.initialiserObjet();
		}

		@Override
		public void activerEcoute()
		{
			// Registers only the selection listener, which routes row picks to selectionLigne.
			super.activerEcouteurSelection();
		}

		protected final String getLibelleEnteteFromId(int p_nIdEntete)
		{
			return null;
		}
		/**
		 * The visible column showing each partner's displayed text, 308 wide within the 310-wide
		 * table.
		 */
		class GWDCOL_Partenaire extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Selection.this.getWDFenetreThis());
				super.setQuid(3129179760077357425L);
				super.setNom("COL_Partenaire");
				super.setType(20001);
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(1);
				super.setLargeurInitiale(308);
				super.setTitre(WDChaineMultilangue.getString("Partenaire", "Partenaire"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				// Search is enabled on this column, which is the column the search button targets.
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(false);
				initChampAssocie();
				super.terminerInitialisation();
			}

			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
		}
		/**
		 * A hidden column that holds each partner's stored combo value. selectionLigne reads it
		 * and writes it back to the payment window.
		 */
		class GWDCOL_Id extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Selection.this.getWDFenetreThis());
				super.setQuid(3129179760077291889L);
				super.setNom("COL_Id");
				super.setType(20001);
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setLargeurInitiale(40);
				super.setTitre(WDChaineMultilangue.getString("Id", "Id"));
				super.setLargeurMin(14);
				// Kept invisible, so users see only names while the id stays available to code.
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
		}
	}
	/**
	 * The label's designed text is replaced by init in both modes.
	 */
	class GWDLIBELLE_pin extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Selection.this.getWDFenetreThis());
			super.setQuid(3129179704242048494L);
			super.setChecksum("-786258014");
			super.setNom("LIBELLE_pin");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Veuillez selectionner le type client", "Please select the customer type"));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 3);
			super.setTailleInitiale(312, 21);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0x8,1000,1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x505050, -1, creerPolice_GEN("Roboto", -8.0, 0x0000), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xffbf81,0x7f3f01,-1,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The label listens for no events.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * A button that closes the window.
	 */
	class GWDBTN_Ferme extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Selection.this.getWDFenetreThis());
			super.setQuid(3129179592572676018L);
			super.setChecksum("-786480364");
			super.setNom("BTN_Ferme");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString(" ", " "));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 368);
			super.setTailleInitiale(312, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0x9,1000,1000, 1000, 1000);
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
			super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Verdana", -8.0, 0x0000));
			super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Verdana", -8.0, 0x0000));
			super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Verdana", -8.0, 0x0000));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,-1,-1,0x6f6f6f,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,-1,-1,0x6f6f6f,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,-1,-1,0x6f6f6f,4,4,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void init()
		{
			super.init();
			// Reads the client customisation and applies the background colour only when the
			// numeric value of couleurBoutonFond is greater than 0. A value of 0 keeps the
			// template's colour.
			if(WDAPIChaine.val(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond).opSup(0))
				WDContexte.getMoiMeme().setCouleurFond(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur())
					.mWD_couleurBoutonFond.getInt());
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// ferme with no argument closes the current window without writing anything back.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			// Registers only the click listener, so taps reach clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
	}
}
