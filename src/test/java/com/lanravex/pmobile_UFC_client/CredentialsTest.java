/*
 * Robolectric tests of credential changes. Each test logs in, opens the side menu, taps
 * BTN_Parametres to reach FEN_Parametres, picks a row of ZM_Parametre and fills FEN_Reinitialise,
 * whose fields depend on that row. A success shows a confirmation dialog, and a refusal keeps
 * FEN_Reinitialise in front.
 */
package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Password, PIN and secret question changed through FEN_Reinitialise, opened from the settings rows 2, 3, 4. */
@RunWith(RobolectricTestRunner.class)
public class CredentialsTest
{
	/** Logs in, opens the settings from the side menu and taps a row. */
	private static void reglage(int ligne) throws Exception
	{
		App.connecter("kofi", "kofi2026");
		// This tap must bring forward a window holding BTN_Parametres, or the next vue call fails.
		App.clic("IMG_SansNom3");
		App.clic("BTN_Parametres");
		App.choisir("ZM_Parametre", ligne);
		assertEquals("FEN_Reinitialise", App.nomFenetre());
	}

	@Test
	public void theNewPasswordLogsIn() throws Exception
	{
		reglage(2);
		App.saisir("SAI_Ancien_Passe", "kofi2026");
		App.saisir("SAI_Nouveau_Passe", "kofi2027");
		App.saisir("SAI_Confirmation_Passe", "kofi2027");
		App.repondre(true);
		App.clic("BTN_Valider");
		assertEquals("Modification effectuée avec succès", App.dernierDialogue());
		assertEquals("FEN_Parametres", App.nomFenetre());
		// relancer keeps the same server, so the changed password is still stored and only the new
		// one is tried.
		App.relancer();
		App.saisir("SAI_Login", "kofi");
		App.saisir("SAI_Mdp", "kofi2027");
		App.clic("BTN_Connexion");
		assertEquals("FEN_UFC_MenuGeneralClient", App.nomFenetre());
	}

	@Test
	public void aWrongOldPasswordShowsTheServersCode() throws Exception
	{
		reglage(2);
		App.saisir("SAI_Ancien_Passe", "nope");
		App.saisir("SAI_Nouveau_Passe", "kofi2027");
		App.saisir("SAI_Confirmation_Passe", "kofi2027");
		App.repondre(true);
		App.clic("BTN_Valider");
		// The dialog shows the failure prefix followed directly by the server's code and message,
		// with no space between them.
		assertEquals("Echec de l'operation100099:Ancien mot de passe incorrect", App.dernierDialogue());
		assertEquals("FEN_Reinitialise", App.nomFenetre());
	}

	@Test
	public void theNewPinIsSaved() throws Exception
	{
		reglage(3);
		// Row 3 shows the PIN fields and hides the password ones in the same window.
		assertTrue(App.vue("SAI_Ancien_Pin").isShown());
		assertFalse(App.vue("SAI_Ancien_Passe").isShown());
		App.saisir("SAI_Ancien_Pin", "1234");
		App.saisir("SAI_Nouveau_Pin", "4321");
		App.saisir("SAI_Confirmation_Pin", "4321");
		App.repondre(true);
		App.clic("BTN_Valider");
		assertEquals("Modification effectuée avec succès", App.dernierDialogue());
		// the balances now open with the new PIN
		App.clic("BTN_Logout");
		App.clic("BTN_Situation_Compte");
		App.saisir("SAI_pin", "4321");
		App.repondre(true);
		App.clic("BTN_OK");
		assertEquals("FEN_FINAM_Situation", App.nomFenetre());
	}

	@Test
	public void aPinConfirmationThatDiffersIsRefused() throws Exception
	{
		reglage(3);
		App.saisir("SAI_Ancien_Pin", "1234");
		App.saisir("SAI_Nouveau_Pin", "4321");
		// The confirmation differs from the new PIN only in its last digit.
		App.saisir("SAI_Confirmation_Pin", "4322");
		App.repondre(true);
		App.clic("BTN_Valider");
		assertEquals("La confirmation est différente du nouveau code PIN", App.dernierDialogue());
		assertEquals("FEN_Reinitialise", App.nomFenetre());
	}

	@Test
	public void theSecretQuestionIsSaved() throws Exception
	{
		reglage(4);
		App.saisir("SAI_Question", "Ville natale ?");
		App.saisir("SAI_Reponse", "Kpalimé");
		App.repondre(true);
		App.clic("BTN_Valider");
		assertEquals("Modification effectuée avec succès", App.dernierDialogue());
	}
}
