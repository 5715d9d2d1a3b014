// Stand-in for the runtime's out-parameter holder (missing from the first commit).
package fr.pcsoft.wdjava.core;

/** A value a method hands back besides its result. */
public class ResultHolder<T> {
	private T value;

	public void set(T value) {
		this.value = value;
	}

	public T get() {
		return value;
	}
}
