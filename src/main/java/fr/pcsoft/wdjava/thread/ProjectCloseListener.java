package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.application.ProjectListener;
import fr.pcsoft.wdjava.core.debug.DebugLog;

final class ProjectCloseListener implements ProjectListener
{
  private static final String LOG_TAG = decode("");

  @Override
  public void onLowMemory()
  {
  }

  @Override
  public void onChangementTitre(String newTitle)
  {
  }

  @Override
  public void onFermetureProjet()
  {
    try
    {
      ThreadManager2.signalThreads(3000);
    }
    catch (Exception e)
    {
      DebugLog.logError(LOG_TAG,e);
    }
  }

  private static String decode(String x)
  {
    char[] vcTab = x.toCharArray();
    if (vcTab.length == 1)
    {
      vcTab[0] ^= '-';
    }
    int vnLen = vcTab.length;
    for (int i = 0; i < vnLen; i++)
    {
      char c = vcTab[i];
      switch (i % 5)
      {
        case 0:
          c ^= '\u000b';
          break;
        case 1:
          c ^= 'x';
          break;
        case 2:
          c ^= '?';
          break;
        case 3:
          c ^= 'F';
          break;
        default:
          c ^= '-';
      }
      vcTab[i] = c;
    }
    return new String(vcTab).intern();
  }
}
