/*
 * Logs in as two users and lists which rows of the settings window are shown, comparing them with
 * the rights each user is given by the test bank server.
 */
package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings window shows the rows the user's rights (wListOptionMenu) allow. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	/**
	 * These are all the rows the window can show, in display order; the result keeps this order.
	 */
	private static final String[] LIGNES = {"LIB_Info_Client_Agent", "LIB_Changement_Mot_de_Passe", "LIB_Modification_PIN", "LIB_Modification_Reponse",
			"LIB_A_propos", "LIB_Aide", "LIB_Imprimante", "LIB_Langue", "BTN_Logout"};

	private static List<String> lignesVisibles(String login, String passe) throws Exception
	{
		App.connecter(login, passe);
		App.clic("IMG_SansNom3");
		App.clic("BTN_Parametres");
		assertEquals("FEN_Parametres", App.nomFenetre());
		List<String> l = new ArrayList<>();
		for (String nom : LIGNES)
			if (App.vue(nom).isShown()) l.add(nom);
		return l;
	}

	@Test
	public void theRowsFollowTheUsersRights() throws Exception
	{
		assertEquals(List.of("LIB_Info_Client_Agent", "LIB_Changement_Mot_de_Passe", "LIB_Modification_PIN", "LIB_Modification_Reponse", "LIB_A_propos",
				"LIB_Aide", "LIB_Langue", "BTN_Logout"), lignesVisibles("kofi", "kofi2026"));
		assertEquals(List.of("LIB_Info_Client_Agent", "LIB_A_propos", "LIB_Aide", "LIB_Langue", "BTN_Logout"), lignesVisibles("awa", "awa2026"));
	}
}
