// Stand-in for the runtime's byte signature of a file type (missing from the first commit).
package fr.pcsoft.wdjava.file;

/** The bytes a kind of file starts with. */
public class ByteSignature {
	protected final byte[] bytes;

	public ByteSignature(byte[] bytes) {
		this.bytes = bytes;
	}
}
