// Stand-in for the runtime's stream that finds what its file holds (missing from the first commit).
package fr.pcsoft.wdjava.file;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a file; detectEncoding() takes its byte order mark, if any, and tells the encoding it gives. */
public class CountingInputStream extends BufferedInputStream {
	private FileInfo fileInfo;

	public CountingInputStream(InputStream in) {
		super(in);
	}

	public void detectEncoding() throws IOException {
		mark(3);
		int a = read(), b = read(), c = read();
		int bom = a == 0xEF && b == 0xBB && c == 0xBF ? 3 : a == 0xFE && b == 0xFF || a == 0xFF && b == 0xFE ? 2 : 0;
		reset();
		if (bom > 0) {
			fileInfo = new FileInfo(bom == 3 ? "UTF-8" : a == 0xFE ? "UTF-16BE" : "UTF-16LE");
			skip(bom);
		}
	}

	/** The encoding found, or null when the content has no byte order mark. */
	public FileInfo getFileInfo() {
		return fileInfo;
	}
}
