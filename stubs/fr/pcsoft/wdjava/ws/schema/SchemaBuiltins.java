// Stand-in for the runtime's built-in XSD types (missing from the first commit).
package fr.pcsoft.wdjava.ws.schema;

import fr.pcsoft.wdjava.ws.soap.DurationValue;
import fr.pcsoft.wdjava.ws.soap.IntegerValue;
import fr.pcsoft.wdjava.ws.soap.LongValue;
import fr.pcsoft.wdjava.ws.soap.StringValue;
import fr.pcsoft.wdjava.ws.soap.ValueContract;
import fr.pcsoft.wdjava.xml.XmlQName;
import fr.pcsoft.wdjava.xml.XmlSchemaNamespaces;

import java.util.HashMap;

/** One instance per XSD type name; its values are SOAP values of the matching kind (text for the others). */
public final class SchemaBuiltins implements SchemaType {
	private static final HashMap<String, SchemaBuiltins> TYPES = new HashMap<>();
	private final String name;

	private SchemaBuiltins(String name) {
		this.name = name;
	}

	/** A name of the XML Schema namespace (2001, 2000 or 1999). */
	public static boolean isBuiltin(XmlQName type) {
		String ns = type != null ? type.getNamespaceUri() : null;
		return XmlSchemaNamespaces.NS_XMLSCHEMA.equals(ns) || XmlSchemaNamespaces.NS_XMLSCHEMA_2000.equals(ns)
				|| XmlSchemaNamespaces.NS_XMLSCHEMA_1999.equals(ns);
	}

	public static synchronized SchemaType builtin(String name) {
		return TYPES.computeIfAbsent(name, SchemaBuiltins::new);
	}

	@Override
	public boolean isGeneric() {
		return name.startsWith("any");
	}

	@Override
	public boolean isSameType(SchemaType type) {
		return type == this;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isComplex() {
		return false;
	}

	@Override
	public ValueContract createValue() {
		switch (name) {
		case "int": case "short": case "byte": case "unsignedShort": case "unsignedByte":
			return new IntegerValue();
		case "long": case "integer": case "unsignedInt": case "nonNegativeInteger": case "positiveInteger":
			return new LongValue();
		case "duration":
			return new DurationValue();
		default:
			return isGeneric() ? null : new StringValue();
		}
	}

	@Override
	public XmlQName getQName() {
		return new XmlQName(XmlSchemaNamespaces.NS_XMLSCHEMA, name);
	}
}
