/*
 * Runs the project's start-up twice within one test. The first start has no "Nouveau" parameter;
 * the second comes after that parameter is saved as "0", and it starts the persistent thread and
 * posts the notification.
 */
package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import com.lanravex.pmobile_UFC_client.wdgen.GWDPMOBILEBANKING;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.thread.ManagedThread;
import fr.pcsoft.wdjava.thread.ThreadManager2;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The project's start-up: its notification, the "Actif" flag and the persistent thread. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest
{
	@Test
	public void theAppStartsWithItsNotificationAndPersistentThread() throws Exception
	{
		App.demarrer();
		assertTrue(GWDPMOBILEBANKING.vWD_Lanotif.getValeur() instanceof WDNotification);
		assertEquals("1", WDAPIPersist.chargeParametre("Actif").getString());
		// a new installation ("Nouveau" never saved): no persistent thread yet
		assertEquals(-1, WDAPIThread.threadEtat("ThreadPersistant").getInt());

		WDAPIPersist.sauveParametre("Nouveau", "0");
		// The second start runs in the same test, so it sees the parameter saved just before.
		App.demarrer();
		// The thread is fetched before the asserts, so the finally block can stop it even if an
		// assert fails.
		ManagedThread t = ThreadManager2.findThread("ThreadPersistant");
		try
		{
			assertEquals(1, WDAPIThread.threadEtat("ThreadPersistant").getInt());
			NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
			List<Notification> affichees = shadowOf(nm).getAllNotifications();
			assertEquals(1, affichees.size());
			assertEquals("UFC_CLIENT", affichees.get(0).extras.getString(Notification.EXTRA_TITLE));
			assertEquals("Notifications activées", affichees.get(0).extras.getString(Notification.EXTRA_TEXT));
		}
		finally
		{
			// Interrupting ends the persistent thread so it does not outlive the test; the null
			// check covers a thread that was not found.
			if (t != null) t.interrupt();
		}
	}
}
