/*
 * Checks that the client menu's statement and balance buttons open their windows, and that a
 * session the server has dropped brings the user back to a single login window.
 */
package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main menu's job buttons, and a job started once the server no longer knows the session. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
	@Test
	public void theMenuOpensTheStatementAndTheBalances() throws Exception
	{
		App.connecter("kofi", "kofi2026");
		App.clic("BTN_Relevé_Compte");
		assertEquals("FEN_FINAM_Releve", App.nomFenetre());
		App.clic("BTN_Ferme");
		assertEquals("FEN_UFC_MenuGeneralClient", App.nomFenetre());
		App.clic("BTN_Situation_Compte");
		// The balances window opens underneath the PIN window, which stays on top until the PIN is
		// given.
		assertEquals("FEN_pop_PIN", App.nomFenetre());
		assertTrue(WDFenetre.getOuvertes().stream().anyMatch(f -> f.getNom().equals("FEN_FINAM_Situation")));
	}

	@Test
	public void anExpiredSessionSendsBackToTheLoginWindow() throws Exception
	{
		App.connecter("kofi", "kofi2026");
		// With an idle limit of 0 ms and a 5 ms pause, the server's test "now − last use > limit"
		// holds (5 > 0), so the next call is refused with 100203 and the session is removed.
		App.serveur.idleMillis = 0;
		Thread.sleep(5);
		App.repondre(true);
		App.clic("BTN_Situation_Compte");
		assertEquals("Session expirée", App.dernierDialogue());
		assertEquals(1, WDFenetre.getOuvertes().size());
		assertEquals("FEN_FINAM_LoginClient", App.nomFenetre());
	}
}
