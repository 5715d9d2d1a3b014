/*
 * Drives the languages window from a logged-in session and checks what a choice leaves behind: the
 * persisted "Langue" parameter, the window that ends up open and the labels of the login window.
 */
package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.api.WDAPIPersist;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the language from the settings (row 8 → FEN_FINAM_Langues). */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest
{
	/** Logged in, through the side menu to the settings, then to the languages window. */
	private static void ouvrirLangues() throws Exception
	{
		App.connecter("kofi", "kofi2026");
		App.clic("IMG_SansNom3");
		App.clic("BTN_Parametres");
		assertEquals("FEN_Parametres", App.nomFenetre());
		App.choisir("ZM_Parametre", 8);
		assertEquals("FEN_FINAM_Langues", App.nomFenetre());
	}

	@Test
	public void englishIsSavedAndTheLoginWindowReopensInEnglish() throws Exception
	{
		ouvrirLangues();
		// The yes is set before the click, because the confirmation question is asked during that
		// click and read back afterwards.
		App.repondre(true);
		App.clic("BTN_anglais");
		assertEquals("Do you want to change the language to English?", App.dernierDialogue());
		assertEquals("2", WDAPIPersist.chargeParametre("Langue").getString());
		assertEquals("FEN_FINAM_LoginClient", App.nomFenetre());
		assertEquals("Sign in", App.texte("BTN_Connexion"));
		assertEquals("Login", App.texte("LIB_Titre_de_fenêtre"));
	}

	@Test
	public void answeringNoOrTheLanguageInUseChangesNothing() throws Exception
	{
		ouvrirLangues();
		App.repondre(false);
		App.clic("BTN_anglais");
		// A no leaves the parameter as it was and keeps the languages window open.
		assertEquals("", WDAPIPersist.chargeParametre("Langue").getString());
		assertEquals("FEN_FINAM_Langues", App.nomFenetre());
		// French is the language in use here, so the app gives only a toast and asks nothing.
		App.clic("BTN_french");
		assertEquals("Le Français est déjà en cours d'utilisation", ShadowToast.getTextOfLatestToast());
		assertEquals("FEN_FINAM_Langues", App.nomFenetre());
	}
}
