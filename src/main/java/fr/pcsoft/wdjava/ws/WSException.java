package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.exception.MessageException;

public class WSException extends MessageException {

   public WSException(String message) {
      super(message);
   }

   public WSException(String title,String message) {
      super(title,message);
   }

}
