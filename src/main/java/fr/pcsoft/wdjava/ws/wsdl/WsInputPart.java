package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Input part of a binding; its name can serve as a NamedRef.
 */
public class WsInputPart extends AbstractWsPart implements NamedRef {  
  
  public WsInputPart() {
    this("");
  }
  
  public WsInputPart(String name) {
    super(name);
  }    
}
