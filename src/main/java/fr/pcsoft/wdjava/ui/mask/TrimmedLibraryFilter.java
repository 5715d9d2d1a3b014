package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.TextControl;

class TrimmedLibraryFilter implements TextFilter {
    private static final String[] TEXTS = new String[]{decode(prepare("")), decode(prepare(""))};
    final InputMask owner;

    TrimmedLibraryFilter(InputMask owner) {
        this.owner = owner;
    }

    private static char[] prepare(String text) {
        char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char)(chars[0] ^ 50);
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
                    key = 43;
                    break;
                case 1:
                    key = 65;
                    break;
                case 2:
                    key = 20;
                    break;
                case 3:
                    key = 125;
                    break;
                default:
                    key = 50;
            }

            chars[index] = (char)(key ^ current);
        }

        return (new String(chars)).intern();
    }

    @Override
    public String applyFilter(String content, int cursorPosition, TextControl textControl) {
        return StringUtil.substitute(content, TEXTS[0], TEXTS[1]).trim();
    }
}
