// Stand-in for the HTTP transport of the ksoap2 SOAP library the runtime imports (not served by Maven Central).
package org.ksoap2.transport;

import fr.pcsoft.wdjava.net.UrlMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/** Posts an envelope to the address (after the URL map, fr.pcsoft.wdjava.net.UrlMap) and parses the answer into it. */
public class HttpTransportSE {
	public boolean debug;
	public String requestDump;
	private final String url;
	private final int timeout;

	public HttpTransportSE(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	/** The address called. */
	public String getPath() {
		return url;
	}

	protected ServiceConnection getServiceConnection() throws IOException {
		// Unlike the library's transport, the address first passes through UrlMap.map, and the
		// connection is opened to whatever address that returns.
		return new ServiceConnection(UrlMap.map(url), timeout);
	}

	/** Sends the envelope with the SOAP action and the extra headers; gives the answer's headers. */
	public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException {
		XmlPullParserFactory xml = XmlPullParserFactory.newInstance();
		xml.setNamespaceAware(true);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XmlSerializer writer = xml.newSerializer();
		writer.setOutput(out, "UTF-8");
		envelope.write(writer);
		writer.flush();
		byte[] request = out.toByteArray();
		// With debug on, this stub keeps only the request text; ksoap2's transport also keeps the
		// answer in a responseDump field, which this stub does not have.
		if (debug) requestDump = new String(request, StandardCharsets.UTF_8);

		HttpURLConnection c = getServiceConnection().open();
		try {
			String action = soapAction != null ? soapAction : "";
			c.setDoOutput(true);
			c.setRequestMethod("POST");
			if (envelope.version >= 120) {
				c.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8;action=\"" + action + "\"");
			} else {
				c.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
				c.setRequestProperty("SOAPAction", '"' + action + '"');
			}
			if (headers != null) {
				for (Object h : headers) c.setRequestProperty(((HeaderProperty) h).getKey(), ((HeaderProperty) h).getValue());
			}
			c.setFixedLengthStreamingMode(request.length);
			try (OutputStream os = c.getOutputStream()) {
				os.write(request);
			}
			int status = c.getResponseCode();
			List<HeaderProperty> answer = new ArrayList<>();
			for (Map.Entry<String, List<String>> e : c.getHeaderFields().entrySet()) {
				if (e.getKey() != null) for (String v : e.getValue()) answer.add(new HeaderProperty(e.getKey(), v));
			}
			InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
			if (in == null) throw new IOException("HTTP " + status + ' ' + c.getResponseMessage());
			try (InputStream body = in) {
				XmlPullParser parser = xml.newPullParser();
				parser.setInput(body, null);
				envelope.parse(parser);
			} catch (XmlPullParserException e) {
				if (status >= 400) throw new IOException("HTTP " + status + ' ' + c.getResponseMessage(), e);
				throw e;
			}
			return answer;
		} finally {
			c.disconnect();
		}
	}
}
