// Stand-in for the runtime's xsd:time SOAP value (missing from the first commit; DateMarshal only names its class).
package fr.pcsoft.wdjava.ws.soap;

public abstract class TimeValue extends ValueBase {
}
