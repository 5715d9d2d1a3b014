package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.xml.XmlQName;

public class MessagePart implements WsNode {
    private static final String ASSERT_MESSAGE = decodeChars(toDecodeBuffer(""));

    private WsMessage element = null;
    private String name = "";
    private XmlQName xmlName = null;

    public MessagePart(final String name) {
        this.name = name != null ? name : "";
    }

    final void setElement(final WsMessage element) {
        this.element = element;
    }

    @Override
    public WsDescriptor getDescriptor() {
        return element.getDescriptor();
    }

    @Override
    public void reset() {
        element = null;
        name = null;
    }

    public final XmlQName getXmlName() {
        return xmlName;
    }

    public final String getName() {
        return name;
    }

    public final WsMessage getElement() {
        return element;
    }

    final void setXmlName(XmlQName xmlName) {
        DebugLog.assertTrue(this.xmlName == null, ASSERT_MESSAGE);
        if (this.xmlName == null) {
            this.xmlName = xmlName;
        }
    }

    // Reverses the XOR masking applied to the string constants.
    private static final String decodeChars(final char[] cipher) {
        char key;
        char[] buffer = cipher;
        int offset = 0;
        for (char cp : buffer) {
            switch (offset % 5) {
            case 0:
                key = 93;
                break;
            case 1:
                key = 50;
                break;
            case 2:
                key = 48;
                break;
            case 3:
                key = 74;
                break;
            default:
                key = 69;
            }
            cipher[offset++] = (char) (cp ^ key);
        }
        return new String(cipher).intern();

    }

    private static final char[] toDecodeBuffer(final String cipher) {
        final char[] buffer = cipher.toCharArray();
        if (buffer.length == 1) {
            buffer[0] ^= 69;
        }
        return buffer;
    }
}
