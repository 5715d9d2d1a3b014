/*
 * Turns a web-service description into a WsDescriptor by walking its DOM tree. parseWsdl loads the
 * root document and hands its root element to parseDefinitions. parseDefinitions sends each
 * top-level child, by qualified name, to a handler that fills the shared ServiceDefinition.
 * Cross-references are resolved by looking the target up in the descriptor; an unknown target is
 * created on the spot and flagged as a placeholder, and later declarations clear that flag. Schema
 * content is registered per resource name in the static definitionsByName map, which parseWsdl
 * clears, and each imported schema location is loaded at most once per parse. Complex types are
 * queued in pendingOperations and released only after the whole tree has been parsed.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.sdk.SdkLevel;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ws.WSException;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.ws.schema.SchemaComplexType;
import fr.pcsoft.wdjava.ws.schema.SchemaElement;
import fr.pcsoft.wdjava.ws.schema.SchemaDefinition;
import fr.pcsoft.wdjava.ws.schema.SchemaGroup;
import fr.pcsoft.wdjava.ws.schema.SchemaModel;
import fr.pcsoft.wdjava.ws.schema.SchemaParticle;
import fr.pcsoft.wdjava.ws.schema.SchemaScope;
import fr.pcsoft.wdjava.xml.XmlDomUtil;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlQName;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A parser instance keeps the pending-release list in an instance field, but definitionsByName is
 * static. Every instance therefore reads, fills and clears one shared map, and parses on different
 * instances at the same time see each other's entries.
 */
public class WsdlParser
{
  /**
   * Each constant is built once, at class initialisation, by passing a char array through
   * decodeText. The results serve as local names, attribute names or namespace URIs, and are
   * compared with DOM QNames or used to read attributes.
   */
  private static final String XSD_SCHEMA_LOCAL = decodeText( toCharArray( "" ) );
  private static final String IMPORT_LOCAL = decodeText( toCharArray( "" ) );
  private static final String PORT_TYPE_LOCAL = decodeText( toCharArray( "" ) );
  private static final String IMPORT_LOCATION_ATTRIBUTE = decodeText( toCharArray( "" ) );
  private static final String FAULT_LOCAL = decodeText( toCharArray( "" ) );
  private static final String SERVICE_LOCAL = decodeText( toCharArray( "" ) );
  private static final String PART_LOCAL = decodeText( toCharArray( "" ) );
  private static final String RESTRICTION_LOCAL = decodeText( toCharArray( "" ) );
  private static final String REQUIRED_ATTRIBUTE = decodeText( toCharArray( "" ) );
  private static final String INCLUDE_LOCAL = decodeText( toCharArray( "" ) );
  private static final String OPERATION_LOCAL = decodeText( toCharArray( "" ) );
  private static final String MESSAGE_LOCAL = decodeText( toCharArray( "" ) );
  private static final String TYPE_LOCAL = decodeText( toCharArray( "" ) );
  private static final String ATTRIBUTE_LOCAL = decodeText( toCharArray( "" ) );
  private static final String REDEFINE_LOCAL = decodeText( toCharArray( "" ) );
  private static final String WSDL_NAMESPACE = decodeText( toCharArray( "" ) );
  public static final String ELEMENT_FORM_DEFAULT_ATTRIBUTE = decodeText( toCharArray( "" ) );
  private static final String HTTP_NAMESPACE = decodeText( toCharArray( "" ) );
  private static final String ENCODING_NAMESPACE = decodeText( toCharArray( "" ) );
  private static final String NAMESPACE_PREFIX_ATTRIBUTE = decodeText( toCharArray( "" ) );
  private static final String EXTENSION_LOCAL = decodeText( toCharArray( "" ) );
  private static final String ELEMENT_LOCAL = decodeText( toCharArray( "" ) );
  private static final String CHOICE_LOCAL = decodeText( toCharArray( "" ) );
  public static final String TARGET_ATTRIBUTE = decodeText( toCharArray( "" ) );
  private static final String SCHEMA_LOCATION_ATTRIBUTE = decodeText( toCharArray( "" ) );
  public static final String DOCUMENTATION_LOCAL = decodeText( toCharArray( "" ) );
  private static final String ANNOTATION_LOCAL = decodeText( toCharArray( "" ) );
  public static final String STYLE_ATTRIBUTE = decodeText( toCharArray( "" ) );
  private static final String ALL_LOCAL = decodeText( toCharArray( "" ) );
  private static final String ELEMENT_PART_LOCAL = decodeText( toCharArray( "" ) );
  public static final String MESSAGE_REF_ATTRIBUTE = decodeText( toCharArray( "" ) );
  private static final String TYPES_LOCAL = decodeText( toCharArray( "" ) );
  public static final String MIN_OCCURS_ATTRIBUTE = decodeText( toCharArray( "" ) );
  private static final String DEFINITIONS_LOCAL = decodeText( toCharArray( "" ) );
  private static final String TYPE_REF_ATTRIBUTE = decodeText( toCharArray( "" ) );
  public static final String MAX_OCCURS_ATTRIBUTE = decodeText( toCharArray( "" ) );
  private static final String SIMPLE_TYPE_LOCAL = decodeText( toCharArray( "" ) );
  private static final String COMPLEX_TYPE_LOCAL = decodeText( toCharArray( "" ) );
  private static final String ENUMERATION_LOCAL = decodeText( toCharArray( "" ) );
  private static final String SOAP12_NAMESPACE = decodeText( toCharArray( "" ) );
  private static final String OUTPUT_LOCAL = decodeText( toCharArray( "" ) );
  private static final String ADDRESS_LOCAL = decodeText( toCharArray( "" ) );
  private static final String SCHEMA_WSDL_LOCAL = decodeText( toCharArray( "" ) );
  private static final String SEQUENCE_LOCAL = decodeText( toCharArray( "" ) );
  private static final String INPUT_LOCAL = decodeText( toCharArray( "" ) );
  private static final String SOAP_ACTION_ATTRIBUTE = decodeText( toCharArray( "" ) );
  private static final String OPERATION_SOAP_LOCAL = decodeText( toCharArray( "" ) );
  private static final String SOAP11_NAMESPACE = decodeText( toCharArray( "" ) );
  private static final String TARGET_NAMESPACE_ATTRIBUTE = decodeText( toCharArray( "" ) );
  private static final String NAME_ATTRIBUTE = decodeText( toCharArray( "" ) );
  private static final String GROUP_LOCAL = decodeText( toCharArray( "" ) );
  private static final String BINDING_LOCAL = decodeText( toCharArray( "" ) );
  public static final String UNBOUNDED_VALUE = decodeText( toCharArray( "" ) );
  private static final String HTTP_BINDING_LOCAL = decodeText( toCharArray( "" ) );

