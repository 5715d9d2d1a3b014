// Stand-in for the runtime's file-name helpers of the core (missing from the first commit).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.file.FileUtils;

public final class FileNameUtils {
	/** A name as a file name: the characters a file name can't hold become '_' (path separators too, unless kept). */
	public static String toFileName(String name, boolean keepSeparators) {
		return name.replaceAll(keepSeparators ? "[:*?\"<>|]" : "[/\\\\:*?\"<>|]", "_");
	}

	/** The file's name and extension, without its folder. */
	public static String getFileName(String path) {
		return FileUtils.extractPart(path, FileUtils.PART_NAME + FileUtils.PART_EXTENSION);
	}
}
