package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * ValueBase pour la gestion des strings
 * 
 */
public class StringValue
	extends ValueBase {
	private String value = "";

	@Override
	public void clear() {
		value = null;
	}
	@Override
	public void setValue(final WDObjet p_source) {
		super.setValue(p_source);
		value = p_source.getString();
	}

	@Override
	public boolean setFromObject(final Object p_source) {
		super.setFromObject(p_source);
		if (p_source instanceof SoapObject && ((SoapObject) p_source).getPropertyCount()==0) {
			value = "";
		}
		else {
			value = p_source!=null?p_source.toString():"";
		}
		return true;
	}
	@Override
	public WDObjet toWDObjet() {
		return new WDChaine(value);
	}
	@Override
	public Object getValue() {
		return value;
	}
	@Override
	public void reset() {
		value="";
	}
	@Override
	public Class getJavaClass() {
		return PropertyInfo.STRING_CLASS;
	}
	@Override
	public String toString() {
		return value;
	}
}
// Fin de StringValue
