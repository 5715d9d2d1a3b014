// Stand-in for the runtime's XSD content that holds element declarations (missing from the first commit).
package fr.pcsoft.wdjava.ws.schema;

public interface SchemaParticle {
	void addElement(SchemaElement element);
}
