// Stand-in for the fingerprint reader's data channel (android.hardware.Finger, which is no SDK class).
package android.hardware;

import com.example.finger.DevComm;

/** Writes command packets to the reader (its replies are read through DevComm.UsbSCSIRead), and packets as hex text. */
public class Finger {

	public static void Clear() {
		DevComm.vider();
	}

	public static void writedata(byte[] paquet, int debut, int longueur) {
		DevComm.recevoir(paquet, debut, longueur);
	}

	/** The bytes as hex text, two digits a byte. */
	public static String BytesToString(byte[] octets, int debut, int longueur) {
		StringBuilder sb = new StringBuilder();
		for (int i = debut; i < debut + longueur; i++) sb.append(String.format("%02X", octets[i] & 0xFF));
		return sb.toString();
	}

	/** The bytes of a hex text (BytesToString's form). */
	public static byte[] stringToBytes(String texte) {
		byte[] octets = new byte[texte.length() / 2];
		for (int i = 0; i < octets.length; i++) octets[i] = (byte) Integer.parseInt(texte.substring(2 * i, 2 * i + 2), 16);
		return octets;
	}
}
