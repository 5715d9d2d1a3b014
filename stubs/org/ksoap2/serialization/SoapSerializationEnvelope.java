// Stand-in for the serializing SOAP envelope of the ksoap2 SOAP library the runtime imports (not served by Maven Central).
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Writes bodyOut (a SoapObject or KvmSerializable) as XML elements and reads the answer's body into
 * SoapObjects (elements with children), SoapPrimitives (text) and the values of the registered Marshals.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
	/** A child element without a namespace of its own takes its parent's. */
	public boolean dotNet;
	/** No xsi:type on the written values. */
	public boolean implicitTypes;
	private final HashMap<Class<?>, Object[]> byClass = new HashMap<>();
	private final HashMap<String, Marshal> byType = new HashMap<>();

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(Object body) {
		bodyOut = body;
	}

	public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
		byClass.put(clazz, new Object[] { namespace, name, clazz, marshal });
		byType.put(namespace + ' ' + name, marshal);
	}

	/** {namespace, XSD type name, class, Marshal} for the type (a Class) or else the instance's class. */
	public Object[] getInfo(Object type, Object instance) {
		Class<?> c = type instanceof Class ? (Class<?>) type : instance != null ? instance.getClass() : null;
		Object[] info = byClass.get(c);
		if (info != null) return info;
		String x = c == String.class ? "string" : c == Integer.class ? "int" : c == Long.class ? "long"
				: c == Boolean.class ? "boolean" : c == Double.class ? "double" : null;
		return new Object[] { x != null ? xsd : null, x, c, null };
	}

	/** RPC style: the body object's own element around its properties. */
	@Override
	public void writeBody(XmlSerializer writer) throws IOException {
		if (!(bodyOut instanceof SoapObject)) {
			super.writeBody(writer);
			return;
		}
		SoapObject o = (SoapObject) bodyOut;
		writer.startTag(o.getNamespace(), o.getName());
		writeProperties(writer, o, o.getNamespace());
		writer.endTag(o.getNamespace(), o.getName());
	}

	/** The object's properties, one element each; a property without a value is left out. */
	public void writeObjectBody(XmlSerializer writer, KvmSerializable obj) throws IOException {
		writeProperties(writer, obj, obj instanceof SoapObject ? ((SoapObject) obj).getNamespace() : "");
	}

	private void writeProperties(XmlSerializer writer, KvmSerializable obj, String parentNs) throws IOException {
		for (int i = 0, n = obj.getPropertyCount(); i < n; i++) {
			PropertyInfo pi = new PropertyInfo();
			obj.getPropertyInfo(i, null, pi);
			if ((pi.flags & PropertyInfo.DEFINED) == 0) continue;
			String ns = pi.namespace != null ? pi.namespace : dotNet ? parentNs : "";
			Object v = obj.getProperty(i);
			writer.startTag(ns, pi.name);
			if (v instanceof KvmSerializable) {
				writeProperties(writer, (KvmSerializable) v, ns);
			} else {
				Object[] info = getInfo(null, v);
				String prefix = info[1] != null ? writer.getPrefix((String) info[0], false) : null;
				if (!implicitTypes && prefix != null) writer.attribute(xsi, "type", prefix + ':' + info[1]);
				if (info[3] != null) ((Marshal) info[3]).writeInstance(writer, v);
				else writer.text(v.toString());
			}
			writer.endTag(ns, pi.name);
		}
	}

	/** bodyIn = the body's first element; a SOAP fault is thrown as an IOException carrying it. */
	@Override
	public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
		bodyIn = null;
		if (parser.nextTag() != XmlPullParser.START_TAG) return;
		boolean fault = "Fault".equals(parser.getName()) && env.equals(parser.getNamespace());
		bodyIn = read(parser);
		if (fault) throw new IOException(String.valueOf(bodyIn));
	}

	private Object read(XmlPullParser p) throws IOException, XmlPullParserException {
		String ns = p.getNamespace(), name = p.getName();
		if ("true".equals(p.getAttributeValue(xsi, "nil"))) {
			skip(p);
			return null;
		}
		String type = p.getAttributeValue(xsi, "type");
		if (type != null) {
			int c = type.indexOf(':');
			String typeNs = p.getNamespace(c > 0 ? type.substring(0, c) : null), typeName = type.substring(c + 1);
			Marshal m = byType.get(typeNs + ' ' + typeName);
			if (m != null) return m.readInstance(p, typeNs, typeName, null);
		}
		SoapObject o = new SoapObject(ns, name);
		StringBuilder text = new StringBuilder();
		for (int e = p.next(); e != XmlPullParser.END_TAG && e != XmlPullParser.END_DOCUMENT; e = p.next()) {
			if (e == XmlPullParser.START_TAG) {
				String childNs = p.getNamespace(), child = p.getName();
				o.addProperty(childNs, child, read(p));
			} else if (e == XmlPullParser.TEXT) {
				text.append(p.getText());
			}
		}
		return o.getPropertyCount() > 0 || text.length() == 0 ? o : new SoapPrimitive(ns, name, text.toString());
	}
}