  /**
   * Indexes used below: 0 for a missing descriptor, 1 for a failed instantiation, 2 as the
   * accepted value of the required attribute, 3 for the version error, 4 and 5 to build load
   * errors, 6 and 7 for a duplicate output or input, and 8 for a missing part type or an
   * unexpected root element.
   */
  private static final String[] messageKeys = new String[] { decodeText( toCharArray( "" ) ) ,
                                                             decodeText( toCharArray( "" ) ) ,
                                                             decodeText( toCharArray( "" ) ) ,
                                                             decodeText( toCharArray( "" ) ) ,
                                                             decodeText( toCharArray( "" ) ) ,
                                                             decodeText( toCharArray( "" ) ) ,
                                                             decodeText( toCharArray( "" ) ) ,
                                                             decodeText( toCharArray( "" ) ) ,
                                                             decodeText( toCharArray( "" ) ) };

  /**
   * Created lazily by parseMessage and drained by parseWsdl. If a parse throws before the release
   * loop, the queued types stay in the list and are released by the next parseWsdl call that
   * completes.
   */
  private LinkedList<Releasable> pendingOperations = null;

  /**
   * Builds one element declaration in the given scope from its name, its type reference, its
   * required flag and its occurrence bounds. If no type is referenced, it takes the first inline
   * complex or simple type child instead, then attaches the element's own attributes.
   */
  private final SchemaElement parseMethod( SchemaScope namespace, Element element, boolean nameQualified ) throws WSException
  {
    SchemaElement elemDecl = namespace
                                      .createElement( XmlDomUtil.getAttributeValue( NAME_ATTRIBUTE, null, element ) ,
                                                      nameQualified );

    // The type reference is resolved with the element's own namespace as the third argument. A
    // missing attribute leaves the type name null, and that null is what triggers the inline-type
    // search below.
    elemDecl.setTypeName( XmlDomUtil.resolveQualifiedAttribute( element ,
                                                                TARGET_ATTRIBUTE ,
                                                                element.getNamespaceURI(),
                                                                null ) );
    String strOption = XmlDomUtil.getAttributeValue( REQUIRED_ATTRIBUTE, null, element );
    // The flag is true only when the attribute is present and matches messageKeys[2] ignoring
    // case. An absent attribute gives false.
    elemDecl.setRequired( strOption != null && strOption.equalsIgnoreCase( messageKeys[2] ) );

    // -1 stands for an unbounded occurrence count
    strOption = XmlDomUtil.getAttributeValue( MIN_OCCURS_ATTRIBUTE, null, element );
    // A missing attribute defaults to 1, and any other text goes through ByteUtils.toInt. For
    // example, "0" gives 0, "5" gives 5 and the unbounded marker gives -1.
    elemDecl
            .setMinOccurs( strOption != null ? strOption.equals( UNBOUNDED_VALUE ) ? -1
                    : ByteUtils.toInt( strOption ) : 1 );

    strOption = XmlDomUtil.getAttributeValue( MAX_OCCURS_ATTRIBUTE, null, element );
    // The maximum follows the same rule. A missing attribute gives 1, so an element with only a
    // minimum of 0 ends up with the bounds 0..1.
    elemDecl.setMaxOccurs( strOption != null ? strOption.equals( UNBOUNDED_VALUE ) ? -1
                    : ByteUtils.toInt( strOption ) : 1 );

    if( elemDecl.getTypeName() == null )
    {
      // The QNames are built in the element's own namespace, so inline types match whichever
      // schema namespace the document uses.
      XmlQName complexTypeQName = new XmlQName( element.getNamespaceURI(), COMPLEX_TYPE_LOCAL );
      XmlQName simpleTypeQName = new XmlQName( element.getNamespaceURI(), SIMPLE_TYPE_LOCAL );
      SchemaDefinition entry = null;
      for( Element nodeChild = XmlDomUtil
              .getFirstChildByType( element, Element.class ); nodeChild != null; nodeChild = XmlDomUtil
                      .getNextSiblingByType( nodeChild, Element.class ) )
      {
        XmlQName el = XmlDomUtil.getQName( nodeChild );
        // Inline types are parsed with nameQualified set to true. Children that are neither
        // complex nor simple types are skipped by the continue.
        if( el.equals( complexTypeQName ) )
          entry = parseMessage( namespace, nodeChild, true );
        else if( el.equals( simpleTypeQName ) )
          entry = parseOutputMessage( namespace, nodeChild, true );
        else
          continue;

        // The first non-null parsed type is attached and the loop stops, so any later inline type
        // children are not parsed at all.
        if( entry != null )
        {
          elemDecl.setEntry( entry );
          break;
        }
      }
    }

    elemDecl.setAttributes( parseAttributes( element, namespace ) );
    return elemDecl;
  }

  /**
   * Fills the group already held by the complex type. Children named ALL_LOCAL are parsed into the
   * group's sequence model, children named CHOICE_LOCAL into its choice model, and all other
   * children are ignored.
   */
  private final SchemaGroup parseMessageParts( SchemaComplexType complexType, Element complexTypeElem )
                                                                                                       throws WSException
  {
    SchemaGroup group = complexType.getGroup();

    XmlQName allQName = new XmlQName( complexTypeElem.getNamespaceURI(), ALL_LOCAL );
    XmlQName choiceQName = new XmlQName( complexTypeElem.getNamespaceURI(), CHOICE_LOCAL );
    for( Element nodeChild = XmlDomUtil
            .getFirstChildByType( complexTypeElem, Element.class ); nodeChild != null; nodeChild = XmlDomUtil
                    .getNextSiblingByType( nodeChild, Element.class ) )
    {
      XmlQName el = XmlDomUtil.getQName( nodeChild );
      if( el.equals( allQName ) )
        parseOperationChildren( complexType.getScope(), group.getSequenceModel(), nodeChild );
      else if( el.equals( choiceQName ) )
        parseOperationChildren( complexType.getScope(), group.getChoiceModel(), nodeChild );
    }
    return group;
  }

