package fr.pcsoft.wdjava.xml;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Node;

public class DomSerializer {

	public static String serializeToString(Document parDoc, Node parElement, boolean parOptionEnabled, String parNormalize)
			throws XmlException {
		StringWriter out = null;
		try {
			out = new StringWriter();
			DOMSource source = new DOMSource(parElement);
			StreamResult result = new StreamResult(out);
			TransformerFactory transFactory = TransformerFactory.newInstance();
			Transformer transformer = transFactory.newTransformer();
			transformer.setOutputProperty(encodedStrings[9], encodedStrings[5]);
			transformer.setOutputProperty(encodedStrings[6], encodedStrings[7]);
			transformer.setOutputProperty(encodedStrings[2], encodedStrings[1]);

			// Carry the document type declaration over to the output
			DocumentType doctype = parDoc.getDoctype();
			if (doctype != null) {
				if (parDoc.getDoctype().getPublicId() != null) {
					transformer.setOutputProperty(encodedStrings[0],
							parDoc.getDoctype().getPublicId());
				}
				if (parDoc.getDoctype().getSystemId() != null) {
					transformer.setOutputProperty(encodedStrings[4],
							parDoc.getDoctype().getSystemId());
				}
			}

			if (!parOptionEnabled) {
				transformer.setOutputProperty(encodedStrings[10],
						encodedStrings[5]);
			} else {
				transformer.setOutputProperty(encodedStrings[10],
						encodedStrings[3]);
			}
			if (parNormalize != null && !parNormalize.equals("")) {
				transformer.setOutputProperty(encodedStrings[8], parNormalize);
			}
			transformer.transform(source, result);
			String serialized = out.toString();
			return serialized;
		} catch (TransformerException ex) {
			throw new XmlException(ex.getMessage());
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException ex) {
					;
				}
			}
		}
	}

	private static final String[] encodedStrings = new String[] {
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")) };

	private static char[] prepareChars(String parString) {
		char[] oChars = parString.toCharArray();
		if (oChars.length == 1) {
			oChars[0] = (char) ('k' ^ oChars[0]);
		}
		return oChars;
	}

	private static String decodeChars(char[] parChars) {
		int length = parChars.length;
		for (int i = 0; i < length; ++i) {
			char xorKey;
			switch (i % 5) {
			case 0:
				xorKey = '_';
				break;
			case 1:
				xorKey = '\007';
				break;
			case 2:
				xorKey = 'd';
				break;
			case 3:
				xorKey = '/';
				break;
			default:
				xorKey = 'k';
			}
			parChars[i] = (char) (parChars[i] ^ xorKey);
		}

		return new String(parChars).intern();
	}

}
