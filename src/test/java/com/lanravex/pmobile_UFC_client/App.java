package com.lanravex.pmobile_UFC_client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import bankserver.BankServer;
import fr.pcsoft.wdjava.core.application.WDLauncherActivity;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Runs the app as its users do, under Robolectric, against the replacement bank server started in-process. */
public final class App
{
	static BankServer serveur;
	/** Texts of the blocking dialogs answered so far. */
	static final List<String> dialogues = new ArrayList<>();
	private static final List<Boolean> reponses = new ArrayList<>();

	private App()
	{
	}

	/** A fresh server (fresh data) and the app started by its launcher: the first window is open. */
	static WDFenetre demarrer() throws java.io.IOException
	{
		if (serveur != null) serveur.stop();
		serveur = BankServer.start(0);
		String local = "http://127.0.0.1:" + serveur.getPort() + "/";
		System.setProperty("wdjava.urlmap", "http://localhost/=" + local + ",https://203.0.113.3/=" + local);
		return relancer();
	}

	/** The app started again by its launcher, against the same server (its data as changed so far). */
	static WDFenetre relancer()
	{
		dialogues.clear();
		reponses.clear();
		WDFenetre.fermerTout();
		Robolectric.buildActivity(WDLauncherActivity.class).setup();
		return fenetre();
	}

	/** Logs in through the login window: the menu is open. */
	static void connecter(String login, String passe) throws java.io.IOException
	{
		demarrer();
		saisir("SAI_Login", login);
		saisir("SAI_Mdp", passe);
		clic("BTN_Connexion");
	}

	/** Taps the row of that rank (from 1) of a combo, list or table. */
	static void choisir(String nom, int rang)
	{
		((android.view.ViewGroup) vue(nom)).getChildAt(rang - 1).performClick();
		activites();
	}

	/** Runs the app's global procedure fWD_<nom> (GWDCPCOL_ProceduresGlobales, not public) with these text arguments. */
	static fr.pcsoft.wdjava.core.WDObjet procedure(String nom, String... args) throws Throwable
	{
		Class<?>[] types = new Class<?>[args.length];
		java.util.Arrays.fill(types, fr.pcsoft.wdjava.core.WDObjet.class);
		java.lang.reflect.Method m = Class.forName("com.lanravex.pmobile_UFC_client.wdgen.GWDCPCOL_ProceduresGlobales").getDeclaredMethod("fWD_" + nom, types);
		m.setAccessible(true);
		Object[] valeurs = new Object[args.length];
		for (int i = 0; i < args.length; i++) valeurs[i] = new fr.pcsoft.wdjava.core.types.WDChaineU(args[i]);
		try
		{
			return (fr.pcsoft.wdjava.core.WDObjet) m.invoke(null, valeurs);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			throw e.getCause();
		}
	}

	/** Creates the activities the app has started, then runs what is pending. */
	static void activites()
	{
		Intent i;
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
		{
			try
			{
				Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
			}
			catch (ClassNotFoundException e)
			{
				throw new IllegalStateException(e);
			}
		}
		ShadowLooper.idleMainLooper();
	}

	/** The window in front. */
	static WDFenetre fenetre()
	{
		activites();
		List<WDFenetre> ouvertes = WDFenetre.getOuvertes();
		return ouvertes.isEmpty() ? null : ouvertes.get(ouvertes.size() - 1);
	}

	static String nomFenetre()
	{
		return fenetre().getNom();
	}

	/** The view of a control of the window in front, found by its name. */
	static View vue(String nom)
	{
		View v = fenetre().getVue().findViewWithTag(nom);
		if (v == null) throw new AssertionError("no control " + nom + " in " + nomFenetre());
		return v;
	}

	static void saisir(String nom, String texte)
	{
		((TextView) vue(nom)).setText(texte);
	}

	static String texte(String nom)
	{
		return ((TextView) vue(nom)).getText().toString();
	}

	static void clic(String nom)
	{
		View v = vue(nom);
		for (Boolean oui : reponses)
			new Handler(Looper.getMainLooper()).post(() -> repondreDialogue(oui));
		reponses.clear();
		v.performClick();
		activites();
	}

	/**
	 * Answers the next blocking dialog that the next click shows, with its positive (true) or negative
	 * button: posted with the click, it runs in the dialog's own message loop. Its text goes to {@link #dialogues}.
	 */
	static void repondre(boolean oui)
	{
		reponses.add(oui);
	}

	private static void repondreDialogue(boolean oui)
	{
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		if (d == null || !d.isShowing())
			return;
		dialogues.add(shadowOf(d).getMessage().toString());
		d.getButton(oui ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
	}

	/** The text of the last dialog answered. */
	static String dernierDialogue()
	{
		return dialogues.isEmpty() ? null : dialogues.get(dialogues.size() - 1);
	}
}
