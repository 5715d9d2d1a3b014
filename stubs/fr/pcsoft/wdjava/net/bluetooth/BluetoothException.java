// Stand-in for the runtime's Bluetooth failure (missing from the first commit).
package fr.pcsoft.wdjava.net.bluetooth;

public class BluetoothException extends Exception {
	public BluetoothException(String message) {
		super(message);
	}
}
