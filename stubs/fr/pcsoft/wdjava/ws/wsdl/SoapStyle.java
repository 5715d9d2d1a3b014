// Stand-in for the runtime's SOAP binding style (missing from the first commit; OperationStyle and BindingStyle join it).
package fr.pcsoft.wdjava.ws.wsdl;

public enum SoapStyle {
	DOCUMENT, RPC
}
