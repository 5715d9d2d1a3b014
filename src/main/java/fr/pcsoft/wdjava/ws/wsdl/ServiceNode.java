package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.XmlQName;

public abstract class ServiceNode implements WsNode {
    private ServiceDefinition service = null;
    private XmlQName xmlName = null;
    private boolean placeholder = false;

    public ServiceNode(final XmlQName xmlName) {
        this.xmlName = xmlName;
    }

    @Override
    public void reset() {
        service = null;
        xmlName = null;
    }

    /** Made for a reference met before its definition. */
    final void setPlaceholder(final boolean placeholder) {
        this.placeholder = placeholder;
    }

    final void setService(final ServiceDefinition service) {
        this.service = service;
    }

    @Override
    public WsDescriptor getDescriptor() {
        return service.getDescriptor();
    }

    public ServiceDefinition getService() {
        return service;
    }

    public final XmlQName getXmlName() {
        return xmlName;
    }
}
