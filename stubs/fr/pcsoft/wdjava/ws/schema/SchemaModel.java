// Stand-in for the runtime's XSD model group (all, choice) of a type (missing from the first commit).
package fr.pcsoft.wdjava.ws.schema;

import fr.pcsoft.wdjava.xml.XmlQName;

/** The elements it declares belong to its group. */
public class SchemaModel implements SchemaParticle {
	private final SchemaGroup group;
	private final SchemaElement content;

	SchemaModel(SchemaGroup group) {
		this.group = group;
		content = new SchemaElement(group.getName(), group.getScope());
	}

	/** The named model group it refers to: its elements are declared where it is defined. */
	public final void setName(XmlQName name) {
	}

	/** The element that carries the model's attributes. */
	public final SchemaElement getContent() {
		return content;
	}

	@Override
	public void addElement(SchemaElement element) {
		group.elements.add(element);
	}
}
