package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ws.WSException;
import fr.pcsoft.wdjava.ws.schema.SchemaBuiltins;
import fr.pcsoft.wdjava.ws.schema.SchemaNode;
import fr.pcsoft.wdjava.ws.schema.SchemaType;
import fr.pcsoft.wdjava.xml.XmlQName;

import java.util.LinkedList;

public class WsDescriptor {
    private static final String LOAD_ERROR_FORMAT = decodeChars(toDecodeBuffer(""));

    private String name = "";
    private String location = null;
    private LinkedList<ServiceDefinition> services = new LinkedList<>();

    WsDescriptor() {
        super();
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    final ServiceDefinition newService() {
        final ServiceDefinition service = new ServiceDefinition();
        service.setDescriptor(this);
        addService(service);
        return service;
    }

    private final void addService(final ServiceDefinition service) {
        services.add(service);
    }

    public static final WsDescriptor load(final String locator) {
        final WsDescriptor service;
        final WsdlParser reader = new WsdlParser();
        try {
            service = reader.parseWsdl(locator);
        } catch (WSException e) {
            WDErreurManager.reportError(e.getCode(), new String[] { Messages.formatOneArg(LOAD_ERROR_FORMAT, locator),
                    e.getMessage() });
            return null;
        }
        return service;
    }

    public void close() {
        name = null;
        if (services != null) {
            for (ServiceDefinition service : services) {
                service.reset();
            }
            services.clear();
            services = null;
        }
    }

    final Operation findOperationByKey(final Object key) {
        for (ServiceDefinition service : services) {
            final Operation element = service.findOperation((key instanceof XmlQName) ? (XmlQName) key
                    : new XmlQName(service.getNamespace(), key.toString()));
            if (element != null) {
                return element;
            }
        }
        return null;
    }

    final WsPort findPart(final Object key) {
        for (ServiceDefinition service : services) {
            final WsPort element = service.getPart((key instanceof XmlQName) ? (XmlQName) key : new XmlQName(service
                    .getNamespace(), key.toString()));
            if (element != null) {
                return element;
            }
        }
        return null;
    }

    public final SchemaNode findComponent(final Object key) {
        SchemaNode result = null;

        for (ServiceDefinition service : services) {
            result = service.getSchema().findNode(key);
            if (result != null) {
                break;
            }
        }
        return result;
    }

    public final SchemaType findType(final XmlQName name) {
        if (SchemaBuiltins.isBuiltin(name)) {
            return SchemaBuiltins.builtin(name.getLocalPart());
        } else {
            for (ServiceDefinition service : services) {
                SchemaType type = service.getSchema().findEntry(name);
                if (type != null) {
                    return type;
                }
            }
        }
        return null;
    }

    final void setLocation(String location) {
        this.location = location;
    }

    final String getLocation() {
        return location;
    }

    /** The definitions being read: the last one, made (with its types) on first use. */
    final ServiceDefinition getDefinition() {
        if (services.isEmpty()) {
            newService().newSchema();
        }
        return services.getLast();
    }

    @Override
    public String toString() {
        return name;
    }

    public final DeviceTypeIndex findTypeNamed(String localName) {
        for (ServiceDefinition service : services) {
            DeviceTypeIndex type = service.getType(new XmlQName(service.getNamespace(), localName));
            if (type != null) {
                return type;
            }
        }
        return null;
    }

    final WsMessage findElementNamed(String localName) {
        for (ServiceDefinition service : services) {
            WsMessage schemaType = service.getElement(new XmlQName(service.getNamespace(), localName));
            if (schemaType != null) {
                return schemaType;
            }
        }
        return null;
    }

    final WsMessage findElement(XmlQName name) {
        for (ServiceDefinition service : services) {
            WsMessage schemaType = service.getElement(name);
            if (schemaType != null) {
                return schemaType;
            }
        }
        return null;
    }

    // Reverses the XOR masking applied to the string constants.
    private static final String decodeChars(final char[] cipher) {
        char key;
        char[] buffer = cipher;
        int offset = 0;
        for (char cp : buffer) {
            switch (offset % 5) {
            case 0:
                key = 47;
                break;
            case 1:
                key = 113;
                break;
            case 2:
                key = 90;
                break;
            case 3:
                key = 62;
                break;
            default:
                key = 27;
            }
            cipher[offset++] = (char) (cp ^ key);
        }
        return new String(cipher).intern();

    }

    private static final char[] toDecodeBuffer(final String cipher) {
        final char[] buffer = cipher.toCharArray();
        if (buffer.length == 1) {
            buffer[0] ^= 27;
        }
        return buffer;
    }
}
