// Stand-in for the runtime's stream that can be read again from a mark (missing from the first commit).
package fr.pcsoft.wdjava.ui.image;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** A buffered stream: mark() then reset() reads again what was read since (up to the mark's limit). */
class ResettableInputStream extends BufferedInputStream {
	ResettableInputStream(InputStream in) {
		super(in);
	}
}
