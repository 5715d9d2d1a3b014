// Stand-in for the custom (de)serializer contract of the ksoap2 SOAP library the runtime imports (not served by Maven Central).
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/** Reads and writes the values of the XSD types it registers with SoapSerializationEnvelope.addMapping. */
public interface Marshal {
	/** Reads a value of the xsi:type (namespace, name) that this marshal is registered for. */
	Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected) throws IOException, XmlPullParserException;

	void writeInstance(XmlSerializer writer, Object instance) throws IOException;

	void register(SoapSerializationEnvelope envelope);
}
