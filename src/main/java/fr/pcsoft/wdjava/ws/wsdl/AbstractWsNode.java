/*
 * Base for named WSDL nodes that belong to a message. The descriptor is reached through the owning
 * message, so a node without an owner has none. The name is never null after construction, because
 * null becomes an empty string, but reset sets both name and owner to null.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public abstract class AbstractWsNode implements WsNode {
  private String name;
  private WsMessage owner;
  
  public AbstractWsNode(String name) {
    this.name=null;
    this.owner=null;
    this.setName(name);
  }
  
  @Override
  public void reset() {
    this.name=null;
    this.owner=null;
  }    
  
  final void setOwner(WsMessage node) {
    this.owner=node;
  }
  
  /**
   * Maps null to an empty string so getName() callers can compare without a null check.
   */
  final void setName(String newName) {
    this.name=newName!=null?newName:"";
  }
  
  @Override
  public WsDescriptor getDescriptor() {
    return this.owner!=null?this.owner.getDescriptor():null;
  }
  
  public final String getName() {
    return this.name;
  }
  
  public WsMessage getOwner() {
    return this.owner;
  }
}
