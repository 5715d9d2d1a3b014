package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.TextControl;

class CheckDigitHyphenFilter implements TextFilter {
    final InputMask owner;

    CheckDigitHyphenFilter(InputMask owner) {
        this.owner = owner;
    }

    @Override
    public String applyFilter(String textInput, int cursorPosition, TextControl textControl) {
        String displayedText;

        if (textInput.length() == 1) {
            char currentChar = textInput.charAt(0);


            if (Character.isDigit(currentChar) || currentChar == '-') {

                displayedText = textControl.getTexteAffiche();

                String[] contentSeparatedArray = displayedText.split("-", -1);
                int lastArrayElemIndex = contentSeparatedArray.length - 1;

                String lastElemInArray = contentSeparatedArray[lastArrayElemIndex];
                int length = lastElemInArray.length();

                switch (lastArrayElemIndex) {
                    case 3:
                        if (!Character.isDigit(currentChar) && currentChar != 'X')
                            return "";
                        break;
                    case 2:
                        if (length == 9 - (contentSeparatedArray[0].length() + contentSeparatedArray[1].length())
                                && currentChar != '-') {
                            return "";
                        }

                        if (Character.isDigit(currentChar) && length == 8 - (contentSeparatedArray[0].length() + contentSeparatedArray[1].length())) {
                            textInput = textInput + "-";

                            String allTextTmp = displayedText.substring(0, cursorPosition)
                                    + textInput
                                    + displayedText.substring(cursorPosition);

                            // calcul de la clé de contrôle modulo 11
                            String onlyNumbers = StringUtil.replace(allTextTmp, "-", "");
                            int numberLength = onlyNumbers.length();
                            int sum = 0;
                            for (int i = 0; i < numberLength; i++) {
                                sum += Character.digit(onlyNumbers.charAt(i), 10) * (10 - i);
                            }

                            int checkDigit = 11 - sum % 11;
                            if (checkDigit == 11) {
                                checkDigit = 0;
                            }

                            if (checkDigit != 10) {
                                textInput = textInput + checkDigit;
                            } else {
                                textInput = textInput + "";
                            }

                            InputMask.MATCH_RANGE[0] = displayedText.length() + textInput.length();
                            InputMask.MATCH_RANGE[1] = displayedText.length() + textInput.length();
                        }
                        break;
                    case 1:
                        if (length == 8 - contentSeparatedArray[0].length() && currentChar != '-') {
                            return "";
                        }

                        if (Character.isDigit(currentChar) && length == 7 - contentSeparatedArray[0].length()) {
                            textInput = textInput + "-";
                            InputMask.MATCH_RANGE[0] = displayedText.length() + 2;
                            InputMask.MATCH_RANGE[1] = displayedText.length() + 2;
                        }
                        break;
                    case 0:
                        if (length == 5 && currentChar != '-') {
                            return "";
                        }

                        if (Character.isDigit(currentChar) && length == 4) {
                            textInput = textInput + "-";
                            InputMask.MATCH_RANGE[0] = displayedText.length() + 2;
                            InputMask.MATCH_RANGE[1] = displayedText.length() + 2;
                        }
                        break;
                }
            }
        }

        return textInput;
    }
}
