package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Something with a name; WsPort.findPort uses it to match an operation.
 */
public interface NamedRef {
  String getName();
}
