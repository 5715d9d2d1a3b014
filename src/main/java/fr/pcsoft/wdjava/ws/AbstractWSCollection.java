/*
 * Abstract base for web-service entities that also act as WinDev collections; subclasses must be
 * able to refill themselves from another collection.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.wsdl.WsDescriptor;
import fr.pcsoft.wdjava.ws.schema.SchemaElement;

abstract class AbstractWSCollection extends WDWSEntiteXSD implements IWDCollection {
  AbstractWSCollection(WsDescriptor parser,SchemaElement instanceType) {
    super(parser,instanceType);
  }

  public abstract void populateFrom(IWDCollection source);
}
