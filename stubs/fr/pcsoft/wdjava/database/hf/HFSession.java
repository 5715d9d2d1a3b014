// Stand-in for the runtime's database session that a thread carries (missing from the first commit).
package fr.pcsoft.wdjava.database.hf;

/** A thread's own database session; this app opens none, so it has no members. */
public class HFSession {
}
