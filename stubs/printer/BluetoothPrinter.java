// Stand-in for a Bluetooth serial (SPP) receipt printer: it reads what the link brings it and keeps it.
package printer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads its end of a link (e.g. the far end of the app's Bluetooth socket) until the link closes. */
public class BluetoothPrinter extends Thread {
	private final InputStream entree;
	private final ByteArrayOutputStream recu = new ByteArrayOutputStream();

	public BluetoothPrinter(InputStream entree) {
		this.entree = entree;
		setDaemon(true);
		start();
	}

	@Override
	public void run() {
		byte[] b = new byte[512];
		try {
			for (int n; (n = entree.read(b)) >= 0;) {
				synchronized (recu) {
					recu.write(b, 0, n);
				}
			}
		} catch (IOException e) {
			// the link broke: what came before is kept
		}
	}

	/** What it received so far, as text (UTF-8, as the app's sockets write it); its lines end with CR LF. */
	public String getTexte() {
		synchronized (recu) {
			return new String(recu.toByteArray(), StandardCharsets.UTF_8);
		}
	}
}
