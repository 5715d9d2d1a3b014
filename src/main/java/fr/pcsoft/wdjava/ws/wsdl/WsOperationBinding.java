/*
 * Binding of one operation on a port. It holds the SOAP action, the input and output parts, the
 * headers and an optional SOAP style. getStyle falls back to the operation's style when none was
 * set, so the operation must be set before getStyle is called in that case. reset releases port,
 * name, parts and headers, but leaves operation, action and style as they were.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.util.Collection;
import java.util.LinkedList;

public class WsOperationBinding implements WsNode {
  /**
   * Index 1 and 2 are the two accepted style names, compared ignoring case. Index 0 is the message
   * of the assertion in setStyle.
   */
  private static final String[] messages=new String[]{
    decodeString(toDecodeChars("")),
    decodeString(toDecodeChars("")),
    decodeString(toDecodeChars(""))
  };
  
  private ServicePort port;
  private Operation operation;
  private String name;
  private String action;
  private WsInputPart input;
  private WsOutputPart output;  
  private LinkedList<WsHeader> headers;
  private SoapStyle style;
  
  /**
   * A null name becomes an empty string. style stays null until setStyle, so getStyle defers to
   * the operation.
   */
  public WsOperationBinding(String name) {
    this.port=null;
    this.operation=null;
    this.action=null;
    this.name=name!=null?name:"";
  }
  
  // Décodage XOR des chaînes
  private static String decodeString(char[] chars) {
    for(int i=0,id=chars.length;i<id;i++) {
      chars[i]=(char)(chars[i]^(byte)(((i%5)==0?86:((i%5)==1?69:((i%5)==2?96:((i%5)==3?105:117))))));
    }
    return new String(chars).intern();
  }

  private static char[] toDecodeChars(String s) {
    char[] chars=s.toCharArray();
    if(chars.length==1) {
      chars[0]=(char)(chars[0]^(byte)117);
    }
    return chars;
  }

  @Override
  public void reset() {
    this.port=null;
    this.name=null;
    if(this.input!=null) {
      this.input.reset();
      this.input=null;
    }
    if(this.output!=null) {
      this.output.reset();
      this.output=null;
    }
    if(this.headers!=null) {
      for(WsHeader header:this.headers) {
        header.reset();
      }
      this.headers.clear();
      this.headers=null;
    }    
  }

  final void setInput(WsInputPart input) {
    this.input=input;
  }

  final void setOutput(WsOutputPart output) {
    this.output=output;
  }    
  
  final void setPort(ServicePort port) {
    this.port=port;    
  }
  
  final void setOperation(Operation operation) {
    this.operation=operation;
  }

  final void setStyle(String value) {
    // A null value leaves the previous style unchanged. A value equal to text 1 gives DOCUMENT.
    // Any other value gives RPC, after a debug assertion that it equals text 2.
    if(value!=null) {
      if(value!=null && value.equalsIgnoreCase(messages[1])) {
        this.style=SoapStyle.DOCUMENT;
      }
      else {
        DebugLog.assertTrue(value.equalsIgnoreCase(messages[2]),messages[0]);
        this.style=SoapStyle.RPC;
      }
    }
  }    
  
  final void setHeaders(Collection<WsHeader> collection) {
    // The headers are copied into a new list, so later changes to the caller's collection are not
    // seen here.
    this.headers=new LinkedList<WsHeader>(collection);
  }
  
  final void setAction(String action) {
    this.action=action;
  }

  @Override
  public WsDescriptor getDescriptor() {
    return this.port!=null?this.port.getDescriptor():null;
  }
  
  public SoapStyle getStyle() {
    // Throws NullPointerException if neither a style nor an operation has been set.
    return style!=null?this.style:this.operation.getStyle();
  }
  
  public final ServicePort getPort() {
    return this.port;
  }
  
  public final String getAction() {
    return this.action;
  }
  
  public final Operation getOperation() {
    return this.operation;
  }
  
  public final WsInputPart getInput() {
    return this.input;
  }
  
  public final String getName() {
    return this.name;
  }
  
  public final WsOutputPart getOutput() {
    return this.output;
  }
}
