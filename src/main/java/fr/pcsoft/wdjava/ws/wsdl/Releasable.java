package fr.pcsoft.wdjava.ws.wsdl;

public interface Releasable {
    public void release();
}
