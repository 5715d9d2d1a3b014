/*
 * Builds a full-screen language picker with two flag buttons, two captions and two bottom buttons.
 * Choosing a language stores a persistent "Langue" setting, where 2 is chosen by the English
 * button and 1 by the French button and used as the default. It then opens a login window picked
 * by the upper-cased project configuration name. The window class creates its two super-fields in
 * creerChamps and then configures them in initialiserObjet, which cascades into each child's
 * initialiserObjet. declarerGlobale loads the setting into langue_encours, which the Close button
 * writes back, and the setting is also read fresh on each flag-button click.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIPersist;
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
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

/**
 * Window class for "FEN_FINAM_Langues"; its inner classes are the fields, each bound to this
 * window instance through getWDFenetreThis() when it is initialised.
 */
public class GWDFFEN_FINAM_Langues extends WDFenetre
{
	/**
	 * Activity wrapper the platform uses to host this window; it holds no state of its own.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the single window instance kept on the project object, so every activity
			// instance shows that same window object rather than a new one.
			return GWDPMOBILEBANKING.ms_Project.mWD_FEN_FINAM_Langues;
		}
	}
	/**
	 * Flag button that switches the stored language to English (value 2) after a yes/no
	 * confirmation.
	 */
	class GWDBTN_anglais extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FINAM_Langues.this.getWDFenetreThis());
			super.setQuid(3089297691317652699L);
			super.setChecksum("323729372");
			super.setNom("BTN_anglais");
			super.setType(4);
			// The label text is empty, so what the user sees comes from the image set further down
			// rather than from a caption.
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(54, 152);
			super.setTailleInitiale(87, 101);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			// Integer.MAX_VALUE in both directions, so the button has no practical maximum size.
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0000, 0000);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\anglais_langue.png?E5", "C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\anglais_langue.png?E5"), 0, 2);
			super.setStyleLibelleRepos(-243269632, creerPolice_GEN("Roboto", -08.00, 0000));
			super.setStyleLibelleSurvol(-243269632, creerPolice_GEN("Roboto", -08.00, 0000));
			super.setStyleLibelleEnfonce(-243269632, creerPolice_GEN("Roboto", -08.00, 0000));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0000, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0000, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0000, 1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1,}, 10, 10, 10, 10);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			// Click listening must be switched on before terminerInitialisation, otherwise
			// clicSurBoutonGauche is never called for this button.
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs first, and the language logic below runs after it.
			super.clicSurBoutonGauche();
			// Reads the stored setting with "1" as the default, so an absent setting counts as
			// French. Example: nothing stored gives 1, 1 differs from 2, and the dialog is shown;
			// a stored 2 skips to the toast instead.
			if (WDAPIPersist.chargeParametre("Langue", new WDEntier(1).getString()).opDiff(2))
			{
				// Answering No leaves the setting and the window as they are, with nothing opened.
				if (WDAPIDialogue.ouiNon("Do you want to change the language to English?").getBoolean())
				{
					// The new value is persisted before any navigation, so it is already saved
					// when the login window opens.
					WDAPIPersist.sauveParametre("Langue", new WDEntier(2).getString());
					// Config is upper-cased before comparing with upper-case literals, so the
					// match ignores case. Any of these seven agent names opens the agent login
					// window.
					if ((WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("FINAM_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("UFC_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("SACCO_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("RENA_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("CAURIE_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("SMICO_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("PROCFIN_AGENT")))
					{
						GWDCPCOL_ProceduresGlobales.fWD_ouvrirFenetre(new WDChaineU("FEN_FINAM_LoginAgent"));
					}
					else
					{
						// Only tested when no agent name matched. This client list has nine names,
						// including two with no agent counterpart. If the config matches neither
						// list, the setting is still saved but no window opens.
						if ((WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("FINAM_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("UFC_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("SACCO_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("RENA_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("CAURIE_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("ACCESS_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("SMICO_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("PROCFIN_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("FADI_CLIENT")))
						{
							GWDCPCOL_ProceduresGlobales.fWD_ouvrirFenetre(new WDChaineU("FEN_FINAM_LoginClient"));
						}
					}
				}
			}
			else
			{
				// Reached only when the stored value is already 2, so nothing is saved or opened
				// and only a short message is shown.
				GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU("English is already in use"));
			}
		}
		
		@Override
		public void activerEcoute()
		{
			// Wires only the click event; no other events of this button are listened to.
			super.activerEcouteurClic();
		}
		
	}
	/**
	 * Flag button that switches the stored language to French (value 1). It mirrors the English
	 * button, except that its picture is set as a background image and not as the button image.
	 */
	class GWDBTN_french extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FINAM_Langues.this.getWDFenetreThis());
			super.setQuid(3089300757933404823L);
			super.setChecksum("332832866");
			super.setNom("BTN_french");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(182, 166);
			super.setTailleInitiale(90, 76);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0000, 0000);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			// The button image is left empty; the visual comes from the background image set
			// below.
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(-243269632, creerPolice_GEN("Roboto", -08.00, 0000));
			super.setStyleLibelleSurvol(-243269632, creerPolice_GEN("Roboto", -08.00, 0000));
			super.setStyleLibelleEnfonce(-243269632, creerPolice_GEN("Roboto", -08.00, 0000));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0000, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0000, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0000, 1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1,}, 10, 10, 10, 10);
			// The background image is drawn in nine-slice mode, using the slice layout array and
			// the four 10-pixel margins given just above.
			super.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\francais_langue.png?E5_3NP_10_10_10_10", "C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\francais_langue.png?E5_3NP_10_10_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Because the default is "1", an absent setting already counts as French. Example:
			// with nothing stored, a click shows the "already in use" toast and never asks the
			// question.
			if (WDAPIPersist.chargeParametre("Langue", new WDEntier(1).getString()).opDiff(1))
			{
				// Yes/no prompt in French; No leaves everything unchanged.
				if (WDAPIDialogue.ouiNon("Voulez-vous changer la langue en Français ?").getBoolean())
				{
					// Stores 1, the same value used as the default when reading, so saving it and
					// having nothing stored behave alike here.
					WDAPIPersist.sauveParametre("Langue", new WDEntier(1).getString());
					if ((WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("FINAM_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("UFC_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("SACCO_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("RENA_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("CAURIE_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("SMICO_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("PROCFIN_AGENT")))
					{
						GWDCPCOL_ProceduresGlobales.fWD_ouvrirFenetre(new WDChaineU("FEN_FINAM_LoginAgent"));
					}
					else
					{
						if ((WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("FINAM_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("UFC_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("SACCO_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("RENA_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("CAURIE_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("ACCESS_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("SMICO_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("PROCFIN_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("FADI_CLIENT")))
						{
							GWDCPCOL_ProceduresGlobales.fWD_ouvrirFenetre(new WDChaineU("FEN_FINAM_LoginClient"));
						}
					}
				}
			}
			else
			{
				// Shown only when the stored value already equals 1 or is absent.
				GWDCPCOL_ProceduresGlobales.fWD_toastafficheLoc(new WDChaineU("Le Français est déjà en cours d'utilisation"));
			}
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}
	/**
	 * Arrow button at the bottom left whose click simply closes this window.
	 */
	class GWDBTN_Ferme1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FINAM_Langues.this.getWDFenetreThis());
			super.setQuid(3089297901771623006L);
			super.setChecksum("324302224");
			super.setNom("BTN_Ferme1");
			super.setType(4);
			// The label is a single space, not empty, so a caption area exists while showing no
			// text.
			super.setLibelle(WDChaineMultilangue.getString(" ", " "));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(39, 271);
			super.setTailleInitiale(109, 37);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(12, 400, 1000, 0000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0000, 0000);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\fleche.png?E5", "C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\fleche.png?E5"), 0, 1);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana", -08.00, 0000));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana", -08.00, 0000));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana", -08.00, 0000));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1,}, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Runs when the field is initialised at run time and applies the customised button colour.
		 */
		@Override
		public void init()
		{
			super.init();
			// Converts the customisation text to a number and applies it only when it is greater
			// than zero. Example: a value of "0" keeps the frame's own background colour.
			if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond).opSup(0))
			{
				// Sets the background of the field whose code is running, which is this button.
				WDContexte.getMoiMeme().setCouleurFond(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
			}
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes the current window without touching the stored language or opening another
			// window.
			WDAPIFenetre.ferme();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}
	/**
	 * "Close" button that restores the language read when the window opened and then routes to the
	 * matching login window.
	 */
	class GWDBTN_Ferme2 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FINAM_Langues.this.getWDFenetreThis());
			super.setQuid(3089297901771754094L);
			super.setChecksum("324433312");
			super.setNom("BTN_Ferme2");
			super.setType(4);
			// Multilingual caption: one text per project language, and the framework picks the one
			// for the current language.
			super.setLibelle(WDChaineMultilangue.getString("Annuler", "Close"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(149, 271);
			super.setTailleInitiale(132, 37);
			super.setPlan(0);
			// Image state 1 differs from the flag buttons' 5, matching the fact that this button
			// has no button image.
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(12, 600, 1000, 400, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0000, 0000);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(2);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana", -08.00, 0000));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana", -08.00, 0000));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana", -08.00, 0000));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 7303023, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1,}, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void init()
		{
			super.init();
			if (WDAPIChaine.val(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond).opSup(0))
			{
				WDContexte.getMoiMeme().setCouleurFond(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurBoutonFond.getInt());
			}
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Writes back langue_encours, which declarerGlobale read when the window opened.
			// Example: open with 1 stored, pick English (2 saved), then press Close, and 1 is
			// stored again.
			WDAPIPersist.sauveParametre("Langue", vWD_langue_encours.getString());
			// Same agent/client routing as the flag buttons; a config in neither list opens
			// nothing, while the setting is still rewritten.
			if ((WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("FINAM_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("UFC_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("SACCO_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("RENA_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("CAURIE_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("SMICO_AGENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("PROCFIN_AGENT")))
			{
				GWDCPCOL_ProceduresGlobales.fWD_ouvrirFenetre(new WDChaineU("FEN_FINAM_LoginAgent"));
			}
			else
			{
				if ((WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("FINAM_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("UFC_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("SACCO_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("RENA_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("CAURIE_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("ACCESS_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("SMICO_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("PROCFIN_CLIENT")) || (WDAPIChaine.majuscule(GWDPMOBILEBANKING.vWD_W_CONFIG).opEgal("FADI_CLIENT")))
				{
					GWDCPCOL_ProceduresGlobales.fWD_ouvrirFenetre(new WDChaineU("FEN_FINAM_LoginClient"));
				}
			}
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}
	/**
	 * Static caption placed under the French flag; it handles no events.
	 */
	class GWDLIB_FR extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FINAM_Langues.this.getWDFenetreThis());
			super.setQuid(3089296166579986791L);
			super.setChecksum("299452733");
			super.setNom("LIB_FR");
			super.setType(3);
			super.setTypeSaisie(0);
			// Mask "0" in both languages, passed through as the label's input mask.
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Français", "Français"));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(182, 235);
			super.setTailleInitiale(87, 22);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 800, 1000, 500, 1000);
			super.setEllipse(32768);
			super.setTauxParallaxe(0000, 0000);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(7500402, -1, creerPolice_GEN("Arial", -08.00, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Left empty, so the label reacts to no user events.
		 */
		@Override
		public void activerEcoute()
		{
		}
		
	}
	/**
	 * Heading text asking the user to choose a language, with one text per project language.
	 */
	class GWDLIB_Slogan extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FINAM_Langues.this.getWDFenetreThis());
			super.setQuid(3089296965465848393L);
			super.setChecksum("321397465");
			super.setNom("LIB_Slogan");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			// French and English texts, selected at run time by the current project language.
			super.setLibelle(WDChaineMultilangue.getString("Choisissez votre langue préférée", "Choose your preferred language"));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(15, 120);
			super.setTailleInitiale(291, 24);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0000, 0000);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(7302768, -1, creerPolice_GEN("Roboto", -08.00, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	/**
	 * Caption reading "English" at the same x position (54) as BTN_anglais; it is otherwise
	 * configured like LIB_FR.
	 */
	class GWDLIB_Changement_Mot_de_Passe extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FINAM_Langues.this.getWDFenetreThis());
			super.setQuid(3089296166580183399L);
			super.setChecksum("299649341");
			super.setNom("LIB_Changement_Mot_de_Passe");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			// The same text is given for both languages, so the caption does not change with the
			// language.
			super.setLibelle(WDChaineMultilangue.getString("English", "English"));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(54, 235);
			super.setTailleInitiale(87, 22);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 800, 1000, 500, 1000);
			super.setEllipse(32768);
			super.setTauxParallaxe(0000, 0000);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(7500402, -1, creerPolice_GEN("Arial", -08.00, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	/**
	 * Main content panel that owns the heading, both flag buttons, both captions and both bottom
	 * buttons.
	 */
	class GWDSC_SansNom2 extends WDSuperChamp
	{
		/**
		 * Each field is created in the constructor but stays unconfigured until
		 * initialiserSousObjets runs.
		 */
		public GWDLIB_Slogan mWD_LIB_Slogan;
		public GWDBTN_anglais mWD_BTN_anglais;
		public GWDBTN_Ferme1 mWD_BTN_Ferme1;
		public GWDBTN_Ferme2 mWD_BTN_Ferme2;
		public GWDLIB_FR mWD_LIB_FR;
		public GWDLIB_Changement_Mot_de_Passe mWD_LIB_Changement_Mot_de_Passe;
		public GWDBTN_french mWD_BTN_french;
		
		/**
		 * Only constructs the children; their setters run later, after this panel's own
		 * initialiserObjet has started.
		 */
		public GWDSC_SansNom2()
		{
			mWD_LIB_Slogan = new GWDLIB_Slogan();
			mWD_BTN_anglais = new GWDBTN_anglais();
			mWD_BTN_Ferme1 = new GWDBTN_Ferme1();
			mWD_BTN_Ferme2 = new GWDBTN_Ferme2();
			mWD_LIB_FR = new GWDLIB_FR();
			mWD_LIB_Changement_Mot_de_Passe = new GWDLIB_Changement_Mot_de_Passe();
			mWD_BTN_french = new GWDBTN_french();
		}
		
		/**
		 * Each child is configured and then registered under its field name; the names passed to
		 * ajouter must match those set with setNom for lookups by name.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_Slogan.initialiserObjet();
			super.ajouter("LIB_Slogan", mWD_LIB_Slogan);
			mWD_BTN_anglais.initialiserObjet();
			super.ajouter("BTN_anglais", mWD_BTN_anglais);
			mWD_BTN_Ferme1.initialiserObjet();
			super.ajouter("BTN_Ferme1", mWD_BTN_Ferme1);
			mWD_BTN_Ferme2.initialiserObjet();
			super.ajouter("BTN_Ferme2", mWD_BTN_Ferme2);
			mWD_LIB_FR.initialiserObjet();
			super.ajouter("LIB_FR", mWD_LIB_FR);
			mWD_LIB_Changement_Mot_de_Passe.initialiserObjet();
			super.ajouter("LIB_Changement_Mot_de_Passe", mWD_LIB_Changement_Mot_de_Passe);
			mWD_BTN_french.initialiserObjet();
			super.ajouter("BTN_french", mWD_BTN_french);
		}
		
		/**
		 * Configures the panel itself, then its children, then finishes; children are therefore
		 * added to an already-configured panel.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FINAM_Langues.this.getWDFenetreThis());
			super.setQuid(3089296737830562234L);
			super.setChecksum("319394813");
			super.setNom("SC_SansNom2");
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNumTab(2);
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 60);
			super.setTailleInitiale(310, 383);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			super.setTailleUtile(308, 381);
			super.setTauxParallaxe(0000, 0000);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16512757, 15, 15, 1, 1));
			activerEcoute();
			// Called between activerEcoute and terminerInitialisation so that every child is
			// registered before the panel completes initialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	/**
	 * Header title label whose text colour comes from the client customisation at run time.
	 */
	class GWDLIB_Titre_de_fenetre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FINAM_Langues.this.getWDFenetreThis());
			super.setQuid(3089296166580576615L);
			super.setChecksum("300042557");
			super.setNom("LIB_Titre_de_fenêtre");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Langues", "Languages"));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(118, 17);
			super.setTailleInitiale(196, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(32768);
			super.setTauxParallaxe(0000, 0000);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(10049555, -1, creerPolice_GEN("Droid Sans", -08.00, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void init()
		{
			super.init();
			// Unlike the buttons' background rule, this colour is applied without any range check,
			// whatever value the customisation holds.
			WDContexte.getMoiMeme().setCouleur(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreTitre.getInt());
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	/**
	 * Header logo image at the top left, not navigable and with no caption shown.
	 */
	class GWDIMG_SansNom3 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FINAM_Langues.this.getWDFenetreThis());
			super.setQuid(3089296166580511079L);
			super.setChecksum("299979301");
			super.setNom("IMG_SansNom3");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(6, 8);
			super.setTailleInitiale(99, 37);
			// The initial value is an image path that is the same for both languages.
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\Logo_mobile.jpg", "C:\\Mes Projets Mobile.Branches\\1.0\\MOBILEBANKING\\PERSONNALISATION\\Logo_mobile.jpg"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			// Display parameters passed as given; 100 is the last argument and the boolean enables
			// the preceding option.
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0000, 0000);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -08.00, 0000), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0000, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	/**
	 * Header panel combining the logo image and the window title.
	 */
	class GWDSC_SansNom4 extends WDSuperChamp
	{
		public GWDIMG_SansNom3 mWD_IMG_SansNom3;
		public GWDLIB_Titre_de_fenetre mWD_LIB_Titre_de_fenetre;
		
		public GWDSC_SansNom4()
		{
			mWD_IMG_SansNom3 = new GWDIMG_SansNom3();
			mWD_LIB_Titre_de_fenetre = new GWDLIB_Titre_de_fenetre();
		}
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_IMG_SansNom3.initialiserObjet();
			super.ajouter("IMG_SansNom3", mWD_IMG_SansNom3);
			mWD_LIB_Titre_de_fenetre.initialiserObjet();
			// The accented name here matches the one set with setNom on the title label, not the
			// Java class name.
			super.ajouter("LIB_Titre_de_fenêtre", mWD_LIB_Titre_de_fenetre);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FINAM_Langues.this.getWDFenetreThis());
			super.setQuid(3089296166580445543L);
			super.setChecksum("299928357");
			super.setNom("SC_SansNom4");
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNumTab(1);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 48);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000);
			super.setPersistant(false);
			super.setTailleUtile(316, 48);
			super.setTauxParallaxe(0000, 0000);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 16777215, 4, 4, 1, 1));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	
	
	/**
	 * Two named groups; they are registered on the window but no field in this code is added to
	 * them.
	 */
	public WDGroupe mWD_GR_COCHE_INVERSEE;
	public WDGroupe mWD_GR_Btn_Auth;
	public GWDSC_SansNom4 mWD_SC_SansNom4;
	public GWDSC_SansNom2 mWD_SC_SansNom2;
	/**
	 * Holds the language read at window opening; it stays the unallocated placeholder until
	 * declarerGlobale replaces it.
	 */
	public WDObjet vWD_langue_encours = WDVarNonAllouee.ref;
	
	/**
	 * Runs the window's global declarations, which apply the customised background and capture the
	 * current language.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// A null parameter array is allowed and simply skips the loop.
		if( WD_tabParam!=null)
		{
			int WD_i=0;
			for(WDObjet WD_param : WD_tabParam)
			{
				// The switch has no cases, so parameters passed when opening the window are
				// counted but not stored.
				switch(WD_i++)
				{
				}
			}
		}
		
		// Applies the customised window background colour taken from the shared customisation
		// object.
		WDContexte.getMoiMeme().setCouleurFond(((GWDCSTPersonnalisationCLient) GWDPMOBILEBANKING.vWD_personnalisationCLient.getValeur()).mWD_couleurFenetreFond.getInt());
		// A fresh integer is created so the string returned by chargeParametre is converted to a
		// number on assignment.
		vWD_langue_encours = new WDEntier();
		// Same "Langue" key and "1" default as the buttons, so an absent setting is captured as 1.
		vWD_langue_encours.setValeur(WDAPIPersist.chargeParametre("Langue", new WDEntier(1).getString()));
		// Exposes the value under the name "langue_encours" as a window-level global variable.
		super.ajouterVariableGlobale("langue_encours", vWD_langue_encours);
	}
	
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	/**
	 * Together with the overrides around it, this fixes display behaviour: maximised window,
	 * automatic scroll bars, no title bar, light theme and no auto-hiding action bar.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	/**
	 * No title bar is drawn; LIB_Titre_de_fenetre inside SC_SansNom4 provides the visible title
	 * instead.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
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
		return "210 Material Design Blue";
	}
	
	/**
	 * Only instantiates fields; initialiserObjet dereferences all four without null checks, so
	 * this must run before it.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_COCHE_INVERSEE = new WDGroupe();
		mWD_GR_Btn_Auth = new WDGroupe();
		mWD_SC_SansNom4 = new GWDSC_SansNom4();
		mWD_SC_SansNom2 = new GWDSC_SansNom2();
	}
	
	/**
	 * Adds nothing to the base close handling.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}
	
	/**
	 * Sets the window properties first, then initialises and registers the groups and the two
	 * panels, and finishes last.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3089296166579790168L);
		super.setChecksum("304124751");
		super.setNom("FEN_FINAM_Langues");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(13997857);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 455);
		super.setTitre(WDChaineMultilangue.getString("Langues", "Languages"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		// Groups are initialised by name before being added; they take no further configuration
		// here.
		mWD_GR_COCHE_INVERSEE.init("GR_COCHE_INVERSEE");
		ajouter("GR_COCHE_INVERSEE", mWD_GR_COCHE_INVERSEE);
		mWD_GR_Btn_Auth.init("GR_Btn_Auth");
		ajouter("GR_Btn_Auth", mWD_GR_Btn_Auth);
		// The header panel is configured before the content panel, in the same order as in
		// creerChamps.
		mWD_SC_SansNom4.initialiserObjet();
		super.ajouter("SC_SansNom4", mWD_SC_SansNom4);
		mWD_SC_SansNom2.initialiserObjet();
		super.ajouter("SC_SansNom2", mWD_SC_SansNom2);
		// Completes initialisation only after every field has been added.
		super.terminerInitialisation();
	}
	
	/**
	 * The window itself listens to no events; only the buttons enable clicks.
	 */
	@Override
	public void activerEcoute()
	{
	}
	
}
