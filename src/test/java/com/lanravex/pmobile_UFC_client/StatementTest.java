/*
 * Checks the account statement window. A valid period is answered by the server with operations
 * shown in the table; a period whose start is after its end is refused in the app, with the window
 * left open.
 */
package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account statement, from the menu, through the PIN window, against the server. */
@RunWith(RobolectricTestRunner.class)
public class StatementTest
{
	private static void releve(String debut, String fin) throws Exception
	{
		App.connecter("kofi", "kofi2026");
		App.clic("BTN_Relevé_Compte");
		assertEquals("FEN_FINAM_Releve", App.nomFenetre());
		// Dates are typed as yyyyMMdd, the form the server compares as text. The fixed width makes
		// text order equal date order, so 20260215 falls between 20260201 and 20260331.
		App.saisir("SAI_DateDebut", debut);
		App.saisir("SAI_DateFin", fin);
	}

	@Test
	public void showsTheOperationsOfThePeriod() throws Exception
	{
		releve("20260201", "20260331");
		App.clic("BTN_Valider");
		App.saisir("SAI_pin", "1234");
		App.clic("BTN_OK");
		assertEquals("FEN_FINAM_Releve", App.nomFenetre());
		ViewGroup table = (ViewGroup) App.vue("TABLE_Releve");
		assertEquals(3, table.getChildCount());
		ViewGroup ligne = (ViewGroup) table.getChildAt(1);
		assertEquals("15/02/2026", ((TextView) ligne.findViewWithTag("COL_Date")).getText().toString());
		assertEquals("Retrait guichet", ((TextView) ligne.findViewWithTag("COL_Description")).getText().toString());
		assertEquals("40000", ((TextView) ligne.findViewWithTag("COL_Debit")).getText().toString());
	}

	@Test
	public void aStartAfterTheEndIsRefused() throws Exception
	{
		releve("20260331", "20260201");
		App.repondre(true);
		App.clic("BTN_Valider");
		assertEquals("La date de début est postérieure à la date de fin", App.dernierDialogue());
		assertEquals("FEN_FINAM_Releve", App.nomFenetre());
	}
}
