// Stand-in for the runtime's path helpers (missing from the first commit).
package fr.pcsoft.wdjava.core.util;

import java.io.File;

public final class PathUtils {
	/** The path of a file name: the extension added when it has none, a relative name taken in the folder. */
	public static String resolvePath(String name, String extension, String folder) {
		String file = name.lastIndexOf('.') > Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) ? name : name + extension;
		return new File(file).isAbsolute() ? file : new File(folder, file).getPath();
	}
}
