/*
 * Launches the app by hand, outside the suite. main brings up the test bank server, then runs this
 * same class through JUnitCore, so that run executes under Robolectric while the server is already
 * listening. The server is stopped after the run, and the exit status is 0 only when the run
 * passed.
 */
package com.lanravex.pmobile_UFC_client;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import bankserver.BankServer;
import fr.pcsoft.wdjava.core.application.WDLauncherActivity;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's launcher (README): starts the replacement bank server on the port of "bank.port", then the app
 * under Robolectric, the Android host, by its launcher activity; prints the open window's controls and writes
 * its screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
	public static void main(String[] args) throws Exception
	{
		// The bank.port system property picks the port; 0 lets the system choose a free one, which
		// is printed next.
		BankServer serveur = BankServer.start(Integer.getInteger("bank.port", 0));
		System.out.println("Bank server on 127.0.0.1:" + serveur.getPort());
		boolean ok = JUnitCore.runClasses(Start.class).wasSuccessful();
		serveur.stop();
		System.exit(ok ? 0 : 1);
	}

	@Test
	public void run() throws Exception
	{
		Robolectric.buildActivity(WDLauncherActivity.class).setup();
		WDFenetre f = App.fenetre();
		System.out.println("Window " + f.getNom() + " \"" + f.getActivite().getTitle() + "\"");
		View racine = f.getActivite().getWindow().getDecorView();
		imprimer(racine);
		// The bitmap takes the decor view's laid-out size; native graphics mode is what makes draw
		// produce real pixels.
		Bitmap image = Bitmap.createBitmap(racine.getWidth(), racine.getHeight(), Bitmap.Config.ARGB_8888);
		racine.draw(new Canvas(image));
		// The target folder must already exist, or the stream fails to open.
		try (FileOutputStream out = new FileOutputStream("target/start.png"))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/start.png");
	}

	private static void imprimer(View v)
	{
		// Only views tagged with a String are printed, since the controls carry their names as
		// tags. Groups are walked depth-first, so each control appears once, in layout order.
		if (v.getTag() instanceof String)
			System.out.println("  " + v.getTag() + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
					+ " visible=" + v.isShown() + " enabled=" + v.isEnabled());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				imprimer(((ViewGroup) v).getChildAt(i));
	}
}
