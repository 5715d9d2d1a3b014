package fr.pcsoft.wdjava.ui.progress.style;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class SvgRectAttributes extends SvgTransformable
{
	private static final String[] messages = new String[] {
		decode(toCharKey("")),
		decode(toCharKey(""))
	};
	/**
	 * Abcisse (x).
	 */
	SvgLength xValue;
	/**
	 * Ordonnée (y).
	 */
	SvgLength yValue;
	/**
	 * Largeur (width).
	 */
	SvgLength widthValue;
	/**
	 * Hauteur (height).
	 */
	SvgLength heightValue;

	private static String decode(final char[] pString) {
		for (int i = pString.length; i-- > 0;) {
			switch (i % 5) {
				case 0:
					pString[i] = (char) (pString[i] ^ 59);
					break;
				case 1:
					pString[i] = (char) (pString[i] ^ 20);
					break;
				case 2:
					pString[i] = (char) (pString[i] ^ '$');
					break;
				case 3:
					pString[i] = (char) (pString[i] ^ 'p');
					break;
				case 4:
					pString[i] = (char) (pString[i] ^ ']');
					break;
			}
		}
		return new String(pString).intern();
	}

	private static char[] toCharKey(String pKey) {
		char[] _chars = pKey.toCharArray();
		if (_chars.length == 1) {
			_chars[0] = (char) (_chars[0] ^ ']');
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
		if (xValue != null) {
			xValue.release();
			xValue = null;
		}
		if (yValue != null) {
			yValue.release();
			yValue = null;
		}
	}

	@Override
	public void setAttribute(SvgAttribute pName, SvgLength pValue) throws SvgException {
		switch (pName) {
			case x:
				xValue = pValue;
				break;
			case y:
				yValue = pValue;
				break;
			case width:
				widthValue = pValue;
				if (widthValue.getValue() < 0) {
					throw new SvgException(messages[0]);
				}
				break;
			case height:
				heightValue = pValue;
				if (heightValue.getValue() < 0) {
					throw new SvgException(messages[0]);
				}
				break;
			default:
				DebugLog.log(messages[1] + pName.name());
				break;
		}
	}
}
