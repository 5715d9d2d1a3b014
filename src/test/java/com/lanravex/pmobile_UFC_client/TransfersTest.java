/*
 * Runs the three money jobs of the side menu against the test bank server. Each success goes
 * through validerAvecPin and is checked twice: by the message of the server's answer, and by the
 * balances read back through the situation window with soldes. Each refusal is raised by the app
 * before any PIN is asked, so the job's window stays open.
 */
package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Transfer, money made available, partner payment: from the side menu, through the PIN window. */
@RunWith(RobolectricTestRunner.class)
public class TransfersTest
{
	/** Logs in and opens a window of the side menu. */
	private static void ouvrir(String bouton, String fenetre) throws Exception
	{
		App.connecter("kofi", "kofi2026");
		App.clic("IMG_SansNom3");
		App.clic(bouton);
		assertEquals(fenetre, App.nomFenetre());
	}

	/** Validates the window, then types the PIN; the answer of the server is the last dialog. */
	private static void validerAvecPin()
	{
		App.clic("BTN_Valider");
		App.saisir("SAI_pin", "1234");
		App.repondre(true);
		App.clic("BTN_OK");
	}

	/** Closes the job's window and reads the balances shown in the situation window, in account order. */
	private static List<String> soldes()
	{
		App.clic("BTN_Ferme");
		App.clic("BTN_Situation_Compte");
		App.saisir("SAI_pin", "1234");
		App.clic("BTN_OK");
		// The situation window lists one row per account, and each row's balance label carries the
		// tag LIB_solde.
		ViewGroup zr = (ViewGroup) App.vue("ZR_situation_compte");
		List<String> l = new ArrayList<>();
		for (int i = 0; i < zr.getChildCount(); i++) l.add(((TextView) zr.getChildAt(i).findViewWithTag("LIB_solde")).getText().toString());
		return l;
	}

	@Test
	public void transferMovesTheBalances() throws Exception
	{
		ouvrir("BTN_Transfert", "FEN_FINAM_Transfert_Compte_Client");
		App.choisir("COMBO_Compte_Dest", 3);
		App.saisir("SAI_Montant", "25000");
		validerAvecPin();
		assertTrue(App.dernierDialogue(), App.dernierDialogue().matches("Transfert effectué avec succès\r\nRef TR\\d+"));
		// The first account starts at 497 500.00 (see WithdrawalTest) and loses exactly 25 000, so
		// no commission applies to this transfer. The balances use a non-breaking space as the
		// thousands separator.
		assertEquals(List.of("472\u00a0500.00", "532\u00a0500.00", "1\u00a0000.00"), soldes());
	}

	@Test
	public void transferToTheSameAccountIsRefused() throws Exception
	{
		ouvrir("BTN_Transfert", "FEN_FINAM_Transfert_Compte_Client");
		// Item 2 is the account already chosen as the source here, so the app refuses before the
		// server is asked.
		App.choisir("COMBO_Compte_Dest", 2);
		App.saisir("SAI_Montant", "25000");
		App.repondre(true);
		App.clic("BTN_Valider");
		assertEquals("Les deux comptes doivent être différents", App.dernierDialogue());
		assertEquals("FEN_FINAM_Transfert_Compte_Client", App.nomFenetre());
	}

	@Test
	public void makingMoneyAvailableShowsTheWithdrawalCode() throws Exception
	{
		ouvrir("BTN_Mise_Disposition", "FEN_FINAM_mise_a_disposition_client");
		App.saisir("SAI_Montant", "10000");
		App.saisir("SAI_Nom_Beneficiaire", "Ama Koffi");
		App.saisir("SAI_Tel_Beneficiaire", "+22890112233");
		validerAvecPin();
		// The eight digits are the server's random reference, zero-padded to eight places.
		assertTrue(App.dernierDialogue(), App.dernierDialogue().matches("Mise à disposition effectuée avec succès\r\nCode de retrait : \\d{8}"));
		// 497 500 − 10 000 = 487 500; the further 250 is the commission, which the server debits
		// as a separate operation.
		assertEquals("487\u00a0250.00", soldes().get(0));
	}

	@Test
	public void aWrongBeneficiaryPhoneIsRefused() throws Exception
	{
		ouvrir("BTN_Mise_Disposition", "FEN_FINAM_mise_a_disposition_client");
		App.saisir("SAI_Montant", "10000");
		App.saisir("SAI_Nom_Beneficiaire", "Ama Koffi");
		// The server would refuse this number too, but its message is different and no PIN window
		// is reached: the app checks the phone first.
		App.saisir("SAI_Tel_Beneficiaire", "12ab");
		App.repondre(true);
		App.clic("BTN_Valider");
		assertEquals("Téléphone du bénéficiaire invalide", App.dernierDialogue());
		assertEquals("FEN_FINAM_mise_a_disposition_client", App.nomFenetre());
	}

	@Test
	public void payingAPartnerDebitsTheAccount() throws Exception
	{
		ouvrir("BTN_Paiement_Partenaire", "FEN_FINAM_Paiement_Partenaire");
		App.clic("BTN_Partenaire");
		assertEquals("FEN_Selection", App.nomFenetre());
		App.choisir("TABLE_Partenaire", 2);
		assertEquals("FEN_FINAM_Paiement_Partenaire", App.nomFenetre());
		assertEquals("Société des eaux", ((TextView) ((ViewGroup) App.vue("COMBO_partenaire_visible")).getChildAt(0)).getText().toString());
		App.saisir("SAI_Ref_Facture", "F-2026-118");
		App.saisir("SAI_Montant", "7500");
		validerAvecPin();
		assertTrue(App.dernierDialogue(), App.dernierDialogue().matches("Paiement effectué avec succès\r\nRef PP\\d+"));
		// 497 500 − 7 500 = 490 000; the further 100 is the commission.
		assertEquals("489\u00a0900.00", soldes().get(0));
	}

	@Test
	public void aPaymentWithoutPartnerIsRefused() throws Exception
	{
		ouvrir("BTN_Paiement_Partenaire", "FEN_FINAM_Paiement_Partenaire");
		App.saisir("SAI_Ref_Facture", "F-2026-118");
		App.saisir("SAI_Montant", "7500");
		App.repondre(true);
		App.clic("BTN_Valider");
		assertEquals("Veuillez choisir un partenaire", App.dernierDialogue());
		assertEquals("FEN_FINAM_Paiement_Partenaire", App.nomFenetre());
	}
}
