/*
 * Bounded counter where acquire increments availablePermits, blocking while it equals maxPermits,
 * and take lowers it by a given amount, waking waiters when it was at the maximum. Managed threads
 * that acquire register as listeners so that onThreadFinished can give their count back, and take
 * unregisters the calling thread. invalidate sets the count to -1, which releases blocked
 * acquirers without counting them.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

public class CountingSemaphore implements ThreadListener
{
  private static final String[] MESSAGES = new String[]{
    decode("")
  , decode("")
  };

  public CountingSemaphore()
  {
    // Default is a maximum of one with nothing held.
    this.maxPermits = 1;
    this.availablePermits = 0;
  }

  public CountingSemaphore(int pMaxPermits, int pAvailablePermits) throws IllegalArgumentException
  {
    // Rejects for example (0, 0) or (2, 3): the maximum must be at least 1 and the starting count
    // must lie between 0 and the maximum.
    if (pMaxPermits < 1 || pAvailablePermits < 0 || pAvailablePermits > pMaxPermits)
    {
      throw new IllegalArgumentException(Messages.getMessage(MESSAGES[1]));
    }
    this.maxPermits = pMaxPermits;
    this.availablePermits = pAvailablePermits;
  }


  public synchronized int take(int pNumberOfPermit)
  {
    if(pNumberOfPermit > this.availablePermits)
    {
      throw new IllegalArgumentException(Messages.getMessage(MESSAGES[0]));
    }
    // Example: with maximum 2 and count 2, take(1) issues two notify calls, one more than the
    // amount taken, then the count drops to 1.
    if (this.availablePermits == this.maxPermits)
    {
      for(int i=0;i<=pNumberOfPermit;i++)
        notify();
    }
    this.availablePermits -= pNumberOfPermit;
    Thread curThread = Thread.currentThread();
    if (curThread instanceof ManagedThread)
    {
      ((ManagedThread) curThread).removeListener(this);
    }
    return availablePermits;
  }
  @Override
  public synchronized void onThreadFinished(int pNumberOfPermit)
  {
    // Does nothing once the count is 0 or -1; otherwise take still throws if the amount exceeds
    // the count.
    if (availablePermits > 0)
      take(pNumberOfPermit);
  }
  public synchronized void invalidate()
  {
    notifyAll();
    availablePermits = -1;
  }

  public synchronized boolean acquire(int pTimeoutInMillis) throws InterruptedException
  {
    long totaltime = System.currentTimeMillis();
    Thread curThread = Thread.currentThread();
    // Attente tant que le compteur est à son maximum
    while (availablePermits > 0 && availablePermits == maxPermits)
    {
      if (!ThreadManager2.waitOn(this, pTimeoutInMillis))
      {
        return false;
      }
      long now = System.currentTimeMillis();
      // The timeout shrinks by the elapsed time: 500 ms with a wake after 200 ms leaves 300 ms for
      // the next wait.
      pTimeoutInMillis -= Math.max(0, now - totaltime);
      totaltime = now;
    }
    int permit = availablePermits;
    // After invalidate the count is -1: nothing is added, no listener is registered, and true is
    // still returned.
    if (permit >= 0)
    {
      availablePermits ++;
      if (curThread instanceof ManagedThread)
      {
        ((ManagedThread) curThread).addListener(this);
      }
    }
    return true;
  }

  private int maxPermits;
  protected int availablePermits;

  private static String decode(String x)
  {
    char[] vcTab = x.toCharArray();
    if (vcTab.length == 1)
    {
      vcTab[0] ^= '(';
    }
    int vnLen = vcTab.length;
    for (int i = 0; i < vnLen; i++)
    {
      char c = vcTab[i];
      switch (i % 5)
      {
        case 0:
          c ^= 'T';
          break;
        case 1:
          c ^= '\\';
          break;
        case 2:
          c ^= 'm';
          break;
        case 3:
          c ^= '0';
          break;
        default:
          c ^= '(';
      }
      vcTab[i] = c;
    }

    return new String(vcTab).intern();
  }
}
