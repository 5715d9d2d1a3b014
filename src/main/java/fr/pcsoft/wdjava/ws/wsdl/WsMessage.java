/*
 * WSDL message made of ordered parts. Parts are created only through newPart, which links each
 * part back to this message before storing it. Index access returns null for any index out of
 * range. The iterator is null when there are no parts, so callers must check for null before
 * iterating. reset resets every part and forgets them, but keeps the wrapped flag.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.XmlQName;

import java.util.Iterator;
import java.util.LinkedList;

public class WsMessage extends ServiceNode {
  private LinkedList<MessagePart> parts;
  private boolean wrapped;
  
  public WsMessage(XmlQName name) {
    super(name);
    this.parts=null;
    this.wrapped=false;
  }
  
  private final void addPart(MessagePart part) {
    if(parts==null) {
      parts=new LinkedList<MessagePart>();
    }
    parts.add(part);
  }
  
  /**
   * Bounds-checked: a negative index, an index past the end, or an empty message all give null.
   */
  public final MessagePart getPart(int index) {
    return parts!=null && index>=0 && index<parts.size()?parts.get(index):null;
  }
  
  final MessagePart newPart(String name) {
    MessagePart part=new MessagePart(name);
    part.setElement(this);
    addPart(part);
    return part;
  }

  @Override
  public void reset() {
    super.reset();
    if(parts!=null) {
      for(MessagePart part:parts) {
        part.reset();
      }
      parts.clear();
      parts=null;
    }        
  }
  
  final void setWrapped(boolean b) {
    wrapped=b;
  }
  
  public final boolean isWrapped() {
    return wrapped;
  }
  
  public final int count() {
    return parts!=null?parts.size():0;
  }
  
  /**
   * Returns null, not an empty iterator, when no part was ever added.
   */
  public Iterator<MessagePart> iterator() {
    return parts!=null?parts.iterator():null;
  }
}
