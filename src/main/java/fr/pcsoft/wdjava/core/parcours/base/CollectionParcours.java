package fr.pcsoft.wdjava.core.parcours.base;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public class CollectionParcours
    extends
      ItemParcours
{

  protected IWDCollection collection = null;

  public CollectionParcours(IWDCollection pCollection, WDObjet pStartValue, WDObjet pEndValue, WDObjet pStepValue, boolean pForward,boolean pCircular)
  {
    super(pStartValue, pEndValue, pStepValue,null,pForward, pCircular);
    collection = pCollection;
  }

  @Override
  public WDObjet getItem(int pIndex)
  {
    return collection.getElement(pIndex);
  }

  @Override
  public final WDObjet getSource()
  {
    return (WDObjet) collection;
  }

  @Override
  public int count()
  {
    return (int) collection.getSize();
  }

  @Override
  public void release()
  {
    super.release();
    collection = null;
  }
}
