// Stand-in for the runtime's image cache contract (missing from the first commit).
package fr.pcsoft.wdjava.ui.image;

/** Images kept by name and size. */
public interface ImageCache<T> {
	T get(String key, int width, int height);

	void put(String key, T image, int width, int height);

	void remove(String key, int width, int height);
}
