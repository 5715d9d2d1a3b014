package fr.pcsoft.wdjava.core.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

class Base64Encoder {

	private static byte[] ALPHABET = new byte[64];

	private static final char PAD_CHAR = '=';

	// le tableau des caractères que l'on peut avoir ...
	static {
		int i = 0;
		for (char c = 'A'; c <= 'Z'; c++) {
			ALPHABET[i++] = (byte) c;
		}
		for (char c = 'a'; c <= 'z'; c++) {
			ALPHABET[i++] = (byte) c;
		}
		for (char c = '0'; c <= '9'; c++) {
			ALPHABET[i++] = (byte) c;
		}
		ALPHABET[i++] = '+';
		ALPHABET[i++] = '/';
	}

	private static final int thirdIndex(byte[] buf, int pos) {
		return ((buf[pos + 1] & 15) << 2) | (((buf[pos + 2] & 192) >>> 6));
	}

	private static final int fourthIndex(byte[] buf, int pos) {
		return buf[pos + 2] & 63;
	}

	private static final int secondIndex(byte[] buf, int pos) {
		return ((buf[pos] & 3) << 4) | ((buf[pos + 1] & 240) >>> 4);
	}

	private static final int firstIndex(byte[] buf, int pos) {
		return (buf[pos] & 252) >> 2;
	}

	// on lit 512 octets par paquet
	public static byte[] encode(byte[] bytes) throws IOException {
		ByteArrayInputStream in = null;
		ByteArrayOutputStream out = null;

		try {
			in = new ByteArrayInputStream(bytes);
			out = new ByteArrayOutputStream();

			byte[] buf = new byte[512];
			int read, pad = 0;

			while ((read = in.read(buf, pad, buf.length - pad)) > 0) {
				if ((read + pad) >= 3) {
					int max = read + pad;
					int i;
					for (i = 0; (i + 3) <= max; i += 3) {
						int b0 = firstIndex(buf, i);
						int b1 = secondIndex(buf, i);
						int b2 = thirdIndex(buf, i);
						int b3 = fourthIndex(buf, i);

						out.write(ALPHABET[b0]);
						out.write(ALPHABET[b1]);
						out.write(ALPHABET[b2]);
						out.write(ALPHABET[b3]);
					}
					for (int j = 0; j < 3; j++) {
						buf[j] = (j < (max - i)) ? buf[i + j] : 0;
					}

					pad = max - i;
				} else {
					pad += read;
				}
			}

			switch (pad) {
			case 1: {
				out.write(ALPHABET[firstIndex(buf, 0)]);
				out.write(ALPHABET[secondIndex(buf, 0)]);
				out.write(PAD_CHAR);
				out.write(PAD_CHAR);
				break;
			}
			case 2: {
				out.write(ALPHABET[firstIndex(buf, 0)]);
				out.write(ALPHABET[secondIndex(buf, 0)]);
				out.write(ALPHABET[thirdIndex(buf, 0)]);
				out.write(PAD_CHAR);
				break;
			}
			}

			return out.toByteArray();
		} finally {
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.close();
			}
		}
	}
}
