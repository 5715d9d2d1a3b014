// Stand-in for the runtime's HTTPS settings (missing from the first commit).
package fr.pcsoft.wdjava.net.http;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Timeout and TLS settings of the runtime's HTTP calls. The SSL mode is a set of flags: 1 = accept any
 * certificate, 2 = accept any host name (SoapTransport asks for the verifier when flag 2 is set).
 */
public final class HttpsTransport {
	private static int timeout = 20000;

	/** Connect and read timeout, in milliseconds. */
	public static int getTimeout() {
		return timeout;
	}

	public static HostnameVerifier getHostnameVerifier() {
		return (host, session) -> true;
	}

	public static SSLSocketFactory getSSLSocketFactory(int mode) {
		if ((mode & 1) == 0) return HttpsURLConnection.getDefaultSSLSocketFactory();
		try {
			SSLContext ctx = SSLContext.getInstance("TLS");
			ctx.init(null, new TrustManager[] { new X509TrustManager() {
				public void checkClientTrusted(X509Certificate[] chain, String type) {
				}

				public void checkServerTrusted(X509Certificate[] chain, String type) {
				}

				public X509Certificate[] getAcceptedIssuers() {
					return new X509Certificate[0];
				}
			} }, null);
			return ctx.getSocketFactory();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