  /**
   * Creates a part of the requested class through its no-argument constructor and names it from
   * the element. Each SOAP 1.1 or 1.2 part child that carries a message reference sets the part's
   * owner, so when several children match, the last one wins.
   */
  @SuppressWarnings("unchecked")
  private final <T extends AbstractWsPart> T createNamedComponent( WsOperationBinding operName,
                                                                      Element messageElem,
                                                                      Class<T> type ) throws WSException
  {
    String strTMName = XmlDomUtil.getAttributeValue( NAME_ATTRIBUTE, null, messageElem );
    AbstractWsPart tmComponent = null;
    try
    {
      // newInstance needs an accessible no-argument constructor. Any failure is logged with
      // messageKeys[1] and the method returns null, and parsePortType then stores that null as
      // input, output or fault.
      tmComponent = type.newInstance();
    }
    catch( Exception e )
    {
      DebugLog.logError( messageKeys[1], e );
      return null;
    }
    tmComponent.setName( strTMName );

    for( Element nodeTMChild = XmlDomUtil
            .getFirstChildByType( messageElem, Element.class ); nodeTMChild != null; nodeTMChild = XmlDomUtil
                    .getNextSiblingByType( nodeTMChild, Element.class ) )
    {
      XmlQName el = XmlDomUtil.getQName( nodeTMChild );
      try
      {
        if( SOAP11_PART_QNAME.equals( el ) || SOAP12_PART_QNAME.equals( el ) )
        {
          XmlQName tmChildName = XmlDomUtil
                  .resolveQualifiedAttribute( nodeTMChild, MESSAGE_LOCAL, null, null );
          if( tmChildName != null )
          {
            // Unknown messages are created in the service that owns the operation being bound,
            // which is reached through the binding's operation.
            ServiceDefinition definition = operName.getOperation().getService();
            WsMessage e = definition.getDescriptor().findElement( tmChildName );
            // The message is known here only by name, so it is created with the placeholder flag
            // set until a declaration is found for it.
            if( e == null )
            {
              e = definition.newElement( tmChildName );
              e.setPlaceholder( true );
            }
            tmComponent.setOwner( e );
          }
        }
      }
      catch( Exception ex )
      {
        throw ex;
      }
    }

    // The unchecked cast holds because tmComponent was created from type itself.
    return (T)tmComponent;
  }

  /**
   * Like createNamedComponent, but it reads the message reference directly from the element's own
   * attribute rather than from children, and it takes the service from the caller.
   */
  private final <T extends AbstractWsNode> T createComponent( ServiceDefinition schemeDef,
                                                                  Element messageElem,
                                                                  Class<T> type ) throws WSException
  {
    String strTMName = XmlDomUtil.getAttributeValue( NAME_ATTRIBUTE, null, messageElem );
    T tmComponent = null;
    try
    {
      tmComponent = type.newInstance();
    }
    catch( Exception e )
    {
      DebugLog.logError( messageKeys[1], e );
      return null;
    }
    tmComponent.setName( strTMName );

    XmlQName tmChildName = XmlDomUtil.resolveQualifiedAttribute( messageElem,
                                                                 MESSAGE_LOCAL,
                                                                 null,
                                                                 null );

    if( tmChildName != null )
    {
      // An existing message in the descriptor is reused as it is. Only a newly created one is
      // flagged as a placeholder.
      WsMessage e = schemeDef.getDescriptor().findElement( tmChildName );
      if( e == null )
      {
        e = schemeDef.newElement( tmChildName );
        e.setPlaceholder( true );
      }
      tmComponent.setOwner( e );
    }

    return tmComponent;
  }

  /**
   * Maps each attribute's QName to its value resolved as a QName, using the scope prefix and the
   * attribute's namespace. It returns null only when the node reports no attribute map, and a
   * duplicate QName keeps the later value.
   */
  protected static final Map<XmlQName, XmlQName> parseAttributes( Element node, SchemaScope context )
  {
    NamedNodeMap attrs = node.getAttributes();
    // The map is sized to the attribute count, so filling it does not resize it.
    Map<XmlQName, XmlQName> map = attrs != null ? new HashMap<XmlQName, XmlQName>( attrs.getLength() ) : null;
    if( map != null )
    {
      Node value;
      for( int nIndex = 0, nSz = attrs.getLength(); nIndex < nSz; nIndex++ )
      {
        value = attrs.item( nIndex );
        map.put( XmlDomUtil.getQName( value ),
                 XmlDomUtil.resolveQualifiedAttribute( node,
                                                       value.getLocalName(),
                                                       context.getPrefix(),
                                                       value.getNamespaceURI() ) );
      }
    }
    return map;
  }

  /**
   * Keyed by resource location, or by descriptor location for inline schemas. A location already
   * present is not loaded again, so repeated or circular schema imports end.
   */
  private static Map<String, SchemaScope> definitionsByName = new HashMap<String, SchemaScope>();

  /**
   * Any XmlException becomes a WSException whose message joins messageKeys[4], messageKeys[5] and
   * the cause's message, and which keeps the cause's detail.
   */
  private final static Document loadDocument( String resourceName ) throws WSException
  {
    try
    {
      return XmlDomUtil.parseResource( XmlDomUtil.getDocumentBuilder(), resourceName );
    }
    catch( XmlException e )
    {
      throw new WSException( Messages.formatNoArgs( messageKeys[4] ) + messageKeys[5] + e.getMessage(),
                             e.getDetail() );
    }
  }

  /**
   * Adds every child whose name matches ELEMENT_LOCAL, in the model's namespace, to the particle
   * as a declaration with nameQualified set to false. Other children are skipped.
   */
  private final void parseOperationList( SchemaScope namespace, SchemaParticle particle, Element elemModel )
                                                                                                           throws WSException
  {
    XmlQName elementQName = new XmlQName( elemModel.getNamespaceURI(), ELEMENT_LOCAL );
    for( Element nodeChild = XmlDomUtil
            .getFirstChildByType( elemModel, Element.class ); nodeChild != null; nodeChild = XmlDomUtil
                    .getNextSiblingByType( nodeChild, Element.class ) )
    {
      XmlQName el = XmlDomUtil.getQName( nodeChild );
      if( el.equals( elementQName ) )
        particle.addElement( parseMethod( namespace, nodeChild, false ) );
    }
  }

  /**
   * Copies only the attributes of the given element onto the model's content. Its children are not
   * visited.
   */
  private final void parseModelAttributes( SchemaScope namespace, SchemaModel model, Element elemModel )
                                                                                                       throws WSException
  {
    model.getContent().setAttributes( parseAttributes( elemModel, namespace ) );
  }

