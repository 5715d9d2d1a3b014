/*
 * Checks the login window against the test bank server: the fields shown at start, a good login
 * that opens the client menu, and two refusals that keep the login window open and show a dialog.
 */
package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start and log in, through the app's own windows. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest
{
	@Test
	public void startsOnTheLoginWindow() throws Exception
	{
		App.demarrer();
		assertEquals("FEN_FINAM_LoginClient", App.nomFenetre());
		assertTrue(App.vue("SAI_Login").isShown());
		assertTrue(App.vue("SAI_Mdp").isShown());
		assertTrue(App.vue("BTN_Connexion").isEnabled());
	}

	@Test
	public void rightPasswordOpensTheMenu() throws Exception
	{
		App.demarrer();
		App.saisir("SAI_Login", "kofi");
		App.saisir("SAI_Mdp", "kofi2026");
		App.clic("BTN_Connexion");
		assertEquals("FEN_UFC_MenuGeneralClient", App.nomFenetre());
		assertTrue(App.vue("BTN_Situation_Compte").isEnabled());
	}

	@Test
	public void wrongPasswordShowsTheServersCode() throws Exception
	{
		App.demarrer();
		App.saisir("SAI_Login", "kofi");
		App.saisir("SAI_Mdp", "nope");
		// The server's wSessionOuverture returns the code 100099 instead of a token when no login
		// and password match; the dialog checked below gives the app's text, not the code itself.
		App.repondre(true);
		App.clic("BTN_Connexion");
		assertEquals("FEN_FINAM_LoginClient", App.nomFenetre());
		assertEquals("Paramètres de connexion incorrecte", App.dernierDialogue());
	}

	@Test
	public void emptyLoginIsRefused() throws Exception
	{
		App.demarrer();
		// With nothing typed, the refusal has its own message, distinct from the wrong-password
		// one.
		App.repondre(true);
		App.clic("BTN_Connexion");
		assertEquals("FEN_FINAM_LoginClient", App.nomFenetre());
		assertEquals("Identifiant non renseigné", App.dernierDialogue());
	}
}
