package fr.pcsoft.wdjava.ui.mask;

import java.util.Arrays;

public class MaskedText {
    private final char maskDefinitions[] = new char[]{'#', 'U'};
    private final char placeholderChar = 39;
    private String rawText = "";
    private String displayText = "";
    private int cursorPosition = 0;

    private char matchMaskChar(char inputChar, char maskChar) {
        switch (maskChar) {
            case '#':
                return Character.isDigit(inputChar)
                        ? inputChar
                        : (char) 4;
            case 'U':
                return Character.isLetter(inputChar)
                        ? Character.toUpperCase(inputChar)
                        : (char) 4;
            default:
                return (char) 4;
        }
    }

    public String getDisplayText() {
        return this.displayText;
    }

    public void applyInput(int position, int limit, String inputText) {
        int skippedChars = 0;
        int maskLength = this.rawText.length();
        StringBuffer displayBuffer = new StringBuffer(this.displayText);
        int textIndex = 0;
        for (int maskIndex = 0; maskIndex < maskLength; maskIndex++) {
            char maskChar = this.rawText.charAt(maskIndex);
            if (Arrays.binarySearch(this.maskDefinitions, maskChar) > -1) {
                if (maskIndex >= position) {
                    if (textIndex < inputText.length()) {
                        if (matchMaskChar(inputText.charAt(textIndex), maskChar)
                                == 4) {
                            return;
                        }
                        displayBuffer.setCharAt(maskIndex - skippedChars,
                                matchMaskChar(inputText.charAt(textIndex), maskChar));
                        textIndex++;
                    } else {
                        if (textIndex >= limit) {
                            break;
                        }
                        displayBuffer.setCharAt(maskIndex - skippedChars, '_');
                        textIndex++;
                    }
                }
            } else if (maskChar == '\'') {
                skippedChars++;
                maskIndex++;
            } else if (maskIndex >= position && textIndex < inputText.length()) {
                char inputChar;
                literalCheck:
                switch (inputChar = inputText.charAt(textIndex)) {
                    case 'A':
                    case 'M':
                    case 'P':
                        if (this.rawText.indexOf(85) < maskIndex) {
                            break;
                        } else {
                            continue;
                        }
                    default:
                        if (!Character.isDigit(inputChar)) {
                            break literalCheck;
                        } else {
                            continue;
                        }
                }
                textIndex++;
            }
        }
        this.cursorPosition = Math.min(maskLength, inputText.length() + position);
        this.displayText = displayBuffer.toString();
    }

    public void setRawText(String maskedText) {
        this.rawText = maskedText;
        int maskLength = maskedText.length();
        StringBuffer displayBuffer = new StringBuffer(maskedText.length());
        for (int maskIndex = 0; maskIndex < maskLength; maskIndex++) {
            char maskChar = maskedText.charAt(maskIndex);
            if (Arrays.binarySearch(this.maskDefinitions, maskChar) > -1)
                displayBuffer.append('_');
            else if (maskChar == '\'') {
                if (++maskIndex < maskLength)
                    displayBuffer.append(maskedText.charAt(maskIndex));
            } else
                displayBuffer.append(maskChar);
        }
        this.displayText = displayBuffer.toString();
    }

    public int getCursorPosition() {
        return this.cursorPosition;
    }

    public void applyAll(String inputText) {
        this.applyInput(0, this.displayText.length(), inputText);
    }

    public void clear() {
        this.rawText = null;
        this.displayText = null;
    }
}
