/*
 * Index of operation references by name. References are created only through newRef and kept in
 * creation order. findByName returns the first reference whose name matches exactly, and first
 * returns the earliest one. reset resets every reference and drops the list.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.XmlQName;

import java.util.LinkedList;

public class DeviceTypeIndex extends ServiceNode {
  private LinkedList<WsOperationRef> refs;

  public DeviceTypeIndex(XmlQName name) {
    super(name);
    this.refs=null;
  }  
  
  private final void addRef(WsOperationRef ref) {
    if(this.refs==null) {
      this.refs=new LinkedList<WsOperationRef>();
    }
    this.refs.add(ref);
  }
  
  /**
   * Linear search with case-sensitive equals. It gives null when the index is empty or no name
   * matches.
   */
  public final WsOperationRef findByName(String name) {
    if(this.refs!=null && this.refs.size()>0) {
      for(WsOperationRef r:this.refs) {
        if(r.getName().equals(name)) {
          return r;
        }
      }
    }
    return null;
  }

  @Override
  public void reset() {
    super.reset();
    if(this.refs!=null) {
      for(WsOperationRef ref:this.refs) {
        ref.reset();
      }
      this.refs.clear();
      this.refs=null;
    }
  }

  /**
   * Builds the reference and records it in one step, so every reference here was created by
   * newRef.
   */
  final WsOperationRef newRef(String name) {
    WsOperationRef newRef=new WsOperationRef(name);
    this.addRef(newRef);
    return newRef;
  }

  public final WsOperationRef first() {    
    return this.refs!=null && this.refs.size()>0?this.refs.get(0):null;  
  }
}
