// Stand-in for the runtime's HTTP functions (missing from the first commit): HTTPRequete, HTTPDonneResultat, IgnoreErreur.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.net.UrlMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.cert.X509Certificate;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * GET requests on the address after the URL map (fr.pcsoft.wdjava.net.UrlMap). A failed request is a non-fatal
 * error: HTTPRequete gives false, ErreurDetectee and ErreurInfo tell why. The answer stays for HTTPDonneResultat.
 */
public final class WDAPIHttp {
	/** Certificate errors to let pass on HTTPS (0: none; any other value: all). */
	public static final WDObjet IgnoreErreur = new WDEntier(0);
	/** Connection and read time limit (ms) of the HTTP calls. */
	public static final int DELAI = 30000;
	private static byte[] corps = new byte[0];
	private static String typeContenu;

	/** Sends the request; true when the server answered (its answer is then HTTPDonneResultat's). */
	public static WDObjet HTTPRequete(String url) {
		final String adresse = url.contains("://") ? url : "http://" + url;
		try {
			executer(new Callable<Void>() {
				public Void call() throws Exception {
					HttpURLConnection c = (HttpURLConnection) new URL(UrlMap.map(adresse)).openConnection();
					c.setConnectTimeout(DELAI);
					c.setReadTimeout(DELAI);
					if (c instanceof HttpsURLConnection && IgnoreErreur.getInt() != 0) toutAccepter((HttpsURLConnection) c);
					try {
						InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
						corps = lire(in);
						typeContenu = c.getContentType();
					} finally {
						c.disconnect();
					}
					return null;
				}
			});
			return new WDBooleen(true);
		} catch (Exception e) {
			corps = new byte[0];
			typeContenu = null;
			WDErreurManager.signalError("HTTPRequete : " + url + " : " + e);
			return new WDBooleen(false);
		}
	}

	/** The body of the last answer. */
	public static WDObjet HTTPDonneResultat() {
		String cs = typeContenu != null && typeContenu.toLowerCase().contains("charset=")
				? typeContenu.substring(typeContenu.toLowerCase().indexOf("charset=") + 8).split(";")[0].trim() : "ISO-8859-1";
		return new WDChaineU(new String(corps, Charset.isSupported(cs) ? Charset.forName(cs) : Charset.forName("ISO-8859-1")));
	}

	/** The body of the last answer (the callers read it so with the type 2). */
	public static WDObjet HTTPDonneResultat(int type) {
		return HTTPDonneResultat();
	}

	/** Runs network work off the calling thread (Android refuses it on the UI thread) and waits for its result. */
	public static <T> T executer(Callable<T> travail) throws Exception {
		FutureTask<T> tache = new FutureTask<T>(travail);
		new Thread(tache).start();
		try {
			return tache.get();
		} catch (ExecutionException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	/** The whole stream (none: nothing). */
	private static byte[] lire(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in == null) return out.toByteArray();
		try {
			byte[] b = new byte[8192];
			for (int n; (n = in.read(b)) > 0;) out.write(b, 0, n);
		} finally {
			in.close();
		}
		return out.toByteArray();
	}

	private static void toutAccepter(HttpsURLConnection c) throws Exception {
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(null, new TrustManager[] { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chaine, String type) {
			}

			public void checkServerTrusted(X509Certificate[] chaine, String type) {
			}

			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		} }, null);
		c.setSSLSocketFactory(ssl.getSocketFactory());
		c.setHostnameVerifier((h, s) -> true);
	}
}
