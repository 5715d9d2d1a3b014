package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.TextControl;

/**
 * Ajoute une clé calculée lorsqu'on a tapé les 8 premiers chiffres,
 * ou les 13 premiers chiffres.
 */
class MultiLengthDigitSuffixFormatter implements TextFilter {

	private final InputMask inputMask;
	
   /**
    * Constructeur.<br>
    */
   MultiLengthDigitSuffixFormatter(InputMask inputmask) {
      inputMask = inputmask;
   }
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String applyFilter(String s, int i, TextControl tf) {
		if (s.length() != 1)
			return s;
		char c = s.charAt(0);
		if (Character.isDigit(c)) {
			String s1 = tf.getTexteAffiche();
			if (s1.length() == 7 && c > '/' && c < ':') {
				s = s + StringUtil.computeKey(s1 + s);
				InputMask.MATCH_RANGE[0] = 8;
				InputMask.MATCH_RANGE[1] = 9;
			} else if (s1.length() == 12 && c > '/' && c < ':') {
				s = s + StringUtil.computeKey(s1 + s);
				InputMask.MATCH_RANGE[0] = 13;
				InputMask.MATCH_RANGE[1] = 14;
			}
		}
		return s;
	}
}
