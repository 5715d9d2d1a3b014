package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ws.schema.DefaultSchemaScope;
import fr.pcsoft.wdjava.ws.schema.SchemaBuiltins;
import fr.pcsoft.wdjava.ws.schema.SchemaNode;
import fr.pcsoft.wdjava.ws.schema.SchemaElement;
import fr.pcsoft.wdjava.xml.XmlQName;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class ServicePort implements WsNode {
    private static final String ASSERT_MESSAGE = decodeChars(toDecodeBuffer(""));
    private static final String EFFECTIVE_NAME_SUFFIX = decodeChars(toDecodeBuffer(""));
    private static final String INPUT_LOOKUP_SUFFIX = decodeChars(toDecodeBuffer(""));
    private static final String OUTPUT_LOOKUP_SUFFIX = decodeChars(toDecodeBuffer(""));

    private WsPort owner = null;
    private String name = "";
    private OperationType mode = OperationType.NONE;
    private WsRefNode operation = null;
    private WsValueNode binding = null;
    private LinkedList<WsPlainNode> operations = null;
    private String soapAction = null;
    private boolean secured = false;
    private boolean placeholder = false;
    private NameTypeTable parameterTypes = null;
    private Object result = null;

    private static final NameTypeTable EMPTY_RESULT = new NameTypeTable(0);

    public ServicePort(final String name) {
        this.name = name != null ? name : "";
    }

    final void setOwner(final WsPort part) {
        this.owner = part;
    }

    @Override
    public WsDescriptor getDescriptor() {
        return owner != null ? owner.getDescriptor() : null;
    }

    final void setOperation(final WsRefNode operation) {
        this.operation = operation;
    }

    public final String getName() {
        return name;
    }

    final void setBinding(final WsValueNode binding) {
        this.binding = binding;
    }

    final void setMode(final OperationType mode) {
        this.mode = mode;
    }

    final void setSoapAction(final String action) {
        this.soapAction = action;
    }

    public final WsRefNode getOperation() {
        return operation;
    }

    final String getEffectiveName() {
        String name = this.name;
        switch (mode) {
        case REQUEST_RESPONSE:
        case SOLICIT_RESPONSE:
            name += EFFECTIVE_NAME_SUFFIX;
        }
        return name;
    }

    public final WsValueNode getBinding() {
        return binding;
    }

    public final OperationType getMode() {
        return mode;
    }

    final void setOperations(final Collection<WsPlainNode> operations) {
        this.operations = new LinkedList<>(operations);
    }

    public final NameTypeTable getParameterTypes() {
        if (parameterTypes != null) {
            return parameterTypes;
        } else {
            final WsRefNode operation = getOperation();
            WsMessage messageElement;
            Iterator<MessagePart> parts;
            MessagePart part;
            XmlQName partName;
            if (operation != null && (messageElement = operation.getOwner()) != null
                    && messageElement.count() > 0) {
                int pos = 0;
                parameterTypes = new NameTypeTable(messageElement.count());
                parts = messageElement.iterator();
                while (parts.hasNext()) {
                    part = parts.next();
                    partName = part.getXmlName();
                    if (SchemaBuiltins.isBuiltin(partName)) {
                        parameterTypes.names[pos] = part.getName();
                        parameterTypes.types[pos++] = SchemaBuiltins.builtin(partName.getLocalPart());
                    } else {
                        final SchemaNode type = getDescriptor().findComponent(partName);
                        DebugLog.assertTrue(type != null, ASSERT_MESSAGE);
                        if (type != null) {
                            parameterTypes.names[pos] = type instanceof SchemaElement ? type.getName() : part
                                    .getName();
                            parameterTypes.types[pos++] = type.getSchemaType();
                        }
                    }
                }
                return parameterTypes;
            }
            return parameterTypes = EMPTY_RESULT;
        }
    }

    final String getLookupName() {
        String name = this.name;
        switch (mode) {
        case REQUEST_RESPONSE:
            name += INPUT_LOOKUP_SUFFIX;
            break;
        case SOLICIT_RESPONSE:
            name += OUTPUT_LOOKUP_SUFFIX;
        }
        return name;
    }

    @Override
    public void reset() {
        owner = null;
        name = null;
        if (operation != null) {
            operation.reset();
            operation = null;
        }
        if (binding != null) {
            binding.reset();
            binding = null;
        }
        if (operations != null) {
            for (WsPlainNode operation : operations) {
                operation.reset();
            }
            operations.clear();
            operations = null;
        }
    }

    public final boolean isSecured() {
        return secured;
    }

    final void setPlaceholder(final boolean placeholder) {
        this.placeholder = placeholder;
    }

    final void setSecured(final boolean secured) {
        this.secured = secured;
    }

    public final WsPort getOwner() {
        return owner;
    }

    // Reverses the XOR masking applied to the string constants.
    private static final String decodeChars(final char[] cipher) {
        char key;
        char[] buffer = cipher;
        int offset = 0;
        for (char cp : buffer) {
            switch (offset % 5) {
            case 0:
                key = 37;
                break;
            case 1:
                key = 115;
                break;
            case 2:
                key = 52;
                break;
            case 3:
                key = 36;
                break;
            default:
                key = 15;
            }
            cipher[offset++] = (char) (cp ^ key);
        }
        return new String(cipher).intern();

    }

    private static final char[] toDecodeBuffer(final String cipher) {
        final char[] buffer = cipher.toCharArray();
        if (buffer.length == 1) {
            buffer[0] ^= 15;
        }
        return buffer;
    }

    public final Object getResult() {
        if (result != null) {
            return result;
        } else {
            final WsValueNode binding = getBinding();
            if (binding != null) {
                final WsMessage element = binding.getOwner();
                if (element != null && element.count() > 0) {
                    final XmlQName partName = element.getPart(0).getXmlName();
                    if (SchemaBuiltins.isBuiltin(partName)) {
                        result = SchemaBuiltins.builtin(partName.getLocalPart());
                    } else {
                        result = getDescriptor().findComponent(partName);
                        DebugLog.assertTrue(result != null, ASSERT_MESSAGE);
                    }
                    return result;
                }
            }

            return result = DefaultSchemaScope.INSTANCE;
        }
    }
}
