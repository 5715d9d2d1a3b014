/*
 * Checks the Bluetooth receipt procedure. The printer's address is seeded in kofi's parameters and
 * a receipt is filled in the project's globals; the test then reads what the app writes to the
 * RFCOMM socket. A second test checks the toast given when the adapter is off.
 */
package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import com.lanravex.pmobile_UFC_client.wdgen.GWDPMOBILEBANKING;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import printer.BluetoothPrinter;

/** A receipt sent by fWD_impression_bluetooth to the user's Bluetooth printer (address from mp_parametres). */
@RunWith(RobolectricTestRunner.class)
public class PrintingTest
{
	private static final String MAC = "00:11:22:AA:BB:CC";

	/** kofi, whose parameters name the printer, is logged in; a withdrawal receipt is ready. */
	private static void preparer() throws Throwable
	{
		App.demarrer();
		// IMPRESSION 1 is needed for the login to read the printer settings, as ParametersTest
		// shows.
		ParametersTest.ajout("kofi", "IMPRESSION", "1");
		ParametersTest.ajout("kofi", "ADRESSE_MAC", MAC);
		App.connecter("kofi", "kofi2026");
		GWDPMOBILEBANKING.vWD_recuImprission.get("nomClient").setValeur("KOFI Amenyo");
		GWDPMOBILEBANKING.vWD_recuImprission.get("nomOperation").setValeur("Retrait espèces");
		GWDPMOBILEBANKING.vWD_recuImprission.get("montantOpe").setValeur("15000");
	}

	@Test
	public void aReceiptLineReachesThePrinter() throws Throwable
	{
		preparer();
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		// The UUID is the standard Bluetooth Serial Port Profile one. The socket's output sink,
		// where Robolectric collects what is written to the socket, is handed to the reader.
		BluetoothSocket socket = adapter.getRemoteDevice(MAC).createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
		BluetoothPrinter imprimante = new BluetoothPrinter(shadowOf(socket).getOutputStreamSink());
		App.procedure("impression_bluetooth", "RETRAIT");
		// Waits at most 5 s; a reader still alive after that means the link was left open.
		imprimante.join(5000);
		assertFalse("the print job closes the link", imprimante.isAlive());
		String papier = imprimante.getTexte();
		assertTrue(papier, papier.contains("\r\nNom Client: KOFI Amenyo\r\n"));
		// accents are dropped unless the user's MOT_SANS_ACCENT parameter says otherwise
		assertTrue(papier, papier.contains("\r\nOperation: Retrait especes\r\n"));
		// The amount 15000 is printed with a space as the thousands separator.
		assertTrue(papier, papier.contains("\r\nMontant: 15 000\r\n"));
		// the footer names the session's holder, from the server
		assertTrue(papier, papier.contains("\r\nAgent: KOFI Amenyo\r\n"));
	}

	@Test
	public void anUnreachablePrinterIsToasted() throws Throwable
	{
		preparer();
		// With the adapter off no connection can be made, so the procedure ends with a toast
		// instead of printing.
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
		App.procedure("impression_bluetooth", "RETRAIT");
		assertEquals("Connexion impossible au périphérique", ShadowToast.getTextOfLatestToast());
	}
}
