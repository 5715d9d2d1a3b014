package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.champs.TextControl;

import java.util.regex.Pattern;

public class InputMask implements MaskController {
    // Mask modes accepted by setMode; KIND_64 is the exclusive upper bound.
    public static final int KIND_47 = 47;
    public static final int KIND_41 = 41;
    public static final int KIND_10 = 10;
    public static final int KIND_9 = 9;
    public static final int KIND_58 = 58;
    public static final int KIND_34 = 34;
    public static final int KIND_61 = 61;
    public static final int KIND_30 = 30;
    public static final int KIND_51 = 51;
    public static final int KIND_35 = 35;
    public static final int KIND_23 = 23;
    public static final int KIND_21 = 21;
    public static final int KIND_22 = 22;
    public static final int KIND_4 = 4;
    public static final int KIND_46 = 46;
    public static final int KIND_0 = 0;
    public static final int KIND_20 = 20;
    public static final int KIND_39 = 39;
    public static final int KIND_16 = 16;
    public static final int KIND_56 = 56;
    public static final int KIND_43 = 43;
    public static final int KIND_3 = 3;
    public static final int KIND_28 = 28;
    public static final int KIND_29 = 29;
    public static final int KIND_14 = 14;
    public static final int KIND_53 = 53;
    public static final int KIND_45 = 45;
    public static final int KIND_52 = 52;
    public static final int KIND_42 = 42;
    private static final char DECIMAL_POINT = '.';
    public static final int KIND_6 = 6;
    public static final int KIND_31 = 31;
    public static final int KIND_12 = 12;
    public static final int KIND_1 = 1;
    public static final int KIND_55 = 55;
    public static final int KIND_62 = 62;
    public static final int KIND_5 = 5;
    public static final int KIND_59 = 59;
    public static final int KIND_49 = 49;
    public static final int KIND_48 = 48;
    public static final int KIND_40 = 40;
    public static final int KIND_38 = 38;
    public static final int KIND_60 = 60;
    public static final int KIND_18 = 18;
    public static final int KIND_50 = 50;
    public static final int KIND_33 = 33;
    public static final int KIND_11 = 11;
    public static final int KIND_19 = 19;
    public static final int KIND_24 = 24;
    public static final int KIND_54 = 54;
    public static final int KIND_32 = 32;
    public static final int KIND_57 = 57;
    public static final int KIND_26 = 26;
    public static final int KIND_37 = 37;
    public static final int KIND_7 = 7;
    public static final int KIND_64 = 64;
    public static final int KIND_27 = 27;
    public static final int KIND_15 = 15;
    public static final int KIND_17 = 17;
    public static final int KIND_44 = 44;
    public static final int KIND_36 = 36;
    public static final int KIND_25 = 25;
    public static final int KIND_13 = 13;
    public static final int KIND_8 = 8;
    public static final int KIND_2 = 2;
    public static final int KIND_63 = 63;
    private static final String RESERVED_TEXT = decodeChars(toCharArray(""));
    private static final String MODE_30_PATTERN = decodeChars(toCharArray(""));
    private static final String SPARE_TEXT = decodeChars(toCharArray(""));
    private static final String EXTRA_TEXT = decodeChars(toCharArray(""));
    private static final String UNUSED_TEXT = decodeChars(toCharArray(""));
    public static final String REJECTED_VALUE = decodeChars(toCharArray(""));
    private static final String LEFTOVER_TEXT = decodeChars(toCharArray(""));
    private static final String ALTERNATE_TEXT = decodeChars(toCharArray(""));
    private static final String[] PATTERNS = {
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray("")),
            decodeChars(toCharArray(""))
    };
    static int[] MATCH_RANGE = new int[] {-1,-1};

    private int mode = KIND_0;
    private Pattern mainPattern = null;
    private TextFilter preTransform = null;
    private Pattern secondaryPattern = null;
    private TextFilter postTransform = null;
    private int maxLength = -1;
    private String errorMessage = "";
    private String originalText = null;

    public InputMask() {
        this(KIND_0);
    }

    public InputMask(int mode) {
        setMode(mode);
    }

    private static final String buildPattern(boolean allowOptionalSpaces, boolean allowExtraLines) {
        String requiredPart;
        if (allowOptionalSpaces) {
            requiredPart = PATTERNS[121];
            if (allowExtraLines) {
                requiredPart += PATTERNS[118] + requiredPart + PATTERNS[120];
            }
        } else {
            requiredPart = PATTERNS[119];
            if (allowExtraLines) {
                requiredPart += PATTERNS[118] + requiredPart + PATTERNS[120];
            }
        }
        return requiredPart;
    }

    private String applyPreTransform(String fieldText, int insertedLength, TextControl control) {
        TextFilter transformer = preTransform;
        if (transformer != null) {
            fieldText = transformer.applyFilter(fieldText, insertedLength, control);
        }
        return fieldText;
    }

    private String stripLeadingChar(String fieldText) {
        String result = fieldText;

        if (result.length() > 0) {
            switch (result.charAt(0)) {
            case 34:
            case 38:
            case 39:
            case 40: // '('
            case 45: // '-'
            case 95: // '_'
            case 224: // 'à'
            case 231: // 'ç'
            case 232: // 'è'
            case 233: // 'é'
                result = "";
            }
        }

        return result;
    }

    private final TextFilter createPreTransform()  {
        return new LowerCaseFormatter(this);
    }

    private final TextFilter createDefaultTransform() {
        return new UpperCaseFilter(this);
    }

    private static String decodeChars(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 6;
                    break;
                case 1:
                    key = 96;
                    break;
                case 2:
                    key = 109;
                    break;
                case 3:
                    key = 51;
                    break;
                default:
                    key = 9;
                    break;
            }
            chars[i] = (char) (key ^ c);
        }
        return new String(chars).intern();
    }

    private static char[] toCharArray(String value) {
        char[] chars = value.toCharArray();
        if (chars.length == 1)
            chars[0] = (char) (chars[0] ^ 0x9);
        return chars;
    }

    @Override
    public  String filterText(TextControl control, String fieldText, int initialCursorPosition, int changedLength, MaskController controller) {
        return filterTextWithOptions(control, fieldText, initialCursorPosition, changedLength, false, false, controller);
    }

    @Override
    public String filterTextWithOptions(TextControl control, String fieldText, int initialCursorPosition, int currentTextLength, boolean isPaste, boolean extraOption, MaskController controller) {
        this.originalText = null;
        MATCH_RANGE[0] = -1;
        MATCH_RANGE[1] = -1;
        String str;
        if (isPaste) {
            str = applyPostTransform(fieldText, initialCursorPosition, control);
        } else {
            str = applyPreTransform(mode == KIND_5 ? stripLeadingChar(fieldText) : fieldText, initialCursorPosition, control);
            // a pattern whose text was lost (empty) cannot judge the input
            if (mainPattern != null && mainPattern.pattern().length() > 0) {
                String displayText = control.getTexteAffiche();
                StringBuffer result = new StringBuffer(displayText.length() - currentTextLength + str.length());
                result.append(displayText.substring(0, initialCursorPosition)).append(str).append(displayText.substring(initialCursorPosition + currentTextLength));
                if (maxLength > 0 && maxLength < result.length())
                    result.setLength(maxLength);
                if (!mainPattern.matcher(result.toString()).matches())
                    str = REJECTED_VALUE;
            }
        }
        return str;
    }

    public String applyPostTransform(String fieldText, int selectionStart, TextControl control) {
        String result = fieldText;
        if (postTransform != null) {
            originalText = fieldText;
            result = postTransform.applyFilter(fieldText, selectionStart, control);
        }
        return result;
    }

    public void setMode(int mode) {
        if (mode < KIND_0 || mode >= KIND_64)
            mode = KIND_0;
        this.mode = mode;
        mainPattern = null;
        preTransform = null;
        secondaryPattern = null;
        postTransform = null;
        errorMessage = "";
        maxLength = -1;
        switch (mode) {
            case 1:
                preTransform = new CapitalizeFirstFormatter(this);
                postTransform = preTransform;
                break;
            case 2:
                preTransform = createDefaultTransform();
                postTransform = preTransform;
                break;
            case 3:
                preTransform = createPreTransform();
                postTransform = preTransform;
                break;
            case 4:
                mainPattern = Pattern.compile(PATTERNS[31]);
                break;
            case 5:
                mainPattern = Pattern.compile(PATTERNS[95]);
                break;
            case 6:
                mainPattern = Pattern.compile(PATTERNS[98]);
                break;
            case 7:
                mainPattern = Pattern.compile(PATTERNS[31]);
                preTransform = createDefaultTransform();
                postTransform = preTransform;
                break;
            case 8:
                mainPattern = Pattern.compile(PATTERNS[98]);
                preTransform = createDefaultTransform();
                postTransform = preTransform;
                break;
            case 9:
                mainPattern = Pattern.compile(PATTERNS[36]);
                break;
            case 10:
                mainPattern = Pattern.compile(PATTERNS[45]);
                maxLength = 255;
                break;
            case 11:
                mainPattern = Pattern.compile(PATTERNS[102]);
                maxLength = 13;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[105]);
                break;
            case 12:
                mainPattern = Pattern.compile(PATTERNS[102]);
                maxLength = 15;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[65]);
                break;
            case 13:
                mainPattern = Pattern.compile(PATTERNS[76]);
                break;
            case 14:
                mainPattern = Pattern.compile(PATTERNS[76]);
                preTransform = createDefaultTransform();
                break;
            case 15:
                mainPattern = Pattern.compile(PATTERNS[10]);
                preTransform = new KeyInputFilter(this);
                break;
            case 16:
                mainPattern = Pattern.compile(PATTERNS[43]);
                maxLength = 255;
                break;
            case 17:
                mainPattern = Pattern.compile(PATTERNS[27]);
                maxLength = 255;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[53]);
                break;
            case 18:
                preTransform = new UpperCaseTrimFormatter(this);
                postTransform = createDefaultTransform();
                break;
            case 19:
                mainPattern = Pattern.compile(PATTERNS[79]);
                break;
            case 20:
                mainPattern = Pattern.compile(PATTERNS[79]);
                preTransform = createDefaultTransform();
                break;
            case 21:
                mainPattern = Pattern.compile(PATTERNS[32]);
                preTransform = new TrailingDotFilter(this);
                postTransform = new DotGroupingFormatter(this);
                maxLength = 14;
                break;
            case 22:
                mainPattern = Pattern.compile(PATTERNS[12]);
                preTransform = new DecimalPointFilter(this);
                secondaryPattern = Pattern.compile(PATTERNS[5]);
                maxLength = 15;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[101]);
                break;
            case 23:
                mainPattern = Pattern.compile(PATTERNS[40]);
                secondaryPattern = Pattern.compile(PATTERNS[4]);
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[104]);
                maxLength = 39;
                break;
            case 24:
                mainPattern = Pattern.compile(PATTERNS[2]);
                preTransform = new DigitSuffixFormatter(this);
                secondaryPattern = Pattern.compile(PATTERNS[106]);
                postTransform = new ThreeCharSpaceFilter(this);
                maxLength = 9;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[72]);
                break;
            case 25:
                mainPattern = Pattern.compile(PATTERNS[38]);
                preTransform = new MultiLengthDigitSuffixFormatter(this);
                secondaryPattern = Pattern.compile(PATTERNS[82]);
                postTransform = new TimeTransform(this);
                maxLength = 14;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[94]);
                break;
            case 26:
                mainPattern = Pattern.compile(PATTERNS[80]);
                secondaryPattern = Pattern.compile(PATTERNS[71]);
                postTransform = new TimeSeparatorFormatter(this);
                maxLength = 17;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[87]);
                break;
            case 27:
                mainPattern = Pattern.compile(buildPattern(true, false));
                secondaryPattern = Pattern.compile(buildPattern(false, false));
                preTransform = createPreTransform();
                maxLength = Integer.MAX_VALUE;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[63]);
                break;
            case 28:
                mainPattern = Pattern.compile(PATTERNS[7]);
                secondaryPattern = Pattern.compile(PATTERNS[20]);
                preTransform = createDefaultTransform();
                maxLength = Integer.MAX_VALUE;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[111]);
                break;
            case 29:
                mainPattern = Pattern.compile(PATTERNS[100]);
                secondaryPattern = Pattern.compile(PATTERNS[55]);
                maxLength = 5;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[117]);
                break;
            case 30:
                mainPattern = Pattern.compile(MODE_30_PATTERN);
                secondaryPattern = Pattern.compile(PATTERNS[29]);
                preTransform = new GroupSpaceFilter(this);
                postTransform = new TrimmedLibraryFilter(this);
                maxLength = 42;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[113]);
                break;
            case 31:
                mainPattern = Pattern.compile(PATTERNS[93]);
                secondaryPattern = Pattern.compile(PATTERNS[30]);
                postTransform = new LibraryFilterE(this);
                maxLength = 19;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[23]);
                break;
            case 32:
                mainPattern = Pattern.compile(PATTERNS[103]);
                secondaryPattern = Pattern.compile(PATTERNS[0]);
                postTransform = new LibraryFilterI(this);
                maxLength = 17;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[78]);
                break;
            case 33:
                mainPattern = Pattern.compile(PATTERNS[107]);
                secondaryPattern = Pattern.compile(PATTERNS[18]);
                preTransform = createDefaultTransform();
                postTransform = new LibraryFilterC(this);
                maxLength = 13;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[19]);
                break;
            case 34:
                mainPattern = Pattern.compile(PATTERNS[17]);
                secondaryPattern = Pattern.compile(PATTERNS[77]);
                postTransform = new LibraryFilterH(this);
                maxLength = 11;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[39]);
                break;
            case 35:
                mainPattern = Pattern.compile(PATTERNS[52]);
                secondaryPattern = Pattern.compile(PATTERNS[13]);
                preTransform = new IdTransform(this);
                postTransform = new DateSeparatorFormatter(this);
                maxLength = 11;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[114]);
                break;
            case 36:
                mainPattern = Pattern.compile(PATTERNS[11]);
                secondaryPattern = Pattern.compile(PATTERNS[96]);
                maxLength = 10;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[64]);
                break;
            case 37:
                mainPattern = Pattern.compile(PATTERNS[49]);
                secondaryPattern = Pattern.compile(PATTERNS[99]);
                postTransform = new UrlTransform(this);
                maxLength = 13;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[97]);
                break;
            case 38:
                mainPattern = Pattern.compile(PATTERNS[48]);
                secondaryPattern = Pattern.compile(PATTERNS[14]);
                preTransform = createDefaultTransform();
                postTransform = new LibraryFilterA(this);
                maxLength = 10;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[69]);
                break;
            case 39:
                mainPattern = Pattern.compile(PATTERNS[83]);
                secondaryPattern = Pattern.compile(PATTERNS[59]);
                preTransform = createDefaultTransform();
                postTransform = new PairSeparatorFormatter(this);
                maxLength = 7;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[70]);
                break;
            case 40:
                mainPattern = Pattern.compile(PATTERNS[8]);
                secondaryPattern = Pattern.compile(PATTERNS[9]);
                preTransform = createDefaultTransform();
                postTransform = new HexTransform(this);
                maxLength = 20;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[84]);
                break;
            case 41:
                mainPattern = Pattern.compile(PATTERNS[2]);
                secondaryPattern = Pattern.compile(PATTERNS[106]);
                maxLength = 9;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[50]);
                break;
            case 42:
                mainPattern = Pattern.compile(PATTERNS[92]);
                secondaryPattern = Pattern.compile(PATTERNS[35]);
                preTransform = createDefaultTransform();
                postTransform = new LibraryFilterF(this);
                maxLength = 11;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[109]);
                break;
            case 43:
                mainPattern = Pattern.compile(PATTERNS[112]);
                secondaryPattern = Pattern.compile(PATTERNS[16]);
                maxLength = 11;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[66]);
                break;
            case 44:
                mainPattern = Pattern.compile(PATTERNS[46]);
                secondaryPattern = Pattern.compile(PATTERNS[86]);
                preTransform = new CheckDigitHyphenFilter(this);
                maxLength = 13;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[37]);
                break;
            case 45:
                mainPattern = Pattern.compile(PATTERNS[91]);
                secondaryPattern = Pattern.compile(PATTERNS[74]);
                preTransform = createDefaultTransform();
                maxLength = 6;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[47]);
                break;
            case 46:
                mainPattern = Pattern.compile(PATTERNS[15]);
                secondaryPattern = Pattern.compile(PATTERNS[81]);
                maxLength = 4;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[33]);
                break;
            case 47:
                mainPattern = Pattern.compile(PATTERNS[15]);
                secondaryPattern = Pattern.compile(PATTERNS[81]);
                maxLength = 4;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[42]);
                break;
            case 48:
                mainPattern = Pattern.compile(PATTERNS[15]);
                secondaryPattern = Pattern.compile(PATTERNS[81]);
                maxLength = 4;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[67]);
                break;
            case 49:
                mainPattern = Pattern.compile(PATTERNS[85]);
                secondaryPattern = Pattern.compile(PATTERNS[1]);
                preTransform = createDefaultTransform();
                postTransform = new DashSeparatorFormatter(this);
                maxLength = 7;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[75]);
                break;
            case 50:
                mainPattern = Pattern.compile(PATTERNS[73]);
                secondaryPattern = Pattern.compile(PATTERNS[88]);
                preTransform = createDefaultTransform();
                postTransform = new LibraryFilterD(this);
                maxLength = 7;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[61]);
                break;
            case 51:
                mainPattern = Pattern.compile(PATTERNS[100]);
                secondaryPattern = Pattern.compile(PATTERNS[55]);
                maxLength = 5;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[21]);
                break;
            case 52:
                mainPattern = Pattern.compile(PATTERNS[100]);
                secondaryPattern = Pattern.compile(PATTERNS[55]);
                maxLength = 5;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[60]);
                break;
            case 53:
                mainPattern = Pattern.compile(PATTERNS[41]);
                secondaryPattern = Pattern.compile(PATTERNS[6]);
                preTransform = createDefaultTransform();
                postTransform = new LibraryFilterJ(this);
                maxLength = 8;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[110]);
                break;
            case 54:
                mainPattern = Pattern.compile(PATTERNS[25]);
                secondaryPattern = Pattern.compile(PATTERNS[34]);
                maxLength = 10;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[89]);
                break;
            case 55:
                mainPattern = Pattern.compile(PATTERNS[44]);
                secondaryPattern = Pattern.compile(PATTERNS[115]);
                postTransform = new PasteFormatter(this);
                maxLength = 9;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[26]);
                break;
            case 56:
                mainPattern = Pattern.compile(PATTERNS[100]);
                secondaryPattern = Pattern.compile(PATTERNS[55]);
                maxLength = 5;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[116]);
                break;
            case 57:
                mainPattern = Pattern.compile(PATTERNS[54]);
                secondaryPattern = Pattern.compile(PATTERNS[3]);
                preTransform = createDefaultTransform();
                postTransform = new LibraryFilterB(this);
                maxLength = 38;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[56]);
                break;
            case 58:
                mainPattern = Pattern.compile(PATTERNS[58]);
                secondaryPattern = Pattern.compile(PATTERNS[90]);
                maxLength = 6;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[24]);
                break;
            case 59:
                mainPattern = Pattern.compile(PATTERNS[15]);
                secondaryPattern = Pattern.compile(PATTERNS[81]);
                maxLength = 4;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[68]);
                break;
            case 60:
                mainPattern = Pattern.compile(PATTERNS[51]);
                preTransform = new ListTransform(this);
                secondaryPattern = Pattern.compile(PATTERNS[62]);
                maxLength = 17;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[37]);
                break;
            case 61:
                mainPattern = Pattern.compile(PATTERNS[28]);
                secondaryPattern = Pattern.compile(PATTERNS[57]);
                preTransform = new DigitPaddingFormatter(this);
                postTransform = new LibraryFilterG(this);
                maxLength = 26;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[22]);
                break;
            case 62:
                mainPattern = Pattern.compile(PATTERNS[108]);
                maxLength = Integer.MAX_VALUE;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[53]);
                break;
            case 63:
                mainPattern = Pattern.compile(buildPattern(true, true));
                secondaryPattern = Pattern.compile(buildPattern(false, true));
                preTransform = createPreTransform();
                maxLength = Integer.MAX_VALUE;
                errorMessage = Messages.formatNoArgsAlt(PATTERNS[63]);
                break;
            default:
                this.mode = KIND_0;
        }
    }

    @Override
    public  void setDisplayText(String displayText) {

    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public void reset() {
        mainPattern = null;
        preTransform = null;
        secondaryPattern = null;
        postTransform = null;
        errorMessage = null;
        originalText = null;
    }

    public boolean matchesMainPattern(String value) {
        boolean valid = true;
        if (null != mainPattern) {
            valid = mainPattern.matcher(value).matches();
        }
        return valid;
    }

    @Override
    public final int getMaxLength() {
        return MATCH_RANGE[1];
    }

    @Override
    public final int getCursorPosition() {
        return MATCH_RANGE[0];
    }

    public boolean matchesSecondaryPattern(String value) {
        boolean valid = true;
        if (null != secondaryPattern) {
            valid = secondaryPattern.matcher(value).matches();
        }
        return valid;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final int getMaxLength2() {
        return maxLength;
    }

    public final int getMode() {
        return mode;
    }

    public final String getOriginalText() {
        return originalText;
    }
}
