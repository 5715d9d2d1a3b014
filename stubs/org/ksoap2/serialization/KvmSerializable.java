// Stand-in for the serializable-object contract of the ksoap2 SOAP library the runtime imports (not served by Maven Central).
package org.ksoap2.serialization;

import java.util.Hashtable;

/** An object written and read as an XML element whose children are its properties, in order. */
public interface KvmSerializable {
	Object getProperty(int index);

	int getPropertyCount();

	void setProperty(int index, Object value);

	/** Fills info with the name, namespace, type and flags of the property (the table is not used). */
	void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
