/*
 * Presents the repeated children of one SOAP composite value, those whose name is the schema
 * element's name, as an indexed collection. Reads go through getOrCreateElement: it scans the
 * store for the matching child, wraps it in a new entity and keeps the wrapper under a soft
 * reference. insert, reset and populateFrom change the store directly. reset and populateFrom also
 * drop the cache, so later reads wrap the children again. invoke, add, setAt and set only raise an
 * error. ElementVisitor walks the collection when a traversal is created.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.soap.CompositeSoapValue;
import fr.pcsoft.wdjava.ws.soap.ValueContract;
import fr.pcsoft.wdjava.ws.wsdl.WsDescriptor;
import fr.pcsoft.wdjava.ws.schema.SchemaElement;

import java.lang.ref.SoftReference;

class ElementCollection extends AbstractWSCollection {
  final SchemaElement elementType;
  final WDWSEntiteXSD parentEntity;

  /**
   * Error texts: index 0 is used for every unsupported operation, 1 for a negative index, 2 for an
   * index out of range (index and size as arguments), and 3 for an insert of the wrong type.
   */
  private static final String[] messages=new String[]{
    decodeString(toDecodeChars("")),
    decodeString(toDecodeChars("")),
    decodeString(toDecodeChars("")),
    decodeString(toDecodeChars(""))
  };
  
  /**
   * Composite value of the parent entity, shared with it. Its children named like elementType are
   * the items of this collection.
   */
  private CompositeSoapValue elementStore;
  /**
   * Wrappers indexed like getOrCreateElement's index. Slots may be null or cleared by the garbage
   * collector, and are then rebuilt from the store.
   */
  private SoftReference<WDWSEntiteXSD>[] cache;
  
  /**
   * The parent entity's value must be a CompositeSoapValue, otherwise the cast throws
   * ClassCastException.
   */
  ElementCollection(WDWSEntiteXSD entity,WsDescriptor parser,SchemaElement instanceType,SchemaElement elementType) {
    super(parser,instanceType);
    this.elementStore = (CompositeSoapValue) entity.value;
    this.cache = null;
    this.parentEntity = entity;
    this.elementType = elementType;
  }  
  
  /**
   * Returns this collection for index 0. For a positive index n, it returns a wrapper over the
   * n-th matching child, counting from 0. When createIfMissing is set and n equals size(), it
   * appends a new child. Any other index gives null.
   */
  @SuppressWarnings("unchecked")
  private WDObjet getOrCreateElement(long index,boolean createIfMissing) {    
    WDWSEntiteXSD result=this;
    // L'index 0 correspond à la collection elle-même
    if(index!=0L) {
      // A cached wrapper is returned only if its soft reference still holds it. A cleared slot is
      // nulled so the store is scanned again.
      if(cache!=null) {
        if(index>=0 && index<cache.length) {
          SoftReference<WDWSEntiteXSD> cachedRef=cache[(int)index];
          if(cachedRef!=null) {
            result=cachedRef.get();
            if(result!=null) {
              return result;
            }
            cache[(int)index]=null;
          }
        }
      }
      
      // Non trouvé -> On cherche dans le store si on ne trouve pas...
      String type=this.elementType.getName();
      // Worked case: with 3 matching children, indices 1 and 2 are found by the scan below, 3
      // creates a new child when allowed, and 4 or any negative index gives null.
      int totalCount=(int)this.size();
      if(index>=0 && index<totalCount) {
        int i=0;
        int e=elementStore.indexOfChild(type,0);
        
        result=null;
        // indexOfChild returns the next matching position at or after its start argument, or a
        // negative value when there is none. i counts matches, not raw positions, so children of
        // other names are skipped.
        while(e>=0) {
          if(i==index) {
            result=new WDWSEntiteXSD(this.parentEntity.descriptor,this.elementType);            
            result.value=this.elementStore.getChild(e);            
            break;
          }          
          i++;
          e=elementStore.indexOfChild(type,e+1);          
        }
      }
      else if(createIfMissing && index==totalCount) {
        result=new WDWSEntiteXSD(this.parentEntity.descriptor,this.elementType);
        result.initValue();
        
        // Ajout de la valeur au stockage du store...
        ValueContract value=result.getXmlValue();    
        value.setFromString(this.elementType.getName());
        this.elementStore.addChild(value);
      }
      else {
        result=null;
      }
      
      if(result!=null) {      
        // On stocke si ce n'est pas déjà fait...
        if(cache==null) {
          // The cache is first sized to the current item count. An index past its end, such as the
          // one just appended, grows it below.
          cache=new SoftReference[(int)this.size()];
        }
        // Grows the cache to exactly index+1 and copies the old slots, so earlier wrappers stay
        // reachable.
        if(cache.length-1<index) {
          SoftReference<WDWSEntiteXSD>[] newCache=new SoftReference[(int)index+1];
          System.arraycopy(cache,0,newCache,0,cache.length);
          cache=newCache;
        }
        cache[(int)index]=new SoftReference<WDWSEntiteXSD>(result);
      }      
      else {
        result=null;
      }      
    }
    return result;
  }
    
  // Décodage XOR des chaînes
  private static String decodeString(char[] chars) {
    for(int i=0,id=chars.length;i<id;i++) {
      // Each character is XORed with a key that repeats every five positions. The result is
      // interned, so equal texts share one instance.
      chars[i]=(char)(chars[i]^(byte)(((i%5)==0?38:((i%5)==1?79:((i%5)==2?40:((i%5)==3?127:103))))));
    }
    return new String(chars).intern();
  }

  private static char[] toDecodeChars(String s) {
    char[] chars=s.toCharArray();
    // A one-character input is XORed once here and again in decodeString.
    if(chars.length==1) {
      chars[0]=(char)(chars[0]^(byte)103);
    }
    return chars;
  }

  @Override
  public int invoke(int idMethod,WDObjet[] args) {
    // Dynamic method calls are not supported on this collection. The error carries the type name.
    WDErreurManager.raiseError(new String[]{Messages.formatNoArgs(messages[0]),this.getNomType()});
    return 0;
  }
  
  @Override
  public int add(WDObjet wdval) {    
    WDErreurManager.raiseError(new String[]{Messages.formatNoArgs(messages[0]),this.getNomType()});
    return 0;
  }
  
  @Override
  public WDObjet createEmpty() {
    // Builds a detached element of the item type. Nothing is added to the store.
    WDWSEntiteXSD result=new WDWSEntiteXSD(this.parentEntity.descriptor,this.elementType);
    result.initValue();
    return result;
  }
   
  @Override
  public WDObjet getAt(long index) {    
    // Uses the index as given, so getAt(0) returns the collection itself. It never creates an
    // item.
    return getOrCreateElement(index,false);
  }
  
  @Override
  public WDObjet getByName(String key) {    
    return this.getElement(key);
  }
  
  @Override
  public IWDParcours createTraversal(WDObjet startIndex,WDObjet endIndex,WDObjet stepValue,WDObjet context,boolean treatMissing,boolean skipDuplicates) {
    // The collection is passed both as the visited collection and as the traversal host.
    return new ElementVisitor(this,this,startIndex,endIndex,stepValue,treatMissing,skipDuplicates);
  }
  
  @Override
  public void setAt(int index,WDObjet wdval) {
    WDErreurManager.raiseError(new String[]{Messages.formatNoArgs(messages[0]),this.getNomType()});
  }
  
  @Override
  public void set(WDObjet wdval,WDObjet keyList) {
    WDErreurManager.raiseError(new String[]{Messages.formatNoArgs(messages[0]),this.getNomType()});
  }
  
  @Override
  public void populateFrom(IWDCollection source) {
    // Writes the source's first item over the first matching child, then inserts the remaining
    // items right after it, so they stay contiguous and in order. Example: if the first match is
    // at e=2 and the source has 3 items, positions 3 and 4 receive items 1 and 2. If there is no
    // matching child, nothing is copied.
    int maxLimit=(int)source.size();
    
    // On vide le cache
    this.cache=null;
    
    if(maxLimit>0) {
      String type=this.elementType.getName();
      int e=this.elementStore.indexOfChild(type,0);
      if(e>=0) {
        this.elementStore.getChild(e).setValue(source.getAt(0L));
        for(int i=1;i<maxLimit;i++) {
          ValueContract value=this.elementType.getType().createValue();
          value.setValue(source.getAt(i));
          // The item must carry the element's name to be counted as part of this collection.
          value.setFromString(type);
          this.elementStore.insertChild(value,e+i);
        }
      }
    }
  }
  
  @Override
  public int insert(WDObjet s) {
    WDWSEntiteXSD entiteInserted;
    // With no argument, the new element starts without a value; one is initialised below.
    // Otherwise the argument must be an XSD entity whose schema type matches the element type.
    if(s==null) {
      // Rien en argument => Ajout d'un nouvel element...
      entiteInserted=new WDWSEntiteXSD(this.parentEntity.descriptor,this.elementType);
    }
    else {      
      entiteInserted=s.checkType(WDWSEntiteXSD.class);
      if(entiteInserted==null || !entiteInserted.getSchemaType().isSameType(this.elementType.getType())) {
        WDErreurManager.raiseError(new String[]{Messages.formatTwoArgs(messages[3],entiteInserted!=null?entiteInserted.getXsdTypeName():s.getNomType(),this.elementType.getName())});
      }
    }

    // Ajout de la valeur au stockage du store...
    ValueContract value=entiteInserted.getXmlValue();
    
    // An entity that was never initialised has no XML value yet, so it gets a fresh one before
    // being named and appended.
    if(value==null) {
      entiteInserted.initValue();
      value=entiteInserted.getXmlValue();
    }
    
    value.setFromString(this.elementType.getName());    
    this.elementStore.addChild(value);
    
    // Returns the new item count, which is also the 1-based index that get() uses for the appended
    // item.
    return (int)this.size();
  }
  
  @Override
  public Class getTypeClass() {
    return SchemaElement.class;
  }
  
  @Override
  public int getTypeId() {
    return 2009;
  }
    
  @Override
  public boolean isCollection() {
    return true;
  }
  
  @Override
  public void reset() {
    // After reset, the collection holds exactly one default item, so size() is 1, not 0.
    this.cache=null;
    
    // On supprimer tous les elements correpondants...
    this.elementStore.removeChildren(this.elementType.getName());
    
    // Ajout d'un element par defaut...
    ValueContract value=this.elementType.getType().createValue();
    value.setFromString(this.elementType.getName());
    this.elementStore.addChild(value);
  }
  
  @Override
  public long size() {
    // Counts only children named like the element type. Other children of the same composite value
    // are ignored.
    return this.elementStore.countChildren(this.elementType.getName());
  }
  
  @Override
  public WDObjet get(int index) {
    // get is 1-based: get(k) reads index k-1. get(size()+1) appends an item, and any larger index
    // raises the out-of-range error with the index and the size.
    if(index<0) {
      WDErreurManager.raiseError(new String[]{Messages.formatNoArgs(messages[1])});
    }
    WDObjet result=this.getOrCreateElement(index-1,true);
    if(result==null) {
      WDErreurManager.raiseError(new String[]{Messages.formatTwoArgs(messages[2],String.valueOf(index),String.valueOf(this.size()))});
    }
    return result;
  }
  
  @Override
  public WDEntier getOccurrence() {
    return new WDEntier(this.size());  
  }
  
  @Override
  public void release() {
    super.release();
    // The store and the cache are dropped, so any later call that reaches the store dereferences
    // null.
    this.elementStore=null;
    this.cache=null;
  }
}
