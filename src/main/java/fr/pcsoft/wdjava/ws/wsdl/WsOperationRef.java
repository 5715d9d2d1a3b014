/*
 * Named reference to an operation together with its SOAP action. The descriptor is reached through
 * the operation. The action starts as an empty string and a null name becomes empty. reset clears
 * only the operation and the name.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class WsOperationRef implements WsNode {
  private Operation operation;
  private String action;
  private String name;  
  
  public WsOperationRef(String name) {
    this.operation=null;
    this.action="";
    this.name=name!=null?name:"";
  }  

  @Override
  public void reset() {
    // The action is not cleared by reset.
    this.operation=null;
    this.name=null;
  }
  
  final void setOperation(Operation operation) {
    this.operation=operation;
  }
  
  final void setAction(String action) {
    this.action=action;
  }
  
  @Override
  public WsDescriptor getDescriptor() {
    return this.operation!=null?this.operation.getDescriptor():null;
  }
  
  public final String getAction() {
    return this.action;
  }
  
  public final Operation getOperation() {
    return this.operation;
  }
  
  public final String getName() {
    return this.name;  
  }
}
