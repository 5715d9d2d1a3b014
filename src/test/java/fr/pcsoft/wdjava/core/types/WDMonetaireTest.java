/*
 * Plain JUnit tests, without Robolectric, of the runtime's currency type. They cover arithmetic
 * with money, integer and real operands, comparisons across those types and with int, and the text
 * form.
 */
package fr.pcsoft.wdjava.core.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The currency rules the app's code rests on (totals, commission rate, balance checks, display). */
public class WDMonetaireTest {

	@Test
	public void totalFromZero() {
		WDMonetaire total = new WDMonetaire();
		total.setValeur(0);
		total.setValeur(total.opPlus(new WDMonetaire("15000.25")));
		total.setValeur(total.opPlus(new WDEntier(200)));
		total.setValeur(total.opPlus(new WDReel(0.25)));
		// 15000.25 + 200 + 0.25 = 15200.5; getString drops the trailing zero.
		assertEquals("15200.5", total.getString());
		total.opInc();
		assertEquals("15201.5", total.getString());
		WDMonetaire part = new WDMonetaire();
		part.opInc();
		// 1 / 3 is kept to six decimals.
		assertEquals("0.333333", part.opDiv(new WDEntier(3)).getString());
	}

	@Test
	public void rate() {
		// 20000 × 1.5 % = 300, the way a commission rate is applied.
		assertEquals("300", new WDMonetaire("20000").opMult(new WDReel(0.015)).getString());
		assertEquals("7.5", new WDMonetaire(5).opMult(new WDMonetaire("1.5")).getString());
	}

	@Test
	public void comparisons() {
		WDMonetaire solde = new WDMonetaire("100.50");
		WDMonetaire montant = new WDMonetaire(200);
		assertTrue(solde.opInf(montant));
		assertFalse(solde.opSup(montant));
		assertTrue(montant.opSup(solde));
		assertFalse(montant.opInfEgal(solde));
		assertTrue(solde.opSupEgal(new WDMonetaire("100.5")));
		assertTrue(solde.opInfEgal(new WDMonetaire("100.5")));
		assertTrue(solde.opSup(100));
		assertTrue(solde.opInf(new WDReel(101)));
		assertTrue(solde.opEgal(new WDReel(100.5)));
		assertFalse(solde.opDiff(new WDReel(100.5)));
		assertTrue(new WDMonetaire().opEgal(0));
	}

	@Test
	public void text() {
		// Trailing zeros and an all-zero fraction are not shown.
		assertEquals("15000.5", new WDMonetaire("15000.50").getString());
		assertEquals("15000", new WDMonetaire(15000).getString());
		assertEquals("0", new WDMonetaire().getString());
		// Adding text concatenates the number's text form.
		assertEquals("1500 XAF", new WDMonetaire("1500.00").opPlus(new WDChaineU(" XAF")).getString());
	}
}
