/*
 * Runs a single window that serves three login-setting changes: password, PIN and secret question
 * and answer. The value passed as the first window parameter selects the change. declarerGlobale
 * stores that value, init uses it to set the title and the plan that shows only that change's
 * fields, and Valider checks the same value to choose which fields to validate and which web
 * service method to call. Title and buttons sit on plan 0 and stay visible in every mode. On
 * success, a password change is copied into a global, a message is shown and the window closes; on
 * failure it stays open with the inputs kept.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFFEN_Reinitialise extends WDFenetre {
	/**
	 * Description : CHANGEMENT_PASSE (plan 1), CHANGEMENT_PIN (plan 6) ou MODIFICATION_QUESTION (plan 2)
	 */
	public WDObjet vWD_typeOperation = WDVarNonAllouee.ref;

	/**
	 * Each input field belongs to exactly one plan, so fields of different operations share the
	 * same on-screen positions without overlapping.
	 */
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDSAI_Ancien_Passe mWD_SAI_Ancien_Passe;
	public GWDSAI_Nouveau_Passe mWD_SAI_Nouveau_Passe;
	public GWDSAI_Confirmation_Passe mWD_SAI_Confirmation_Passe;
	public GWDSAI_Ancien_Pin mWD_SAI_Ancien_Pin;
	public GWDSAI_Nouveau_Pin mWD_SAI_Nouveau_Pin;
	public GWDSAI_Confirmation_Pin mWD_SAI_Confirmation_Pin;
	public GWDSAI_Question mWD_SAI_Question;
	public GWDSAI_Reponse mWD_SAI_Reponse;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_Valider mWD_BTN_Valider;

	class GWDLIB_Titre extends WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000601L);
			setChecksum("1201000601");
			setNom("LIB_Titre");
			setType(3);
			// The title starts empty; init fills it in to match the operation.
			setLibelle(WDChaineMultilangue.getString("",""));
			setEtatInitial(0);
			setPositionInitiale(10, 10);
			setTailleInitiale(300, 30);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8,1000,1000,1000,1000);
			setStyleLibelle(10049555, -1, creerPolice_GEN("Droid Sans",-9.0,1), 3);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	class GWDSAI_Ancien_Passe extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000602L);
			setChecksum("1201000602");
			setNom("SAI_Ancien_Passe");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Ancien mot de passe","Old password"));
			setNavigable(true);
			setEtatInitial(0);
			// This field shares y 56 with the old PIN and the question fields, and y 102 and y 148
			// are reused the same way; only the plan set in init decides which of them is visible.
			setPositionInitiale(10, 56);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(1);
			// The three password fields and the three PIN fields mask their input, while the
			// question and answer fields do not.
			setMotDePasse(true);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndication(WDChaineMultilangue.getString("Ancien mot de passe","Old password"));
			setNumTab(1);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	class GWDSAI_Nouveau_Passe extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000603L);
			setChecksum("1201000603");
			setNom("SAI_Nouveau_Passe");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Nouveau mot de passe","New password"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 102);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(1);
			setMotDePasse(true);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndication(WDChaineMultilangue.getString("Nouveau mot de passe","New password"));
			setNumTab(2);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	class GWDSAI_Confirmation_Passe extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000604L);
			setChecksum("1201000604");
			setNom("SAI_Confirmation_Passe");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Confirmation","Confirmation"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 148);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(1);
			setMotDePasse(true);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndication(WDChaineMultilangue.getString("Confirmation","Confirmation"));
			setNumTab(3);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	class GWDSAI_Ancien_Pin extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000605L);
			setChecksum("1201000605");
			setNom("SAI_Ancien_Pin");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Ancien code PIN","Old PIN code"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 56);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(6);
			setMotDePasse(true);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("5","5")));
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndication(WDChaineMultilangue.getString("Ancien code PIN","Old PIN code"));
			setNumTab(4);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	class GWDSAI_Nouveau_Pin extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000606L);
			setChecksum("1201000606");
			setNom("SAI_Nouveau_Pin");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Nouveau code PIN","New PIN code"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 102);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(6);
			setMotDePasse(true);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("5","5")));
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndication(WDChaineMultilangue.getString("Nouveau code PIN","New PIN code"));
			setNumTab(5);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	class GWDSAI_Confirmation_Pin extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000607L);
			setChecksum("1201000607");
			setNom("SAI_Confirmation_Pin");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Confirmation","Confirmation"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 148);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(6);
			setMotDePasse(true);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("5","5")));
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndication(WDChaineMultilangue.getString("Confirmation","Confirmation"));
			setNumTab(6);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	class GWDSAI_Question extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000608L);
			setChecksum("1201000608");
			setNom("SAI_Question");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Question secrète","Secret question"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 56);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(2);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndication(WDChaineMultilangue.getString("Question secrète","Secret question"));
			setNumTab(7);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	class GWDSAI_Reponse extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000609L);
			setChecksum("1201000609");
			setNom("SAI_Reponse");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Réponse","Answer"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 102);
			setTailleInitiale(300, 36);
			setValeurInitiale("");
			setPlan(2);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(8,1000,1000,1000,1000);
			setIndication(WDChaineMultilangue.getString("Réponse","Answer"));
			setNumTab(8);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	/**
	 * Cancel closes the window without calling any service, so no global is changed.
	 */
	class GWDBTN_Annuler extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(3201000000000000610L);
			setChecksum("1201000610");
			setNom("BTN_Annuler");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Annuler","Cancel"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 200);
			setTailleInitiale(100, 36);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(8,1000,1000,1000,1000);
			// Valider has tab number 9 and Annuler 10, after all eight inputs, whichever plan is
			// shown.
			setNumTab(10);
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
			setQuid(3201000000000000611L);
			setChecksum("1201000611");
			setNom("BTN_Valider");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Valider","Submit"));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(180, 200);
			setTailleInitiale(130, 36);
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(11);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(9);
			setTypeBouton(1);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Contrôle des saisies du plan en cours, puis appel du web service correspondant
			WDObjet vWD_wbReponse = new WDInstance(new WDWSEntiteXSD("P_MobileWebService", "STRREPONSE"));
			// Only the exact values CHANGEMENT_PASSE and CHANGEMENT_PIN choose the first two
			// branches; any other value, including a null one, falls into the question branch.
			if (vWD_typeOperation.opEgal("CHANGEMENT_PASSE")) {
				// The old and new passwords are only checked for being empty and are not trimmed,
				// so a password made of spaces passes, unlike the question and answer.
				if (mWD_SAI_Ancien_Passe.opEgal("")) {
					WDAPIDialogue.info(WDChaineMultilangue.getString("Ancien mot de passe non renseigné","Old password not specified"));
					WDAPIDivers.donneFocus(mWD_SAI_Ancien_Passe);
					return;
				}
				if (mWD_SAI_Nouveau_Passe.opEgal("")) {
					WDAPIDialogue.info(WDChaineMultilangue.getString("Nouveau mot de passe non renseigné","New password not specified"));
					WDAPIDivers.donneFocus(mWD_SAI_Nouveau_Passe);
					return;
				}
				// The confirmation must equal the new password exactly; no minimum length is
				// enforced for passwords, unlike PINs.
				if (mWD_SAI_Confirmation_Passe.opDiff(mWD_SAI_Nouveau_Passe)) {
					WDAPIDialogue.info(WDChaineMultilangue.getString("La confirmation est différente du nouveau mot de passe","The confirmation differs from the new password"));
					WDAPIDivers.donneFocus(mWD_SAI_Confirmation_Passe);
					return;
				}
				// When there is no connection, the handler returns before the hourglass is turned
				// on, so there is nothing to turn off; the same holds in the other two branches.
				if (!GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
					return;
				}
				WDAPIDivers.sablier(true);
				// Arguments are the session, the old password and the new password; only the new
				// value is reused after success.
				vWD_wbReponse.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wChangerMotDePasse",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar,mWD_SAI_Ancien_Passe, mWD_SAI_Nouveau_Passe}));
			} else if (vWD_typeOperation.opEgal("CHANGEMENT_PIN")) {
				// The old PIN is only checked for being non-empty; its length is not checked.
				if (mWD_SAI_Ancien_Pin.opEgal("")) {
					WDAPIDialogue.info(WDChaineMultilangue.getString("Ancien code PIN non renseigné","Old PIN code not specified"));
					WDAPIDivers.donneFocus(mWD_SAI_Ancien_Pin);
					return;
				}
				// A new PIN shorter than four characters is refused: for example, "123" fails,
				// while "1234" and "12345" pass.
				if (WDAPIChaine.taille(mWD_SAI_Nouveau_Pin).opInf(4)) {
					WDAPIDialogue.info(WDChaineMultilangue.getString("Le code PIN doit avoir 4 caractères minimum","PIN code must be at least 4 characters"));
					WDAPIDivers.donneFocus(mWD_SAI_Nouveau_Pin);
					return;
				}
				if (mWD_SAI_Confirmation_Pin.opDiff(mWD_SAI_Nouveau_Pin)) {
					WDAPIDialogue.info(WDChaineMultilangue.getString("La confirmation est différente du nouveau code PIN","The confirmation differs from the new PIN code"));
					WDAPIDivers.donneFocus(mWD_SAI_Confirmation_Pin);
					return;
				}
				if (!GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
					return;
				}
				WDAPIDivers.sablier(true);
				// Arguments are the session, the old PIN and the new PIN; unlike a password
				// change, no PIN global is updated after success.
				vWD_wbReponse.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wChangerPin",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar,mWD_SAI_Ancien_Pin, mWD_SAI_Nouveau_Pin}));
			} else {
				// Trimming means a question or answer made only of spaces is refused.
				if (WDAPIChaine.sansEspace(mWD_SAI_Question).opEgal("")) {
					WDAPIDialogue.info(WDChaineMultilangue.getString("Question non renseignée","Question not specified"));
					WDAPIDivers.donneFocus(mWD_SAI_Question);
					return;
				}
				if (WDAPIChaine.sansEspace(mWD_SAI_Reponse).opEgal("")) {
					WDAPIDialogue.info(WDChaineMultilangue.getString("Réponse non renseignée","Answer not specified"));
					WDAPIDivers.donneFocus(mWD_SAI_Reponse);
					return;
				}
				if (!GWDCPCOL_ProceduresUtiles.fWD_verifierConnexionInternet().getBoolean()) {
					return;
				}
				WDAPIDivers.sablier(true);
				// Arguments are the session, the question and the answer, sent as typed, without
				// trimming.
				vWD_wbReponse.setValeur(WDWSManager.getClientWS("P_MobileWebService", "P_MobileWebService").invoquerMethode("wModifierQuestion",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar,mWD_SAI_Question, mWD_SAI_Reponse}));
			}
			// This line is reached only after one of the three service calls, because every failed
			// check and every missing connection returned earlier.
			WDAPIDivers.sablier(false);
			// Any code other than "100000" is shown along with the server's description, and the
			// window stays open so the user can correct the inputs and retry.
			if (vWD_wbReponse.get("codeReponse").opDiff("100000")) {
				WDAPIDialogue.info(new WDChaineU(WDChaineMultilangue.getString("Echec de l'operation","Failure of the operation")).opPlus(vWD_wbReponse.get("codeReponse")).opPlus(":").opPlus(vWD_wbReponse.get("descriptReponse")).getString());
			} else {
				// Only the password branch updates a global on success.
				if (vWD_typeOperation.opEgal("CHANGEMENT_PASSE")) {
					// La reconnexion automatique utilise le nouveau mot de passe
					GWDPMOBILEBANKING.vWD_gsUtilisateurPasse.setValeur(mWD_SAI_Nouveau_Passe);
				}
				WDAPIDialogue.info(WDChaineMultilangue.getString("Modification effectuée avec succès","Change successfully completed"));
				// The window closes only after the success message is dismissed.
				WDAPIFenetre.ferme();
			}
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam) {
		super.declarerGlobale(WD_tabParam);
		// A null parameter array counts as zero parameters.
		final int WD_ntabParamLen = WD_tabParam != null ? WD_tabParam.length : 0;
		if (WD_ntabParamLen > 0) {
			// Only the first parameter is used; any extra ones are ignored.
			vWD_typeOperation = WD_tabParam[0];
		} else {
			// With no parameter, the operation becomes null and the framework is told that one
			// parameter was expected; init and Valider then take their default branches.
			vWD_typeOperation = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// The parameter is also registered as the window global named typeOperation.
		super.ajouterVariableGlobale("typeOperation", vWD_typeOperation);
		// The same rule as the transfer window applies: the client's background colour is used
		// only when its numeric value is above zero.
		if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond).opSup(0)) {
			WDContexte.getMaFenetre().setCouleurFond(((GWDCSTPersonnalisationCLient)GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.getInt());
		}
	}

	public void init() {
		super.init();
		// Titre et plan selon l'opération demandée (FEN_Parametres choisit le même plan)
		if (vWD_typeOperation.opEgal("CHANGEMENT_PASSE")) {
			mWD_LIB_Titre.setLibelle(WDChaineMultilangue.getString("Changement du mot de passe","Change password"));
			// setPlan shows this plan's fields alongside plan 0; the numbers must match the
			// setPlan values on the input fields.
			WDContexte.getMaFenetre().setPlan(1);
		} else if (vWD_typeOperation.opEgal("CHANGEMENT_PIN")) {
			mWD_LIB_Titre.setLibelle(WDChaineMultilangue.getString("Changement du code PIN","Change PIN code"));
			WDContexte.getMaFenetre().setPlan(6);
		} else {
			// This default branch covers MODIFICATION_QUESTION and any other value, which matches
			// Valider sending wModifierQuestion in the same case.
			mWD_LIB_Titre.setLibelle(WDChaineMultilangue.getString("Question secrète","Secret question"));
			WDContexte.getMaFenetre().setPlan(2);
		}
	}

	public void fermetureFenetre() {
		super.fermetureFenetre();
	}

	public void activerEcoute() {
	}

	static public class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			// Returns the single instance kept on the project object.
			return GWDPMOBILEBANKING.ms_Project.mWD_FEN_Reinitialise;
		}
	}

	/**
	 * Creation order here matches the initialisation and registration order in initialiserObjet.
	 */
	protected void creerChamps() {
		mWD_LIB_Titre=new GWDLIB_Titre() ;
		mWD_SAI_Ancien_Passe=new GWDSAI_Ancien_Passe() ;
		mWD_SAI_Nouveau_Passe=new GWDSAI_Nouveau_Passe() ;
		mWD_SAI_Confirmation_Passe=new GWDSAI_Confirmation_Passe() ;
		mWD_SAI_Ancien_Pin=new GWDSAI_Ancien_Pin() ;
		mWD_SAI_Nouveau_Pin=new GWDSAI_Nouveau_Pin() ;
		mWD_SAI_Confirmation_Pin=new GWDSAI_Confirmation_Pin() ;
		mWD_SAI_Question=new GWDSAI_Question() ;
		mWD_SAI_Reponse=new GWDSAI_Reponse() ;
		mWD_BTN_Annuler=new GWDBTN_Annuler() ;
		mWD_BTN_Valider=new GWDBTN_Valider() ;
	}
	/**
	 * The window's properties are set first, then each field is initialised and added under its
	 * name, and terminerInitialisation runs last.
	 */
	public void initialiserObjet() {
		super.setQuid(3201000000000000600L);
		super.setChecksum("1201000600");
		super.setNom("FEN_Reinitialise");
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(13997857);
		super.setPositionInitiale(0,0);
		// A height of 260 holds the three input rows of any plan plus the buttons at y 200.
		super.setTailleInitiale(320,260);
		super.setTitre(WDChaineMultilangue.getString("Paramètres de connexion","Login settings"));
		super.setVisibleInitial(true);
		super.setPersistant(true);
		activerEcoute();
		mWD_LIB_Titre.initialiserObjet();
		ajouter("LIB_Titre",mWD_LIB_Titre);
		mWD_SAI_Ancien_Passe.initialiserObjet();
		ajouter("SAI_Ancien_Passe",mWD_SAI_Ancien_Passe);
		mWD_SAI_Nouveau_Passe.initialiserObjet();
		ajouter("SAI_Nouveau_Passe",mWD_SAI_Nouveau_Passe);
		mWD_SAI_Confirmation_Passe.initialiserObjet();
		ajouter("SAI_Confirmation_Passe",mWD_SAI_Confirmation_Passe);
		mWD_SAI_Ancien_Pin.initialiserObjet();
		ajouter("SAI_Ancien_Pin",mWD_SAI_Ancien_Pin);
		mWD_SAI_Nouveau_Pin.initialiserObjet();
		ajouter("SAI_Nouveau_Pin",mWD_SAI_Nouveau_Pin);
		mWD_SAI_Confirmation_Pin.initialiserObjet();
		ajouter("SAI_Confirmation_Pin",mWD_SAI_Confirmation_Pin);
		mWD_SAI_Question.initialiserObjet();
		ajouter("SAI_Question",mWD_SAI_Question);
		mWD_SAI_Reponse.initialiserObjet();
		ajouter("SAI_Reponse",mWD_SAI_Reponse);
		mWD_BTN_Annuler.initialiserObjet();
		ajouter("BTN_Annuler",mWD_BTN_Annuler);
		mWD_BTN_Valider.initialiserObjet();
		ajouter("BTN_Valider",mWD_BTN_Valider);
		terminerInitialisation();
	}
	public GWDFFEN_Reinitialise() {
		super();
	}
	public boolean isUniteAffichageLogique() {
		return false;
	}
	public int getModeActionBar() {
		return 0;
	}
	/**
	 * Unlike the transfer window, this one is not maximised.
	 */
	public boolean isMaximisee() {
		return false;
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