  /**
   * The part is created before its type is checked. When neither the TARGET_ATTRIBUTE nor the
   * ELEMENT_LOCAL attribute resolves, the WSException leaves the part in the message with no XML
   * name.
   */
  private final void parseElementPart( WsMessage message, Element partElem ) throws WSException
  {
    MessagePart part = message.newPart( XmlDomUtil.getAttributeValue( NAME_ATTRIBUTE, null, partElem ) );
    XmlQName partType = XmlDomUtil.resolveQualifiedAttribute( partElem, TARGET_ATTRIBUTE, null, null );
    if( partType == null )
    {
      partType = XmlDomUtil.resolveQualifiedAttribute( partElem, ELEMENT_LOCAL, null, null );
      if( partType == null )
        throw new WSException( Messages.formatNoArgs( messageKeys[8] ) );
    }
    part.setXmlName( partType );
  }

  /**
   * Derives the operation mode from the order of the input and output children. Input alone gives
   * ONE_WAY and input then output gives REQUEST_RESPONSE. Output alone gives NOTIFICATION and
   * output then input gives SOLICIT_RESPONSE. With neither child the mode stays NONE.
   */
  private final void parseBindingOperation( WsPort portType, Element operationElem ) throws WSException
  {
    OperationType operationType = OperationType.NONE;
    LinkedList<WsPlainNode> faults = null;
    WsValueNode output = null;
    WsRefNode input = null;
    for( Element nodeChild = XmlDomUtil
            .getFirstChildByType( operationElem, Element.class ); nodeChild != null; nodeChild = XmlDomUtil
                    .getNextSiblingByType( nodeChild, Element.class ) )
    {
      XmlQName childName = XmlDomUtil.getQName( nodeChild );
      if( INPUT_QNAME.equals( childName ) )
      {
        // A second input child trips the debug assertion with messageKeys[7].
        DebugLog.assertTrue( input == null, messageKeys[7] );
        input = createComponent( portType.getService(), nodeChild, WsRefNode.class );
        // Trace for output then input: the output step moves NONE to NOTIFICATION, and this step
        // then turns NOTIFICATION into SOLICIT_RESPONSE.
        if( operationType == OperationType.NOTIFICATION )
          operationType = OperationType.SOLICIT_RESPONSE;
        else
          operationType = OperationType.ONE_WAY;
      }
      else if( OUTPUT_QNAME.equals( childName ) )
      {
        DebugLog.assertTrue( output == null, messageKeys[6] );
        output = createComponent( portType.getService(), nodeChild, WsValueNode.class );
        // Trace for input then output: the input step has already set ONE_WAY, so this step
        // upgrades it to REQUEST_RESPONSE.
        if( operationType == OperationType.ONE_WAY )
          operationType = OperationType.REQUEST_RESPONSE;
        else
          operationType = OperationType.NOTIFICATION;
      }
      else if( FAULT_QNAME.equals( childName ) )
      {
        if( faults == null )
          faults = new LinkedList<WsPlainNode>();
        faults.add( createComponent( portType.getService(), nodeChild, WsPlainNode.class ) );
      }
    }

    String operationName = XmlDomUtil.getAttributeValue( NAME_ATTRIBUTE, null, operationElem );
    ServicePort port;
    // A named operation is matched by its name together with its input and output nodes. A match
    // clears the placeholder flag left by parsePortType, and no match creates a new port.
    if( operationName != null )
    {
      port = portType.findPort( operationName, input, output );
      if( port == null )
        port = portType.newPort( operationName );
      else
        port.setPlaceholder( false );
    }
    else
      port = portType.newPort( "" );

    // These setters run after the lookup, so a reused port and a new one both take this element's
    // mode, SOAP action, input and output.
    port.setMode( operationType );
    port.setSoapAction( XmlDomUtil.getAttributeValue( SOAP_ACTION_ATTRIBUTE, null, operationElem ) );
    port.setOperation( input );
    port.setBinding( output );
    // The fault list replaces the port's operations only when at least one fault was seen. With no
    // faults, any list already set on the port stays.
    if( faults != null && faults.size() > 0 )
      port.setOperations( faults );
  }

  /**
   * Creates a scope for the resource and records it in definitionsByName before visiting any
   * children. Import, include and redefine children load their target once, and type and element
   * children are parsed into this scope.
   */
  private final void registerDocument( DeviceType manager, Element node, String resourceName )
                                                                                                 throws WSException
  {
    SchemaScope namespace = manager.addScope( resourceName );
    namespace.setPrefix( XmlDomUtil.getAttributeValue( TARGET_NAMESPACE_ATTRIBUTE, null, node ) );
    namespace.setQualified( XmlDomUtil.getAttributeValue( ELEMENT_FORM_DEFAULT_ATTRIBUTE, null, node ) );

    // The entry must exist before the children are walked. Otherwise a schema that imports itself,
    // directly or through others, would be loaded again without end.
    definitionsByName.put( resourceName, namespace );

    // The QNames are built in the schema element's own namespace, so this works with any of the
    // namespaces that isSchemaNode accepts.
    XmlQName elements[] = new XmlQName[] { new XmlQName( node.getNamespaceURI(), IMPORT_LOCAL ) ,
                                           new XmlQName( node.getNamespaceURI(), INCLUDE_LOCAL ) ,
                                           new XmlQName( node.getNamespaceURI(), REDEFINE_LOCAL ) ,
                                           new XmlQName( node.getNamespaceURI(), COMPLEX_TYPE_LOCAL ) ,
                                           new XmlQName( node.getNamespaceURI(), SIMPLE_TYPE_LOCAL ) ,
                                           new XmlQName( node.getNamespaceURI(), ELEMENT_LOCAL ) };
    for( Element nodeChild = XmlDomUtil
            .getFirstChildByType( node, Element.class ); nodeChild != null; nodeChild = XmlDomUtil
                    .getNextSiblingByType( nodeChild, Element.class ) )
    {
      XmlQName el = XmlDomUtil.getQName( nodeChild );
      if( el.equals( elements[0] ) || el.equals( elements[1] ) || el.equals( elements[2] ) )
      {
        // Children without a schema location are skipped. A location containing any slash or
        // backslash is used exactly as written.
        String strLoc = XmlDomUtil.getAttributeValue( SCHEMA_LOCATION_ATTRIBUTE, null, nodeChild );
        // a bare file name is resolved against the directory of the descriptor
        if( strLoc != null && strLoc.indexOf( '/' ) == -1 && strLoc.indexOf( '\\' ) == -1 )
          strLoc = FileUtils.extractPart( manager.getDescriptor().getLocation(),
                                               3 )
                  + strLoc;
        // The check uses the resolved location, which is the same string registerDocument stores.
        // A root that is not a schema is dropped, and an accepted one is registered into the
        // descriptor's schema rather than into manager.
        if( strLoc != null && definitionsByName.get( strLoc ) == null )
        {
          Document docImport = loadDocument( strLoc );
          if( isSchemaNode( docImport.getDocumentElement() ) )
            registerDocument( manager.getDescriptor().getDefinition().getSchema(),
                              docImport.getDocumentElement(),
                              strLoc );
        }
      }
      else if( el.equals( elements[3] ) )
        parseMessage( namespace, nodeChild, false );
      else if( el.equals( elements[4] ) )
        parseOutputMessage( namespace, nodeChild, false );
      else if( el.equals( elements[5] ) )
        parseMethod( namespace, nodeChild, true );
    }
  }

