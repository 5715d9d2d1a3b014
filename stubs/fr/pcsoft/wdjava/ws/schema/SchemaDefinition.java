// Stand-in for the runtime's named XSD type definition (missing from the first commit; SchemaEntry and AppResourceManager join it).
package fr.pcsoft.wdjava.ws.schema;

public abstract class SchemaDefinition extends SchemaNode implements SchemaType {
	protected SchemaDefinition(String name, SchemaScope scope) {
		super(name, scope);
	}

	@Override
	public SchemaType getSchemaType() {
		return this;
	}

	@Override
	public boolean isGeneric() {
		return false;
	}

	@Override
	public boolean isSameType(SchemaType type) {
		return type == this;
	}

	@Override
	public boolean isComplex() {
		return false;
	}
}
