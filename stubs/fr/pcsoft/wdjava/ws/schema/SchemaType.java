// Stand-in for the runtime's XSD type contract (missing from the first commit; DefaultSchemaScope implements it).
package fr.pcsoft.wdjava.ws.schema;

import fr.pcsoft.wdjava.ws.soap.ValueContract;
import fr.pcsoft.wdjava.xml.XmlQName;

public interface SchemaType {
	/** The "any" type, whose values are not typed. */
	boolean isGeneric();

	boolean isSameType(SchemaType type);

	String getName();

	boolean isComplex();

	/** A new empty value of the type (null for the generic type). */
	ValueContract createValue();

	XmlQName getQName();
}
