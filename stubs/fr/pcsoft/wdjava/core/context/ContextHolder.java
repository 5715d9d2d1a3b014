// Stand-in for the runtime's holder of a thread's own contexts (missing from the first commit).
package fr.pcsoft.wdjava.core.context;

import java.util.HashMap;

/** One instance of each context class per thread, made on first use. */
public class ContextHolder {
	private final HashMap<Class<?>, Object> contextes = new HashMap<>();

	public synchronized <T> T get(Class<T> classe) {
		Object c = contextes.get(classe);
		if (c == null) {
			try {
				c = classe.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			contextes.put(classe, c);
		}
		return classe.cast(c);
	}

	public synchronized void release() {
		contextes.clear();
	}
}
