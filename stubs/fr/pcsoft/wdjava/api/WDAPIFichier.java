// Stand-in for the runtime's WL functions on external files (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * External files (names as file/FileUtils reads them: the program's folder and the current folder are the app's
 * files folder). fOuvre gives an id (-1 on failure) that the other functions take.
 */
public class WDAPIFichier {
	/** fOuvre modes: 256 creates the file when missing, 512 creates it empty, 2048 writes at its end. */
	private static final int CREATION_SI_INEXISTANT = 256, CREATION = 512, AJOUT = 2048;
	private static final HashMap<Integer, RandomAccessFile> ouverts = new HashMap<>();
	private static int dernierId;

	public static WDObjet fRepExe() {
		return new WDChaineU(FileUtils.getBaseDirectory());
	}

	public static WDObjet fRepEnCours() {
		return fRepExe();
	}

	/** The parts asked for (1 drive, 2 folder, 4 name, 8 extension) of a path or an address. */
	public static WDObjet fExtraitChemin(String chemin, int parties) {
		return new WDChaineU(FileUtils.extractPart(chemin, parties));
	}

	public static synchronized WDObjet fOuvre(String chemin, int mode) {
		File f = FileUtils.getFile(chemin);
		try {
			if (!f.exists() && (mode & (CREATION_SI_INEXISTANT | CREATION)) == 0) throw new IOException("fichier inexistant");
			RandomAccessFile r = new RandomAccessFile(f, "rw");
			if ((mode & CREATION) != 0) r.setLength(0);
			if ((mode & AJOUT) != 0) r.seek(r.length());
			ouverts.put(++dernierId, r);
			return new WDEntier(dernierId);
		} catch (IOException e) {
			WDErreurManager.signalError("fOuvre : " + f + " : " + e.getMessage());
			return new WDEntier(-1);
		}
	}

	/** Writes the first taille characters of the buffer, one byte each (a binary buffer read as text); gives the count written, -1 on failure. */
	public static synchronized WDObjet fEcrit(int id, WDObjet tampon, int taille) {
		byte[] octets = tampon.getString().getBytes(StandardCharsets.ISO_8859_1);
		int n = Math.max(0, Math.min(taille, octets.length));
		return new WDEntier(ecrire(id, octets, n) ? n : -1);
	}

	/** Writes the text (UTF-8) and a CR LF. */
	public static synchronized void fEcritLigne(int id, String ligne) {
		byte[] octets = (ligne + "\r\n").getBytes(StandardCharsets.UTF_8);
		ecrire(id, octets, octets.length);
	}

	public static synchronized void fFerme(int id) {
		RandomAccessFile r = ouverts.remove(id);
		try {
			if (r == null) throw new IOException("fichier non ouvert : " + id);
			r.close();
		} catch (IOException e) {
			WDErreurManager.signalError("fFerme : " + e.getMessage());
		}
	}

	private static boolean ecrire(int id, byte[] octets, int n) {
		RandomAccessFile r = ouverts.get(id);
		try {
			if (r == null) throw new IOException("fichier non ouvert : " + id);
			r.write(octets, 0, n);
			return true;
		} catch (IOException e) {
			WDErreurManager.signalError("fEcrit : " + e.getMessage());
			return false;
		}
	}
}
