package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * ValueBase pour la gestion d'un long
 * 
 */
public class LongValue extends ValueBase {
	private long value = 0L;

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
		value = p_source.getLong();
	}
	@Override
	public boolean setFromObject(final Object p_source) {
		super.setFromObject(p_source);
		if (p_source instanceof Number) {
			value = ((Number) p_source).longValue();
		}
		if (p_source instanceof SoapObject && ((SoapObject) p_source).getPropertyCount()==0) {
			value = 0L;
		}
		else {
			value =  p_source!=null?ByteUtils.parseLong(p_source.toString()):0L;
		}

		return true;
	}

	@Override
	public WDObjet toWDObjet() {
		return new WDEntier8(value);
	}
	@Override
	public Object getValue() {
		return Long.valueOf(value);
	}
	@Override
	public void reset() {
		value = 0L;
	}
	
	@Override
	public Class getJavaClass() {
		return PropertyInfo.LONG_CLASS;
	}
	@Override
	public String toString() {
		return String.valueOf(value);
	}

}
// Fin de LongValue
