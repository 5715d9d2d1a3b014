// Stand-in for the runtime's super-control, a control that groups controls (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs;

public interface SuperChamp extends Champ {
	String getNom();
}
