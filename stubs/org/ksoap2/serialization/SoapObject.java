// Stand-in for the generic SOAP object of the ksoap2 SOAP library the runtime imports (not served by Maven Central).
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.Hashtable;

/** An element (namespace, name) with ordered named properties: SoapObjects, SoapPrimitives, or values to write. */
public class SoapObject implements KvmSerializable {
	private final String namespace;
	private final String name;
	private final ArrayList<String> names = new ArrayList<>();
	private final ArrayList<String> namespaces = new ArrayList<>();
	private final ArrayList<Object> values = new ArrayList<>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	public SoapObject addProperty(String name, Object value) {
		return addProperty(null, name, value);
	}

	public SoapObject addProperty(String namespace, String name, Object value) {
		namespaces.add(namespace);
		names.add(name);
		values.add(value);
		return this;
	}

	@Override
	public Object getProperty(int index) {
		return values.get(index);
	}

	/** The first property of that name, or null. */
	public Object getProperty(String name) {
		int i = names.indexOf(name);
		return i >= 0 ? values.get(i) : null;
	}

	@Override
	public int getPropertyCount() {
		return values.size();
	}

	@Override
	public void setProperty(int index, Object value) {
		values.set(index, value);
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		Object v = values.get(index);
		info.name = names.get(index);
		info.namespace = namespaces.get(index);
		info.type = v != null ? v.getClass() : null;
		info.flags = v != null ? PropertyInfo.DEFINED : 0;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(name).append('{');
		for (int i = 0; i < values.size(); i++) {
			s.append(names.get(i)).append('=').append(values.get(i)).append("; ");
		}
		return s.append('}').toString();
	}
}
