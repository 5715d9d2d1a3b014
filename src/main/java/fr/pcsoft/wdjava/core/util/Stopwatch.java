package fr.pcsoft.wdjava.core.util;

public class Stopwatch
{

   private int  tag      = 0;

   // start time while running, accumulated time otherwise
   private long elapsed  = 0;

   private boolean    running = false;

   public Stopwatch(int _tag)
   {
      tag = _tag;
   }

   public void reset()
   {
      running = false;
      elapsed = 0;
   }

   /**
    * Resumes counting from the accumulated time when not running.
    */
   public void resume()
   {
      if(!running)
      {
         running = true;
         elapsed = System.currentTimeMillis() - elapsed;
      }
   }

   public void start()
   {
      running = true;
      elapsed = System.currentTimeMillis();
   }

   public void pause()
   {
      elapsed = getElapsed();
      running = false;
   }

   public final int getTag()
   {
      return tag;
   }

   public long getElapsed()
   {
      return running ? System.currentTimeMillis() - elapsed : elapsed;
   }

}