  /**
   * Reads the location attribute and ignores it when it is absent or empty. A definitions root is
   * parsed into the same descriptor, and a schema root is registered under its location.
   */
  private final void parseImport( ServiceDefinition currentScheme, Element element ) throws WSException
  {
    String strLocation = XmlDomUtil.getAttributeValue( IMPORT_LOCATION_ATTRIBUTE, null, element );
    if( strLocation != null && !strLocation.equals( "" ) )
    {
      WsDescriptor manager = currentScheme.getDescriptor();
      DebugLog.assertTrue( manager != null, messageKeys[0] );
      if( manager == null )
        return;

      // parseDefinitions sets the namespace of the same ServiceDefinition, so an imported
      // definitions document overwrites the namespace value set by the importing document.
      Document docImport = loadDocument( strLocation );
      Element rootElemImport = docImport.getDocumentElement();

      if( DEFINITIONS_QNAME.equals( XmlDomUtil.getQName( rootElemImport ) ) )
        parseDefinitions( manager, rootElemImport );
      else if( isSchemaNode( rootElemImport ) )
        registerDocument( manager.getDefinition().getSchema(),
                          rootElemImport,
                          strLocation );
    }
  }

  /**
   * Static fields are initialised in source order. The string constants used here must stay
   * declared above these QName fields, or they would still be null when these QNames are built.
   */
  private final static XmlQName DEFINITIONS_QNAME = new XmlQName( WSDL_NAMESPACE, DEFINITIONS_LOCAL );
  private final static XmlQName TYPES_QNAME = new XmlQName( WSDL_NAMESPACE, TYPES_LOCAL );
  private final static XmlQName MESSAGE_QNAME = new XmlQName( WSDL_NAMESPACE, MESSAGE_LOCAL );
  private final static XmlQName BINDING_QNAME = new XmlQName( WSDL_NAMESPACE, BINDING_LOCAL );
  private final static XmlQName PORT_TYPE_QNAME = new XmlQName( WSDL_NAMESPACE, TYPE_LOCAL );
  private final static XmlQName SERVICE_QNAME = new XmlQName( WSDL_NAMESPACE, SERVICE_LOCAL );
  private final static XmlQName IMPORT_QNAME = new XmlQName( WSDL_NAMESPACE, IMPORT_LOCAL );
  private final static XmlQName PART_QNAME = new XmlQName( WSDL_NAMESPACE, ELEMENT_PART_LOCAL );
  private final static XmlQName OPERATION_QNAME = new XmlQName( WSDL_NAMESPACE, PORT_TYPE_LOCAL );
  private final static XmlQName INPUT_QNAME = new XmlQName( WSDL_NAMESPACE, INPUT_LOCAL );
  private final static XmlQName OUTPUT_QNAME = new XmlQName( WSDL_NAMESPACE, OUTPUT_LOCAL );
  private final static XmlQName FAULT_QNAME = new XmlQName( WSDL_NAMESPACE, FAULT_LOCAL );
  private final static XmlQName SCHEMA_QNAME = new XmlQName( WSDL_NAMESPACE, SCHEMA_WSDL_LOCAL );

  /**
   * These three QNames share XSD_SCHEMA_LOCAL and differ only in namespace. isSchemaNode accepts
   * an element that matches any one of them.
   */
  private final static XmlQName XSD_SCHEMA_QNAME = new XmlQName( decodeText( toCharArray( "" ) ), XSD_SCHEMA_LOCAL );
  private final static XmlQName XSD_SCHEMA_QNAME_ALT = new XmlQName( decodeText( toCharArray( "" ) ), XSD_SCHEMA_LOCAL );
  private final static XmlQName XSD_SCHEMA_QNAME_LEGACY = new XmlQName( decodeText( toCharArray( "" ) ), XSD_SCHEMA_LOCAL );

  public final static XmlQName ADDRESS_QNAME = new XmlQName( WSDL_NAMESPACE, ADDRESS_LOCAL );

  /**
   * Each SOAP construct has one QName per namespace, and the handlers test both members of a pair.
   * parsePortTypeEntries picks the version from the namespace of whichever one matched.
   */
  private final static XmlQName SOAP11_BINDING_QNAME = new XmlQName( SOAP11_NAMESPACE, TYPE_LOCAL );
  private final static XmlQName SOAP12_BINDING_QNAME = new XmlQName( SOAP12_NAMESPACE, TYPE_LOCAL );
  private final static XmlQName SOAP11_PORT_QNAME = new XmlQName( SOAP11_NAMESPACE, PORT_TYPE_LOCAL );
  private final static XmlQName SOAP12_PORT_QNAME = new XmlQName( SOAP12_NAMESPACE, PORT_TYPE_LOCAL );
  private final static XmlQName SOAP11_PART_QNAME = new XmlQName( SOAP11_NAMESPACE, PART_LOCAL );
  private final static XmlQName SOAP12_PART_QNAME = new XmlQName( SOAP12_NAMESPACE, PART_LOCAL );
  private final static XmlQName SOAP11_OPERATION_QNAME = new XmlQName( SOAP11_NAMESPACE, OPERATION_SOAP_LOCAL );
  private final static XmlQName SOAP12_OPERATION_QNAME = new XmlQName( SOAP12_NAMESPACE, OPERATION_SOAP_LOCAL );
  public static final XmlQName HTTP_BINDING_QNAME = new XmlQName( HTTP_NAMESPACE, HTTP_BINDING_LOCAL );
  public static final XmlQName HTTP_ADDRESS_QNAME = new XmlQName( HTTP_NAMESPACE, ADDRESS_LOCAL );

