package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.TextControl;

class GroupSpaceFilter implements TextFilter {
    final InputMask owner;

    GroupSpaceFilter(InputMask owner) {
        this.owner = owner;
    }

    @Override
    public String applyFilter(String content, int cursorPosition, TextControl textControl) {
        content = content.toUpperCase();
        if (content.length() == 1) {
            if (Character.isDigit(content.charAt(0)) || content.charAt(0) == 32) {
                String fullText;

                fullText = textControl.getTexteAffiche();

                String contentWithoutSpace;

                contentWithoutSpace = StringUtil.replace(fullText, " ", "");

                if (contentWithoutSpace.length() % 4 == 3 && contentWithoutSpace.length() < 42) {
                    content = content + " ";
                    InputMask.MATCH_RANGE[0] = fullText.length() + 2;
                    InputMask.MATCH_RANGE[1] = fullText.length() + 2;
                }
            }
        }

        return content;
    }
}
