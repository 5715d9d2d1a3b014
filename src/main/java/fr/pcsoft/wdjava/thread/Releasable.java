package fr.pcsoft.wdjava.thread;

/**
 * Interface des ressources libérables
 */
public interface Releasable
{
  /**
   * Invalide la ressource.
   */
  void invalidate();
}
