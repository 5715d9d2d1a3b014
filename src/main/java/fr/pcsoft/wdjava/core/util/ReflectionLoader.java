package fr.pcsoft.wdjava.core.util;

import java.lang.reflect.Method;

/**
 * Charge par réflexion une classe, un champ et une méthode. Lorsqu'ils ne sont pas disponibles,
 * l'état reste à false sans exception.
 */
class ReflectionLoader {

	private static boolean initialized = false;

	private static Method targetMethod = null;

	private static Object targetInstance = null;

	private static String decode(char[] b64) {
		int length = b64.length;
		for (int i = 0; i < length; i++) {
			char c2;
			switch (i % 5) {
				case 0:
					c2 = 127;
					break;
				case 1:
					c2 = 78;
					break;
				case 2:
					c2 = 91;
					break;
				case 3:
					c2 = 68;
					break;
				default:
					c2 = 100;
					break;
			}
			b64[i] = ((char) (c2 ^ b64[i]));
		}
		return (new String(b64)).intern();
	}

	private static char[] toChars(String string) {
		char[] chars = string.toCharArray();
		if (chars.length == 1) chars[0] ^= 100;
		return chars;
	}

	// Bloc d'initialisation statique.
	static {
		try
		{
			ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
			if (classLoader != null) {
				Class<?> cls = classLoader.loadClass(decode(toChars("")));
				targetInstance = cls.getField(decode(toChars("")))
						.get(null);
				targetMethod = classLoader.loadClass(decode(toChars("")))
						.getMethod(decode(toChars("")), CharSequence.class, cls);
				initialized = true;
			}
		} catch (Exception e)
		{
			initialized = false;
			targetMethod = null;
			targetInstance = null;
		}
	}

	private ReflectionLoader() {
	}
}
