package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.TextControl;

interface TextFilter {
    String applyFilter(String content, int cursorPosition, TextControl textControl);
}
