package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Fingerprint enrolment, from the side menu, with the stand-in reader, up to the server's wEmpreinteEnregistre.
 * Native graphics: the capture's bitmap is decoded as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FingerprintTest
{
	private static void ouvrir() throws Exception
	{
		App.connecter("kofi", "kofi2026");
		App.clic("IMG_SansNom3");
		App.clic("BTN_Empreinte");
		assertEquals("FEN_Empreinte", App.nomFenetre());
		App.clic("BTN_Lecteur");
		App.choisir("COMBO_TypeDoigts", 3);
	}

	@Test
	public void enrolmentReachesTheServer() throws Exception
	{
		ouvrir();
		App.choisir("COMBO_Main", 2);
		App.clic("BTN_Enregistrer");
		// the enrolment runs on its own thread, as the reader's captures do
		String toast = "";
		for (int i = 0; i < 800 && !toast.startsWith("Result"); i++)
		{
			Thread.sleep(25);
			ShadowLooper.idleMainLooper();
			toast = String.valueOf(ShadowToast.getTextOfLatestToast());
		}
		assertEquals("Result : Success\r\nTemplate No : 1001", toast);
	}

	@Test
	public void enrolmentWithoutHandIsRefused() throws Exception
	{
		ouvrir();
		App.repondre(true);
		App.clic("BTN_Enregistrer");
		assertEquals("Veuillez choisir la main", App.dernierDialogue());
	}
}
