package fr.pcsoft.wdjava.core.poo.cursor;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.database.cursor.CursorHelper;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class CursorCollection<T extends OperationBuffer,E extends CursorEntry>
    extends
      WDCollection
{
  private final static String[] messageKeys = new String[] { 
    decodeChars(toCharBuffer("")), 
    decodeChars(toCharBuffer("")),
    decodeChars(toCharBuffer(""))
                                                   };
  
  protected ArrayList<E> items         = null;
  
  private T           owner           = null;
  
  protected CursorCollection(T pOwner)
  {
    owner = pOwner;
    loadCursor(queryCursor(pOwner));
  }
  
  private final void loadCursor(Cursor pCursor)
  {
    if (pCursor!=null)
    {
      try
      {
        items = new ArrayList<E>(pCursor.getCount());
        pCursor.moveToFirst();
        while (!pCursor.isAfterLast()) 
        {
          items.add(createEntry(pCursor));
          pCursor.moveToNext();
        }       
      }
      finally
      {
        CursorHelper.closeCursor(pCursor);
      }
    }
  }

  // Decodes a string masked with a repeating XOR key
  private static String decodeChars(char[] pEncoding)
  {
    int j = pEncoding.length;
    for (int i = 0; j > i; i++)
    {
      int k = pEncoding[i];
      int l = 0;
      switch (i % 5)
      {
        case 0:
          l = 31;
          break;
        case 1:
          l = 25;
          break;
        case 2:
          l = 121;
          break;
        case 3:
          l = 78;
          break;
        default:
          l = 24;
          break;
      }
      k ^= l;
      pEncoding[i] = (char) k;
    }
    return new String(pEncoding).intern();
  }
  
  private static char[] toCharBuffer(String pStr)
  {
    char[] buff = pStr.toCharArray();
    if (buff.length == 1)
    {
      buff[0] = (char) (buff[0] ^ 0x18);
    }
    return buff;
  }

  @Override
  public int insertElements(int pIndex, WDObjet[] pElements)
  {
    WDErreurManager.raiseError(Messages.formatMessage(messageKeys[0],getNomType()));
    return 0;
  }

  @Override
  public int deleteElement(WDObjet pKey)
  {
    int index = pKey.getInt() - 1;
    long currentSize = getSize();
    if (index<0)
    {
      WDErreurManager.raiseError(Messages.formatNoArgsAlt(messageKeys[1]));
    }
    if (index>=currentSize)
    {
      WDErreurManager.raiseError(Messages.formatMessage2(messageKeys[2], String.valueOf(index + 1), String.valueOf(currentSize)));
    }
    E info = items.remove(index);
    if (info!=null && info.getId()>=0)
    {
      // Record the deletion so it can be applied later
      owner.getOperations().add(info.createDeleteOperation().build());
    }
    return 1;
  }
  
  protected abstract Cursor queryCursor(T pElement);
  
  @Override
  public WDObjet getElementAt(long pIndex)
  {
    return pIndex >= 0 && pIndex < getSize() ? items.get((int) pIndex) : null;
  }

  @Override
  public WDObjet getElementByKey(String pKey)
  {
    return get(ByteUtils.parseInt(pKey));
  }

  @Override
  public IWDParcours createParcours(WDObjet pStartValue, WDObjet pEndValue, WDObjet pStepValue, WDObjet pCountValue, boolean pForward, boolean pCircular)
  {
    return new CollectionEntryParcours(this, this, pStartValue, pEndValue, pStepValue, pForward, pCircular);
  }

  @Override
  public void setElement(int pIndex, WDObjet pValue)
  {
    WDErreurManager.raiseError(Messages.formatMessage(messageKeys[0],getNomType()));
  }

  @Override
  public void insertAt(WDObjet pValue, WDObjet pKey)
  {
    E entry = pValue.checkType(getElementClass());
    if (entry != null)
    {
      if (items==null)
      {
        items = new ArrayList<E>();
      }
      int newIndex = (int) Math.max(0, Math.min(pKey.getInt() - 1, getSize()));
      items.add(newIndex, (E) entry.getClone());
    }
    else
    {
      WDErreurManager.raiseError(Messages.formatMessage(messageKeys[0], pValue.getNomType()));
    }
  }

  @Override
  public int add(WDObjet pKey)
  {
    insertAt(pKey, new WDEntier(getSize() + 1));
    return 0;
  }

  protected abstract E createEntry(Cursor pCursor);

  @Override
  public abstract Class<E> getElementClass();

  @Override
  public boolean isTyped()
  {
    return true;
  }

  @Override
  public void deleteAll()
  {
    if (items!=null)
    {
      int n = items.size() - 1;
      for (int i = n; i >= 0; i--)
      {
        E info = items.remove(i);
        if (info!=null && info.getId()>=0)
        {
          owner.getOperations().add(info.createDeleteOperation().build());
        }
      }
      items = null;
    }
  }

  @Override
  public long getSize()
  {
    return items != null ? items.size() : 0;
  }

  public final Iterator<E> getIterator()
  {
    return items != null ? items.iterator() : null;
  }
  
  public void clearItems()
  {
    if (items!=null)
    {
      items.clear();
    }
  }
  
  @Override
  public void razVariable()
  {
  }

  @Override
  public void release()
  {
    if (items != null)
    {
      for (E item : items)
      {
        item.release();
      }
      items.clear();
      items = null;
    }
  }

}
