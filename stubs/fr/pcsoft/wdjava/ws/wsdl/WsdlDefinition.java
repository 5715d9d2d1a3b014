// Stand-in for the runtime's description of one web-service operation to call (missing from the first commit).
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.soap.SoapVersion;

/**
 * What SoapRequest needs of an operation read from a WSDL: target namespace, address, operation name,
 * SOAP action, SOAP version, style and the WSDL's text. SoapRequest reaches some of them through the
 * port, its definitions and their root, the protocol and the source: each of these is this description.
 * Nothing makes one (the web-service client, ws/WDWSClient, writes its own requests).
 */
public interface WsdlDefinition {
	WsdlDefinition getPort();

	WsdlDefinition getDefinitions();

	WsdlDefinition getRoot();

	WsdlDefinition getProtocol();

	WsdlDefinition getSource();

	String getNamespace();

	/** The service's address (soap:address), or null. */
	String getEndpoint();

	String getOperationName();

	String getSoapAction();

	SoapVersion getSoapVersion();

	SoapStyle getStyle();

	/** The WSDL document's text. */
	String getText();
}
