package fr.pcsoft.wdjava.xml;

public class XmlQName {
	private final static String	DEFAULT_NAMESPACE	= "";
	private final static boolean	DEFAULT_ISNAMESPACED	= false;
	private final static String	DEFAULT_PREFIX	= "";

	private final String				_namespace;
	private final String				_loc;
	private final String				_prefix;

	public XmlQName(final String ploc) {
		this( DEFAULT_NAMESPACE, ploc, DEFAULT_PREFIX );
	}

	public XmlQName(final String pnamespace, final String ploc) {
		this( pnamespace, ploc, DEFAULT_PREFIX );
	}

	public XmlQName(final String pnamespace, final String ploc, final String pSuffixe) {
		super();
		_namespace = pnamespace == null ? "" : pnamespace;
		_loc = ploc == null ? "" : ploc;
		_prefix = pSuffixe == null ? "" : pSuffixe;
	}

	public final String getPrefix() {
		return _prefix;
	}

	public final String getNamespaceUri() {
		return _namespace;
	}

	public final String getLocalPart() {
		return _loc;
	}

	@Override
	public boolean equals(final Object pobj) {
		boolean result = false;
		if( pobj instanceof XmlQName ) {
			final XmlQName q = (XmlQName)pobj;
			result = _namespace.equalsIgnoreCase( q._namespace ) && _loc.equalsIgnoreCase( q._loc );
		}
		return result;
	}


	@Override
	public int hashCode() {
		return _namespace.toLowerCase().hashCode() ^ _loc.toLowerCase().hashCode();
	}
}
