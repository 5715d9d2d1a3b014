// Stand-in for the runtime's text helpers (missing from the first commit).
package fr.pcsoft.wdjava.core.util;

import java.math.BigDecimal;
import java.text.Normalizer;
import java.util.Base64;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

public final class StringUtil {
	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	public static boolean isNullOrEmpty(String s) {
		return isEmpty(s);
	}

	public static boolean isBlank(String s) {
		return s == null || s.trim().isEmpty();
	}

	public static String trim(String s) {
		return s == null ? null : s.trim();
	}

	/** Every occurrence of a replaced by b (nothing to replace when a is empty). */
	public static String replace(String s, String a, String b) {
		return s == null || isEmpty(a) ? s : s.replace(a, b == null ? "" : b);
	}

	public static String substitute(String s, String a, String b) {
		return replace(s, a, b);
	}

	/** The text with its separators sep turned into by (e.g. new lines). */
	public static String join(String s, String sep, String by) {
		return replace(s, sep, by);
	}

	/** Each character of from is turned into the character at the same place in to. */
	public static String replaceChars(String s, String from, String to) {
		if (s == null || isEmpty(from)) return s;
		StringBuilder b = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			int i = from.indexOf(c);
			if (i < 0) b.append(c);
			else if (to != null && i < to.length()) b.append(to.charAt(i));
		}
		return b.toString();
	}

	/** The text without its accents. */
	public static String normalize(String s) {
		return s == null ? null : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	/** Compares two texts; with options, without regard to case and accents. */
	public static int compare(String a, String b, int options) {
		if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
		return options == 0 ? a.compareTo(b)
				: normalize(a).toLowerCase(Locale.ROOT).compareTo(normalize(b).toLowerCase(Locale.ROOT));
	}

	/** The template with %1, %2... replaced by the arguments. */
	public static String format(String modele, String[] args) {
		for (int i = args.length; i >= 1; i--) modele = replace(modele, "%" + i, args[i - 1]);
		return modele;
	}

	/** The text cut or padded (with pad, when given) to the length. */
	public static String fitLength(String s, int longueur, String pad) {
		if (s.length() >= longueur || isEmpty(pad)) return s.length() > longueur ? s.substring(0, longueur) : s;
		StringBuilder b = new StringBuilder(s);
		while (b.length() < longueur) b.append(pad);
		return b.substring(0, longueur);
	}

	/** First letter upper case, the rest as it is. */
	public static String adjustCase(String s) {
		return isEmpty(s) ? s : s.substring(0, 1).toUpperCase() + s.substring(1);
	}

	/** A file pattern (* and ?) as a regular expression. */
	public static String wildcardToRegex(String motif, boolean ignorerCasse) {
		StringBuilder b = new StringBuilder(ignorerCasse ? "(?i)" : "");
		for (char c : motif.toCharArray()) {
			b.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
		}
		return b.toString();
	}

	/** Check digit (Luhn) of the digits of s, as SIREN/SIRET numbers end with. */
	public static String computeKey(String s) {
		int sum = 0;
		boolean twice = true;
		for (int i = s.length() - 1; i >= 0; i--) {
			int d = Character.digit(s.charAt(i), 10);
			if (d < 0) continue;
			if (twice && (d *= 2) > 9) d -= 9;
			sum += d;
			twice = !twice;
		}
		return String.valueOf((10 - sum % 10) % 10);
	}

	/** s with the regex metacharacters escaped; with keepWildcards, * and ? stay as they are. */
	public static String escapeForRegex(String s, boolean keepWildcards) {
		return s.replaceAll(keepWildcards ? "[\\\\\\[\\](){}.+^$|-]" : "[\\\\\\[\\](){}.*?+^$|-]", "\\\\$0");
	}

	/** A real as plain text, without trailing zeros. */
	public static String formatDouble(double d, int options) {
		return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
	}

	/** Binary data as text-safe bytes (Base64). */
	public static byte[] encodeBytes(byte[] data) {
		return Base64.getEncoder().encode(data);
	}

	/** The data of Base64 bytes. */
	public static byte[] decodeBytes(byte[] data) {
		return Base64.getMimeDecoder().decode(data);
	}

	/** The bytes as the Base64 encoder takes them: as they are (a copy). */
	public static byte[] prepareBytes(byte[] data) {
		return data.clone();
	}

	/** The bytes as the Base64 decoder gave them: as they are (a copy). */
	public static byte[] restoreBytes(byte[] data) {
		return data.clone();
	}

	/** A random text of that length, of letters and digits. */
	public static String randomString(int length) {
		String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
		StringBuilder s = new StringBuilder(length);
		Random r = new Random();
		for (int i = 0; i < length; i++) s.append(chars.charAt(r.nextInt(chars.length())));
		return s.toString();
	}
}
