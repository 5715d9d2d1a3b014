package fr.pcsoft.wdjava.xml;

public interface XmlSchemaNamespaces {
	final static public String	NS_XMLSCHEMA_2000			= "http://www.w3.org/2000/10/XMLSchema";

	final static public String	NS_XMLSCHEMA_2000_INSTANCE	= "";

	final static public String	NS_XMLSCHEMA	= "http://www.w3.org/2001/XMLSchema";

	final static public String	NS_XMLSCHEMA_INSTANCE	= "";

	final static public String	NS_XMLSCHEMA_1999			= "http://www.w3.org/1999/XMLSchema";

	final static public String	NS_XMLSCHEMA_1999_INSTANCE	= "";

	final static public String	W3_ORG_NS			= "http://www.w3.org";
}
