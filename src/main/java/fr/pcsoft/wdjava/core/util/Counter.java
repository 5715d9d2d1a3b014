/*
 * Holds an int count that is set at construction and moved up or down by one per call; it can go
 * below zero.
 */
package fr.pcsoft.wdjava.core.util;

/**
 * Compteur simple
 *
 */
class Counter {
  int counter = 0;
  public Counter(int start) {
    counter = start;
  }
  public final int getCount() {
    return counter;
  }
  public final void decrement() {
    counter--;
  }
  public final void increment() {
    counter++;
  }

}
