// Stand-in for the runtime's xsd:dateTime SOAP value (missing from the first commit; DateMarshal only names its class).
package fr.pcsoft.wdjava.ws.soap;

public abstract class DateTimeValue extends ValueBase {
}
