// Stand-in for the HTTP connection of the ksoap2 SOAP library the runtime imports (not served by Maven Central).
package org.ksoap2.transport;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/** The connection settings of one address; open() gives a new HTTP connection for each call. */
public class ServiceConnection {
	private final String url;
	private final int timeout;
	private HostnameVerifier verifier;
	private SSLSocketFactory factory;

	public ServiceConnection(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	public void setHostnameVerifier(HostnameVerifier verifier) {
		this.verifier = verifier;
	}

	public void setSSLSocketFactory(SSLSocketFactory factory) {
		this.factory = factory;
	}

	public HttpURLConnection open() throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setConnectTimeout(timeout);
		c.setReadTimeout(timeout);
		if (c instanceof HttpsURLConnection) {
			if (verifier != null) ((HttpsURLConnection) c).setHostnameVerifier(verifier);
			if (factory != null) ((HttpsURLConnection) c).setSSLSocketFactory(factory);
		}
		return c;
	}
}
