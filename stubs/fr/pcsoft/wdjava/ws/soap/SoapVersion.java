// Stand-in for the runtime's SOAP version (missing from the first commit).
package fr.pcsoft.wdjava.ws.soap;

public enum SoapVersion {
	VERSION_11, VERSION_12
}
