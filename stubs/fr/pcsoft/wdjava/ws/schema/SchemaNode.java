// Stand-in for the runtime's XSD schema component, an element or a type definition (missing from the first commit; SchemaComponent joins it).
package fr.pcsoft.wdjava.ws.schema;

import fr.pcsoft.wdjava.ws.wsdl.DeviceType;
import fr.pcsoft.wdjava.xml.XmlQName;

public abstract class SchemaNode {
	private final String name;
	private SchemaScope scope;

	protected SchemaNode(String name, SchemaScope scope) {
		this.name = name != null ? name : "";
		this.scope = scope;
	}

	public String getName() {
		return name;
	}

	public final SchemaScope getScope() {
		return scope;
	}

	/** The name in the schema's target namespace. */
	public XmlQName getQName() {
		return new XmlQName(scope != null ? scope.getPrefix() : "", name);
	}

	/** An element's type, or the type definition itself. */
	public abstract SchemaType getSchemaType();

	public void release() {
		scope = null;
	}

	/** The type a type name stands for: a built-in XSD type or a definition of the WSDL's types (null if unknown). */
	final SchemaType resolve(XmlQName type) {
		if (type == null) return null;
		if (SchemaBuiltins.isBuiltin(type)) return SchemaBuiltins.builtin(type.getLocalPart());
		DeviceType types = scope != null ? scope.getSession() : null;
		return types != null ? types.findEntry(type) : null;
	}
}
