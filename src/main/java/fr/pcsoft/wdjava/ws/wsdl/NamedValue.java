package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Something with a name; WsPort.findPort uses it to match a binding.
 */
public interface NamedValue {
  String getName();
}
