/*
 * Named node that can act as a NamedValue when ports are matched.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class WsValueNode extends AbstractWsNode implements NamedValue {

  public WsValueNode() {
    this("");
  }
  
  public WsValueNode(String name) {
    super(name);    
  }    
}
