// Stand-in for the runtime's WSDL operation kind (missing from the first commit; ServicePort's PortMode joins it).
package fr.pcsoft.wdjava.ws.wsdl;

/** The WSDL 1.1 transmission primitives of a portType operation, by the order of its input and output. */
public enum OperationType {
	NONE, ONE_WAY, REQUEST_RESPONSE, SOLICIT_RESPONSE, NOTIFICATION
}
