// Stand-in for the SOAP envelope of the ksoap2 SOAP library the runtime imports (not served by Maven Central).
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/** A SOAP 1.1 (version 110) or 1.2 (version 120) envelope: bodyOut is written, the answer's body lands in bodyIn. */
public class SoapEnvelope {
	public static final String XSD = "http://www.w3.org/2001/XMLSchema";
	public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	public Object bodyOut;
	public Object bodyIn;
	public final int version;
	public final String env;
	public String xsd = XSD;
	public String xsi = XSI;

	public SoapEnvelope(int version) {
		this.version = version;
		env = version >= 120 ? "http://www.w3.org/2003/05/soap-envelope" : "http://schemas.xmlsoap.org/soap/envelope/";
	}

	public void write(XmlSerializer writer) throws IOException {
		writer.startDocument("UTF-8", null);
		writer.setPrefix("soap", env);
		writer.setPrefix("xsd", xsd);
		writer.setPrefix("xsi", xsi);
		writer.startTag(env, "Envelope");
		writer.startTag(env, "Body");
		writeBody(writer);
		writer.endTag(env, "Body");
		writer.endTag(env, "Envelope");
		writer.endDocument();
	}

	/** Writes bodyOut's text; the serialization envelope writes objects. */
	public void writeBody(XmlSerializer writer) throws IOException {
		if (bodyOut != null) writer.text(bodyOut.toString());
	}

	/** Reads an answer envelope up to its body, whose content parseBody reads. */
	public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
		parser.nextTag();
		parser.require(XmlPullParser.START_TAG, env, "Envelope");
		while (parser.nextTag() == XmlPullParser.START_TAG && !"Body".equals(parser.getName())) {
			skip(parser);
		}
		parser.require(XmlPullParser.START_TAG, env, "Body");
		parseBody(parser);
	}

	/** Reads the body's content as text. */
	public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
		bodyIn = parser.nextText();
	}

	protected static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
		for (int depth = 1; depth > 0;) {
			int e = parser.next();
			if (e == XmlPullParser.START_TAG) depth++;
			else if (e == XmlPullParser.END_TAG) depth--;
		}
	}
}
