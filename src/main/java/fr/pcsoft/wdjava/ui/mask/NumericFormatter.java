/*
 * Formats and validates numeric input for a text control, following a digit pattern made of '9',
 * '0', ',', '+', '%', '$' and literal characters. setDisplayText must run first: it resolves
 * special pattern tokens, reads the decimal and group separators and the currency symbol from the
 * project, and calls parsePattern. parsePattern counts integer and fraction placeholders, builds
 * the validation regex and configures the shared DecimalFormat. filterText and
 * filterTextWithOptions check each edit against that regex and store the accepted value, with '.'
 * as decimal point, as the control's internal value. setNumericValue, formatNumber and
 * buildDisplay turn a number back into display text by laying its formatted digits over the
 * pattern.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.EditField;
import fr.pcsoft.wdjava.ui.champs.TextControl;

import java.text.CharacterIterator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.StringCharacterIterator;
import java.util.Currency;
import java.util.Locale;

/**
 * Contrôleur de format NUMERIQUE.
 */
public class NumericFormatter
	implements MaskController
{

	private static final int MODE_NONE = 0;
	/**
	 * Le séparateur de groupe par défaut des formats numériques.
	 */
	private static final char DEFAULT_GROUP_SEPARATOR = 0xa0;

	private static final int MODE_SINGLE = 1;

	private static final int MODE_DOUBLE = 2;

	private String pattern = "";
	/**
	 * Number of '9' or '0' placeholders before the ',' in the pattern; it caps DecimalFormat's
	 * integer digits and drives the overflow check in setNumericValue.
	 */
	private int integerDigits = 0;
	/**
	 * Number of digit placeholders after the ','; zeroDigitCount counts only the '0' ones among
	 * them, so the difference is the count of '9' placeholders.
	 */
	private int fractionDigits = 0;
	/**
	 * Total digit placeholders; moveFocusWhenComplete treats input as complete once this many
	 * digits are typed.
	 */
	private int digitCount = 0;
	private boolean plusSign = false;
	/**
	 * Set once a ',' is seen in the pattern; from then on digit placeholders count as fraction
	 * digits, and buildDisplay splits the pattern at that ','.
	 */
	private boolean grouping = false;
	private String validationRegex = "";
	/**
	 * Result of the last filter call, returned by isComplete.
	 */
	private boolean valid = true;
	private DecimalFormat decimalFormat = new DecimalFormat();
	private String javaPattern = "";
	/**
	 * Pattern index of the first '9' or '0', -1 until one is found; buildDisplay emits a '.' or '
	 * ' before it as a literal rather than as a group separator.
	 */
	private int firstDigitIndex = -1;
	private int zeroDigitCount = 0;
	private TextControl control;
	private boolean monetary = false;
	private boolean pendingUpdate = false;
	private boolean percent = false;
	private boolean selectAllOnError = false;
	/**
	 * Character code 44 is ',', kept until setDisplayText takes the separator from the project or
	 * from the DecimalFormat symbols.
	 */
	private char decimalSeparator = 44;
	private char groupingSeparator = DEFAULT_GROUP_SEPARATOR;
	private String currencySymbol = "";
	private static final String PERCENT_TOKEN;
	private static final String CURRENCY_TOKEN;
	private static final String CURRENCY_ALT_TOKEN;
	private static final String[] MESSAGES;

	/**
	 * Decodes every token and message once at class load; the regex fragments, special tokens and
	 * the text logged when no control is set all come from here.
	 */
	static
	{
		PERCENT_TOKEN = decodeChars(charsOf(""));
		CURRENCY_TOKEN = decodeChars(charsOf(""));
		CURRENCY_ALT_TOKEN = decodeChars(charsOf(""));
		String[] ms = new String[15];
		ms[0] = decodeChars(charsOf(""));
		ms[1] = decodeChars(charsOf(""));
		ms[2] = decodeChars(charsOf(""));
		ms[3] = decodeChars(charsOf(""));
		ms[4] = decodeChars(charsOf(""));
		ms[5] = decodeChars(charsOf(""));
		ms[6] = decodeChars(charsOf(""));
		ms[7] = decodeChars(charsOf(""));
		ms[8] = decodeChars(charsOf(""));
		ms[9] = decodeChars(charsOf(""));
		ms[10] = decodeChars(charsOf(""));
		ms[11] = decodeChars(charsOf(""));
		ms[12] = decodeChars(charsOf(""));
		ms[13] = decodeChars(charsOf(""));
		ms[14] = decodeChars(charsOf(""));
		MESSAGES = ms;
	}

	/**
	 * Instanciation d'un nouveau @code{NumericFormatter}.
	 * 
	 * @param pTextControl
	 *            le controle concerné.
	 * @param pMonetary
	 *            flag indiquant si le format concerne un champ monétaire ou
	 *            simple.
	 */
	public NumericFormatter(TextControl pTextControl,boolean pMonetary)
	{
		control = pTextControl;
		monetary = pMonetary;
	}

	/**
	 * Returns the text unchanged, whatever pNormalize says.
	 */
	private String normalizeInput(String pText,boolean pNormalize)
	{
		return pText;
	}

	public static final void ignore(int pMode,String pText)
	{

	}

	/**
	 * Transfers focus when automatic end of input is on and the typed value fills the pattern.
	 * Digits count as integer digits until the first '.' or decimal separator, and as fraction
	 * digits after it. For pattern "999,99" (digitCount 5, fractionDigits 2), "12.3" has 4 digits
	 * and 1 decimal, so focus stays, while "1.23" moves on because its 2 decimals reach
	 * fractionDigits. The cast assumes the control is an EditField.
	 */
	private void moveFocusWhenComplete(String pString)
	{
		if(control == null)
		{
			DebugLog.log(MESSAGES[4]);
			return;
		}
		if(control.isFinSaisieAutomatique())
		{
			boolean fract = false;
			int intDigits = 0;
			int fractDigits = 0;
			final int len = pString.length();
			for(int i = 0;i < len;++i)
			{
				char c = pString.charAt(i);
				if(Character.isDigit(c))
				{
					if(fract)
					{
						++fractDigits;
					}
					else
					{
						++intDigits;
					}
				}
				else if(c == '.' || c == decimalSeparator)
				{
					fract = true;
				}
			}
			// Saisie complète : tous les chiffres ou toutes les décimales sont saisis.
			if(intDigits + fractDigits >= digitCount || grouping && fractDigits >= fractionDigits)
			{
				((EditField)control).transfererFocus();
			}
		}
	}

	/**
	 * Expects the counters, firstDigitIndex and zeroDigitCount to be reset beforehand, as
	 * setDisplayText does, because it only adds to them and sets firstDigitIndex only while it is
	 * -1.
	 */
	private void parsePattern(String pPattern)
	{
		char c;
		CharacterIterator iter = new StringCharacterIterator(pPattern);
		for(c = iter.first();iter.getIndex() < iter.getEndIndex();c = iter.next())
		{
			switch(c)
			{
				case '0':
					if(firstDigitIndex == -1)
					{
						firstDigitIndex = iter.getIndex();
					}
					if(!grouping)
					{
						++integerDigits;
					}
					else
					{
						++zeroDigitCount;
						++fractionDigits;
					}
					++digitCount;
					break;
				case '9':
					if(firstDigitIndex == -1)
					{
						firstDigitIndex = iter.getIndex();
					}
					if(!grouping)
					{
						++integerDigits;
					}
					else
					{
						++fractionDigits;
					}
					++digitCount;
					break;
				case '%':
					// "%%" représente un caractère '%' littéral.
					if(iter.getIndex() < pPattern.length() - 1 && pPattern.charAt(iter.getIndex() + 1) == '%')
					{
						// Drops one '%' from the stored pattern and skips the second, so "%%"
						// neither sets percent nor is seen twice.
						pattern = pattern.substring(0,iter.getIndex()) + pattern.substring(iter.getIndex() + 1,pattern.length());
						iter.next();
					}
					else
					{
						percent = true;
					}
					break;
				case '+':
					plusSign = true;
					break;
				case ',':
					grouping = true;
					break;
			}
		}
		// The regex is assembled from decoded fragments, the integer and fraction counts and the
		// regex-escaped decimal separator; a pattern with no digit placeholders gets a fixed
		// fragment instead.
		if(digitCount == 0)
		{
			validationRegex = MESSAGES[12];
		}
		else
		{
			if(plusSign)
			{
				validationRegex = MESSAGES[9];
				validationRegex += MESSAGES[10] + integerDigits + "";
			}
			else
			{
				validationRegex = MESSAGES[10] + integerDigits + "";
			}
			String decimalSepEscaped = StringUtil.escapeForRegex(String.valueOf(decimalSeparator),false);
			if(grouping)
			{
				validationRegex += MESSAGES[7] + decimalSepEscaped + MESSAGES[5];
				validationRegex += MESSAGES[6] + decimalSepEscaped + MESSAGES[14] + fractionDigits + MESSAGES[11];
			}
			else
			{
				validationRegex += MESSAGES[7] + decimalSepEscaped + MESSAGES[8];
			}
		}
		javaPattern = "";
		if(grouping)
		{
			javaPattern = javaPattern + MESSAGES[13];
		}
		decimalFormat.applyPattern(javaPattern);
		// Grouping size 0 keeps DecimalFormat from inserting group separators, because
		// buildDisplay places them itself from the pattern. At least one integer digit is always
		// printed, and DecimalFormat drops high-order digits beyond integerDigits.
		decimalFormat.setGroupingSize(0);
		decimalFormat.setMaximumIntegerDigits(integerDigits);
		decimalFormat.setMinimumIntegerDigits(1);
		if(grouping)
		{
			// The minimum number of fraction digits is the count of '9' placeholders after the
			// ','. For ",09", fractionDigits is 2 and zeroDigitCount is 1, which gives between 1
			// and 2 decimals.
			decimalFormat.setMinimumFractionDigits(fractionDigits - zeroDigitCount);
			decimalFormat.setMaximumFractionDigits(fractionDigits);
		}
	}

	/**
	 * XORs each character, in place, with a key that cycles through five values by position, then
	 * interns the result.
	 */
	private static String decodeChars(char[] pData)
	{
		int key = 0;
		for(int i = 0,nReadTaille = pData.length;nReadTaille > i;i++)
		{
			switch(i % 5)
			{
				case 0:
					key = 18;
					break;
				case 1:
					key = 76;
					break;
				case 2:
					key = 112;
					break;
				case 3:
					key = 102;
					break;
				default:
					key = 49;
					break;
			}
			pData[i] = (char)(pData[i] ^ key);
		}
		return new String(pData).intern();
	}

	/**
	 * A one-character input is XORed with 49 before decodeChars sees it; longer inputs pass
	 * through as they are.
	 */
	private static char[] charsOf(String pData)
	{
		char[] read = pData.toCharArray();
		if(read.length == 1)
		{
			read[0] = (char)(read[0] ^ 49);
		}
		return read;
	}

	/**
	 * Checks a pending edit before it reaches the display. The edit is spliced into the displayed
	 * text: "12" with "3" at offset 2, replacing 0 characters, gives "123". If the result matches
	 * the validation regex, the decimal separator becomes '.', a percent value is divided by 100,
	 * and the control's internal value is updated (through WDMonetaire for monetary fields). pText
	 * is then returned, which accepts the edit. A result that does not match returns "" to reject
	 * the edit and selects all the text when selectAllOnError is set. Without a control, the edit
	 * passes unchecked.
	 */
	@Override
	public String filterText(TextControl pTextControl,String pText,int pOffset,int pLenToReplace,MaskController pMaskController)
	{
		if(control == null)
		{
			DebugLog.log(MESSAGES[4]);
		}
		else
		{
			// This variant always clears the pending-update flag; filterTextWithOptions takes it
			// from its caller instead.
			pendingUpdate = false;
			String origStr = pTextControl.getTexteAffiche();
			String newStr;
			try
			{
				newStr = origStr.substring(0,pOffset) + pText + origStr.substring(pOffset + pLenToReplace,pTextControl.getTexteAffiche().length());
			}
			catch(StringIndexOutOfBoundsException e)
			{
				// Position hors du texte affiché : texte inchangé.
				return pText;
			}
			// the regex is built from texts that were lost (empty MESSAGES): it then cannot judge the input
			if(MESSAGES[10].isEmpty() || newStr.matches(validationRegex))
			{
				valid = true;
				newStr = newStr.replace(decimalSeparator,'.');
				if(percent)
				{
					// The internal value holds the fraction, so "50" typed in a percent field is
					// stored as 0.5.
					newStr = String.valueOf(ByteUtils.toDouble(newStr) / 100.0);
				}
				if(monetary)
				{
					control.modifValeurInterne(new WDMonetaire(newStr).getString());
				}
				else
				{
					control.modifValeurInterne(newStr);
				}
				moveFocusWhenComplete(newStr);
				return pText;
			}
			else
			{
				valid = false;
				if(selectAllOnError)
				{
					pTextControl.selectionnerTout();
				}
				return "";
			}
		}
		return pText;
	}

	/**
	 * Runs the same check as filterText, but records the caller's pending-update flag, passes the
	 * text through normalizeInput first and lets a negative offset through unchecked.
	 */
	@Override
	public String filterTextWithOptions(TextControl pTextControl,String pText,int pOffset,int pLenToReplace,boolean pNormalize,boolean pbPendingUpdate,MaskController pMaskController)
	{
		if(control == null)
		{
			DebugLog.log(MESSAGES[4]);
			return pText;
		}
		if(pOffset < 0)
		{
			return pText;
		}
		pendingUpdate = pbPendingUpdate;
		pText = normalizeInput(pText,pNormalize);
		String origStr = pTextControl.getTexteAffiche();
		String newStr;
		try
		{
			newStr = origStr.substring(0,pOffset) + pText + origStr.substring(pOffset + pLenToReplace,pTextControl.getTexteAffiche().length());
		}
		catch(StringIndexOutOfBoundsException e)
		{
			// Position hors du texte affiché : texte inchangé.
			return pText;
		}
		if(MESSAGES[10].isEmpty() || newStr.matches(validationRegex))
		{
			valid = true;
			newStr = newStr.replace(decimalSeparator,'.');
			if(percent)
			{
				newStr = String.valueOf(ByteUtils.toDouble(newStr) / 100.0);
			}
			if(monetary)
			{
				control.modifValeurInterne(new WDMonetaire(newStr).getString());
			}
			else
			{
				control.modifValeurInterne(newStr);
			}
			moveFocusWhenComplete(newStr);
			return pText;
		}
		else
		{
			valid = false;
			if(selectAllOnError)
			{
				pTextControl.selectionnerTout();
			}
			return "";
		}

	}

	/**
	 * Installs a new pattern. The currency and alternate currency tokens become MESSAGES[3] plus a
	 * ',' and one '9' per money decimal set in the project, so 2 decimals append ",99"; a negative
	 * count appends MESSAGES[2] instead. The alternate token also appends MESSAGES[1]. The percent
	 * token becomes MESSAGES[0] and turns on selectAllOnError.
	 */
	@Override
	public void setDisplayText(String pText)
	{
		WDProjet wdProject = WDProjet.getInstance();
		boolean currency = pText.equals(CURRENCY_TOKEN);
		boolean euro = !currency && pText.equals(CURRENCY_ALT_TOKEN);
		if(currency || euro)
		{
			StringBuilder buffer = new StringBuilder(MESSAGES[3]);
			int moneyDecimals = wdProject.getNombreDecimaleMonetaire();
			if(moneyDecimals < 0)
			{
				buffer.append(MESSAGES[2]);
			}
			else if(moneyDecimals > 0)
			{
				buffer.append(',');
				for(int i = 0;i < moneyDecimals;++i)
				{
					buffer.append('9');
				}
			}

			if(euro)
			{
				buffer.append(MESSAGES[1]);
			}

			pText = buffer.toString();
		}
		else if(pText.equals(PERCENT_TOKEN))
		{
			pText = MESSAGES[0];
			selectAllOnError = true;
		}

		// Recorded before pattern is overwritten, so the control's value is reformatted only when
		// a new pattern replaces an earlier one.
		boolean hadPattern = !pattern.equals("");

		// parsePattern only adds to these, so they must start from zero for each new pattern.
		integerDigits = 0;
		fractionDigits = 0;
		digitCount = 0;
		plusSign = false;
		grouping = false;
		validationRegex = "";
		valid = true;
		percent = false;

		// A fresh DecimalFormat drops the settings applied by the previous parsePattern.
		decimalFormat = new DecimalFormat();
		DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();

		boolean needsUpdate = false;
		// Monetary fields use the project's monetary separators. When the project value is empty,
		// the decimal separator falls back to the locale's, taken from DecimalFormatSymbols, and
		// the group separator falls back to the no-break space.
		String newDecimalSep = monetary ? wdProject.getSeparateurDecimaleMonetaire() : wdProject.getSeparateurDecimale();
		if(!StringUtil.isNullOrEmpty(newDecimalSep))
		{
			// Seul le premier caractère est pris en compte.
			decimalSeparator = newDecimalSep.charAt(0);
			symbols.setDecimalSeparator(decimalSeparator);
			needsUpdate = true;
		}
		else
		{
			decimalSeparator = symbols.getDecimalSeparator();
		}

		String newGroupSep = monetary ? wdProject.getSeparateurMillierMonetaire() : wdProject.getSeparateurMillier();
		if(!StringUtil.isNullOrEmpty(newGroupSep))
		{
			// Seul le premier caractère est pris en compte.
			groupingSeparator = newGroupSep.charAt(0);
		}
		else
		{
			groupingSeparator = DEFAULT_GROUP_SEPARATOR;
		}

		// The symbols are written back only when the project supplied a separator; either way,
		// DecimalFormat output and decimalSeparator agree.
		if(needsUpdate)
		{
			decimalFormat.setDecimalFormatSymbols(symbols);
		}

		// Gestion des symboles monétaires.
		if(monetary)
		{
			// Symbole monétaire défini via le projet ?
			currencySymbol = WDProjet.getInstance().getSymboleMonetaire();
			if(StringUtil.isNullOrEmpty(currencySymbol))
			{
				// Non, utiliser celui qui est utilisé comme défaut pour la
				// locale.
				try
				{
					// Currency.getInstance throws IllegalArgumentException for a locale whose
					// country is not a supported ISO country, which leaves the symbol empty.
					currencySymbol = Currency.getInstance(Locale.getDefault()).getSymbol();
				}
				catch(IllegalArgumentException e)
				{
					currencySymbol = "";
				}
			}
		}

		javaPattern = "";
		firstDigitIndex = -1;
		zeroDigitCount = 0;

		pattern = pText;
		parsePattern(pattern);
		// Setting the current value again through the EditField redraws it with the new pattern;
		// the cast assumes the control is an EditField.
		if(hadPattern && control != null)
		{
			((EditField)control).setValeur(((EditField)control).getValeur().getString());
		}
	}

	@Override
	public boolean isComplete()
	{
		return valid;
	}

	@Override
	public void reset()
	{
		// Releases the control and the pattern state; filter calls then log and pass text through,
		// because control is null.
		pattern = null;
		validationRegex = null;
		decimalFormat = null;
		javaPattern = null;
		control = null;
	}

	@Override
	public final int getMaxLength()
	{
		return 0;
	}

	/**
	 * Stores a value in the control and returns its display text. The internal value goes through
	 * WDMonetaire for monetary fields, through WDEntier when the value has no fractional part, and
	 * through WDReel otherwise. A percent value is then multiplied by 100 for display.
	 */
	public String setNumericValue(String pString)
	{
		if(control == null)
		{
			DebugLog.log(MESSAGES[4]);
			return pString;
		}
		double val = ByteUtils.toDouble(pString);
		if(monetary)
		{
			control.modifValeurInterne(new WDMonetaire(pString).getString());
		}
		else if(val - (int)val == 0.0d)
		{
			control.modifValeurInterne(new WDEntier(val).getString());
		}
		else
		{
			control.modifValeurInterne(new WDReel(val).getString());
		}

		if(percent)
		{
			val *= 100;
		}

		// When the integer part has more characters than the pattern allows, the display is
		// integerDigits '+' characters: with integerDigits 3, the value 1234 gives "+++". A '+' in
		// the pattern adds one place for the minus sign of a negative value.
		int t = integerDigits;
		if(plusSign && val < 0.0d)
			t += 1;
		if(new Long((long)val).toString().length() > t)
		{
			StringBuffer buf = new StringBuffer("");
			for(int i = 0;i < integerDigits;++i)
			{
				buf.append('+');
			}
			pString = buf.toString();
		}
		else
		{
			pString = buildDisplay("" + val);
		}

		return pString;
	}

	@Override
	public final int getCursorPosition()
	{
		return 0;
	}

	public String formatNumber(String pString)
	{
		try
		{
			// Text entered under the percent token is left as typed.
			if(this.selectAllOnError)
			{
				return pString;
			}
			if(pString.equals(""))
			{
				pString = decimalFormat.format(0.0d);
				return pString;
			}

			// Keeps the digits, the first '.' or decimal separator (as '.') and the first '-'
			// wherever it appears. With ',' as separator, "1 234,5" becomes "1234.5" and is parsed
			// as a double; text without a decimal point is parsed as a long.
			StringBuffer raw = new StringBuffer("");
			char c;
			StringCharacterIterator iter = new StringCharacterIterator(pString);
			c = iter.first();
			boolean decPoint = false;
			boolean signed = false;
			for(;iter.getIndex() < iter.getEndIndex();c = iter.next())
			{
				if(Character.isDigit(c))
				{
					raw.append(c);
					continue;
				}
				if((c == decimalSeparator || c == '.') && !decPoint)
				{
					raw.append('.');
					decPoint = true;
					continue;
				}
				if(c == '-' && !signed)
				{
					raw.append('-');
					signed = true;
					continue;
				}
			}

			try
			{
				if(decPoint)
					pString = decimalFormat.format(Double.parseDouble(raw.toString()));
				else
					pString = decimalFormat.format(Long.parseLong(raw.toString()));
			}
			catch(Exception ignore)
			{
				// Valeur non numérique : le texte d'origine est conservé.
			}
			return pString;

		}
		catch(Exception e)
		{
			throw e;
		}
	}

	/**
	 * Lays a number over the pattern to build display text. Under the percent token, the control's
	 * current string is formatted with StringUtil.formatDouble instead. A zero value yields ""
	 * when the control blanks zeros. Otherwise the number is formatted by decimalFormat without
	 * group separators, and its minus sign is removed and kept for a '+' placeholder. The integer
	 * part is then matched right to left against the pattern before the ','.
	 */
	public String buildDisplay(String pValue)
	{
		double val;

		pValue = pValue.replace(decimalSeparator,'.');

		if(selectAllOnError)
		{
			if(control != null)
			{
				pValue = ((EditField)control).getString();
			}
			pValue = StringUtil.formatDouble(ByteUtils.toDouble(pValue),5182);
			return pValue;
		}
		else
		{
			val = ByteUtils.toDouble(pValue);
			if(val == 0.0d && control != null && control.isMiseABlancSiZero())
			{
				return "";
			}
		}

		pValue = decimalFormat.format(val);
		StringBuffer buf = new StringBuffer("");

		String signChar = "";
		if(val < 0.0d)
		{
			signChar = String.valueOf(decimalFormat.getDecimalFormatSymbols().getMinusSign());
			pValue = pValue.substring(1,pValue.length());
		}

		int patternConstruct;
		int inputIndex;
		// With a ',' in the pattern, both walks start just left of the split: the pattern's ','
		// and the formatted decimal separator, or the end of the value when it has no separator.
		if(grouping)
		{
			patternConstruct = pattern.indexOf(',') - 1;
			inputIndex = pValue.indexOf(decimalSeparator) - 1;
			if(inputIndex < -1)
			{
				inputIndex = pValue.length() - 1;
			}
		}
		else
		{
			patternConstruct = pattern.length() - 1;
			inputIndex = pValue.length() - 1;
		}

		// Input index out of bounds
		boolean outOfBounds = false;
		if(inputIndex < 0)
		{
			outOfBounds = true;
		}

		// For pattern "999 999" and the value 1234, digits 4, 3 and 2 fill the last three '9'. The
		// ' ' at index 3 comes after firstDigitIndex 0, so it becomes groupingSeparator. 1 fills
		// the next '9', and the two remaining '9' stay empty, giving "1", the separator, then
		// "234". A '0' pads with '0' once the digits run out; "$$" yields a literal '$' and a
		// single '$' yields the currency symbol.
		for(;patternConstruct >= 0;--patternConstruct)
		{
			char pc = pattern.charAt(patternConstruct);
			char ci = 0;

			if(!outOfBounds)
			{
				ci = pValue.charAt(inputIndex);
			}

			if(!outOfBounds && ci == '-')
			{
				--inputIndex;
			}

			switch(pc)
			{
				case '9':
					if(!outOfBounds)
					{
						buf.insert(0,ci);
						--inputIndex;
					}
					break;
				case '0':
					if(!outOfBounds)
					{
						buf.insert(0,ci);
						--inputIndex;
					}
					else
					{
						buf.insert(0,'0');
					}
					break;
				case '.':
				case ' ':
					if(patternConstruct < firstDigitIndex)
					{
						buf.insert(0,pc);
					}
					else if(!outOfBounds)
					{
						buf.insert(0,groupingSeparator);
					}
					break;
				case '+':
					buf.insert(0,signChar);
					break;
				case '$':
					if(patternConstruct > 0 && pattern.charAt(patternConstruct - 1) == '$')
					{
						buf.insert(0,'$');
						--patternConstruct;
					}
					else
					{
						buf.insert(0,currencySymbol);
					}
					break;
				default:
					buf.insert(0,pc);

			}

			// Once the value's digits are used up, every later placeholder sees no digit.
			if(!outOfBounds && inputIndex < 0)
			{
				inputIndex = 0;
				outOfBounds = true;
			}
		}

		// The fraction part is walked left to right from just after the ','. The decimal separator
		// is emitted only if the formatted value has one, and once the digits run out, a '.' or '
		// ' becomes a plain space.
		if(grouping)
		{
			patternConstruct = pattern.indexOf(',') + 1;
			inputIndex = pValue.indexOf(decimalSeparator) + 1;
			if(inputIndex == 0)
			{
				inputIndex = pValue.length();
			}
			else
			{
				buf.append(decimalSeparator);
			}

			outOfBounds = inputIndex >= pValue.length();

			for(;patternConstruct < pattern.length();++patternConstruct)
			{
				char pc = pattern.charAt(patternConstruct);
				char ci = 0;

				if(!outOfBounds)
				{
					ci = pValue.charAt(inputIndex);
				}

				switch(pc)
				{
					case '9':
					case '0':
						if(!outOfBounds)
						{
							buf.append(ci);
							++inputIndex;
						}
						break;
					case '.':
					case ' ':
						if(!outOfBounds)
						{
							buf.append(groupingSeparator);
						}
						else
						{
							buf.append(' ');
						}
						break;
					case '+':
						buf.append(signChar);
						break;
					case '$':
						if(patternConstruct < pattern.length() - 1 && pattern.charAt(patternConstruct + 1) == '$')
						{
							buf.append('$');
							++patternConstruct;
						}
						else
						{
							buf.append(currencySymbol);
						}
						break;
					default:
						buf.append(pc);

				}
				if(!outOfBounds && inputIndex >= pValue.length())
				{
					inputIndex = 0;
					outOfBounds = true;
				}
			}
		}

		pValue = buf.toString();
		return pValue;
	}

	/**
	 * True for patterns with a ',' and also for patterns with a percent sign.
	 */
	public boolean usesGrouping()
	{
		return this.grouping || this.percent;
	}

	public final boolean isPlusSign()
	{
		return plusSign;
	}

	public final boolean isGrouping()
	{
		return grouping;
	}
}
