// Stand-in for the runtime's factory of control frames (missing from the first commit).
package fr.pcsoft.wdjava.ui.cadre;

/** Frames (borders, backgrounds) of controls: kept as given, not drawn. */
public final class WDCadreFactory {
	/** A frame's description. */
	public static final class Cadre {
		public final Object[] parametres;

		Cadre(Object... parametres) {
			this.parametres = parametres;
		}
	}

	public static Cadre creerCadre_GEN(int type, int couleurHaut, int couleurBas, int couleurFond, int rayonX, int rayonY, int epaisseur, int option) {
		return new Cadre(type, couleurHaut, couleurBas, couleurFond, rayonX, rayonY, epaisseur, option);
	}

	/** A frame drawn from an image cut in nine parts. */
	public static Cadre creerCadre_GEN(String image, int[] modes, int[] marges, int couleur, int option, int etats) {
		return new Cadre(image, modes, marges, couleur, option, etats);
	}
}
