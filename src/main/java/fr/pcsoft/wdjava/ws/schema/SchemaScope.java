package fr.pcsoft.wdjava.ws.schema;

import fr.pcsoft.wdjava.ws.wsdl.DeviceType;
import fr.pcsoft.wdjava.xml.XmlQName;

import java.util.HashMap;
import java.util.Map;

public class SchemaScope
{
	private String												name				= "";

	private DeviceType										session			= null;

	private String												prefix			= "";

	private Map<XmlQName, SchemaDefinition>				entries			= null;

	private Map<XmlQName, SchemaElement>		elements		= null;

	private boolean												qualified;

	private static final String						sentinel		= decode( toChars( "" ) );

	public SchemaScope( String name )
	{
		qualified = false;
		this.name = name;
	}

	private final void addElement( SchemaElement node )
	{
		if( elements == null )
		{
			elements = new HashMap<XmlQName, SchemaElement>();
		}
		elements.put( node.getQName(), node );
	}

	private final void addEntry( SchemaDefinition node )
	{
		if( entries == null )
		{
			entries = new HashMap<XmlQName, SchemaDefinition>();
		}
		entries.put( node.getQName(), node );
	}

	// Reverses the XOR obfuscation of a string constant
	private static String decode( char[] data )
	{
		for( int i = 0, len = data.length; len > i; i++ )
		{
			data[i] ^= ( 0 == i % 5 ) ? 0x18 : ( 1 == i % 5 ) ? 0x39
					: ( 2 == i % 5 ) ? 0x7b : ( 3 == i % 5 ) ? 0x10 : 0x16;
		}
		return new String( data ).intern();
	}

	private static char[] toChars( String data )
	{
		char[] chars = data.toCharArray();
		if( chars.length == 1 )
		{
			chars[0] ^= 22;
		}
		return chars;
	}

	public final SchemaElement createElement( String name, boolean notadded )
	{
		SchemaElement element = new SchemaElement( name, this );
		if( notadded )
		{
			addElement( element );
		}
		return element;
	}

	public final SchemaDefinition findEntry( XmlQName node )
	{
		return entries != null ? entries.get( node ) : null;
	}

	public final void setSession( DeviceType session )
	{
		this.session = session;
	}

	public final void setPrefix( String prefix )
	{
		this.prefix = prefix != null ? prefix : "";
	}

	public final boolean isQualified()
	{
		return qualified;
	}

	public final SchemaNode findNode( XmlQName name )
	{
		SchemaNode entry = null;

		if( elements != null )
		{
			entry = elements.get( name );
		}
		if( entry == null )
		{
			entry = entries != null ? entries.get( name ) : null;
		}
		return entry;
	}

	public final SchemaComplexType createAttribute( String name,
			boolean noscope )
	{
		SchemaComplexType entry = new SchemaComplexType( name, this );
		if( !noscope )
		{
			addEntry( entry );
		}
		return entry;
	}

	public String getPrefix()
	{
		return prefix;
	}

	public final void setQualified( String val )
	{
		qualified = sentinel.equals( val );
	}

	public final SchemaGroup createGroup( String name, boolean noscope )
	{
		SchemaGroup group = new SchemaGroup( name, this );
		if( !noscope )
		{
			addEntry( group );
		}
		return group;
	}

	public final String getName()
	{
		return name;
	}

	public void dispose()
	{
		session = null;
		name = null;
		prefix = null;
		if( entries != null )
		{
			for( SchemaDefinition node : entries.values() )
			{
				node.release();
			}
			entries.clear();
			entries = null;
		}
		if( elements != null )
		{
			for( SchemaElement node : elements.values() )
			{
				node.release();
			}
			elements.clear();
			elements = null;
		}
	}

	public final DeviceType getSession()
	{
		return session;
	}
}
