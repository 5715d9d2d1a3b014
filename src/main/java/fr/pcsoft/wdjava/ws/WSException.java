/*
 * Exception for web-service failures. It carries a message, with or without a title, through
 * CodedException.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.exception.CodedException;

public class WSException extends CodedException {

   public WSException(String message) {
      super(message);
   }

   public WSException(String title,String message) {
      super(title,message);
   }

}
