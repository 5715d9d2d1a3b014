/*
 * Traversal over an ElementCollection. It relies on the base traversal and adds a check on each
 * current element: the element must be an XSD entity. An entity bound to another schema element is
 * rebound to the collection's element type and given a fresh empty value.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

class ElementVisitor extends fr.pcsoft.wdjava.core.parcours.base.CollectionParcours {
  final ElementCollection elementCollection;
  
  ElementVisitor(ElementCollection collection,IWDCollection host,WDObjet startIndex,WDObjet endIndex,WDObjet stepValue,boolean treatMissing,boolean skipDuplicates) {
    super(host,startIndex,endIndex,stepValue,treatMissing,skipDuplicates);
    this.elementCollection = collection;
  }
  
  /**
   * Error text used when the current element is not an XSD entity. The message carries the
   * element's type name and a reference type name.
   */
  private static final String messageKey = decodeString(toDecodeChars(""));
  
  // Décodage XOR des chaînes
  private static String decodeString(char[] chars) {
    for(int i=0,id=chars.length;i<id;i++) {
      chars[i]=(char)(chars[i]^(byte)(((i%5)==0?122:((i%5)==1?16:((i%5)==2?76:((i%5)==3?35:74))))));
    }
    return new String(chars).intern();
  }

  private static char[] toDecodeChars(String s) {
    char[] chars=s.toCharArray();
    if(chars.length==1) {
      chars[0]=(char)(chars[0]^(byte)74);
    }
    return chars;
  }
  
  @Override
  protected void checkElementType() {
    super.checkElementType();
    // The element is checked after the base check, so the current element is already set.
    WDWSEntiteXSD e = currentElement.checkType(WDWSEntiteXSD.class);
    if(e == null) {
      WDErreurManager.raiseError(Messages.formatTwoArgs(messageKey,currentElement.getNomType(),ByteUtils.getTypeName(2005)));
    }
    else if(e.getSchemaElement() != this.elementCollection.elementType) {
      e.descriptor = this.elementCollection.parentEntity.descriptor;
      e.schemaElement = this.elementCollection.elementType;
      e.value.clear();
      e.value = null;
      e.initValue();
    }
  }
}
