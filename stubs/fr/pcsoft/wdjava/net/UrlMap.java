// Stand-in for the runtime's address setting: the URL map that points the app's network calls at this machine.
package fr.pcsoft.wdjava.net;

/**
 * The system property wdjava.urlmap, "fromPrefix=toPrefix[,fromPrefix=toPrefix…]": an address that starts
 * with a fromPrefix (case ignored) gets toPrefix in its place; the first pair that matches counts.
 */
public final class UrlMap {
	public static final String PROPERTY = "wdjava.urlmap";

	public static String map(String url) {
		String map = System.getProperty(PROPERTY);
		if (url == null || map == null) return url;
		for (String pair : map.split(",")) {
			int eq = pair.indexOf('=');
			if (eq < 0) continue;
			String from = pair.substring(0, eq).trim();
			if (!from.isEmpty() && url.regionMatches(true, 0, from, 0, from.length())) {
				return pair.substring(eq + 1).trim() + url.substring(from.length());
			}
		}
		return url;
	}
}
