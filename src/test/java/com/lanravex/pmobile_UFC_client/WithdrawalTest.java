package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cash withdrawal, from the side menu through the PIN window, against the server. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest
{
	/** Logs in and opens the withdrawal window from the side menu: the first account is selected. */
	private static void ouvrir() throws Exception
	{
		App.connecter("kofi", "kofi2026");
		App.clic("IMG_SansNom3");
		App.clic("BTN_Retrait");
		assertEquals("FEN_Retrait_client", App.nomFenetre());
	}

	/** Validates the form and gives the PIN; back in the withdrawal window. */
	private static void valider() throws Exception
	{
		App.clic("BTN_ValiderWB1");
		assertEquals("FEN_pop_PIN", App.nomFenetre());
		App.saisir("SAI_pin", "1234");
		App.repondre(true);
		App.clic("BTN_OK");
		assertEquals("FEN_Retrait_client", App.nomFenetre());
	}

	@Test
	public void aWithdrawalDebitsTheAmountAndTheCommission() throws Exception
	{
		ouvrir();
		assertEquals("XOF", App.texte("SAI_Devise"));
		App.clic("BTN_ChargerSolde");
		assertEquals("497\u00a0500.00", App.texte("SAI_Solde"));
		App.saisir("SAI_code_agent", "AG001");
		App.clic("BTN_ValiderCodeBank1");
		assertEquals("AGBEKO Yao", App.texte("SAI_Nom"));
		App.saisir("SAI_montanttransfert", "10000");
		App.clic("BTN_com");
		assertEquals("500.00", App.texte("SAI_commission"));
		valider();
		assertTrue(App.dernierDialogue(), App.dernierDialogue().matches("Retrait effectué avec succès\r\nRef RT\\d+"));
		App.clic("BTN_ChargerSolde");
		assertEquals("487\u00a0000.00", App.texte("SAI_Solde"));
	}

	@Test
	public void anAmountOverTheBalanceIsRefusedByTheServer() throws Exception
	{
		ouvrir();
		App.saisir("SAI_code_agent", "AG001");
		App.saisir("SAI_montanttransfert", "600000");
		valider();
		assertEquals("Echec de l'operation200302:Solde du client insuffisant", App.dernierDialogue());
		App.clic("BTN_ChargerSolde");
		assertEquals("497\u00a0500.00", App.texte("SAI_Solde"));
	}
}
