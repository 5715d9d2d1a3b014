/*
 * Holds the schema scopes of a service description and resolves names across them. Scopes are
 * searched in the order addScope created them, and the first scope that knows the name wins. A
 * qualified name is passed as is; any other object is converted to text and qualified with each
 * scope's own prefix in turn. reset disposes every scope and drops the list.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.schema.SchemaDefinition;
import fr.pcsoft.wdjava.ws.schema.SchemaNode;
import fr.pcsoft.wdjava.ws.schema.SchemaScope;
import fr.pcsoft.wdjava.xml.XmlQName;

import java.util.LinkedList;

public class DeviceType extends ServiceNode {
  private LinkedList<SchemaScope> scopes;

  public DeviceType() {
    super(new XmlQName(""));
    
    this.scopes=null;
  }
  
  /**
   * Returns null when no scope has been added yet, or when no scope resolves the name.
   */
  public final SchemaNode findNode(Object name) {
    if(this.scopes==null) {
      return null;
    }
    for(SchemaScope scope:this.scopes) {      
      SchemaNode result=scope.findNode(name instanceof XmlQName?(XmlQName)name:new XmlQName(scope.getPrefix(),name.toString()));
      if(result!=null) {
        return result;
      }
    }
    return null;
  }
  
  /**
   * Each scope is told it belongs to this type. The list is created on first use.
   */
  public SchemaScope addScope(String string) {
    SchemaScope result=new SchemaScope(string);
    result.setSession(this);
   
    if(this.scopes==null) {
      this.scopes=new LinkedList<SchemaScope>();
    }
    scopes.add(result);
    return result;
  }

  @Override
  public void reset() {
    super.reset();
    if(this.scopes!=null) {
      for(SchemaScope scope:this.scopes) {
        scope.dispose();
      }
      this.scopes.clear();
      this.scopes=null;
    }
  }
  
  /**
   * Same search as findNode, but it looks up schema definitions instead of nodes.
   */
  public final SchemaDefinition findEntry(Object name) {
    if(this.scopes==null) {
      return null;
    }
    for(SchemaScope scope:this.scopes) {      
      SchemaDefinition result=scope.findEntry(name instanceof XmlQName?(XmlQName)name:new XmlQName(scope.getPrefix(),name.toString()));
      if(result!=null) {
        return result;
      }
    }
    return null;
  }
}
