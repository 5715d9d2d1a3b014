/*
 * Calls the app's parameter procedures directly through App.procedure. Values are stored per user
 * and per code, a repeated code overwrites the earlier value, and init_var_globale copies the
 * logged-in user's printer settings into the project's globals.
 */
package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;

import com.lanravex.pmobile_UFC_client.wdgen.GWDPMOBILEBANKING;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's parameters kept in the data file mp_parametres, and the globals read from them. */
@RunWith(RobolectricTestRunner.class)
public class ParametersTest
{
	/**
	 * Also used by PrintingTest to seed a user's parameters; the code is given for two of
	 * ajoutParam's arguments.
	 */
	static void ajout(String user, String code, String valeur) throws Throwable
	{
		App.procedure("ajoutParam", user, code, code, valeur);
	}

	private static String lecture(String user, String code) throws Throwable
	{
		return App.procedure("lectureParam", user, code).getString();
	}

	@Test
	public void aSecondAddWithTheSameKeyReplacesTheFirst() throws Throwable
	{
		App.demarrer();
		ajout("kofi", "TAUX", "5");
		ajout("kofi", "TAUX2", "9");
		ajout("kofi", "TAUX", "7");
		assertEquals("7", lecture("kofi", "TAUX"));
		assertEquals("9", lecture("kofi", "TAUX2"));
		// Lookup is exact, so a prefix of a stored code and another user's code both give an empty
		// string.
		assertEquals("", lecture("kofi", "TAU"));
		assertEquals("", lecture("awa", "TAUX"));
	}

	@Test
	public void theLoginReadsTheUsersPrinterSettings() throws Throwable
	{
		App.demarrer();
		ajout("kofi", "IMPRESSION", "1");
		ajout("kofi", "ADRESSE_MAC", " 00:11:22:33:44:55 ");
		ajout("kofi", "TYPE_IMPRIMANTE", "1");
		ajout("kofi", "MOT_SANS_ACCENT", "1");
		ajout("awa", "TYPE_IMPRIMANTE", "4");
		// The login loads the globals: the MAC address comes back without its surrounding spaces,
		// and awa's printer type is not read for kofi.
		App.connecter("kofi", "kofi2026");
		assertEquals(1, GWDPMOBILEBANKING.vWD_W_IMPRESSION.getInt());
		assertEquals("00:11:22:33:44:55", GWDPMOBILEBANKING.vWD_w_mac_imprimante.getString());
		assertEquals(1, GWDPMOBILEBANKING.vWD_w_type_imprimante.getInt());
		assertEquals(1, GWDPMOBILEBANKING.vWD_W_MOT_SANS_ACCENT.getInt());
		// printing switched off: the printer type is not read
		ajout("kofi", "IMPRESSION", "0");
		App.procedure("init_var_globale");
		assertEquals(0, GWDPMOBILEBANKING.vWD_w_type_imprimante.getInt());
	}
}
