package fr.pcsoft.wdjava.core.util;

import android.os.Handler;

public abstract class PeriodicHandler extends Handler implements Runnable
{
   private int period = 0;

   private boolean     running = false;

   public PeriodicHandler(int p_)
   {
      period = p_;
   }

   public final void setPeriod(int p_)
   {
      period = p_;
   }

   public final boolean isRunning()
   {
      return running;
   }

   public final void start()
   {
      startAfter(0);
   }

   /**
    * Starts ticking, at once when delay_ is 0.
    */
   public final void startAfter(int delay_)
   {
      running = true;
      if(delay_ == 0)
         run();
      else
         postDelayed(this, delay_);
   }

   public abstract void onTick();

   public final int getPeriod()
   {
      return period;
   }

   public void stop()
   {
      running = false;
      removeCallbacks(this);
      onStop();
   }

   protected void onStop()
   {

   }

   /**
    * Ticks and reschedules itself while running.
    */
   @Override
   public void run()
   {
      if(running) onTick();
      if(running) postDelayed(this, period);
   }

}
