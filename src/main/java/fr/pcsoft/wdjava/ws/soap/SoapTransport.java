package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.net.http.HttpsTransport;
import fr.pcsoft.wdjava.ws.WSException;

import java.io.IOException;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.ServiceConnection;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Transport SOAP reposant sur la connexion sécurisée HTTP
 *
 */
public class SoapTransport extends HttpTransportSE {
	private static final String[] STRINGS = {
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
	};

	private ServiceConnection connection = null;

	
	private int sslMode = 0;


	private static String decode(final char[] m) {
		int len = m.length;
		for (int i=0; len>i; i++) {
			char c = m[i];
			int b;
			switch(i%5) {
				case 0: b = 59;break;
				case 1: b = 57;break;
				case 2: b = 83;break;
				case 3: b = 86;break;
				default: b = 47;break;
			}
			m[i] = (char) (b ^ c);
		}

		return new String(m).intern();
	}

	private static char[] toChars(final String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x2f;
		}
		return chars;
	}

	public SoapTransport(String url) {
		super(url,HttpsTransport.getTimeout());
	}
	
	public final ServiceConnection getConnection() {
	  return connection;
	}
	
	/**
	 * Indique que l'on utilise une connexion sécurisée.
	 * @param p_iSSLMode int
	 */
	public final void setSslMode(int p_iSSLMode) {
		sslMode = p_iSSLMode;
	}

	public void execute(SoapRequest createRequest) throws WSException {

		try {
			debug = DebugLog.isActive();
			call(createRequest.getSoapAction(),createRequest.getEnvelope(),createRequest.getHeaders());
		}
		catch (org.xmlpull.v1.XmlPullParserException e) {
			WDErreurManager.raiseError(e.getMessage(),
					new String[]{Messages.getMessage(STRINGS[2])});
		}
		catch (IOException e) {
			throw new WSException(Messages.formatMessage(STRINGS[1],e.getMessage()));
		}
		finally {
			if (debug) System.out.println(requestDump);
		}
	}
	/**
	 * Appel le service distant
	 * 
	 */
	@Override
	public List call(String soapAction,SoapEnvelope envelope,List headers)
		throws IOException, org.xmlpull.v1.XmlPullParserException {
		try {
			return super.call(soapAction,envelope,headers);
		}
		catch (NullPointerException ex) {
			// Une NullPointerException de l'appel est remontée comme une IOException.
			throw new IOException(Messages.formatMessage(STRINGS[0],getPath()));
		}
	}
	@Override
	protected ServiceConnection getServiceConnection() throws java.io.IOException {
		if (connection == null) {
			connection = super.getServiceConnection();
			if (sslMode > 0) {
				if ((sslMode & 2) > 0) {
					connection.setHostnameVerifier(HttpsTransport.getHostnameVerifier());
				}
				if (sslMode != 2) {
					connection.setSSLSocketFactory(HttpsTransport.getSSLSocketFactory(sslMode));
				}
			}
		}
		return connection;
	} // fin de getServiceConnection()

}
// Fin de SoapTransport
