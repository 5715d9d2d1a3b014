// Stand-in for the simple answer value of the ksoap2 SOAP library the runtime imports (not served by Maven Central).
package org.ksoap2.serialization;

/** A text-only element of an answer; its text is toString(). */
public class SoapPrimitive {
	private final String namespace;
	private final String name;
	private final String value;

	public SoapPrimitive(String namespace, String name, String value) {
		this.namespace = namespace;
		this.name = name;
		this.value = value;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return value;
	}
}
