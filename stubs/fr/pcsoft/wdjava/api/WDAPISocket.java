// Stand-in for the runtime's WL socket functions (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.socket.SocketException2;
import fr.pcsoft.wdjava.socket.SocketManager;

/** The sockets, by name, of socket/SocketManager. */
public class WDAPISocket {

	public static WDObjet socketExiste(String nom) {
		return new WDBooleen(SocketManager.contains(nom));
	}

	public static void socketFerme(String nom) {
		try {
			SocketManager.disconnect(nom);
		} catch (SocketException2 e) {
			WDErreurManager.signalError("SocketFerme : " + nom + " : " + e.getMessage());
		}
	}

	/** SocketChangeModeTransmission; a delimiter mode (0 or 2) takes CR LF as its delimiter. */
	public static void socketChangeModeTransmission(String nom, int mode) {
		SocketManager.configure(nom, mode, "\r\n");
	}

	/** Sends the text (UTF-8) on the socket; false (and ErreurDetectee) when it cannot. */
	public static WDObjet socketEcrit(String nom, WDObjet message) {
		try {
			SocketManager.write(nom, ByteUtils.toBytes(message.getString()));
			return new WDBooleen(true);
		} catch (SocketException2 e) {
			WDErreurManager.signalError("SocketEcrit : " + nom + " : " + e.getMessage());
			return new WDBooleen(false);
		}
	}
}
