// Stand-in for the runtime's Notification type (missing from the first commit).
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDObjetPOO;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** A WL Notification (..Titre, ..Message, ..ActiveApplication), shown as an Android notification of the application. */
public class WDNotification extends WDObjetPOO implements NotificationInfo {
	private static final String CANAL = "wdjava";
	private static int derniereId;

	private final int id = ++derniereId;
	private String titre = "", message = "";
	private boolean activeApplication;

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
		case PROP_TITRE:
			return new WDChaineU(titre);
		case PROP_MESSAGE:
			return new WDChaineU(message);
		case PROP_ACTIVEAPPLICATION:
			return new WDBooleen(activeApplication);
		default:
			return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		switch (p) {
		case PROP_TITRE:
			titre = v.getString();
			break;
		case PROP_MESSAGE:
			message = v.getString();
			break;
		case PROP_ACTIVEAPPLICATION:
			activeApplication = v.getBoolean();
			break;
		default:
			super.setProp(p, v);
		}
	}

	/** Shows it; touching it brings the application up when ..ActiveApplication is set. */
	@Override
	public void afficher() {
		Context c = WDAppManager.getContext();
		NotificationManager nm = c.getSystemService(NotificationManager.class);
		nm.createNotificationChannel(new NotificationChannel(CANAL, WDProjet.getInstance().getNomApplication(), NotificationManager.IMPORTANCE_LOW));
		Notification.Builder b = new Notification.Builder(c, CANAL).setContentTitle(titre).setContentText(message)
				.setSmallIcon(WDProjet.getInstance().getIdIconeApplication()).setOngoing(true);
		Intent lancement = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
		if (activeApplication && lancement != null) b.setContentIntent(PendingIntent.getActivity(c, id, lancement, PendingIntent.FLAG_IMMUTABLE));
		nm.notify(id, b.build());
	}

	@Override
	public void retirer() {
		WDAppManager.getContext().getSystemService(NotificationManager.class).cancel(id);
	}
}
