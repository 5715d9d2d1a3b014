package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalancesTest
{
	@Test
	public void pinShowsTheAccounts() throws Exception
	{
		App.connecter("kofi", "kofi2026");
		App.clic("BTN_Situation_Compte");
		System.out.println("WIN " + App.nomFenetre());
		App.saisir("SAI_pin", "1234");
		System.out.println("PIN [" + App.texte("SAI_pin") + "]");
		App.repondre(true);
		App.clic("BTN_OK");
		System.out.println("WIN " + App.nomFenetre() + " dlg " + App.dialogues);
	}
}
