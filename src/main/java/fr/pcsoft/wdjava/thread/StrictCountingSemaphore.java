package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

public class StrictCountingSemaphore extends CountingSemaphore
{

  public StrictCountingSemaphore()
  {
    super();
  }

  @Override
  public synchronized int take(int pNumberOfPermit)
  {
    if(availablePermits == 0)
    {
      throw new IllegalStateException(Messages.getMessage(EMPTY_MESSAGE));
    }
    return super.take(pNumberOfPermit);
  }

  private static final String EMPTY_MESSAGE = decode((""));

  private static String decode(String x)
  {
    char[] vcTab = x.toCharArray();
    if (vcTab.length == 1)
    {
      vcTab[0] ^= '\u000b';
    }
    int vnLen = vcTab.length;
    for (int i = 0; i < vnLen; i++)
    {
      char c = vcTab[i];
      switch (i % 5)
      {
        case 0:
          c ^= '8';
          break;
        case 1:
          c ^= 'A';
          break;
        case 2:
          c ^= 'R';
          break;
        case 3:
          c ^= '^';
          break;
        default:
          c ^= '\u000b';
      }
      vcTab[i] = c;
    }
    return new String(vcTab).intern();
  }
}
