package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.schema.SchemaComplexType;
import fr.pcsoft.wdjava.ws.schema.SchemaElement;
import fr.pcsoft.wdjava.ws.schema.SchemaType;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class CompositeSoapValue extends BaseSoapValue implements KvmSerializable, Cloneable
{
	private static final String[]				tags				= new String[] { decode( toChars( "" ) ), decode( toChars( "" ) ), decode( toChars( "" ) ) };

	private static final Class						elementClass		= CompositeSoapValue.class;

	protected ArrayList<ValueContract>		children			= null;

	protected String							namespace			= null;

	private int																		declaredCount		= 0;

	public SchemaComplexType	schemaBinding		= null;

	public CompositeSoapValue( int count )
	{
		if( count == 0 )
		{
			children = new ArrayList<ValueContract>();
		}
		else
		{
			children = new ArrayList<ValueContract>( count );
		}
		declaredCount = count;
	}

	// Reverses the XOR obfuscation of a string constant
	private static String decode( char[] data )
	{
		for( int i = 0, len = data.length; len > i; i++ )
		{
			data[i] ^= ( 0 == i % 5 ) ? 0x23 : ( 1 == i % 5 ) ? 0x63
					: ( 2 == i % 5 ) ? 0x62 : ( 3 == i % 5 ) ? 0x48 : 0x2c;
		}
		return new String( data ).intern();
	}

	private static char[] toChars( String data )
	{
		char[] chars = data.toCharArray();
		if( chars.length == 1 )
		{
			chars[0] ^= 44;
		}
		return chars;
	}

	public int indexOfChild( String name, int index )
	{

		int count = children.size();
		for( int i = index; i < count; i++ )
		{
			if( children.get( i )
					.getTypeName()
					.equals( name ) )
			{
				return i;
			}
		}
		return -1;
	}

	public ValueContract getChild( int index )
	{

		if( ( children == null ) || ( index < 0 ) || ( index >= children.size() ) )
		{
			DebugLog.assertFailed( tags[1] );

			return null;
		}
		return children.get( index );
	}

	@Override
	public void clear()
	{

		super.clear();
		if( children != null )
		{
			for( ValueContract value : children )
			{
				value.clear();
			}
			children.clear();
			children = null;
		}
		schemaBinding = null;
	}

	@Override
	public void setValue( WDObjet value )
	{

		IWDCollection array = value.checkType( IWDCollection.class );
		if( array != null )
		{

			if( ( getPropertyCount() == 1 ) && ( array.getSize() > 0L ) )
			{

				ValueContract child = getChild( 0 );
				child.setValue( array.getAt( 0L ) );
				if( ( child != null ) && ( child.isEmpty() ) )
				{
					for( int i = 1; i < array.getSize(); i++ )
					{
						child = child.copy();
						child.setValue( array.getAt( i ) );
						addChild( child );
					}
				}
			}
		}
		else
		{
			if( getPropertyCount() == 1 )
			{

				ValueContract child = getChild( 0 );
				if( ( child != null ) && ( child.isEmpty() ) )
				{
					child.setValue( value );
				}
			}
		}

	}

	public final void setSchemaBinding( SchemaComplexType schema )
	{
		schemaBinding = schema;
	}

	public void addChild( ValueContract child )
	{
		DebugLog.assertTrue( !child.getTypeName()
				.equals( "" ),
				tags[2] );

		children.add( child );
	}

	public void insertChild( ValueContract child, int position )
	{

		DebugLog.assertTrue( !child.getTypeName()
				.equals( "" ),
				tags[2] );
		position = Math.max( 0, Math.min( position, children.size() ) );
		children.add( position, child );
	}

	@Override
	public boolean setFromObject( Object obj )
	{

		if( ( obj instanceof CompositeSoapValue ) )
		{
			children = ( ( CompositeSoapValue )( ( CompositeSoapValue )obj ).copy() ).children;
		}
		else if( ( obj instanceof KvmSerializable ) )
		{

			KvmSerializable kvm = ( KvmSerializable )obj;
			boolean mark[] = new boolean[children.size()];
			PropertyInfo pi = new PropertyInfo();
			ValueContract child;
			String name;
			int count = kvm.getPropertyCount();
			for( int i = 0; i < count; i++ )
			{
				kvm.getPropertyInfo( i, null, pi );
				name = pi.getName();
				int index = indexOfChild( name, 0 );
				if( index >= 0 )
				{
					int pos = index;
					while( ( pos >= 0 ) && ( ( pos >= mark.length ) || ( mark[pos] == true ) ) )
					{
						name = pi.getName();
						pos = indexOfChild( name, pos + 1 );
					}
					if( pos >= 0 )
					{
						child = getChild( pos );
						if( pos < mark.length )
						{
							mark[pos] = true;
						}
					}
					else
					{
						child = getChild( index );
						child = child.copy();
						child.reset();
						addChild( child );
					}
				}
				else
				{
					child = null;
				}
				if( child != null )
				{
					child.setFromObject( kvm.getProperty( i ) );
				}
				else
				{
					if( count == 1 )
					{

						return setFromObject( kvm.getProperty( 0 ) );
					}
					if( schemaBinding != null )
					{

						SchemaElement schNode = schemaBinding.findElement( name );
						if( schNode != null )
						{
							SchemaType schType = schNode.getType();
							if( ( schType != null ) && !schType.isGeneric() )
							{

								child = schType.createValue();
								child.setFromString( schNode.getName() );
								child.setFromObject( kvm.getProperty( i ) );
								addChild( child );
							}
						}
					}
				}
			}
		}
		else if( ( obj instanceof Vector<?> ) )
		{
			Vector<?> vModel = ( Vector<?> )obj;
			if( !vModel.isEmpty() )
			{
				return setFromObject( vModel.get( 0 ) );
			}
			return false;
		}
		else
		{
			DebugLog.assertFailed( tags[0] );
			return false;
		}
		return true;
	}

	public ValueContract findChild( String name )
	{

		ValueContract child = null;
		int pos = indexOfChild( name, 0 );
		if( pos >= 0 )
		{
			child = getChild( pos );
		}
		else
		{
			if( !children.isEmpty() )
			{
				ValueContract compo = children.get( 0 );
				if( ( compo instanceof CompositeSoapValue ) )
				{
					return ( ( CompositeSoapValue )compo ).findChild( name );
				}
			}
		}

		return child;
	}

	public void setChild( ValueContract child, int pos )
	{

		if( ( children == null ) || ( pos < 0 ) || ( pos >= children.size() ) )
		{
			DebugLog.assertFailed( tags[1] );
			return;
		}
		if( child.getTypeName()
				.equals( "" ) )
		{

			child.setFromString( children.get( pos )
					.getTypeName() );
		}
		children.set( pos, child );
	}

	@Override
	public boolean isEmpty()
	{
		return false;
	}

	@Override
	public final String getFormat()
	{
		return namespace;
	}

	public void removeChildren( String tag )
	{
		for( int i = children.size() - 1; i >= 0; i-- )
		{
			if( children.get( i )
					.getTypeName()
					.equals( tag ) )
			{
				children.remove( i );
			}
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{

		CompositeSoapValue clone = ( CompositeSoapValue )super.clone();
		if( children != null )
		{
			clone.children = ( ArrayList<ValueContract> )children.clone();
			int count = children.size();
			for( int i = 0; i < count; i++ )
			{
				clone.children.set( i, children.get( i )
						.copy() );
			}

		}
		return clone;
	}

	@Override
	public WDObjet toWDObjet()
	{
		if( children.size() == 1 )
		{
			return children.get( 0 )
					.toWDObjet();
		}
		return new WDChaine();
	}

	public void setNamespace( String format )
	{
		namespace = format;
	}

	public int countChildren( String name )
	{

		int count = 0;
		int index = indexOfChild( name, 0 );
		while( index >= 0 )
		{
			count++;
			index = indexOfChild( name, index + 1 );
		}
		return count;
	}

	@Override
	public Object getValue()
	{

		return this;
	}

	@Override
	public void reset()
	{

		if( children != null )
		{

			int i = 0;
			for( Iterator<ValueContract> iterator = children.iterator(); iterator.hasNext(); i++ )
			{

				ValueContract child = iterator.next();
				if( i < declaredCount )
				{
					child.reset();
				}
				else
				{
					iterator.remove();
				}
			}
		}
	}

	@Override
	public Object getProperty( int index )
	{

		return children != null ? children.get( index )
				.getValue() : null;
	}

	@Override
	public int getPropertyCount()
	{

		return children != null ? children.size() : 0;
	}

	@Override
	public void getPropertyInfo( int index, Hashtable ht, PropertyInfo info )
	{

		if( ( children != null ) && ( index >= 0 ) && ( index < children.size() ) )
		{
			ValueContract child = children.get( index );
			info.name = child.getTypeName();
			info.type = child.getJavaClass();

			if( namespace != null )
			{
				info.namespace = namespace;
			}

			if( child.isDefined() )
			{
				info.flags |= 1;
			}
			else
			{
				info.flags &= ~1;
			}
		}
	}

	@Override
	public Class getJavaClass()
	{

		return elementClass;
	}

	@Override
	public boolean isDefined()
	{

		if( ( children == null ) || ( children.isEmpty() ) )
		{
			return false;
		}
		else
		{

			int count = children.size();
			for( int i = 0; i < count; i++ )
			{
				if( !children.get( i )
						.isDefined() )
				{
					return false;
				}
			}
			return true;
		}
	}

	@Override
	public void setProperty( int index, Object valueContract )
	{

		if( ( children != null ) && ( index >= 0 ) && ( index < children.size() ) )
		{
			children.set( index, ( ValueContract )valueContract );
		}
	}
}
