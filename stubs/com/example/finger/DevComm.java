// Stand-in for the USB fingerprint reader's link (com.example.finger.DevComm), the reader being simulated.
package com.example.finger;

import android.app.Activity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.TreeMap;

/**
 * The one reader on the USB port, whichever DevComm speaks to it. It "sees" one finger: every capture gives the
 * same image, from which Generate takes a characteristic (its SHA-256 digest) into a RAM buffer; Merge makes a
 * template of buffers that agree; the templates are kept by number. Command packets come through Finger.writedata
 * (0x55 0xAA, ids, command, length, data, checksum of the first 24 bytes) and the reply is read with
 * UsbSCSIRead (0xAA 0x55, ids, command, length, return code, data, checksum).
 */
public class DevComm {
	/** Return codes (the procedures' GetErrorMsg names them); 2: the link is not open. */
	private static final int OK = 0, NON_OUVERT = 2, ERR_VERIFY = 16, ERR_TMPL_EMPTY = 18, ERR_TMPL_NOT_EMPTY = 19,
			ERR_ALL_TMPL_EMPTY = 20, ERR_INVALID_TMPL_DATA = 23, ERR_DUPLICATION_ID = 24, ERR_MERGE_FAIL = 26,
			ERR_INVALID_TMPL_NO = 29, ERR_INVALID_PARAM = 34, ERR_GEN_COUNT = 37, ERR_INVALID_BUFFER_ID = 38,
			ERR_FP_NOT_DETECTED = 40;
	private static final int CMD_STORE_CHAR = 0x40, CMD_VERIFY = 0x64, TAILLE_PAQUET = 26;
	private static final int LARGEUR = 242, HAUTEUR = 266;

	private static boolean ouvert, led;
	private static byte[] image;
	private static final byte[][] tampons = new byte[3][];
	private static final TreeMap<Integer, byte[]> modeles = new TreeMap<>();
	private static byte[] reponse;

	private final Activity activite;
	private int retCode;

	public DevComm(Activity activite) {
		this.activite = activite;
	}

	/** Opens the link to the reader (the app has an activity to ask the USB permission from). */
	public boolean OpenComm() {
		synchronized (DevComm.class) {
			ouvert = activite != null;
			return ouvert;
		}
	}

	public boolean IsInit() {
		synchronized (DevComm.class) {
			return ouvert;
		}
	}

	public int Run_TestConnection() {
		synchronized (DevComm.class) {
			return ouvert ? OK : NON_OUVERT;
		}
	}

	public int Run_GetDeviceInfo(String[] info) {
		synchronized (DevComm.class) {
			if (!ouvert) return NON_OUVERT;
			info[0] = "Lecteur d'empreintes USB " + LARGEUR + "x" + HAUTEUR + ", " + modeles.size() + " modèle(s)";
			return OK;
		}
	}

	/** Whether a template is stored under that number (etat[0] 1) or not (0). */
	public int Run_GetStatus(int no, int[] etat) {
		synchronized (DevComm.class) {
			if (!ouvert) return NON_OUVERT;
			if (no < 1) return ERR_INVALID_TMPL_NO;
			etat[0] = modeles.containsKey(no) ? 1 : 0;
			return OK;
		}
	}

	/** The sensor's light: a capture needs it on. */
	public int Run_SLEDControl(int allumee) {
		synchronized (DevComm.class) {
			if (!ouvert) return NON_OUVERT;
			led = allumee != 0;
			return OK;
		}
	}

	public int Run_GetImage() {
		synchronized (DevComm.class) {
			if (!ouvert) return NON_OUVERT;
			if (!led) return ERR_FP_NOT_DETECTED;
			image = new byte[LARGEUR * HAUTEUR];
			for (int y = 0; y < HAUTEUR; y++)
				for (int x = 0; x < LARGEUR; x++)
					image[y * LARGEUR + x] = (byte) (128 + 120 * Math.sin(Math.hypot(x - LARGEUR / 2.0, y - HAUTEUR / 2.3) / 4.0));
			return OK;
		}
	}

	/** The characteristic of the last image into a RAM buffer; the image is used up. */
	public int Run_Generate(int tampon) {
		synchronized (DevComm.class) {
			if (!ouvert) return NON_OUVERT;
			if (tampon < 0 || tampon >= tampons.length) return ERR_INVALID_BUFFER_ID;
			if (image == null) return ERR_FP_NOT_DETECTED;
			tampons[tampon] = empreinte(image);
			image = null;
			return OK;
		}
	}

	/** Merges buffers 0 to nombre-1, which must agree, into a template in the buffer given. */
	public int Run_Merge(int tampon, int nombre) {
		synchronized (DevComm.class) {
			if (!ouvert) return NON_OUVERT;
			if (nombre < 2 || nombre > tampons.length) return ERR_GEN_COUNT;
			if (tampon < 0 || tampon >= tampons.length) return ERR_INVALID_BUFFER_ID;
			for (int i = 0; i < nombre; i++)
				if (tampons[i] == null || !Arrays.equals(tampons[i], tampons[0])) return ERR_MERGE_FAIL;
			byte[] modele = tampons[0];
			Arrays.fill(tampons, null);
			tampons[tampon] = modele;
			return OK;
		}
	}

	/** Deletes the templates numbered from debut to fin. */
	public int Run_DelChar(int debut, int fin) {
		synchronized (DevComm.class) {
			if (!ouvert) return NON_OUVERT;
			if (debut < 1 || fin < debut) return ERR_INVALID_PARAM;
			int avant = modeles.size();
			modeles.subMap(debut, true, fin, true).clear();
			return modeles.size() < avant ? OK : debut == fin ? ERR_TMPL_EMPTY : ERR_ALL_TMPL_EMPTY;
		}
	}

