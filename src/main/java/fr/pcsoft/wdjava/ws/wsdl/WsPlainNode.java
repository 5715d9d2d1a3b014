/*
 * Concrete named node with no behaviour beyond the base node.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class WsPlainNode extends AbstractWsNode {

  public WsPlainNode() {
    this("");
  }
  
  public WsPlainNode(String name) {
    super(name);    
  }    
}
