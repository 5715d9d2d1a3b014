// Stand-in for the runtime's contract of a control's behaviour (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs;

/** What control behaviours (e.g. Activatable) extend. */
public interface InterfaceChamp {
}
