package fr.pcsoft.wdjava.core.parcours.base;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public abstract class ParcoursBase
    implements
      IWDParcours
{

  protected WDObjet startValue = null;
  protected WDObjet endValue = null;
  protected WDObjet countValue = null;
  protected WDObjet stepValue = null;
  protected long    position = 0;
  protected boolean forward = true;

  private boolean   started = false;
  protected boolean circular = false;

  protected ParcoursBase(WDObjet pStartValue, WDObjet pEndValue, WDObjet pStepValue, WDObjet pCountValue, boolean pForward,boolean pCircular)
  {
    startValue = pStartValue;
    endValue = pEndValue;
    stepValue = pStepValue;
    forward = pForward;
    circular = pCircular;
    countValue = pCountValue;
    validate();
    initialize();
  }

  protected abstract boolean testFirstBackward();

  protected abstract boolean testBackward();

  protected abstract boolean testFirstForward();

  protected abstract boolean testForward();

  protected abstract void initialize();

  protected abstract void validate();

  protected abstract void onMove();

  @Override
  public int getIndex()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void release()
  {
    startValue = null;
    endValue = null;
    stepValue = null;
  }

  @Override
  public void reset()
  {
    position = 0;
    started = false;
    initialize();
  }

  @Override
  public boolean testParcours()
  {
    boolean result = false;
    try
    {
      // The first call uses the "first" tests, later calls the regular ones
      if (!started)
      {
        started = true;
        if (forward)
        {
          result = testFirstForward();
        }
        else
        {
          result = testFirstBackward();
        }
      }
      else if (forward)
      {
        result = testForward();
      }
      else
      {
        result = testBackward();
      }
      if (result)
      {
        position++;
        onMove();
      }
    }
    catch (UnsupportedOperationException e)
    {
      throw e;
    }
    return result;
  }
}
