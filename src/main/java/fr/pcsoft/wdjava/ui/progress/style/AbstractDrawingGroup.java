package fr.pcsoft.wdjava.ui.progress.style;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.util.LinkedList;
import java.util.List;

abstract class AbstractDrawingGroup extends DrawingBase {

    public List<SvgLength> fillItems;
    public List<SvgLength> tertiaryItems;
    public List<SvgLength> secondaryItems;
    public List<SvgLength> primaryItems;

    AbstractDrawingGroup() {
    }

    private static String decode(char[] arr) {
        int len = arr.length;
        for (int i = 0; i < len; i++) {
            char c = arr[i];
            switch (i % 5) {
                case 0:
                    c ^= 32;
                    break;
                default:
                    c ^= 39;
                    break;
                case 2:
                    c ^= 33;
                    break;
                case 3:
                    c ^= 124;
                    break;
                case 1:
                    c ^= 103;
                    break;
            }
            arr[i] = c;
        }
        return new String(arr).intern();
    }

    private static char[] splitChars(String str) {
        char[] result = str.toCharArray();
        if (result.length == 1) {
            result[0] = (char) (result[0] ^ 39);
        }
        return result;
    }

    private static final String[] messages = {
            decode(splitChars("")),
            decode(splitChars(""))
    };

    @Override
    public void release() {
        super.release();

        if (primaryItems != null) {
            for (SvgLength svgLength : primaryItems) {
                svgLength.release();
            }
            primaryItems.clear();
            primaryItems = null;
        }
        if (secondaryItems != null) {
            for (SvgLength svgLength : secondaryItems) {
                svgLength.release();
            }
            secondaryItems.clear();
            secondaryItems = null;
        }
        if (tertiaryItems != null) {
            for (SvgLength svgLength : tertiaryItems) {
                svgLength.release();
            }
            tertiaryItems.clear();
            tertiaryItems = null;
        }
        if (fillItems != null) {
            for (SvgLength svgLength : fillItems) {
                svgLength.release();
            }
            fillItems.clear();
            fillItems = null;
        }
    }

    @Override
    public void addItem(SvgAttribute name, SvgLength item) throws SvgException {
        switch (name) {
            case font: {
                if (primaryItems == null) {
                    primaryItems = new LinkedList<>();
                }
                primaryItems.add(item);
                return;
            }
            case g: {
                if (secondaryItems == null) {
                    secondaryItems = new LinkedList<>();
                }
                secondaryItems.add(item);
                return;
            }
            case linearGradient: {
                if (tertiaryItems == null) {
                    tertiaryItems = new LinkedList<>();
                }
                tertiaryItems.add(item);
                return;
            }
            case radialGradient: {
                if (fillItems == null) {
                    fillItems = new LinkedList<>();
                }
                fillItems.add(item);
                return;
            }
            default: {
                DebugLog.log(messages[1] + name.name());
            }
        }
    }

    @Override
    public void attachHost(SvgNode host) throws SvgException {
        if (!(host instanceof SingleElementHolder)) {
            throw new SvgException(messages[0]);
        }
        super.attachHost(host);
    }
}
