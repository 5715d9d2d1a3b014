/*
 * Builds a 240 by 456 internal window holding six stacked menu buttons. Tapping any of them hides
 * the sliding window and opens one child window of the project. creerChamps creates the six button
 * objects. initialiserObjet then configures the window, initializes every button and registers it
 * under its control name, so creerChamps must have run first or the field reads throw a
 * NullPointerException. Each button follows one pattern: initialiserObjet sets its identity,
 * label, geometry and image, turns on its click listener and finishes, and clicSurBoutonGauche
 * runs the inherited handling before switching windows.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

public class GWDFIFI_Sliding_Menu_Client extends WDFenetreInterne {
	/**
	 * One field per button; all six stay null until creerChamps fills them, and initialiserObjet
	 * reads them.
	 */
	public GWDBTN_Retrait mWD_BTN_Retrait;
	public GWDBTN_Transfert mWD_BTN_Transfert;
	public GWDBTN_Mise_Disposition mWD_BTN_Mise_Disposition;
	public GWDBTN_Paiement_Partenaire mWD_BTN_Paiement_Partenaire;
	public GWDBTN_Empreinte mWD_BTN_Empreinte;
	public GWDBTN_Parametres mWD_BTN_Parametres;

	/**
	 * Top menu entry. The other five button classes differ from it only in identifiers, label,
	 * vertical position, rank, image and the window they open.
	 */
	class GWDBTN_Retrait extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			// Attaches the button to the enclosing internal window instance returned by
			// getWDFenetreThis.
			setFenetre(getWDFenetreThis());
			// Identifiers run consecutively: the window uses ...800 with checksum 1201000800 and
			// the buttons ...801 to ...806 in menu order, so keep each pair unique when adding a
			// button.
			setQuid(3201000000000000801L);
			setChecksum("1201000801");
			setNom("BTN_Retrait");
			setType(4);
			// One text per language, French first and English second.
			setLibelle(WDChaineMultilangue.getString("Retrait","Withdrawal"));
			setNavigable(true);
			setEtatInitial(0);
			// Buttons are 48 high and placed 52 apart, at y = 10, 62, 114, 166, 218 and 270, which
			// leaves a 4 pixel gap between them; the last ends at 270 + 48 = 318, inside the
			// window's 456 height, and the 240 width spans the whole window.
			setPositionInitiale(0, 10);
			setTailleInitiale(240, 48);
			setPlan(0);
			setVisibleInitial(true);
			// Altitude and tab number both equal the button's rank, 1 to 6, so stacking order and
			// keyboard order follow the top-to-bottom order on screen.
			setAltitude(1);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(1);
			setTypeBouton(0);
			setLibelleHAlign(0);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\menu_retrait.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\menu_retrait.png"),0,1);
			// Comes before terminerInitialisation; it turns on the click listener through which a
			// tap reaches clicSurBoutonGauche.
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			// The inherited handling runs first, then the sliding window is made not visible, so
			// the menu is closed by the time the child window opens.
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(0,false);
			// The target window is read from the shared project object at click time rather than
			// kept in the button.
			WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_Retrait_client);
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
	}

	class GWDBTN_Transfert extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000802L);
			setChecksum("1201000802");
			setNom("BTN_Transfert");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Transfert entre comptes","Transfer between accounts"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 62);
			setTailleInitiale(240, 48);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(2);
			setTypeBouton(0);
			setLibelleHAlign(0);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\menu_virement.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\menu_virement.png"),0,1);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(0,false);
			WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_FINAM_Transfert_Compte_Client);
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
	}

	class GWDBTN_Mise_Disposition extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000803L);
			setChecksum("1201000803");
			setNom("BTN_Mise_Disposition");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Mise à disposition","Make money available"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 114);
			setTailleInitiale(240, 48);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(3);
			setTypeBouton(0);
			setLibelleHAlign(0);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\menu_disposition.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\menu_disposition.png"),0,1);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(0,false);
			WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_FINAM_mise_a_disposition_client);
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
	}

	class GWDBTN_Paiement_Partenaire extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000804L);
			setChecksum("1201000804");
			setNom("BTN_Paiement_Partenaire");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Paiement partenaire","Partner payment"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 166);
			setTailleInitiale(240, 48);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(4);
			setTypeBouton(0);
			setLibelleHAlign(0);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\menu_facture.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\menu_facture.png"),0,1);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(0,false);
			WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_FINAM_Paiement_Partenaire);
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
	}

	class GWDBTN_Empreinte extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000805L);
			setChecksum("1201000805");
			setNom("BTN_Empreinte");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Empreinte digitale","Fingerprint"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 218);
			setTailleInitiale(240, 48);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(5);
			setTypeBouton(0);
			setLibelleHAlign(0);
			setImage(WDChaineMultilangue.getString("",""),0,1);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(0,false);
			WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_Empreinte);
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
	}

	class GWDBTN_Parametres extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000806L);
			setChecksum("1201000806");
			setNom("BTN_Parametres");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Paramètres","Settings"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 270);
			setTailleInitiale(240, 48);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(6);
			setTypeBouton(0);
			setLibelleHAlign(0);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\menu_parametres.png","C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\menu_parametres.png"),0,1);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(0,false);
			// Opens the settings window whose ZM_Parametre rows lead to FEN_Reinitialise.
			WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_Parametres);
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
	}

	/**
	 * The window registers no listener of its own; only the buttons do.
	 */
	public void activerEcoute() {
	}

	/**
	 * Only constructs the six buttons; none is configured or added to the window until
	 * initialiserObjet runs.
	 */
	protected void creerChamps() {
		mWD_BTN_Retrait=new GWDBTN_Retrait() ;
		mWD_BTN_Transfert=new GWDBTN_Transfert() ;
		mWD_BTN_Mise_Disposition=new GWDBTN_Mise_Disposition() ;
		mWD_BTN_Paiement_Partenaire=new GWDBTN_Paiement_Partenaire() ;
		mWD_BTN_Empreinte=new GWDBTN_Empreinte() ;
		mWD_BTN_Parametres=new GWDBTN_Parametres() ;
	}
	/**
	 * Window properties come first, then each button is initialized and added under the name its
	 * own setNom gives, and terminerInitialisation runs last once all six are in place.
	 */
	public void initialiserObjet() {
		super.setQuid(3201000000000000800L);
		super.setChecksum("1201000800");
		super.setNom("FI_Sliding_Menu_Client");
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(240,456);
		super.setVisibleInitial(true);
		activerEcoute();
		// Initializing before ajouter means each button is fully set up, listener included, by the
		// time it is registered.
		mWD_BTN_Retrait.initialiserObjet();
		ajouter("BTN_Retrait",mWD_BTN_Retrait);
		mWD_BTN_Transfert.initialiserObjet();
		ajouter("BTN_Transfert",mWD_BTN_Transfert);
		mWD_BTN_Mise_Disposition.initialiserObjet();
		ajouter("BTN_Mise_Disposition",mWD_BTN_Mise_Disposition);
		mWD_BTN_Paiement_Partenaire.initialiserObjet();
		ajouter("BTN_Paiement_Partenaire",mWD_BTN_Paiement_Partenaire);
		mWD_BTN_Empreinte.initialiserObjet();
		ajouter("BTN_Empreinte",mWD_BTN_Empreinte);
		mWD_BTN_Parametres.initialiserObjet();
		ajouter("BTN_Parametres",mWD_BTN_Parametres);
		terminerInitialisation();
	}
	/**
	 * Nothing beyond the superclass constructor; the button fields stay null until creerChamps
	 * runs.
	 */
	public GWDFIFI_Sliding_Menu_Client() {
		super();
	}
}
