/*
 * Group of service ports keyed by port name, with a flag saying whether it has been resolved.
 * Ports are created through newPort, which sets this object as their owner. A port whose name is
 * already used replaces the earlier one in the map. findPort picks a port by name and optionally
 * by operation and binding name. reset resets every port and drops the map.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.XmlQName;

import java.util.HashMap;
import java.util.Map;

public class WsPort extends ServiceNode {
  private Map<String,ServicePort> ports;
  private boolean resolved;
  
  public WsPort(XmlQName name) {
    super(name);
    this.ports=null;
    this.resolved=false;    
  }  

  private final void addPort(ServicePort port) {
    if(this.ports==null) {
      this.ports=new HashMap<String,ServicePort>();
    }
    this.ports.put(port.getName(),port);
  }
  
  final ServicePort newPort(String name) {
    ServicePort newPort=new ServicePort(name);
    newPort.setOwner(this);
    this.addPort(newPort);
    return newPort;
  }

  /**
   * First filters on the exact port name. A null opName or stylesheetName skips that test. A node
   * with an empty name falls back to the port's lookup name (for the operation) or its effective
   * name (for the binding). Example: with portName "P" and an opName named "op", a port "P" whose
   * operation node has an empty name matches when its lookup name is "op".
   */
  public ServicePort findPort(String portName,NamedRef opName,NamedValue stylesheetName) {
    if(this.ports!=null) {
      for(ServicePort port:this.ports.values()) {
        // Map values are visited in hash order, so with several candidates the port returned is
        // not defined by insertion order.
        if(port.getName().equals(portName)) {
          if(opName==null) {
            if(stylesheetName==null) {
              return port;
            }
            else {
              WsValueNode node=port.getBinding();
              if(node!=null && (stylesheetName.getName().equals(node.getName()) || (node.getName().equals("") && stylesheetName.getName().equals(port.getEffectiveName())))) {
                return port;
              }
            }
          }
          else {
            WsRefNode node=port.getOperation();
            if(node!=null && (opName.getName().equals(node.getName()) || (node.getName().equals("") && opName.getName().equals(port.getLookupName())))) {
              if(stylesheetName==null) {
                return port;
              }
              else {
                WsValueNode binding=port.getBinding();
                if(binding!=null && (stylesheetName.getName().equals(binding.getName()) || (binding.getName().equals("") && stylesheetName.getName().equals(port.getEffectiveName())))) {
                  return port;
                }
              }
            }
          }
        }
      }
    }
    return null;
  }

  @Override
  public void reset() {
    super.reset();
    if(this.ports!=null) {
      for(ServicePort port:this.ports.values()) {
        port.reset();
      }
      this.ports.clear();
      this.ports=null;
    }
  }
  
  final void setResolved(boolean l) {
    this.resolved=l;
  }
  
  public final boolean isResolved() {  
    return this.resolved;
  }
}
