// Stand-in for the runtime's file error (missing from the first commit).
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.exception.MessageException;

public class FileException extends MessageException {
	public FileException(String message) {
		super(message);
	}

	public FileException(String message, String detail) {
		super(message, detail);
	}
}
