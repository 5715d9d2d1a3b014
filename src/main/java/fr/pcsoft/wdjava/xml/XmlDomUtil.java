package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.sdk.SdkLevel;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.ResourceUtils;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.file.CountingInputStream;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileInfo;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlDomUtil {
	private static final String							commentNodeName			= decodeString( prepareChars( "" ) );
	private static final String[]						encodedStrings			= new String[] { decodeString( prepareChars( "" ) ),
			decodeString( prepareChars( "" ) ),
			decodeString( prepareChars( "" ) ),
			decodeString( prepareChars( "" ) ),
			decodeString( prepareChars( "" ) ),
			decodeString( prepareChars( "" ) ),
			decodeString( prepareChars( "" ) ),
			decodeString( prepareChars( "" ) ),
			decodeString( prepareChars( "" ) ),
			decodeString( prepareChars( "" ) ),
			decodeString( prepareChars( "" ) ),
	};

	private static SoftReference<DocumentBuilder>	cachedBuilder	= null;


	public static int countChildren(final Node pContainer, final boolean ignoreComments) {
		Node elem = pContainer.getFirstChild();
		int iCount = 0;
		while( elem != null ) {
			if( !ignoreComments || elem.getNodeType() != Node.COMMENT_NODE ) {
				iCount++;
			}
			elem = elem.getNextSibling();
		}
		return iCount;
	}

	// Reads a "prefix:name" attribute value and resolves its prefix to a namespace URI
	public static final XmlQName resolveQualifiedAttribute(final Element pNode, final String pAttributeName, final String pDefaultNamespace, final String pAttributeNamespace) {
		XmlQName resolved = null;
		final String attValue = getAttributeValue( pAttributeName, pAttributeNamespace, pNode );
		if( attValue != null ) {
			final int index = attValue.indexOf( ':' );
			String prefix;
			if( index != -1 ) {
				prefix = attValue.substring( 0, index );
			}
			else {
				prefix = null;
			}
			final String ordLoc = attValue.substring( index + 1 );
			String ns = pDefaultNamespace;
			if( prefix != null || ns == null ) {
				ns = findAttributeInAncestors( pNode, prefix );
			}

			if( ns != null ) {
				resolved = new XmlQName( ns, ordLoc );
			}
		}
		return resolved;
	}

	public static final String toXmlName(final String pOriginalName) {
		final String name = StringUtil.normalize( pOriginalName );
		final StringBuffer xmlName = new StringBuffer( name );
		final int length = xmlName.length();
		if( length > 0 ) {
			for( int i = 0; i < length; i++ ) {
				if( !isValidNameChar( xmlName.charAt( i ), i == 0 ) ) {
					xmlName.setCharAt( i, '_' );
				}
			}
		}
		return xmlName.toString();
	}

	public static final String getAttributeValue(final String pAttributeName, final String pAttributeNamespace, final Element pNode) {
		Attr att = null;
		if( pAttributeNamespace != null ) {
			att = pNode.getAttributeNodeNS( pAttributeNamespace, pAttributeName );
		}
		else {
			att = pNode.getAttributeNode( pAttributeName );
		}
		return att == null ? null : att.getValue();
	}

	public static String findAttributeInAncestors(final Node pContext, final String pPrefix) {
		String result = null;
		Node elem = null;
		switch( pContext.getNodeType() ) {
			case Node.ATTRIBUTE_NODE:
				elem = ((Attr)pContext).getOwnerElement();
				break;
			case Node.ELEMENT_NODE:
				elem = pContext;
				break;
			default:
				elem = pContext.getParentNode();
		}
		while( elem != null && elem.getNodeType() == Node.ELEMENT_NODE ) {
			if( pPrefix == null ) {
				String defaultAttributeForNS = getAttributeValue( encodedStrings[4], null, (Element)elem );
				result = defaultAttributeForNS;
			}
			else {
				result = getAttributeValue( pPrefix, encodedStrings[3], (Element)elem );
			}
			if( result != null ) {
				break;
			}
			else {
				elem = elem.getParentNode();
			}
		}
		return result;
	}

	public static Document createDocument() {
		return createDocumentBuilder().newDocument();
	}

	public static Document parseDocumentObject(final DocumentBuilder pBuilder, final WDObjet pData, final String pDefaultEncoding) throws XmlException {
		Document newDoc = null;
		InputStream in = null;
		try {
			if( pData.isMemoBinaire() ) {
				final byte[] byteTab = pData.getDonneeBinaire();
				final FileInfo fileInfo = FileUtils.detectFileInfo( byteTab );
				String encoding;
				if( fileInfo != null ) {
					encoding = fileInfo.getEncoding();
				} else {
					encoding = pData.isUnicode() ? encodedStrings[6] : pDefaultEncoding;
				}
				// Fall back to the system setting when the encoding is not available
				if( encoding != null && !Charset.isSupported( encoding ) ) {
					encoding = System.getProperty( encodedStrings[5] );
				}
				if( byteTab != null && byteTab.length > 0 ) {
					in = new ByteArrayInputStream( byteTab );
					final InputSource xmlData = new InputSource( in );
					// Skip the detected header bytes
					if( fileInfo != null ) {
						in.read( new byte[fileInfo.getHeaderLength()] );
					}
					if( encoding != null ) {
						xmlData.setEncoding( encoding );
					}
					newDoc = pBuilder.parse( xmlData );
				} else {
					newDoc = pBuilder.newDocument();
				}
			} else {
				String data = pData.getString();
				data = data == null ? "" : data.trim();
				if( !data.equals( "" ) ) {
					StringReader reader = null;
					try {
						reader = new StringReader( data );
						newDoc = pBuilder.parse( new InputSource( reader ) );
					}
					finally {
						if( reader != null ) {
							try {
								reader.close();
							}
							catch( final Exception e ) {
							}
						}
					}
				} else {
					newDoc = pBuilder.newDocument();
				}
			}
		}
		catch( final Exception e ) {
			throw new XmlException( Messages.formatNoArgs( encodedStrings[0] ), e.getMessage() );
		}
		finally {
			if( in != null ) {
				try {
					in.close();
				}
				catch( final Exception e ) {
				}
			}
		}
		return newDoc;
	}

	public static Document parseDocumentFile(final DocumentBuilder pBuilder, final String pPath) throws XmlException, FileException {
		Document newDoc = null;
		CountingInputStream in = null;
		try {
			final File file = FileUtils.getFile( pPath );
			if( !file.exists() ) {
				throw new FileException( Messages.formatOneArg( encodedStrings[8], pPath ) );
			}
			in = new CountingInputStream( new FileInputStream( file ) );
			in.detectEncoding();
			final InputSource ins = new InputSource( in );
			if( in.getFileInfo() != null ) {
				ins.setEncoding( in.getFileInfo().getEncoding() );
			}
			newDoc = pBuilder.parse( ins );
		}
		catch( final Exception e ) {
			throw new XmlException( Messages.formatNoArgs( encodedStrings[0] ), e.getMessage() );
		}
		finally {
			if( in != null ) {
				try {
					in.close();
				}
				catch( final IOException e ) {
				}
			}
		}
		return newDoc;
	}

	public static Node getChildAt(final Node pContainer, final int pIndex, final boolean ignoreCommeent) {
		int iCount = 0;
		Node elem = pContainer.getFirstChild();
		while( elem != null ) {
			if( !ignoreCommeent || elem.getNodeType() != Node.COMMENT_NODE ) {
				if( iCount == pIndex ) {
					return elem;
				}
				iCount++;
			}
			elem = elem.getNextSibling();
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static final <T extends Node> T getNextSiblingByType(final Node pContainer, final Class<T> pFilter) {
		T elem = null;
		Node cursor = pContainer.getNextSibling();
		while( cursor != null ) {
			if( pFilter.isInstance( cursor ) ) {
				elem = (T)cursor;
				break;
			}
			cursor = cursor.getNextSibling();
		}
		return elem;
	}

	public static final void removeTextNodes(final Node pContainer) {
		final NodeList childs = pContainer.getChildNodes();
		final int iCount = childs.getLength();
		// Walk backwards: the child list is live and shrinks on removal
		for( int i = iCount - 1; i >= 0; i-- ) {
			final Node current = childs.item( i );
			final short nodeType = current.getNodeType();
			if( nodeType == Node.TEXT_NODE || nodeType == Node.CDATA_SECTION_NODE ) {
				pContainer.removeChild( current );
			}
		}
	}

	private static final boolean isValidNameChar(final char c, final boolean pIsFirst) {
		final boolean isValid = c == '_' || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c > 191 && c != 215 && c != 247) || (!pIsFirst && (c == '-' || c == '.' || (c >= '0' && c <= '9')));
		return isValid;
	}

	public static final XmlQName getQName(final Node pNode) {
		return new XmlQName( pNode.getNamespaceURI(), pNode.getLocalName() );
	}

	// Concatenates the first run of text children, character references included
	private static final String getTextContent(final Node pNode, final boolean includeCDATASection) {
		final NodeList childs = pNode.getChildNodes();
		if( childs != null && childs.getLength() != 0 ) {
			boolean valueFound = false;
			final StringBuffer sb = new StringBuffer();
			for( int i = 0; i < childs.getLength(); i++ ) {
				final Node child = childs.item( i );
				final short ntype = child.getNodeType();
				if( ntype == Node.TEXT_NODE || (includeCDATASection && ntype == Node.CDATA_SECTION_NODE) ) {
					sb.append( child.getNodeValue() );
					valueFound = true;
				} else {
					if( child.getNodeType() == Node.ENTITY_REFERENCE_NODE ) {
						String nodeName = child.getNodeName();
						if( nodeName != null && nodeName.matches( encodedStrings[2] ) ) {
							sb.append( (char)ByteUtils.parseInt( nodeName.substring( 1 ) ) );
							valueFound = true;
							continue;
						}
					}
					if( valueFound ) {
						break;
					}
				}
			}
			return sb.toString();
		}
		return "";
	}


	private static final DocumentBuilder createDocumentBuilder() {
		DocumentBuilder docBuilder = null;
		try {
			final DocumentBuilderFactory xmlFactory = DocumentBuilderFactory.newInstance();
			xmlFactory.setExpandEntityReferences( false );
			xmlFactory.setIgnoringComments( false );
			xmlFactory.setNamespaceAware( true );
			xmlFactory.setValidating( false );
			docBuilder = xmlFactory.newDocumentBuilder();
			docBuilder.setEntityResolver( new EmptyEntityResolver() );
		}
		catch( final ParserConfigurationException exDoc ) {
			WDErreurManager.reportError( exDoc.getMessage(), new String[] { Messages.formatNoArgs( encodedStrings[7] ) } );
		}
		return docBuilder;
	}

	public static Document parseResource(final DocumentBuilder pBuilder, final String pPath) throws XmlException {
		InputStream ins;
		Document newDoc = null;
		ins = ResourceUtils.openResource( pPath, true );
		if( ins == null ) {
			try {
				final URL url = FileUtils.getUrl( pPath, null );
				if( url != null ) {
					ins = url.openStream();
				} else {
					throw new XmlException( encodedStrings[1] );
				}
			}
			catch( final IOException e ) {
				throw new XmlException( e.getMessage() );
			}
		}
		CountingInputStream in = null;
		try {
			in = new CountingInputStream( ins );
			in.detectEncoding();
			final InputSource ndoc = new InputSource( in );
			ndoc.setSystemId( pPath );
			if( in.getFileInfo() != null ) {
				ndoc.setEncoding( in.getFileInfo().getEncoding() );
			}
			newDoc = pBuilder.parse( ndoc );
		}
		catch( final IOException e ) {
			throw new XmlException( e.getMessage() );
		}
		catch( final SAXException e ) {
			throw new XmlException( Messages.formatNoArgs( encodedStrings[0] ), e.getMessage() );
		}
		finally {
			final InputStream toClose = in != null ? in : ins;
			if( toClose != null ) {
				try {
					toClose.close();
				}
				catch( final IOException e ) {
				}
			}
		}
		return newDoc;
	}

	@SuppressWarnings("unchecked")
	public static final <T extends Node> T getFirstChildByType(final Node pContainer, final Class<T> pFilter) {
		T elem = null;
		Node cursor = pContainer.getFirstChild();
		while( cursor != null ) {
			if( pFilter.isInstance( cursor ) ) {
				elem = (T)cursor;
				break;
			}
			cursor = cursor.getNextSibling();
		}
		return elem;
	}

	public static final String getNodeText(final Node pNode, final boolean pIncludeCDATA) {
		String result = "";
		switch( pNode.getNodeType() ) {
			case Node.COMMENT_NODE:
				result = "";
				break;
			case Node.ELEMENT_NODE:
				result = getTextContent( pNode, pIncludeCDATA );
				break;
			case Node.ATTRIBUTE_NODE:
			case Node.TEXT_NODE:
			case Node.CDATA_SECTION_NODE:
				result = pNode.getNodeValue();
				break;
			default:
		}
		return result == null ? "" : result;
	}

	public static final DocumentBuilder getDocumentBuilder() {
		DocumentBuilder builder = null;
		if( cachedBuilder != null ) {
			builder = cachedBuilder.get();
		}
		if( builder == null ) {
			builder = createDocumentBuilder();
			cachedBuilder = new SoftReference<>( builder );
		}
		return builder;
	}


	public static final boolean isTextNode(final Node pNode) {
		final short type = pNode.getNodeType();
		return type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE;
	}

	public static final String getNodeName(final Node pNode, final boolean pForceSuffix) {
		String result = "";
		switch( pNode.getNodeType() ) {
			case Node.ENTITY_NODE:
			case Node.ELEMENT_NODE:
			case Node.ATTRIBUTE_NODE:
			case Node.ENTITY_REFERENCE_NODE:
			case Node.DOCUMENT_NODE:
			case Node.NOTATION_NODE:
				result = !pForceSuffix && pNode.getLocalName() != null ? pNode.getLocalName() : pNode.getNodeName();
				break;
			case Node.COMMENT_NODE:
				result = commentNodeName;
			default:
		}
		return result;
	}

	public static final <T extends Node> T setNodeCompatFlag(final T pNode) {
		if( !WDProjet.getInstance().isVersionCompatible( SdkLevel.HONEYCOMB.getNumero() ) ) {
			try {
				final Field field = pNode.getClass().getDeclaredField( encodedStrings[10] );
				field.setAccessible( true );
				field.set( pNode, Boolean.TRUE );
			}
			catch( final Exception e ) {
				DebugLog.log( encodedStrings[9], e );
			}
		}
		return pNode;
	}

	// XOR-decodes the characters in place with a five-value repeating key
	private static String decodeString(final char[] pChars) {
		String result;
		char mac;
		final int iCount = pChars.length;
		for( int i = 0; iCount > i; i++ ) {
			mac = pChars[i];
			final int sig = i % 5;
			int who;
			switch( sig ) {
				case 0:
					who = '%';
					break;
				case 1:
					who = 'J';
					break;
				case 2:
					who = 'i';
					break;
				case 3:
					who = 0x1d;
					break;
				default:
					who = 'o';
					break;
			}
			mac = (char)(mac ^ who);
			pChars[i] = mac;
		}
		result = new String( pChars );
		result = result.intern();
		return result;
	}

	private static char[] prepareChars(final String pInput) {
		final char[] result = pInput.toCharArray();
		if( result.length == 1 ) {
			result[0] = (char)(result[0] ^ 'o');
		}
		return result;
	}


}