	/** Compares the buffer with the template of that number; appris[0] tells whether the template learned from it (never). */
	public int Run_Verify(int no, int tampon, int[] appris) {
		synchronized (DevComm.class) {
			if (!ouvert) return NON_OUVERT;
			appris[0] = 0;
			return verifier(no, tampon);
		}
	}

	private static int verifier(int no, int tampon) {
		if (tampon < 0 || tampon >= tampons.length) return ERR_INVALID_BUFFER_ID;
		if (!modeles.containsKey(no)) return ERR_TMPL_EMPTY;
		if (tampons[tampon] == null) return ERR_INVALID_TMPL_DATA;
		return Arrays.equals(modeles.get(no), tampons[tampon]) ? OK : ERR_VERIFY;
	}

	/** Stores the buffer's template under that number; reply data: the number already holding the same finger. */
	private static int stocker(int no, int tampon, byte[] donnees) {
		if (no < 1) return ERR_INVALID_TMPL_NO;
		if (tampon < 0 || tampon >= tampons.length) return ERR_INVALID_BUFFER_ID;
		if (tampons[tampon] == null) return ERR_INVALID_TMPL_DATA;
		for (Integer autre : modeles.keySet()) {
			if (Arrays.equals(modeles.get(autre), tampons[tampon])) {
				donnees[0] = LOBYTE_(autre);
				donnees[1] = HIBYTE_(autre);
				return ERR_DUPLICATION_ID;
			}
		}
		if (modeles.containsKey(no)) return ERR_TMPL_NOT_EMPTY;
		modeles.put(no, tampons[tampon]);
		return OK;
	}

	private static byte[] empreinte(byte[] octets) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(octets);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- the data channel (Finger) and the packets ----

	/** Finger.Clear: drops a reply not read yet. */
	public static synchronized void vider() {
		reponse = null;
	}

	/** Finger.writedata: the reader takes a command packet and prepares its reply. */
	public static synchronized void recevoir(byte[] p, int debut, int longueur) {
		byte[] cmd = Arrays.copyOfRange(p, debut, debut + longueur);
		byte[] donnees = new byte[14];
		int code, commande = cmd.length < TAILLE_PAQUET ? 0 : mot(cmd, 4);
		if (cmd.length < TAILLE_PAQUET || mot(cmd, 0) != 0xAA55 || somme(cmd, 24) != mot(cmd, 24)) {
			code = ERR_INVALID_PARAM;
		} else if (!ouvert) {
			code = NON_OUVERT;
		} else if (commande == CMD_STORE_CHAR) {
			code = stocker(mot(cmd, 8), mot(cmd, 10), donnees);
		} else if (commande == CMD_VERIFY) {
			code = verifier(mot(cmd, 8), mot(cmd, 10));
		} else {
			code = ERR_INVALID_PARAM;
		}
		byte[] r = new byte[TAILLE_PAQUET];
		r[0] = (byte) 0xAA;
		r[1] = 0x55;
		r[2] = cmd.length > 3 ? cmd[3] : 1;
		r[3] = cmd.length > 2 ? cmd[2] : 1;
		r[4] = LOBYTE_(commande);
		r[5] = HIBYTE_(commande);
		r[6] = (byte) (2 + donnees.length);
		r[8] = LOBYTE_(code);
		r[9] = HIBYTE_(code);
		System.arraycopy(donnees, 0, r, 10, donnees.length);
		int s = somme(r, 24);
		r[24] = LOBYTE_(s);
		r[25] = HIBYTE_(s);
		reponse = r;
	}

	/** Reads the reply (command block 0xEF 0x12); 0xAF bytes while there is none. */
	public boolean UsbSCSIRead(byte[] cdb, int longueurCdb, byte[] donnees, int longueur, int delai) {
		synchronized (DevComm.class) {
			if (!ouvert || longueurCdb < 2 || cdb[0] != (byte) 0xEF || cdb[1] != 0x12) return false;
			if (reponse == null) {
				Arrays.fill(donnees, 0, longueur, (byte) 0xAF);
			} else {
				System.arraycopy(reponse, 0, donnees, 0, Math.min(longueur, reponse.length));
				reponse = null;
			}
			return true;
		}
	}

	/** Whether the reply has that prefix and command and a right checksum; keeps its return code. */
	public boolean CheckReceive(byte[] p, int longueur, short prefixe, short commande) {
		if (longueur < TAILLE_PAQUET || mot(p, 0) != (prefixe & 0xFFFF) || mot(p, 4) != (commande & 0xFFFF)
				|| somme(p, longueur - 2) != mot(p, longueur - 2)) return false;
		retCode = mot(p, 8);
		return true;
	}

	public int GetRetCode() {
		return retCode;
	}

	/** The first n bytes are the same. */
	public boolean memcmp(byte[] a, byte[] b, int n) {
		for (int i = 0; i < n; i++)
			if (a[i] != b[i]) return false;
		return true;
	}

	public byte LOBYTE(short s) {
		return LOBYTE_(s);
	}

	public byte HIBYTE(short s) {
		return HIBYTE_(s);
	}

	public short MAKEWORD(byte bas, byte haut) {
		return (short) (((haut & 0xFF) << 8) | (bas & 0xFF));
	}

	private static byte LOBYTE_(int n) {
		return (byte) n;
	}

	private static byte HIBYTE_(int n) {
		return (byte) (n >> 8);
	}

	private static int mot(byte[] p, int i) {
		return (p[i] & 0xFF) | ((p[i + 1] & 0xFF) << 8);
	}

	private static int somme(byte[] p, int n) {
		int s = 0;
		for (int i = 0; i < n; i++) s += p[i] & 0xFF;
		return s & 0xFFFF;
	}
}
