/*
 * Output part of a binding; its name can serve as a NamedValue.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class WsOutputPart extends AbstractWsPart implements NamedValue {  

  public WsOutputPart() {
    this("");
  }
  
  public WsOutputPart(String name) {
    super(name);
  }        
}
