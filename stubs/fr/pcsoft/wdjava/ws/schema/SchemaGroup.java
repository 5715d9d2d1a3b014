// Stand-in for the runtime's XSD group: a simple type's base or a complex type's all/choice content (missing from the first commit; SchemaSimpleType joins it).
package fr.pcsoft.wdjava.ws.schema;

import fr.pcsoft.wdjava.ws.soap.ValueContract;
import fr.pcsoft.wdjava.xml.XmlQName;

import java.util.ArrayList;

public class SchemaGroup extends SchemaDefinition {
	final ArrayList<SchemaElement> elements = new ArrayList<>();
	private XmlQName base;
	private SchemaModel model;

	public SchemaGroup(String name, SchemaScope scope) {
		super(name, scope);
	}

	/** The type a simple type restricts. */
	public final void setBase(XmlQName base) {
		this.base = base;
	}

	public final SchemaModel getSequenceModel() {
		return getChoiceModel();
	}

	public final SchemaModel getChoiceModel() {
		if (model == null) model = new SchemaModel(this);
		return model;
	}

	final SchemaElement findElement(String name) {
		for (SchemaElement e : elements) {
			if (e.getName().equals(name)) return e;
		}
		return null;
	}

	/** A simple type's values are its base type's. */
	@Override
	public ValueContract createValue() {
		SchemaType t = resolve(base);
		return t != null ? t.createValue() : null;
	}
}
