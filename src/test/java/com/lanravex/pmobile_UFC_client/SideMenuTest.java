package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu window's side menu: its button shows and hides it; a job of it opens its window and hides it. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest
{
	@Test
	public void opensAndClosesAndOpensTheWithdrawal() throws Exception
	{
		App.connecter("kofi", "kofi2026");
		assertFalse(App.vue("BTN_Retrait").isShown());
		App.clic("IMG_SansNom3");
		assertTrue(App.vue("BTN_Retrait").isShown());
		App.clic("IMG_SansNom3");
		assertFalse(App.vue("BTN_Retrait").isShown());
		App.clic("IMG_SansNom3");
		App.clic("BTN_Retrait");
		assertEquals("FEN_Retrait_client", App.nomFenetre());
		App.clic("BTN_Ferme");
		assertEquals("FEN_UFC_MenuGeneralClient", App.nomFenetre());
		assertFalse(App.vue("BTN_Retrait").isShown());
	}
}
