package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

public abstract class RetryingTask<T> extends CallableTask<T>
{
   private static String decrypt(char[] chars_)
   {
      char key_ = 0;
      int length_ = chars_.length;
      for(int i = 0; i < length_; i++)
      {
         switch(i % 5)
         {
            case 1:
               key_ = 127;
               break;
            case 2:
               key_ = 37;
               break;
            case 3:
               key_ = 88;
               break;
            case 0:
               key_ = 108;
               break;
            default:
               key_ = 23;
               break;
         }
         chars_[i] = (char) (key_ ^ chars_[i]);
      }
      return new String(chars_).intern();
   }
   
   private static char[] decrypt(String s_)
   {
      char[] chars_ = s_.toCharArray();
      if(chars_.length == 1)
      {
         chars_[0] = (char)('\u0017' ^ chars_[0]);
      }
      return chars_;
   }

   private static final String[] messages = {
      decrypt(decrypt("")),
      decrypt(decrypt("")),
   };

   protected void runOnce()
   {
      super.run();
   }

   /**
    * Runs the task; on memory saturation, frees memory and tries once more.
    */
   @Override
   public void run()
   {
      try
      {
         super.run();
      }
      catch(OutOfMemoryError e)
      {
         WDProjet.getInstance().notifSaturationMemoire();
         DebugLog.trace(messages[0]);
         System.gc();
         try
         {
            runOnce();
         }
         catch(OutOfMemoryError e1)
         {
            WDErreurManager.raiseError(Messages.formatNoArgs(messages[1]));
         }
      }
   }
}
