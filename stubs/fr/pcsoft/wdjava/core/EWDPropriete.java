// Stand-in for the runtime's property names (missing from the first commit): the ones the project names.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete {
	PROP_ACTIVEAPPLICATION, PROP_CONTENU, PROP_DONNEE, PROP_IDENTIFIANT, PROP_LANGUE, PROP_LECTURESEULE, PROP_MESSAGE,
	PROP_OCCURRENCE, PROP_TAILLEMAX, PROP_TITRE, PROP_TYPE, PROP_TYPEMIME, PROP_VALEUR;

	/** The property's WL name: the constant's, without PROP_. */
	public String getNom() {
		return name().substring(5);
	}
}
