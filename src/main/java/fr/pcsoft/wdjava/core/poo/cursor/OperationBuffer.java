package fr.pcsoft.wdjava.core.poo.cursor;

import android.content.ContentProviderOperation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDObjetPOO;

import java.util.ArrayList;

public abstract class OperationBuffer
    extends
      WDObjetPOO
{
  
  private ArrayList<ContentProviderOperation> operations = null;
  
  protected abstract void flush();
  
  protected final void clearOperations()
  {
    if (operations!=null)
    {
      operations.clear();
      operations = null;
    }
  }
  
  public ArrayList<ContentProviderOperation> getOperations()
  {
    if (operations==null)
    {
      operations = new ArrayList<ContentProviderOperation>();
    }
    return operations;
  }
  
  @Override
  public WDObjet getClone()
  {
    OperationBuffer copy = (OperationBuffer) super.getClone();
    if (operations!=null)
    {
      copy.operations = new ArrayList<ContentProviderOperation>(operations);
    }
    return copy;
  }
  
  @Override
  public void razVariable()
  {
    clearOperations();
  }
  
  @Override
  public void release()
  {
    if (operations!=null)
    {
      operations.clear();
      operations = null;
    }
  }
}
