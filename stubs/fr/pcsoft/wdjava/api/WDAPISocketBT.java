// Stand-in for the runtime's WL Bluetooth socket function (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.socket.BluetoothConnection;
import fr.pcsoft.wdjava.socket.SocketManager;

public class WDAPISocketBT {
	/** The standard serial-port (SPP) service, which the code names by its constant's name. */
	private static final String SERIAL_PORT_UUID = "00001101-0000-1000-8000-00805F9B34FB";

	/**
	 * SocketConnecteBluetooth: links the named socket to the service (a UUID, or SerialPortServiceClass_UUID) of the
	 * device at that address; false (and ErreurDetectee) when it cannot.
	 */
	public static WDObjet socketConnecteBluetooth(String nom, String service, String adresse) {
		String uuid = service.equalsIgnoreCase("SerialPortServiceClass_UUID") ? SERIAL_PORT_UUID : service;
		try {
			SocketManager.register(nom, new BluetoothConnection(adresse, uuid, 0));
			return new WDBooleen(true);
		} catch (Exception e) {
			WDErreurManager.signalError("SocketConnecteBluetooth : " + adresse + " : " + e.getMessage());
			return new WDBooleen(false);
		}
	}
}
