// Stand-in for the runtime's text-field contract that input masks work on (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs;

/** A field with an editable text: what InputMask, NumericFormatter and DateTimeField read and write. */
public interface TextControl {
	String getTexteAffiche();

	int getDebutSelection();

	int getFinSelection();

	void selectionnerTout();

	/** Sets the shown text without running the field's own checks again. */
	void modifValeurInterne(String texte);

	/** The focus moves on by itself once the mask is full. */
	boolean isFinSaisieAutomatique();

	/** A zero value shows as an empty field. */
	boolean isMiseABlancSiZero();
}
