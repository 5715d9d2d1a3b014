/*
 * Base for named parts of an operation binding, such as headers, inputs and outputs. It keeps a
 * name and an owning message, but getDescriptor always returns null whatever the owner. reset
 * clears only the name and keeps the owner.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public abstract class AbstractWsPart implements WsNode {
  private String name;
  private WsMessage owner;
  
  public AbstractWsPart(String name) {
    this.name=null;
    this.owner=null;
    this.setName(name);
  }
  
  @Override
  public void reset() {
    this.name=null;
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
    return null;
  }
  
  public final String getName() {
    return this.name;
  }
  
  public WsMessage getOwner() {
    return this.owner;
  }
}
