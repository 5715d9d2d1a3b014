// Stand-in for the runtime's XSD element declaration (missing from the first commit).
package fr.pcsoft.wdjava.ws.schema;

import fr.pcsoft.wdjava.xml.XmlQName;

import java.util.Map;

public class SchemaElement extends SchemaNode {
	private XmlQName typeName;
	private SchemaDefinition entry;

	public SchemaElement(String name, SchemaScope scope) {
		super(name, scope);
	}

	public final void setTypeName(XmlQName typeName) {
		this.typeName = typeName;
	}

	public final XmlQName getTypeName() {
		return typeName;
	}

	/** The anonymous type declared inside the element. */
	public final void setEntry(SchemaDefinition entry) {
		this.entry = entry;
	}

	/** Occurrences (-1: unbounded) and attributes are not checked: the answers are read as they come. */
	public final void setRequired(boolean required) {
	}

	public final void setMinOccurs(int minOccurs) {
	}

	public final void setMaxOccurs(int maxOccurs) {
	}

	public final void setAttributes(Map<XmlQName, XmlQName> attributes) {
	}

	/** The inner type, else the named one, else the generic type. */
	public SchemaType getType() {
		SchemaType t = entry != null ? entry : resolve(typeName);
		return t != null ? t : DefaultSchemaScope.INSTANCE;
	}

	@Override
	public SchemaType getSchemaType() {
		return getType();
	}
}
