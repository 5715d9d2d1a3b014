package fr.pcsoft.wdjava.ui.progress.style;

import android.graphics.Path;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class SvgPathElement extends SvgTransformable
{
	public final static char CMD_MOVE_ABS = 'M';
	public final static char CMD_LINE_ABS = 'L';
	public final static char CMD_HORIZONTAL_ABS = 'H';
	public final static char CMD_VERTICAL_ABS = 'V';
	public final static char CMD_CUBIC_ABS = 'C';
	public final static char CMD_SMOOTH_CUBIC_ABS = 'S';
	public final static char CMD_QUAD_ABS = 'Q';
	public final static char CMD_SMOOTH_QUAD_ABS = 'T';
	public final static char CMD_ARC_ABS = 'A';
	public final static char CMD_CLOSE_ABS = 'Z';

	public final static char CMD_MOVE_REL = 'm';
	public final static char CMD_LINE_REL = 'l';
	public final static char CMD_HORIZONTAL_REL = 'h';
	public final static char CMD_VERTICAL_REL = 'v';
	public final static char CMD_CUBIC_REL = 'c';
	public final static char CMD_SMOOTH_CUBIC_REL = 's';
	public final static char CMD_QUAD_REL = 'q';
	public final static char CMD_SMOOTH_QUAD_REL = 't';
	public final static char CMD_ARC_REL = 'a';
	public final static char CMD_CLOSE_REL = 'z';

	private final static String[] messages = new String[] {
		decode(toCharKey("")),
		decode(toCharKey("")),
	};
	private Path path= null;

	private static String decode(final char[] pString) {
		for (int i = pString.length; i-- > 0;) {
			switch (i % 5) {
				case 0:
					pString[i] = (char) (pString[i] ^ 'E');
					break;
				case 1:
					pString[i] = (char) (pString[i] ^ '-');
					break;
				case 2:
					pString[i] = (char) (pString[i] ^ 17);
					break;
				case 3:
					pString[i] = (char) (pString[i] ^ ' ');
					break;
				case 4:
					pString[i] = (char) (pString[i] ^ 'd');
					break;
			}
		}
		return new String(pString).intern();
	}

	private static char[] toCharKey(String pKey) {
		char[] _chars = pKey.toCharArray();
		if (_chars.length == 1) {
			_chars[0] = (char) (_chars[0] ^ 'd');
		}
		return _chars;
	}

	@Override
	public void release() {
		super.release();
		path = null;
	}

	@Override
	public void setAttribute(SvgAttribute pName, float pValue) throws SvgException
	{
		if (pName == SvgAttribute.pathLength) {
			if (pValue < 0) {
				throw new SvgException(messages[1]);
			}
		}
		else {
			DebugLog.log(messages[0] + pName.name());
		}
	}

	@Override
	public void setAttribute(SvgAttribute pName, Path pValue) throws SvgException
	{
		if (pName == SvgAttribute.d) {
			path = pValue;
		}
		else {
			DebugLog.log(messages[0] + pName.name());
		}
	}

	/*
	 * =======================================================================================================
	 * =======================================================================================================
	 * _ _ _ _ _ _ _ _ TODO GETTER & SETTER _ _ _ _ _ _ _ _ _ _ _ _
	 * =======================================================================================================
	 * =======================================================================================================
	 */
	public final Path getPath() {
		return path;
	}
}
