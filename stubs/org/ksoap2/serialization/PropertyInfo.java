// Stand-in for the property description of the ksoap2 SOAP library the runtime imports (not served by Maven Central).
package org.ksoap2.serialization;

public class PropertyInfo {
	public static final Class<?> INTEGER_CLASS = Integer.class;
	public static final Class<?> LONG_CLASS = Long.class;
	public static final Class<?> STRING_CLASS = String.class;
	/** In flags: the property has a value and is written; without it the element is left out. */
	public static final int DEFINED = 1;

	public String name;
	public String namespace;
	public Object type;
	public int flags;

	public String getName() {
		return name;
	}
}
