package fr.pcsoft.wdjava.ui.progress.style;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class SvgLengthAttributes extends SvgTransformable
{
	private static final String[] messages = new String[] {
		decode(toCharKey("")),
		decode(toCharKey("")),
	};
	/**
	 * Rayon (r).
	 */
	SvgLength radiusValue;
	/**
	 * Hauteur (height).
	 */
	SvgLength heightValue;
	/**
	 * Largeur (width).
	 */
	SvgLength widthValue;


	private static String decode(final char[] pString) {
		for (int i = pString.length; i-- > 0;) {
			switch (i % 5) {
				case 0:
					pString[i] = (char) (pString[i] ^ 25);
					break;
				case 1:
					pString[i] = (char) (pString[i] ^ 79);
					break;
				case 2:
					pString[i] = (char) (pString[i] ^ 108);
					break;
				case 3:
					pString[i] = (char) (pString[i] ^ 75);
					break;
				case 4:
					pString[i] = (char) (pString[i] ^ 1);
					break;
			}
		}
		return new String(pString).intern();
	}

	private static char[] toCharKey(String pKey) {
		char[] _chars = pKey.toCharArray();
		if (_chars.length == 1) {
			_chars[0] = (char) (_chars[0] ^ 1);
		}
		return _chars;
	}

	@Override
	public void release() {
		super.release();
		if (widthValue != null) {
			widthValue.release();
			widthValue = null;
		}
		if (heightValue != null) {
			heightValue.release();
			heightValue = null;
		}
		if (radiusValue != null) {
			radiusValue.release();
			radiusValue = null;
		}
	}

	@Override
	public void setAttribute(SvgAttribute pName, SvgLength pValue) throws SvgException 
	{
		switch (pName) {
			case width:
				widthValue = pValue;
				break;
			case height:
				heightValue = pValue;
				break;
			case r:
				radiusValue = pValue;
				if (radiusValue.getValue() < 0) {
					throw new SvgException(messages[0]);
				}
				break;
			default:
				DebugLog.log(messages[1] + pName.name());
				break;
		}
	}
}
