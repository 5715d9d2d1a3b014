// Stand-in for the runtime's WL encryption function (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class WDAPICrypt {

	/**
	 * Crypte with the default algorithm, as crypto/CipherUtil describes it for KEY_128, MODE_CBC and PADDING_PKCS5
	 * (its algorithm names are lost, so the cipher is built here): a 128-bit key, the password's bytes cut or
	 * padded with zeros; the IV ahead of the encrypted bytes; the whole in Base64 text.
	 */
	public static WDObjet crypte(WDObjet source, String motDePasse) {
		try {
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(motDePasse.getBytes(StandardCharsets.UTF_8), 16), "AES"));
			byte[] iv = c.getIV(), donnees = c.doFinal(source.getString().getBytes(StandardCharsets.UTF_8));
			byte[] resultat = Arrays.copyOf(iv, iv.length + donnees.length);
			System.arraycopy(donnees, 0, resultat, iv.length, donnees.length);
			return new WDChaineU(Base64.getEncoder().encodeToString(resultat));
		} catch (Exception e) {
			WDErreurManager.signalError("Crypte : " + e.getMessage());
			return new WDChaineU("");
		}
	}
}
