package fr.pcsoft.wdjava.ws.marshal;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.util.StringUtil;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class ByteArrayMarshal implements Marshal {
    public static Class byteArrayClass = byte[].class;
    private static final String[] xsdTypeNames;

    // Undoes the XOR masking of the embedded type names
    private static String decode(final char[] chars) {
        for (int length = chars.length, i = 0; length > i; ++i) {
            final char c = chars[i];
            int xor;
            switch (i % 5) {
                case 0: {
                    xor = 20;
                    break;
                }
                case 1: {
                    xor = 86;
                    break;
                }
                case 2: {
                    xor = 96;
                    break;
                }
                case 3: {
                    xor = 122;
                    break;
                }
                default: {
                    xor = 6;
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
            charArray[n] ^= 6;
        }
        return charArray;
    }

    @Override
    public Object readInstance(final XmlPullParser xmlPullParser, final String namespace, final String name, final PropertyInfo propertyInfo) throws IOException, XmlPullParserException {
        return StringUtil.restoreBytes(ByteUtils.decode(xmlPullParser.nextText()));
    }

    @Override
    public void register(final SoapSerializationEnvelope soapSerializationEnvelope) {
        for (int i = 0; i < ByteArrayMarshal.xsdTypeNames.length; ++i) {
            soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, ByteArrayMarshal.xsdTypeNames[i], ByteArrayMarshal.byteArrayClass, (Marshal)this);
        }
    }

    @Override
    public void writeInstance(final XmlSerializer xmlSerializer, final Object o) throws IOException {
        xmlSerializer.text(ByteUtils.encode(StringUtil.prepareBytes((byte[])o)));
    }

    static {
        xsdTypeNames = new String[] { decode(toChars("")), decode(toChars("")) };
    }
}
