// Stand-in for the runtime's access to Bluetooth (missing from the first commit).
package fr.pcsoft.wdjava.net.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

/** RFCOMM links through the device's Bluetooth adapter. */
public final class BluetoothManager {
	private static final BluetoothManager instance = new BluetoothManager();

	public static BluetoothManager getInstance() {
		return instance;
	}

	private static BluetoothAdapter adaptateur() throws BluetoothException {
		BluetoothAdapter a = BluetoothAdapter.getDefaultAdapter();
		if (a == null || !a.isEnabled()) throw new BluetoothException("Bluetooth indisponible ou désactivé");
		return a;
	}

	/** A link, connected, to the service of that UUID on the device of that address. */
	public BluetoothSocket openSocket(String adresse, String uuid) throws BluetoothException, IOException {
		BluetoothAdapter a = adaptateur();
		if (!BluetoothAdapter.checkBluetoothAddress(adresse)) throw new BluetoothException("Adresse Bluetooth invalide : " + adresse);
		BluetoothSocket s = a.getRemoteDevice(adresse).createRfcommSocketToServiceRecord(UUID.fromString(uuid));
		try {
			s.connect();
		} catch (IOException e) {
			s.close();
			throw e;
		}
		return s;
	}

	/** A listening socket that offers the service of that UUID under that name. */
	public BluetoothServerSocket createServerSocket(String nom, String uuid) throws BluetoothException, IOException {
		return adaptateur().listenUsingRfcommWithServiceRecord(nom, UUID.fromString(uuid));
	}
}
