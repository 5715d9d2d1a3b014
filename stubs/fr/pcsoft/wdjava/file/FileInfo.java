// Stand-in for the runtime's facts about a file's content (missing from the first commit).
package fr.pcsoft.wdjava.file;

import java.nio.charset.Charset;

/** The text encoding a file's content was found in (from its byte order mark). */
public class FileInfo {
	private final String encoding;

	public FileInfo(String encoding) {
		this.encoding = encoding;
	}

	public String getEncoding() {
		return encoding;
	}

	/** The length of the byte order mark. */
	public int getHeaderLength() {
		return encoding.startsWith("UTF-16") ? 2 : 3;
	}

	public Charset getCharset() {
		return Charset.forName(encoding);
	}
}
