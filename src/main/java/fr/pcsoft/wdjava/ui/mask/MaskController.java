package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.TextControl;

public interface MaskController {
    String filterText(TextControl textControl, String content, int start, int end, MaskController controller);
    String filterTextWithOptions(TextControl textControl, String content, int start, int end, boolean overwrite, boolean forward, MaskController controller);
    void setDisplayText(String text);
    boolean isComplete();
    void reset();
    int getMaxLength();
    int getCursorPosition();
}
