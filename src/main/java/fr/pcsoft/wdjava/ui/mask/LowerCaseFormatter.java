package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.TextControl;

/**
 * Formate la chaine en minuscule.
 *
 */
class LowerCaseFormatter implements TextFilter {

	private final InputMask inputMask;
   /**
    * Constructeur.<br>
    */
   LowerCaseFormatter(InputMask inputmask) {
      inputMask = inputmask;
   }
   
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String applyFilter(String s, int i, TextControl textcontrol) {
		return s != null ? s.toLowerCase() : s;
	}
}
