// Stand-in for the runtime's list of platform facts a project states (missing from the first commit).
package fr.pcsoft.wdjava.core.application;

/** The screen facts the generated project class gives in getInfoPlateforme. */
public enum EWDInfoPlateforme {
	LARGEUR_ECRAN, HAUTEUR_ECRAN, DPI_ECRAN, HAUTEUR_BARRE_TITRE, HAUTEUR_ACTION_BAR, HAUTEUR_BARRE_BAS, HAUTEUR_BARRE_SYSTEME
}
