// Stand-in for the runtime's base of WL structures (missing from the first commit).
package fr.pcsoft.wdjava.core.poo;

/** A structure: members by name, copied on assignment (see WDClasse). */
public abstract class WDStructure extends WDClasse {
}
