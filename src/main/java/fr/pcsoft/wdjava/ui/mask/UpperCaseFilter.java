package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.TextControl;

class UpperCaseFilter implements TextFilter {
    final InputMask owner;

    UpperCaseFilter(InputMask owner) {
        this.owner = owner;
    }

    @Override
    public String applyFilter(String content, int cursorPosition, TextControl textControl) {
        return content != null ? content.toUpperCase() : content;
    }
}
