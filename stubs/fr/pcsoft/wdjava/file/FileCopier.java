// Stand-in for the runtime's file copy (missing from the first commit).
package fr.pcsoft.wdjava.file;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileCopier {
	/** Copies the file; replace overwrites an existing destination, keepAttributes keeps the date and rights. */
	public static void copyFile(String source, String destination, int options, boolean replace, boolean keepAttributes) throws FileException {
		CopyOption[] how = replace && keepAttributes ? new CopyOption[] { StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES }
				: replace ? new CopyOption[] { StandardCopyOption.REPLACE_EXISTING }
				: keepAttributes ? new CopyOption[] { StandardCopyOption.COPY_ATTRIBUTES } : new CopyOption[0];
		try {
			Files.copy(FileUtils.getFile(source).toPath(), FileUtils.getFile(destination).toPath(), how);
		} catch (IOException e) {
			throw new FileException(source, e.toString());
		}
	}
}
