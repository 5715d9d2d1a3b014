package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.xml.XmlQName;

import java.util.HashMap;
import java.util.Map;

public class ServiceDefinition implements WsNode {
    private static final String[] ASSERT_MESSAGES = new String[] { decodeChars(toDecodeBuffer("")),
            decodeChars(toDecodeBuffer("")) };

    private WsDescriptor descriptor = null;
    private String namespace = "";
    private DeviceType schema = null;
    private Map<XmlQName, WsMessage> elements = null;
    private Map<XmlQName, WsPort> parts = null;
    private Map<XmlQName, Operation> operations = null;
    private Map<XmlQName, DeviceTypeIndex> types = null;

    public ServiceDefinition() {
        super();
    }

    @Override
    public void reset() {
        descriptor = null;
        namespace = null;

        if (schema != null) {
            schema.reset();
            schema = null;
        }

        if (elements != null) {
            for (WsMessage element : elements.values()) {
                element.reset();
            }
            elements.clear();
            elements = null;
        }

        if (parts != null) {
            for (WsPort part : parts.values()) {
                part.reset();
            }
            parts.clear();
            parts = null;
        }

        if (operations != null) {
            for (Operation operation : operations.values()) {
                operation.reset();
            }
            operations.clear();
            operations = null;
        }

        if (types != null) {
            for (DeviceTypeIndex type : types.values()) {
                type.reset();
            }
            types.clear();
            types = null;
        }
    }

    final void setDescriptor(final WsDescriptor descriptor) {
        DebugLog.assertTrue(this.descriptor == null, ASSERT_MESSAGES[1]);
        this.descriptor = descriptor;
    }

    @Override
    public final WsDescriptor getDescriptor() {
        return descriptor;
    }

    final WsMessage findElementNamed(final String localName) {
        return newElement(new XmlQName(namespace, localName != null ? localName : ""));
    }

    final WsMessage getElement(final XmlQName xmlName) {
        return elements != null ? elements.get(xmlName) : null;
    }

    final WsMessage newElement(final XmlQName name) {
        final WsMessage element = new WsMessage(name);
        element.setService(this);
        putElement(element);
        return element;
    }

    private final void putElement(final WsMessage element) {
        if (elements == null) {
            elements = new HashMap<>();
        }
        elements.put(element.getXmlName(), element);
    }

    final Operation newOperation(final String localName) {
        return newOperationFor(new XmlQName(namespace, localName));
    }

    final Operation newOperationFor(final XmlQName name) {
        final Operation operation = new Operation(name);
        operation.setService(this);
        putOperation(operation);
        return operation;
    }

    private final void putOperation(final Operation operation) {
        if (operations == null) {
            operations = new HashMap<>();
        }
        operations.put(operation.getXmlName(), operation);
    }

    final Operation findOperation(final XmlQName xmlName) {
        return operations == null ? null : operations.get(xmlName);
    }

    public String getNamespace() {
        return namespace;
    }

    final void setNamespace(final String namespace) {
        this.namespace = namespace != null ? namespace : "";
    }

    final WsPort newPart(final XmlQName name) {
        final WsPort part = new WsPort(name);
        part.setService(this);
        putPart(part);
        return part;
    }

    private final void putPart(final WsPort part) {
        if (parts == null) {
            parts = new HashMap<>();
        }
        parts.put(part.getXmlName(), part);
    }

    final WsPort newPartNamed(final String name) {
        return newPart(new XmlQName(namespace, name));
    }

    final WsPort getPart(final XmlQName name) {
        return parts != null ? parts.get(name) : null;
    }

    public final DeviceType getSchema() {
        return schema;
    }

    final DeviceType newSchema() {
        final DeviceType schema = new DeviceType();
        schema.setService(this);
        setSchema(schema);
        return schema;
    }

    private final void setSchema(final DeviceType schema) {
        DebugLog.assertTrue(this.schema == null, ASSERT_MESSAGES[0]);
        if (this.schema == null) {
            this.schema = schema;
        }
    }

    final DeviceTypeIndex newType(final String localName) {
        final DeviceTypeIndex type = new DeviceTypeIndex(new XmlQName(namespace, localName));
        type.setService(this);
        putType(type);
        return type;
    }

    private final void putType(final DeviceTypeIndex type) {
        if (types == null) {
            types = new HashMap<>();
        }
        types.put(type.getXmlName(), type);
    }

    final DeviceTypeIndex getType(final XmlQName name) {
        return types != null ? types.get(name) : null;
    }

    // Reverses the XOR masking applied to the string constants.
    private static final String decodeChars(final char[] cipher) {
        char key;
        char[] buffer = cipher;
        int offset = 0;
        for (char cp : buffer) {
            switch (offset % 5) {
            case 0:
                key = 115;
                break;
            case 1:
                key = 46;
                break;
            case 2:
                key = 103;
                break;
            case 3:
                key = 100;
                break;
            default:
                key = 51;
            }
            cipher[offset++] = (char) (cp ^ key);
        }
        return new String(cipher).intern();

    }

    private static final char[] toDecodeBuffer(final String cipher) {
        final char[] buffer = cipher.toCharArray();
        if (buffer.length == 1) {
            buffer[0] ^= 51;
        }
        return buffer;
    }
}
