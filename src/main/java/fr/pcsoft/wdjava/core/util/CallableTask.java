package fr.pcsoft.wdjava.core.util;

import java.util.concurrent.Callable;

public abstract class CallableTask<T> implements Runnable,
      Callable<T>
{

   private T          result = null;

   private Exception  error  = null;

   private final void setResult(T result_)
   {
      result = result_;
   }

   /**
    * Returns the result of the task, or throws the exception raised while running it.
    */
   public final T getResult() throws Exception
   {
      if(error != null)
      {
         throw error;
      }

      return result;
   }

   /**
    * Exécution de la tache
    */
   @Override
   public void run()
   {
      try
      {
         setResult(call());
      }
      catch(Exception e_)
      {
         error = e_;
      }
   }
}
