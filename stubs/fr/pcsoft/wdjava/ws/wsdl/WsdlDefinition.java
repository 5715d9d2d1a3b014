// Stand-in for the runtime's description of one web-service operation to call (missing from the first commit).
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.soap.SoapVersion;

/**
 * What SoapRequest needs of an operation read from a WSDL: target namespace, address, operation name,
 * SOAP action, SOAP version, style and the WSDL's text. SoapRequest reaches some of them through the
 * port, its definitions and their root, the protocol and the source: each of these is this description.
 */
public class WsdlDefinition {
	private final String namespace;
	private final String endpoint;
	private final String operationName;
	private final String soapAction;
	private final SoapVersion version;
	private final SoapStyle style;
	private final String text;

	public WsdlDefinition(String namespace, String endpoint, String operationName, String soapAction,
			SoapVersion version, SoapStyle style, String text) {
		this.namespace = namespace;
		this.endpoint = endpoint;
		this.operationName = operationName;
		this.soapAction = soapAction;
		this.version = version;
		this.style = style;
		this.text = text;
	}

	public WsdlDefinition getPort() {
		return this;
	}

	public WsdlDefinition getDefinitions() {
		return this;
	}

	public WsdlDefinition getRoot() {
		return this;
	}

	public WsdlDefinition getProtocol() {
		return this;
	}

	public WsdlDefinition getSource() {
		return this;
	}

	public String getNamespace() {
		return namespace;
	}

	/** The service's address (soap:address), or null. */
	public String getEndpoint() {
		return endpoint;
	}

	public String getOperationName() {
		return operationName;
	}

	public String getSoapAction() {
		return soapAction;
	}

	public SoapVersion getSoapVersion() {
		return version;
	}

	public SoapStyle getStyle() {
		return style;
	}

	/** The WSDL document's text. */
	public String getText() {
		return text;
	}
}
