/*
 * Common contract of WSDL model nodes: release references and reach the descriptor.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public interface WsNode {
  void reset();  
  WsDescriptor getDescriptor();
}
