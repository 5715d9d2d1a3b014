/*
 * Robolectric tests of the balances path: log in, tap BTN_Situation_Compte, give a PIN in
 * FEN_pop_PIN, then read FEN_FINAM_Situation, against a freshly started in-process server. They
 * cover the listed rows, the client-side PIN checks, the server's refusal, offline behaviour and
 * one formatter case.
 */
package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;
import fr.pcsoft.wdjava.ui.mask.NumericFormatter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The balances ("Comptes"), from the menu through the PIN window, against the server. */
@RunWith(RobolectricTestRunner.class)
public class BalancesTest
{
	/** The texts shown in each row of the balances list. */
	static List<String> lignes()
	{
		ViewGroup zr = (ViewGroup) App.vue("ZR_situation_compte");
		List<String> l = new ArrayList<>();
		for (int i = 0; i < zr.getChildCount(); i++)
		{
			ViewGroup ligne = (ViewGroup) zr.getChildAt(i);
			StringBuilder s = new StringBuilder();
			// Each row becomes its six label texts in this fixed order, each followed by '|', so a
			// blank label still keeps its field.
			for (String nom : new String[] {"LIB_Compte", "LIB_devise", "LIB_num_cpmte", "LIB_solde", "LIB_date_ouv", "LIB_ID_COMPTE"})
				s.append(((TextView) ligne.findViewWithTag(nom)).getText()).append('|');
			l.add(s.toString());
		}
		return l;
	}

	/** Logs in, opens the balances from the menu and gives that PIN. */
	private static void pin(String pin) throws Exception
	{
		App.connecter("kofi", "kofi2026");
		App.clic("BTN_Situation_Compte");
		assertEquals("FEN_pop_PIN", App.nomFenetre());
		App.saisir("SAI_pin", pin);
		// Queued before the click because App posts queued answers with the next click, where they
		// answer the blocking dialog that OK shows.
		App.repondre(true);
		App.clic("BTN_OK");
	}

	@Test
	public void thePinShowsEachAccountWithItsBalance() throws Exception
	{
		pin("1234");
		assertEquals("FEN_FINAM_Situation", App.nomFenetre());
		// Amounts use a no-break space between thousands and a dot before two decimals, as in 497
		// 500.00.
		assertEquals(List.of("Compte courant|XOF|001-1001-01|497\u00a0500.00|15/01/2020|ID: 00000101|",
				"Epargne|XOF|001-1001-02|507\u00a0500.00|01/03/2021|ID: 00000102|",
				"Compte devise|EUR|001-1001-03|1\u00a0000.00|10/06/2022|ID: 00000103|"), lignes());
	}

	@Test
	public void aNegativeBalanceKeepsItsSign()
	{
		NumericFormatter solde = new NumericFormatter(null, true);
		// Even with this mask, which has a leading + and a comma, -1500 keeps its minus sign and
		// is grouped with a no-break space and shown with a dot and two decimals.
		solde.setDisplayText("+9 999 999 999,99");
		assertEquals("-1\u00a0500.00", solde.buildDisplay("-1500"));
	}

	@Test
	public void annulerClearsTheList() throws Exception
	{
		pin("1234");
		assertEquals(3, lignes().size());
		App.clic("BTN_Ferme2");
		assertEquals(List.of(), lignes());
	}

	@Test
	public void aWrongPinShowsTheServersMessage() throws Exception
	{
		pin("9999");
		assertEquals("PIN client incorrect", App.dernierDialogue());
		// The PIN window stays in front after the refusal, so the PIN can be typed again.
		assertEquals("FEN_pop_PIN", App.nomFenetre());
	}

	@Test
	public void anEmptyOrShortPinIsRefusedBeforeTheServer() throws Exception
	{
		pin("");
		assertEquals("Code PIN non renseigné", App.dernierDialogue());
		// Second try in the same window: three characters pass the empty check but fail the
		// four-character minimum.
		App.saisir("SAI_pin", "123");
		App.repondre(true);
		App.clic("BTN_OK");
		assertEquals("Le code PIN doit avoir 4 caractères minimum", App.dernierDialogue());
		assertEquals("FEN_pop_PIN", App.nomFenetre());
	}

	@Test
	public void offlineThePinCanBeGivenAgain() throws Exception
	{
		App.connecter("kofi", "kofi2026");
		App.clic("BTN_Situation_Compte");
		// Stopped once the PIN window is open, so the failure comes only on OK; no answer is
		// queued because a toast is expected here.
		App.serveur.stop();
		App.saisir("SAI_pin", "1234");
		App.clic("BTN_OK");
		assertEquals("Vérifiez votre connexion réseau", ShadowToast.getTextOfLatestToast());
		assertTrue(App.vue("BTN_OK").isEnabled());
	}

	@Test
	public void aTelpoPrinterWithoutItsAppPrintsNothing() throws Throwable
	{
		App.demarrer();
		ParametersTest.ajout("kofi", "IMPRESSION", "1");
		ParametersTest.ajout("kofi", "TYPE_IMPRIMANTE", "4");
		pin("1234");
		App.clic("BTN_Imprimer");
		assertEquals("FEN_FINAM_Situation", App.nomFenetre());
	}
}
