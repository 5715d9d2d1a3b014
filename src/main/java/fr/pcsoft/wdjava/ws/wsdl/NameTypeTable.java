/*
 * Fixed-size parallel arrays of names and schema types, filled by code in the same package.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.schema.SchemaType;

public class NameTypeTable {
  String[] names;
  SchemaType[] types;
  
  public NameTypeTable(int maxSize) {    
    // With maxSize zero or less, the arrays stay null: size() is 0 and both getters return null
    // for any index.
    if(maxSize>0) {
      this.names=new String[maxSize];
      this.types=new SchemaType[maxSize];      
    }
  }
  
  public int size() {
    return this.names!=null?this.names.length:0;
  }
  
  /**
   * With allocated arrays, an index outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
   */
  public final String getName(int index) {
    return this.names!=null?this.names[index]:null;
  }
  
  public final SchemaType getType(int index) {
    return this.types!=null?this.types[index]:null;
  }
}
