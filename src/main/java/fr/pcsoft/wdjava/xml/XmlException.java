package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.exception.MessageException;

public class XmlException extends MessageException {
	public XmlException(final String pmessage) {
		super( pmessage );
	}

	public XmlException(final String pmessage, final String pdetailMessage) {
		super( pmessage, pdetailMessage );
	}
}
