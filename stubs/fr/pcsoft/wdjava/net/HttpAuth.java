// Stand-in for the runtime's HTTP authentication helper (missing from the first commit).
package fr.pcsoft.wdjava.net;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class HttpAuth {
	/** The value of a Basic Authorization header for the user and password. */
	public static String encodeCredentials(String user, String password) {
		String pair = (user != null ? user : "") + ':' + (password != null ? password : "");
		return "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8));
	}
}