  /**
   * The root must match DEFINITIONS_QNAME, or a WSException with messageKeys[8] is thrown. The
   * children are handled in document order, so a reference to something declared further down is
   * first created as a placeholder.
   */
  private final void parseDefinitions( WsDescriptor curr, Element definitions ) throws WSException
  {
    if( !DEFINITIONS_QNAME.equals( XmlDomUtil.getQName( definitions ) ) )
      throw new WSException( Messages.formatNoArgs( messageKeys[8] ) );

    ServiceDefinition definition = curr.getDefinition();
    // The target namespace is set before any child is parsed, so handlers called from the loop
    // already see it.
    definition.setNamespace( XmlDomUtil.getAttributeValue( TARGET_NAMESPACE_ATTRIBUTE, null, definitions ) );

    for( Element elem = XmlDomUtil.getFirstChildByType( definitions, Element.class ); elem != null; elem = XmlDomUtil
            .getNextSiblingByType( elem, Element.class ) )
    {
      XmlQName xmlQName = XmlDomUtil.getQName( elem );
      if( TYPES_QNAME.equals( xmlQName ) )
        parseSchemaImports( definition, elem );
      else if( MESSAGE_QNAME.equals( xmlQName ) )
        parseServiceEntries( definition, elem );
      else if( BINDING_QNAME.equals( xmlQName ) )
        parseBindingEntries( definition, elem );
      else if( PORT_TYPE_QNAME.equals( xmlQName ) )
        parsePortTypeEntries( definition, elem );
      else if( SERVICE_QNAME.equals( xmlQName ) )
        parseTypeEntries( definition, elem );
      else if( IMPORT_QNAME.equals( xmlQName ) )
        parseImport( definition, elem );
    }
  }

  /**
   * Creates a message binding named after the element and collects its input, output and faults. A
   * SOAP operation child sets the action and style. The binding is then attached to a port of the
   * operation's WsPort, found or created, when that WsPort exists.
   */
  private final void parsePortType( Operation operation, Element portTypeElem ) throws WSException
  {
    String portTypeName = XmlDomUtil
            .getAttributeValue( NAME_ATTRIBUTE, null, portTypeElem );

    WsOperationBinding operName = operation.newMessage( portTypeName );

    WsInputPart input = null;
    WsOutputPart output = null;
    LinkedList<WsHeader> faults = null;
    Element nodePTChild = XmlDomUtil.getFirstChildByType( portTypeElem, Element.class );
    for( ; nodePTChild != null; nodePTChild = XmlDomUtil.getNextSiblingByType( nodePTChild, Element.class ) )
    {
      XmlQName childName = XmlDomUtil.getQName( nodePTChild );
      if( INPUT_QNAME.equals( childName ) )
      {
        // A duplicate input trips the assertion with messageKeys[7]; the same check runs for
        // output with messageKeys[6].
        DebugLog.assertTrue( input == null, messageKeys[7] );
        input = createNamedComponent( operName, nodePTChild, WsInputPart.class );
      }
      else if( OUTPUT_QNAME.equals( childName ) )
      {
        DebugLog.assertTrue( output == null, messageKeys[6] );
        output = createNamedComponent( operName, nodePTChild, WsOutputPart.class );
      }
      else if( FAULT_QNAME.equals( childName ) )
      {
        if( faults == null )
          faults = new LinkedList<WsHeader>();
        faults.add( createNamedComponent( operName, nodePTChild, WsHeader.class ) );
      }
      else if( SOAP11_PORT_QNAME.equals( childName ) || SOAP12_PORT_QNAME.equals( childName ) )
      {
        operName.setAction( XmlDomUtil.getAttributeValue( MESSAGE_REF_ATTRIBUTE,
                                                              null,
                                                              nodePTChild ) );
        operName.setStyle( XmlDomUtil.getAttributeValue( STYLE_ATTRIBUTE,
                                                         null,
                                                         nodePTChild ) );
      }
    }

    operName.setInput( input );
    operName.setOutput( output );
    if( faults != null && faults.size() > 0 )
      operName.setHeaders( faults );

    WsPort part = operation.getPort();
    if( part != null )
    {
      ServicePort port = part.findPort( portTypeName, input, output );

      // retry the lookup while ignoring unnamed input/output messages
      if( port == null )
      {
        // Example: an input named "" with an output named "r" makes the retry pass null for the
        // input and keep the output. With both names empty, the lookup runs on the name alone.
        if( input != null && input.getName().equals( "" ) && output != null && output.getName().equals( "" ) )
          port = part.findPort( portTypeName, null, null );
        else if( input != null && input.getName().equals( "" ) )
          port = part.findPort( portTypeName, null, output );
        else if( output != null && output.getName().equals( "" ) )
          port = part.findPort( portTypeName, input, null );
      }
      // With no match, a port is created from new nodes named after the input and output. The
      // placeholder flag is set on the WsPort part here, not on the new port.
      if( port == null )
      {
        port = part.newPort( portTypeName );
        port.setOperation( input != null ? new WsRefNode( input.getName() ) : null );
        port.setBinding( output != null ? new WsValueNode( output.getName() ) : null );
        part.setPlaceholder( true );
      }
      operName.setPort( port );
    }
  }

  private final boolean isSchemaNode( Node schemaElement )
  {
    XmlQName nodeName = XmlDomUtil.getQName( schemaElement );
    return nodeName.equals( XSD_SCHEMA_QNAME ) || nodeName.equals( XSD_SCHEMA_QNAME_ALT ) || nodeName
            .equals( XSD_SCHEMA_QNAME_LEGACY );
  }

  /**
   * Creates a complex type from the element's name. Attribute children go through
   * parseMessageParts, and sequence or extension children add element declarations with the type
   * itself as the particle. Every call, inline or top-level, queues the type once for release.
   */
  private final SchemaComplexType parseMessage( SchemaScope namespace, Element complexTypeElem, boolean nameQualified )
                                                                                                                       throws WSException
  {
    SchemaComplexType attrDecl = namespace
                                          .createAttribute( XmlDomUtil
                                                  .getAttributeValue( NAME_ATTRIBUTE, null, complexTypeElem ) ,
                                                            nameQualified );

    XmlQName attributeQName = new XmlQName(complexTypeElem.getNamespaceURI(), ATTRIBUTE_LOCAL);
    XmlQName sequenceQName = new XmlQName(complexTypeElem.getNamespaceURI(), SEQUENCE_LOCAL);
    XmlQName extensionQName = new XmlQName(complexTypeElem.getNamespaceURI(), EXTENSION_LOCAL);
    for( Element nodeChild = XmlDomUtil.getFirstChildByType( complexTypeElem,
                                                             Element.class ); nodeChild != null; nodeChild = XmlDomUtil
                                                                     .getNextSiblingByType( nodeChild ,
                                                                                            Element.class ) )
    {
      XmlQName apiName = XmlDomUtil.getQName( nodeChild );
      if( apiName.equals( attributeQName ) )
        parseMessageParts( attrDecl , nodeChild );
      else if( apiName.equals( sequenceQName ) || apiName.equals( extensionQName ) )
        parseOperationList( namespace , attrDecl , nodeChild );
    }

    // released once the whole descriptor has been parsed
    if( pendingOperations == null )
      pendingOperations = new LinkedList<Releasable>();

    // The release is deferred until parseWsdl has finished the whole tree, including imported
    // documents.
    pendingOperations.add( attrDecl );

    return attrDecl;
  }

