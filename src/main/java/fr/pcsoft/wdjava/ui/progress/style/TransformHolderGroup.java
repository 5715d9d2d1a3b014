package fr.pcsoft.wdjava.ui.progress.style;

final class TransformHolderGroup extends AbstractDrawingGroup implements SingleElementHolder {
    private static final String decodedLabel = decode(splitChars(""));

    private static String decode(char[] arr) {
        int len = arr.length;
        for (int i = 0; i < len; i++) {
            char c = arr[i];
            switch (i % 5) {
                default:
                    c ^= 0x11;
                    break;
                case 0:
                    c ^= 0x74;
                    break;
                case 3:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x50;
                    break;
                case 1:
                    c ^= 0x39;
                    break;
            }
            arr[i] = c;
        }
        return new String(arr).intern();
    }

    private static char[] splitChars(String str) {
        char[] result = str.toCharArray();
        if (result.length == 1) {
            result[0] = (char) (result[0] ^ 0x11);
        }
        return result;
    }

    private TransformGroup element = null;

    @Override
    public void release() {
        super.release();
        element = null;
    }

    @Override
    public void setTarget(SvgGroup host) throws SvgException {
        super.setTarget(host);
        if (!(host instanceof AbstractDrawingGroup)) {
            throw new SvgException(decodedLabel);
        }
        if (host instanceof TransformGroup) {
            setElement((TransformGroup) host);
        } else {
            SingleElementHolder h = (SingleElementHolder) host;
            setElement(h.getElement());
        }
    }

    @Override
    public void setElement(TransformGroup element) {
        this.element = element;
    }

    @Override
    public TransformGroup getElement() {
        return element;
    }
}
