package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.TextControl;

class LibraryFilterE implements TextFilter {
    private static final String[] TEXTS = new String[]{decode(prepare("")), decode(prepare(""))};
    final InputMask owner;

    LibraryFilterE(InputMask owner) {
        this.owner = owner;
    }

    private static char[] prepare(String text) {
        char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char)(chars[0] ^ 12);
        }

        return chars;
    }

    private static String decode(char[] chars) {
        int length = chars.length;

        for(int index = 0; length > index; ++index) {
            char current = chars[index];
            int column = index % 5;
            int key;
            switch(column) {
                case 0:
                    key = 73;
                    break;
                case 1:
                    key = 43;
                    break;
                case 2:
                    key = 62;
                    break;
                case 3:
                    key = 14;
                    break;
                default:
                    key = 12;
            }

            chars[index] = (char)(key ^ current);
        }

        return (new String(chars)).intern();
    }

    @Override
    public String applyFilter(String content, int cursorPosition, TextControl textControl) {
        return StringUtil.substitute(content, TEXTS[1], TEXTS[0]);
    }
}
