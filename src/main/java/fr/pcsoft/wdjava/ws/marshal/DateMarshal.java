package fr.pcsoft.wdjava.ws.marshal;

import fr.pcsoft.wdjava.ws.soap.DateTimeValue;
import fr.pcsoft.wdjava.ws.soap.DateValue;
import fr.pcsoft.wdjava.ws.soap.TimeValue;

import java.io.IOException;

import org.kobjects.isodate.IsoDate;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class DateMarshal implements Marshal {
    private static final String[] xsdTypeNames;

    // Undoes the XOR masking of the embedded type names
    private static String decode(final char[] chars) {
        for (int length = chars.length, i = 0; length > i; ++i) {
            final char c = chars[i];
            int xor;
            switch (i % 5) {
                case 0: {
                    xor = 3;
                    break;
                }
                case 1: {
                    xor = 65;
                    break;
                }
                case 2: {
                    xor = 42;
                    break;
                }
                case 3: {
                    xor = 106;
                    break;
                }
                default: {
                    xor = 55;
                    break;
                }
            }
            chars[i] = (char)(c ^ xor);
        }
        return new String(chars).intern();
    }

    private static char[] toChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            final int n = 0;
            charArray[n] ^= '7';
        }
        return charArray;
    }

    @Override
    public Object readInstance(final XmlPullParser xmlPullParser, final String namespace, final String name, final PropertyInfo propertyInfo) throws IOException, XmlPullParserException {
        return IsoDate.stringToDate(xmlPullParser.nextText(), name.equals(DateMarshal.xsdTypeNames[2]) ? IsoDate.TIME
                : name.equals(DateMarshal.xsdTypeNames[0]) ? IsoDate.DATE : IsoDate.DATE_TIME);
    }

    @Override
    public void register(final SoapSerializationEnvelope soapSerializationEnvelope) {
        soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, DateMarshal.xsdTypeNames[1], DateTimeValue.class, (Marshal)this);
        soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, DateMarshal.xsdTypeNames[2], TimeValue.class, (Marshal)this);
        soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, DateMarshal.xsdTypeNames[0], DateValue.class, (Marshal)this);
    }

    @Override
    public void writeInstance(final XmlSerializer xmlSerializer, final Object o) throws IOException {
        xmlSerializer.text(o.toString());
    }

    static {
        xsdTypeNames = new String[] { decode(toChars("")), decode(toChars("")), decode(toChars("")) };
    }
}
