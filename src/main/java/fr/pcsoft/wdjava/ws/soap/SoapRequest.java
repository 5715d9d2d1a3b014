package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.sdk.SdkLevel;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.net.HttpAuth;
import fr.pcsoft.wdjava.ws.marshal.ByteArrayMarshal;
import fr.pcsoft.wdjava.ws.marshal.DateMarshal;
import fr.pcsoft.wdjava.ws.marshal.StringMarshal;
import fr.pcsoft.wdjava.ws.wsdl.SoapStyle;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDefinition;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class SoapRequest
{
	private static final String[]					headerNames				= new String[] { decode( toChars( "" ) ), decode( toChars( "" ) ), decode( toChars( "" ) ) };

	private static final DateMarshal				primaryBinder			= new DateMarshal();

	private static final ByteArrayMarshal			secondaryBinder			= new ByteArrayMarshal();

	private static final StringMarshal				tertiaryBinder			= new StringMarshal();

	private String									namespace;

	private String									endpoint;

	private String									soapAction;

	private SoapSerializationEnvelope				envelope;

	private String									userName				= null;

	private String									password				= null;

	public SoapRequest( WsdlDefinition wsdl, String user, String pwd )
	{
		configure( wsdl );

		userName = user;
		password = pwd;
	}

	private final void configure( WsdlDefinition wsdl )
	{
		if( !WDProjet.getInstance().isVersionCompatible( SdkLevel.FROYO.getNumero() ) )
		{
			WDErreurManager.raiseError( new String[] { Messages.getMessage( headerNames[2] ) } );
		}
		namespace = wsdl.getPort().getDefinitions().getRoot().getNamespace();
		endpoint = wsdl.getEndpoint();
		soapAction = wsdl.getSoapAction();
		if( endpoint == null )
		{
			endpoint = namespace + ( namespace.endsWith( "" ) ? ""
					: "" ) + wsdl.getOperationName();
		}
		SoapVersion protocol = wsdl.getProtocol()
				.getSoapVersion();
		int version = ( protocol == SoapVersion.VERSION_12 ? 120
				: 110 );
		SoapStyle style = wsdl.getStyle();

		envelope = SoapStyle.DOCUMENT == style ? new DocumentEnvelope( this,
				version ) : new SoapSerializationEnvelope( version );
		primaryBinder.register( envelope );
		secondaryBinder.register( envelope );
		tertiaryBinder.register( envelope );
		SoapObject soapReq = new SoapObject( namespace, wsdl.getOperationName() );
		envelope.setOutputSoapObject( soapReq );

		if( wsdl.getSource().getText().indexOf( headerNames[1] ) > 0 )
		{
			envelope.dotNet = true;
		}
		envelope.implicitTypes = true;
	}

	// Reverses the XOR obfuscation of a string constant
	private static String decode( char[] data )
	{
		for( int i = 0, len = data.length; len > i; i++ )
		{
			data[i] ^= ( 0 == i % 5 ) ? 0x6f : ( 1 == i % 5 ) ? 0x2e
					: ( 2 == i % 5 ) ? 0x15 : ( 3 == i % 5 ) ? 0x75 : 0x61;
		}
		return new String( data ).intern();
	}

	private static char[] toChars( String data )
	{
		char[] chars = data.toCharArray();
		if( chars.length == 1 )
		{
			chars[0] ^= 97;
		}
		return chars;
	}

	public final SoapSerializationEnvelope getEnvelope()
	{
		return envelope;
	}

	public final SoapObject getBody()
	{
		return ( SoapObject )envelope.bodyOut;
	}

	public final List<org.ksoap2.HeaderProperty> getHeaders()
	{
		List<HeaderProperty> headers = null;
		if( ( ( userName != null ) && !userName.equals( "" ) )
				|| ( ( password != null ) && !password.equals( "" ) ) )
		{
			headers = new ArrayList<HeaderProperty>( 1 );
			headers.add( new HeaderProperty( headerNames[0],
					HttpAuth.encodeCredentials( userName, password ) ) );
		}
		return headers;
	}

	public final String getEndpoint()
	{
		return endpoint;
	}

	public final String getSoapAction()
	{
		return soapAction;
	}
}
