package fr.pcsoft.wdjava.xml;

import java.io.IOException;
import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This EntityResolver always resolves external entities to an empty string.
 */
final class EmptyEntityResolver implements EntityResolver {
    /**
     * Always returns an input over an empty string
     */
    @Override
    public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
        StringReader sr = new StringReader("");
        return new InputSource(sr);
    }
}
