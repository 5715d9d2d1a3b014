package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.TextControl;

class TrailingDotFilter implements TextFilter {
    final InputMask owner;

    TrailingDotFilter(InputMask owner) {
        this.owner = owner;
    }

    @Override
    public String applyFilter(String textInput, int cursorPos, TextControl textControl) {
        if (textInput.length() == 1) {
            String textContentFull = textControl.getTexteAffiche();

            if (textControl.getDebutSelection() == textControl.getFinSelection() && cursorPos >= 1 && cursorPos == textContentFull.length()) {
                if (Character.isDigit(textContentFull.charAt(cursorPos - 1))) {

                    if (Character.isDigit(textInput.charAt(0)) && textContentFull.length() + 1 < 14) {
                        textInput = textInput + ".";
                        InputMask.MATCH_RANGE[0] = textControl.getDebutSelection() + 2;
                        InputMask.MATCH_RANGE[1] = textControl.getDebutSelection() + 2;
                    }
                }
            }
        }

        return textInput;
    }
}
