// Stand-in for the runtime's error origin (missing from the first commit).
package fr.pcsoft.wdjava.core.source;

/** Where an error comes from (a project element, a file...), as a ContextException carries it. */
public interface ErrorSource {
}
