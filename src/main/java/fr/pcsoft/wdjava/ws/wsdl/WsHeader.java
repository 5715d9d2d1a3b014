package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Binding header part; it adds nothing to the base part behaviour.
 */
public class WsHeader extends AbstractWsPart {

  public WsHeader() {
    this("");
  }
  
  public WsHeader(String name) {
    super(name);    
  }    
}