  /**
   * Names the model after its TYPE_REF_ATTRIBUTE reference, or null when that attribute is
   * missing. Group children copy their attributes onto the model. Sequence children need the model
   * to be a SchemaParticle, or the cast throws ClassCastException.
   */
  private final void parseOperationChildren( SchemaScope namespace , SchemaModel model , Element elemModel ) throws WSException
  {
    model.setName( XmlDomUtil.resolveQualifiedAttribute( elemModel , TYPE_REF_ATTRIBUTE , null , null ) );

    XmlQName apiName;
    XmlQName groupQName = new XmlQName( elemModel.getNamespaceURI() , GROUP_LOCAL );
    XmlQName sequenceQName = new XmlQName( elemModel.getNamespaceURI() , SEQUENCE_LOCAL );
    for( Element nodeChild = XmlDomUtil.getFirstChildByType( elemModel , Element.class ); nodeChild != null; nodeChild = XmlDomUtil
            .getNextSiblingByType( nodeChild , Element.class ) )
    {
      apiName = XmlDomUtil.getQName( nodeChild );
      if( apiName.equals( groupQName ) )
        parseModelAttributes( namespace , model , nodeChild );
      else if( apiName.equals( sequenceQName ) )
        parseOperationList( namespace , (SchemaParticle)model , nodeChild );
    }
  }

  /**
   * Creates only a named group whose base is resolved from TARGET_ATTRIBUTE in the element's
   * namespace. The children of the element are not read.
   */
  private final SchemaGroup parseOutputMessage( SchemaScope namespace, Element attrElem, boolean nameQualified )
                                                                                                              throws WSException
  {
    SchemaGroup content = namespace.createGroup( XmlDomUtil.getAttributeValue( NAME_ATTRIBUTE,
                                                                                    null,
                                                                                    attrElem ),
                                                      nameQualified );
    content.setBase( XmlDomUtil.resolveQualifiedAttribute( attrElem,
                                                           TARGET_ATTRIBUTE,
                                                           attrElem.getNamespaceURI(),
                                                           null ) );
    return content;
  }

  /**
   * A named message that is already in the descriptor, for example one created as a placeholder,
   * has that flag cleared. Otherwise the service definition's findElementNamed supplies it, and an
   * unnamed message is looked up as "". Every part child is then added to it.
   */
  private final void parseServiceEntries( ServiceDefinition scheme, Element tmDef ) throws WSException
  {
    WsMessage tmComp = null;

    String strTMName = XmlDomUtil.getAttributeValue( NAME_ATTRIBUTE, null, tmDef );

    if( strTMName != null )
    {
      tmComp = scheme.getDescriptor().findElementNamed( strTMName );
      if( tmComp == null )
        tmComp = scheme.findElementNamed( strTMName );
      else
        tmComp.setPlaceholder( false );
    }
    else
      tmComp = scheme.findElementNamed( "" );

    for( Element nodeTMChild = XmlDomUtil
            .getFirstChildByType( tmDef, Element.class ); nodeTMChild != null; nodeTMChild = XmlDomUtil
                    .getNextSiblingByType( nodeTMChild, Element.class ) )
    {
      XmlQName el = XmlDomUtil.getQName( nodeTMChild );
      if( PART_QNAME.equals( el ) )
        parseElementPart( tmComp, nodeTMChild );
    }
  }

  /**
   * Creates a reference in the index and links it to the operation named by the TYPE_LOCAL
   * attribute. If that operation is not known yet, a placeholder operation is created through the
   * index's service.
   */
  private final void parseTypeDefinition( DeviceTypeIndex tm, Element tmDef ) throws WSException
  {
    WsOperationRef tmComp = null;

    String strTMName = XmlDomUtil.getAttributeValue( NAME_ATTRIBUTE, null, tmDef );

    tmComp = tm.newRef( strTMName );

    XmlQName tmChildName = XmlDomUtil
            .resolveQualifiedAttribute( tmDef, TYPE_LOCAL, null, null );

    if( tmChildName != null )
    {
      Operation binding = tm.getDescriptor().findOperationByKey( tmChildName );
      if( binding == null )
      {
        binding = tm.getService().newOperationFor( tmChildName );
        binding.setPlaceholder( true );
      }
      tmComp.setOperation( binding );
    }

    for( Element nodeTMChild = XmlDomUtil
            .getFirstChildByType( tmDef, Element.class ); nodeTMChild != null; nodeTMChild = XmlDomUtil
                    .getNextSiblingByType( nodeTMChild, Element.class ) )
    {
      // Only the local name is compared here, not the namespace. Each matching child sets the
      // action again, so the last one wins.
      if( nodeTMChild.getLocalName().equals( RESTRICTION_LOCAL ) )
        tmComp
                .setAction( XmlDomUtil
                        .getAttributeValue( IMPORT_LOCATION_ATTRIBUTE, null, nodeTMChild ) );
    }
  }

  /**
   * One DeviceTypeIndex is created per element, even when the name repeats, and every SCHEMA_QNAME
   * child fills it through parseTypeDefinition.
   */
  private final void parseTypeEntries( ServiceDefinition scheme, Element tmDef ) throws WSException
  {
    DeviceTypeIndex tmComp = null;

    String strTMName = XmlDomUtil.getAttributeValue( NAME_ATTRIBUTE, null, tmDef );

    tmComp = scheme.newType( strTMName );

    for( Element nodeTMChild = XmlDomUtil
            .getFirstChildByType( tmDef, Element.class ); nodeTMChild != null; nodeTMChild = XmlDomUtil
                    .getNextSiblingByType( nodeTMChild, Element.class ) )
    {
      XmlQName el = XmlDomUtil.getQName( nodeTMChild );
      if( SCHEMA_QNAME.equals( el ) )
        parseTypeDefinition( tmComp, nodeTMChild );
    }
  }

