// Stand-in for the runtime's marker of numeric value types (missing from the first commit).
package fr.pcsoft.wdjava.core.types;

/** Marks the numeric value types (integers, reals, currency): e.g. a share type code before the items. */
public interface WDDataType {
}
