// Stand-in for the runtime's conversion helpers (missing from the first commit).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDuree;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/** Conversions between text, numbers and bytes, as WL reads them (a text that is no number gives 0). */
public final class ByteUtils {
	public static BigDecimal stringToBigDecimal(String s) {
		BigDecimal b = WDObjet.nombre(s);
		return b != null ? b : BigDecimal.valueOf(new WDChaine(s).getNumericValue());
	}

	public static double toDouble(String s) {
		return stringToBigDecimal(s).doubleValue();
	}

	public static int toInt(String s) {
		return (int) parseLong(s);
	}

	public static int parseInt(String s) {
		return (int) parseLong(s);
	}

	public static long parseLong(String s) {
		return stringToBigDecimal(s).longValue();
	}

	public static String intToString(int n) {
		return Integer.toString(n);
	}

	/** The WL name of a type code (the codes getTypeVar gives). */
	public static String getTypeName(int type) {
		switch (type) {
		case 8:
			return "Entier";
		case 10:
			return "Monétaire";
		case 16:
			return "Chaîne";
		default:
			return "type " + type;
		}
	}

	/** A file name as an Android resource name: no folder, lower case, [a-z0-9_] only. */
	public static String toResourceName(String nom) {
		nom = nom.substring(Math.max(nom.lastIndexOf('/'), nom.lastIndexOf('\\')) + 1);
		return nom.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
	}

	public static GregorianCalendar getCalendar() {
		return new GregorianCalendar();
	}

	/** A moment in the runtime's date-time format AAAAMMJJHHMMSSCCC. */
	public static String formatDate(Date d) {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(d);
	}

	public static WDDuree toDuree(WDObjet v) {
		return v instanceof WDDuree ? (WDDuree) v : new WDDuree(v.getLong());
	}

	/** As toDuree(v); the format only matters for a value given as text. */
	public static WDDuree toDuree(WDObjet v, String format) {
		return toDuree(v);
	}

	public static String decodeBytes(byte[] b, String charset) {
		return new String(b, Charset.forName(charset));
	}

	public static byte[] toBytes(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	public static String bytesToString(byte[] b) {
		return new String(b, StandardCharsets.UTF_8);
	}

	/** A secret key of 16 bytes: the key's UTF-8 bytes, cut or padded with zeros. */
	public static byte[] keyBytes(String key) {
		return Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
	}

	/** Binary data written as Base64 text. */
	public static byte[] decodeBytes(String s) {
		return decode(s);
	}

	/** Binary data written as hexadecimal text (SQLite's blob literal). */
	public static byte[] decodeBlob(String s) {
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
		return b;
	}

	/** Binary data written one byte a character. */
	public static byte[] decodeBinary(String s) {
		return s.getBytes(StandardCharsets.ISO_8859_1);
	}

	/** The text's bytes in that charset. */
	public static byte[] stringToBytes(String s, String charset) {
		return s.getBytes(Charset.forName(charset));
	}

	/** Base64 text of the bytes. */
	public static String encode(byte[] b) {
		return Base64.getEncoder().encodeToString(b);
	}

	/** Bytes of a Base64 text. */
	public static byte[] decode(String s) {
		return Base64.getMimeDecoder().decode(s.trim());
	}
}
