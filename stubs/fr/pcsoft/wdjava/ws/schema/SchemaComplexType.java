// Stand-in for the runtime's XSD complex type (missing from the first commit).
package fr.pcsoft.wdjava.ws.schema;

import fr.pcsoft.wdjava.ws.soap.CompositeSoapValue;
import fr.pcsoft.wdjava.ws.soap.ValueContract;
import fr.pcsoft.wdjava.ws.wsdl.Releasable;

import java.util.ArrayList;

/** Its sequence's elements, then its group's (all, choice). */
public class SchemaComplexType extends SchemaDefinition implements SchemaParticle, Releasable {
	private final ArrayList<SchemaElement> elements = new ArrayList<>();
	private SchemaGroup group;

	public SchemaComplexType(String name, SchemaScope scope) {
		super(name, scope);
	}

	@Override
	public void addElement(SchemaElement element) {
		elements.add(element);
	}

	public final SchemaGroup getGroup() {
		if (group == null) group = new SchemaGroup(getName(), getScope());
		return group;
	}

	public final SchemaElement findElement(String name) {
		for (SchemaElement e : elements) {
			if (e.getName().equals(name)) return e;
		}
		return group != null ? group.findElement(name) : null;
	}

	@Override
	public boolean isComplex() {
		return true;
	}

	/** An empty value with one child per declared element, bound to this type. */
	@Override
	public ValueContract createValue() {
		ArrayList<SchemaElement> all = new ArrayList<>(elements);
		if (group != null) all.addAll(group.elements);
		CompositeSoapValue value = new CompositeSoapValue(all.size());
		for (SchemaElement e : all) {
			ValueContract child = e.getType().createValue();
			if (child != null) {
				child.setFromString(e.getName());
				value.addChild(child);
			}
		}
		value.setSchemaBinding(this);
		if (getScope() != null && getScope().isQualified()) value.setNamespace(getScope().getPrefix());
		return value;
	}

	@Override
	public void release() {
		elements.clear();
		group = null;
		super.release();
	}
}