  /**
   * Reuses a WsPort already created under this name, for example as a placeholder by
   * parsePortTypeEntries, and clears its flag. Otherwise it creates a new one, using "" when the
   * name is missing. Each operation child then becomes a port.
   */
  private final void parseBindingEntries( ServiceDefinition scheme, Element elemDef ) throws WSException
  {
    WsPort binding;
    String bindingName = XmlDomUtil.getAttributeValue( NAME_ATTRIBUTE, null, elemDef );
    if( bindingName != null )
    {
      binding = scheme.getDescriptor().findPart( bindingName );
      if( binding == null )
        binding = scheme.newPartNamed( bindingName );
      else
        binding.setPlaceholder( false );
    }
    else
      binding = scheme.newPartNamed( "" );

    for( Element nodeChild = XmlDomUtil
            .getFirstChildByType( elemDef, Element.class ); nodeChild != null; nodeChild = XmlDomUtil
                    .getNextSiblingByType( nodeChild, Element.class ) )
    {
      XmlQName portType = XmlDomUtil.getQName( nodeChild );
      if( OPERATION_QNAME.equals( portType ) )
        parseBindingOperation( binding, nodeChild );
    }
  }

  /**
   * Finds or creates the operation by name and clears its placeholder flag when it is found. It
   * links the WsPort named by TARGET_ATTRIBUTE, creating a placeholder when that WsPort is
   * unknown, and then parses the operation children and the SOAP binding children.
   */
  private final void parsePortTypeEntries( ServiceDefinition scheme, Element elemDef ) throws WSException
  {
    Operation operation;

    String opName = XmlDomUtil.getAttributeValue( NAME_ATTRIBUTE, null, elemDef );
    if( opName != null )
    {
      operation = scheme.getDescriptor().findOperationByKey( opName );
      if( operation == null )
        operation = scheme.newOperation( opName );
      else
        operation.setPlaceholder( false );
    }
    else
      operation = scheme.newOperation( "" );

    XmlQName tmChildName = XmlDomUtil
            .resolveQualifiedAttribute( elemDef, TARGET_ATTRIBUTE, null, null );

    // The port must be set before the loop, because parsePortType reads operation.getPort() to
    // match each binding to a port.
    if( tmChildName != null )
    {
      WsPort portType = scheme.getDescriptor().findPart( tmChildName );
      if( portType == null )
      {
        portType = scheme.newPart( tmChildName );
        portType.setPlaceholder( true );
      }
      operation.setPort( portType );
    }

    for( Element nodeChild = XmlDomUtil
            .getFirstChildByType( elemDef, Element.class ); nodeChild != null; nodeChild = XmlDomUtil
                    .getNextSiblingByType( nodeChild, Element.class ) )
    {
      XmlQName el = XmlDomUtil.getQName( nodeChild );
      if( OPERATION_QNAME.equals( el ) )
        parsePortType( operation, nodeChild );
      else if( SOAP12_BINDING_QNAME.equals( el ) || SOAP11_BINDING_QNAME.equals( el ) )
      {
        // The comparison ignores case. Of the two QNames matched above, only the one in
        // SOAP12_NAMESPACE gives VERSION_12; the other gives VERSION_11.
        operation.setVersion( el.getNamespaceUri().equalsIgnoreCase( SOAP12_NAMESPACE ) ? SoapVersion.VERSION_12
                                                                                            : SoapVersion.VERSION_11 );
        operation.setStyle( XmlDomUtil.getAttributeValue( STYLE_ATTRIBUTE, null, nodeChild ) );
      }
    }
  }

  /**
   * Every inline schema is registered under the descriptor's own location. With several schemas, a
   * later one replaces the earlier entry in definitionsByName, and an import that points back at
   * that location is not loaded again.
   */
  private final void parseSchemaImports( ServiceDefinition scheme, Element elemDef ) throws WSException
  {
    DeviceType schemes = scheme.getSchema();
    for( Element nodeElem = XmlDomUtil
            .getFirstChildByType( elemDef, Element.class ); nodeElem != null; nodeElem = XmlDomUtil
                    .getNextSiblingByType( nodeElem, Element.class ) )
    {
      if( isSchemaNode( nodeElem ) )
        registerDocument( schemes, nodeElem, scheme.getDescriptor().getLocation() );
    }
  }

  // Unmasks a string constant with a repeating 5-value XOR key
  private static String decodeText( char[] arr )
  {
    // The key for each character depends only on its index modulo 5, so positions 0, 5, 10 and so
    // on share one key. The array is overwritten in place.
    char c;
    int mod = 0;
    final int len = arr.length;

    for( int i = 0; len > i; i++ )
    {
      c = arr[i];
      switch( i % 5 )
      {
        case 0:
          mod = 26;
          break;
        case 1:
          mod = 42;
          break;
        case 2:
          mod = 81;
          break;
        case 3:
          mod = 84;
          break;
        default:
          mod = 49;
          break;
      }
      c ^= mod;
      arr[i] = c;
    }

    // intern returns one shared instance for equal contents, so equal constants are the same
    // object.
    return new String( arr ).intern();
  }

  /**
   * Only a one-character input gets an extra XOR with 0x31 before decodeText runs. Longer inputs
   * are converted unchanged.
   */
  private static char[] toCharArray( String str )
  {
    final char[] chars = str.toCharArray();
    if( chars.length == 1 )
      chars[0] = (char)( chars[0] ^ 0x31 );
    return chars;
  }

  /**
   * Checks project compatibility first, then parses into a new descriptor and releases the queued
   * complex types. A failure to load the root document propagates as a WSException from
   * loadDocument.
   */
  public final WsDescriptor parseWsdl( String wsdlLoc ) throws WSException
  {
    // The version is compared against the number of SdkLevel.FROYO. When it is not compatible, the
    // error is raised through WDErreurManager with messageKeys[3].
    if( !WDProjet.getInstance().isVersionCompatible( SdkLevel.FROYO.getNumero() ) )
      WDErreurManager.raiseError( new String[] { Messages.formatNoArgs( messageKeys[3] ) } );

    WsDescriptor schemes = new WsDescriptor();
    // Clearing the map makes the schemas from a previous call load again, since the map is static
    // and shared.
    definitionsByName.clear();
    // The location must be set before parsing, because parseSchemaImports and the resolution of
    // bare file names in registerDocument both read it from the descriptor.
    schemes.setLocation( wsdlLoc );

    final Document document = loadDocument( wsdlLoc );
    Element domDefinitions = document.getDocumentElement();
    parseDefinitions( schemes , domDefinitions );

    // Clearing after the release means the next parse does not release the same types a second
    // time.
    if( pendingOperations != null )
    {
      for( Releasable r : pendingOperations )
        r.release();
      pendingOperations.clear();
    }

    return schemes;
  }
}
