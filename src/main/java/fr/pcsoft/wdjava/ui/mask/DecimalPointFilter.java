package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.TextControl;

class DecimalPointFilter implements TextFilter {
    final InputMask owner;

    DecimalPointFilter(InputMask owner) {
        this.owner = owner;
    }

    @Override
    public String applyFilter(String aChar, int cursorPosition, TextControl textControl) {
        if (aChar.length() == 1) {
            char typedChar = aChar.charAt(0);
            if (Character.isDigit(typedChar) || typedChar == 46) {
                String displayedText = textControl.getTexteAffiche();
                int displayedLength = displayedText.length();
                if (typedChar == 46 && displayedLength > 0 && displayedText.charAt(displayedLength - 1) == 46 && textControl.getDebutSelection() == textControl.getFinSelection() && textControl.getFinSelection() == displayedLength) {
                    aChar = "";
                }
            }
        }

        return aChar;
    }
}
