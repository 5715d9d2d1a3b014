package fr.pcsoft.wdjava.database.hf.access;

import fr.pcsoft.wdjava.core.erreur.WDException;

public interface HfConnection extends HfMarker {
   HfDatabase createStatement() throws HfException, WDException;
   void rollback() throws HfException;
   void begin() throws HfException;
   void close() throws HfException;
   void commit() throws HfException;
}
