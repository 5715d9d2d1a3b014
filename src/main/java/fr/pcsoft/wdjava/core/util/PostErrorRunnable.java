/*
 * Running it calls dispatchCompletion on the BackgroundTask passed to its constructor.
 */
package fr.pcsoft.wdjava.core.util;

class PostErrorRunnable implements Runnable
{
  final BackgroundTask outer;

  PostErrorRunnable(BackgroundTask outer)
  {
    this.outer = outer;
  }

  @Override
  public void run()
  {
    outer.dispatchCompletion();
  }
}
