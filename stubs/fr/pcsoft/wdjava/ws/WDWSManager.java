// Stand-in for the runtime's web-service registry (missing from the first commit): declared services and their clients.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.HashMap;

/** The project declares each web service with its WSDL address; one client a service reads that WSDL when first used. */
public final class WDWSManager {
	private static final HashMap<String, String> wsdl = new HashMap<String, String>();
	private static final HashMap<String, WDWSClient> clients = new HashMap<String, WDWSClient>();

	public static synchronized void declarerWebService(String nom, String urlWsdl) {
		wsdl.put(nom, urlWsdl);
		clients.remove(nom);
	}

	/** The client of the declared service (its only port is the one called). */
	public static WDWSClient getClientWS(String nom, String port) {
		return getClient(nom);
	}

	static synchronized WDWSClient getClient(String nom) {
		WDWSClient c = clients.get(nom);
		if (c == null) {
			String url = wsdl.get(nom);
			if (url == null) WDErreurManager.raiseError("Le webservice " + nom + " n'est pas déclaré");
			clients.put(nom, c = new WDWSClient(url));
		}
		return c;
	}
}
