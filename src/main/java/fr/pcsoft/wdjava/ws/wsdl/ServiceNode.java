package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.XmlQName;

public abstract class ServiceNode implements WsNode {
    private ServiceDefinition service = null;
    private XmlQName xmlName = null;

    public ServiceNode(final XmlQName xmlName) {
        this.xmlName = xmlName;
    }

    @Override
    public void reset() {
        service = null;
        xmlName = null;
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
