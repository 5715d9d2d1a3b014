package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.XmlQName;

import java.util.Iterator;
import java.util.LinkedList;

public class Operation extends ServiceNode {
    private static final String ASSERT_MESSAGE = decodeChars(toDecodeBuffer(""));
    public static final String ACTION_DOCUMENT = decodeChars(toDecodeBuffer(""));
    public static final String ACTION_RPC = decodeChars(toDecodeBuffer(""));

    private WsPort port = null;
    private LinkedList<WsOperationBinding> messages = null;
    private boolean secured = false;
    private SoapVersion version = SoapVersion.VERSION_11;
    private SoapStyle style = SoapStyle.RPC;

    public Operation(XmlQName name) {
        super(name);
    }

    @Override
    public void reset() {
        super.reset();
        port = null;
        if (messages != null) {
            for (WsOperationBinding message : messages) {
                message.reset();
            }
            messages.clear();
            messages = null;
        }
    }

    final WsOperationBinding newMessage(String name) {
        WsOperationBinding message = new WsOperationBinding(name);
        message.setOperation(this);
        addMessage(message);
        return message;
    }

    private final void addMessage(final WsOperationBinding message) {
        if (messages == null) {
            messages = new LinkedList<>();
        }
        messages.add(message);
    }

    final void setPort(WsPort port) {
        this.port = port;
    }

    public final boolean isSecured() {
        return secured;
    }

    final void setSecured(boolean secured) {
        this.secured = secured;
    }

    public final Iterator<WsOperationBinding> getMessages() {
        return messages != null ? messages.iterator() : null;
    }

    final void setVersion(final SoapVersion version) {
        this.version = version;
    }

    final void setStyle(final String style) {
        if (style != null) {
            if (style.equalsIgnoreCase(ACTION_DOCUMENT)) {
                this.style = SoapStyle.DOCUMENT;
            } else {
                DebugLog.assertTrue(style.equalsIgnoreCase(ACTION_RPC), ASSERT_MESSAGE);
                this.style = SoapStyle.RPC;
            }
        }
    }

    public SoapStyle getStyle() {
        return style;
    }

    public final WsPort getPort() {
        return port;
    }

    public final SoapVersion getVersion() {
        return version;
    }

    // Reverses the XOR masking applied to the string constants.
    private static final String decodeChars(final char[] cipher) {
        char key;
        char[] buffer = cipher;
        int offset = 0;
        for (char cp : buffer) {
            switch (offset % 5) {
            case 0:
                key = 61;
                break;
            case 1:
                key = 5;
                break;
            case 2:
                key = 114;
                break;
            case 3:
                key = 14;
                break;
            default:
                key = 87;
            }
            cipher[offset++] = (char) (cp ^ key);
        }
        return new String(cipher).intern();

    }

    private static final char[] toDecodeBuffer(final String cipher) {
        final char[] buffer = cipher.toCharArray();
        if (buffer.length == 1) {
            buffer[0] ^= 87;
        }
        return buffer;
    }
}
