// Stand-in for the runtime's multilingual text (missing from the first commit).
package fr.pcsoft.wdjava.core.types;

/**
 * Texts given once per project language, in the order of the project's languages
 * (here 1 = French, 2 = English): getString gives the one of the current language.
 */
public final class WDChaineMultilangue {
	private static int[] langues = {1};
	private static int langue = 1;

	/** The project's languages, in the order the texts are given (setLangueProjet). */
	public static void setLangues(int[] projet) {
		langues = projet.clone();
	}

	/** Makes a language of the project the current one. */
	public static void setLangue(int l) {
		langue = l;
	}

	public static int getLangue() {
		return langue;
	}

	public static String getString(String... textes) {
		for (int i = 0; i < langues.length && i < textes.length; i++) {
			if (langues[i] == langue) return textes[i];
		}
		return textes.length > 0 ? textes[0] : "";
	}
}
