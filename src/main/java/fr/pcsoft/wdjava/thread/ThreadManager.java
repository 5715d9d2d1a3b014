package fr.pcsoft.wdjava.thread;

public interface ThreadManager 
{
  void enregistrerThread( ThreadHost p__ThreadHost );
  void supprimerThread( ThreadHost p__ThreadHost );
  void stopperThread( int p__nThreadId );
}
