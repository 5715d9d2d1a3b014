package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * ValueBase pour la gestion des entiers
 * 
 */
public class IntegerValue
	extends ValueBase {
	private int value = 0;

	
	@Override
	public void clear() {
	}
	/**
	 * Composant un entier...
	 * 
	 */
	@Override
	public void setValue(final WDObjet p_source) {
		super.setValue(p_source);
		value = p_source.getInt();
	}
	@Override
	public boolean setFromObject(final Object p_source) {
		super.setFromObject(p_source);
		if (p_source instanceof Number) {
			value = ((Number) p_source).intValue();
		}
		if (p_source instanceof SoapObject && ((SoapObject) p_source).getPropertyCount()==0) {
			value = 0;
		}
		else {
			value =  p_source!=null?ByteUtils.parseInt(p_source.toString()):0;
		}

		return true;
	}
	@Override
	public WDObjet toWDObjet() {
		return new WDEntier(value);
	}
	@Override
	public Object getValue() {
		return Integer.valueOf(value);
	}
	@Override
	public void reset() {
		value = 0;
	}
	@Override
	public Class getJavaClass() {
		return PropertyInfo.INTEGER_CLASS;
	}
	@Override
	public String toString() {
		return String.valueOf(value);
	}

}
// Fin de IntegerValue
