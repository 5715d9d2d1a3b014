/*
 * Named node that can act as a NamedRef when ports are matched.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class WsRefNode extends AbstractWsNode implements NamedRef {

  public WsRefNode() {
    this("");
  }

  public WsRefNode(String name) {
    super(name);    
  }    
}
