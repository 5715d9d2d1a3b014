package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account statement, from the menu, through the PIN window, against the server. */
@RunWith(RobolectricTestRunner.class)
public class StatementTest
{
	@Test
	public void showsTheOperationsOfThePeriod() throws Exception
	{
		App.connecter("kofi", "kofi2026");
		App.clic("BTN_Relevé_Compte");
		assertEquals("FEN_FINAM_Releve", App.nomFenetre());
		App.saisir("SAI_DateDebut", "20260201");
		App.saisir("SAI_DateFin", "20260331");
		App.clic("BTN_Valider");
		assertEquals("FEN_pop_PIN", App.nomFenetre());
		App.saisir("SAI_pin", "1234");
		App.clic("BTN_OK");
		assertEquals("FEN_FINAM_Releve", App.nomFenetre());
		ViewGroup table = (ViewGroup) App.vue("TABLE_Releve");
		assertEquals(3, table.getChildCount());
		for (int i = 0; i < 3; i++) { ViewGroup r = (ViewGroup) table.getChildAt(i); for (int k = 0; k < r.getChildCount(); k++) System.out.println("CELL " + i + " " + r.getChildAt(k).getTag() + "=" + ((android.widget.TextView) r.getChildAt(k)).getText()); }
	}
}
