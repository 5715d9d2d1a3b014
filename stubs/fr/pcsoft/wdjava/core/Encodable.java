// Stand-in for the runtime's marker of classes that deal with text encodings (missing from the first commit).
package fr.pcsoft.wdjava.core;

/** Implemented by CodePageMapper; it declares nothing. */
public interface Encodable {
}
