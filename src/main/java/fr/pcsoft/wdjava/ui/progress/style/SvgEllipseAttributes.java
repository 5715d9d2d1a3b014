package fr.pcsoft.wdjava.ui.progress.style;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class SvgEllipseAttributes extends SvgTransformable
{
	private final static String message = decode(toCharKey(""));
	/**
	 * Abcisse du centre. (cx)
	 */
	SvgLength cxValue;
	/**
	 * Ordonnée du centre. (cy)
	 */
	SvgLength cyValue;
	/**
	 * Rayon suivant l'axe X (rx)
	 */
	SvgLength rxValue;
	/**
	 * Rayon suivant l'axe Y (ry)
	 */
	SvgLength ryValue;

	private static String decode(final char[] pString) {
		for (int i = pString.length; i-- > 0;) {
			switch (i % 5) {
				case 0:
					pString[i] = (char) (pString[i] ^ 'S');
					break;
				case 1:
					pString[i] = (char) (pString[i] ^ 'U');
					break;
				case 2:
					pString[i] = (char) (pString[i] ^ 8);
					break;
				case 3:
					pString[i] = (char) (pString[i] ^ '#');
					break;
				case 4:
					pString[i] = (char) (pString[i] ^ 21);
					break;
			}
		}
		return new String(pString).intern();
	}

	private static char[] toCharKey(String pKey) {
		char[] _chars = pKey.toCharArray();
		if (_chars.length == 1) {
			_chars[0] = (char) (_chars[0] ^ 21);
		}
		return _chars;
	}

	@Override
	public void release() {
		super.release();
		if (ryValue != null) {
			ryValue.release();
			ryValue = null;
		}
		if (rxValue != null) {
			rxValue.release();
			rxValue = null;
		}
		if (cyValue != null) {
			cyValue.release();
			cyValue = null;
		}
		if (cxValue != null) {
			cxValue.release();
			cxValue = null;
		}
	}

	@Override
	public void setAttribute(SvgAttribute pName, SvgLength pValue) throws SvgException
	{
		switch (pName) {
			case ry:
				ryValue = pValue;
				break;
			case rx:
				rxValue = pValue;
				break;
			case cy:
				cyValue = pValue;
				break;
			case cx:
				cxValue = pValue;
				break;
			default:
				DebugLog.log(message + pName.name());
				break;
		}
	}
}
