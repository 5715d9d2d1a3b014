// Stand-in for the runtime's element of a window (missing from the first commit).
package fr.pcsoft.wdjava.core;

/** What UiThreadDispatcher looks for among the running element and its parents. */
public interface Element {
}
