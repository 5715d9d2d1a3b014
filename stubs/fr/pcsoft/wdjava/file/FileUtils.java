// Stand-in for the runtime's file-name helpers (missing from the first commit).
package fr.pcsoft.wdjava.file;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import fr.pcsoft.wdjava.core.ResultHolder;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.net.UrlMap;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.Locale;

/** WL file names: '\' or '/' separators; a relative name is taken in the project's folder. */
public final class FileUtils {
	/** extractPart parts, as WL's fExtraitChemin numbers them. */
	public static final int PART_DRIVE = 1, PART_DIRECTORY = 2, PART_NAME = 4, PART_EXTENSION = 8;

	/** The path with '/' separators and no trailing one. */
	public static String normalizePath(String path) {
		String p = path.replace('\\', '/');
		return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
	}

	public static String getBaseDirectory() {
		return WDAppManager.getProjectDirectory().getPath();
	}

	public static File getFile(String path) {
		File f = new File(normalizePath(path));
		return f.isAbsolute() ? f : new File(getBaseDirectory(), f.getPath());
	}

	/** The absolute path of a file name (a relative one is in the project's folder). */
	public static String getFullPath(String path) {
		return getFile(path).getPath();
	}

	/** The path with a separator at its end. */
	public static String withSeparator(String path) {
		return path.endsWith("/") || path.endsWith(File.separator) ? path : path + File.separator;
	}

	/** The content of the file; info, when given, gets the encoding its byte order mark tells. */
	public static byte[] readBytes(String path, ResultHolder<FileInfo> info) throws FileException {
		try {
			byte[] content = Files.readAllBytes(getFile(path).toPath());
			if (info != null) info.set(detectFileInfo(content));
			return content;
		} catch (IOException e) {
			throw new FileException(path, e.toString());
		}
	}

	public static File toFile(String path) {
		return getFile(path);
	}

	/** A path or a file: URI. */
	public static File fromPath(String path) {
		return getFile(path.startsWith("file:") ? Uri.parse(path).getPath() : path);
	}

	/** The parts (PART_* added up) of a path: e.g. PART_NAME + PART_EXTENSION gives "name.ext". */
	public static String extractPart(String path, int parts) {
		String p = normalizePath(path);
		int slash = p.lastIndexOf('/'), colon = p.indexOf(':');
		String drive = colon == 1 ? p.substring(0, 2) : "";
		String dir = slash >= 0 ? p.substring(drive.length(), slash + 1) : "";
		String file = p.substring(slash + 1);
		int dot = file.lastIndexOf('.');
		String name = dot >= 0 ? file.substring(0, dot) : file, ext = dot >= 0 ? file.substring(dot) : "";
		return ((parts & PART_DRIVE) != 0 ? drive : "") + ((parts & PART_DIRECTORY) != 0 ? dir : "")
				+ ((parts & PART_NAME) != 0 ? name : "") + ((parts & PART_EXTENSION) != 0 ? ext : "");
	}

	/** The encoding of content that starts with a byte order mark, else null. */
	public static FileInfo detectFileInfo(byte[] content) {
		try (CountingInputStream in = new CountingInputStream(new ByteArrayInputStream(content))) {
			in.detectEncoding();
			return in.getFileInfo();
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * The URL of an address (after the URL map, UrlMap) or of a file; a relative file
	 * name is taken in the folder given, else in the project's.
	 */
	public static URL getUrl(String path, String folder) throws MalformedURLException {
		if (path.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*")) return new URL(UrlMap.map(path));
		return (folder != null ? new File(folder, path) : getFile(path)).toURI().toURL();
	}

	/** The file's MIME type, or "" when its extension tells none. */
	public static String getMimeType(File f) {
		String ext = extractPart(f.getName(), PART_EXTENSION);
		String type = ext.isEmpty() ? null
				: MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.substring(1).toLowerCase(Locale.ROOT));
		if (type == null) type = URLConnection.guessContentTypeFromName(f.getName());
		return type != null ? type : "";
	}
}
