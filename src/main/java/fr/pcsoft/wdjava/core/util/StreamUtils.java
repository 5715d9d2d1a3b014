package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.ResultHolder;
import fr.pcsoft.wdjava.core.ressources.ResourceUtils;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.file.CountingInputStream;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileInfo;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {



    private static final String[] encodedStrings = {
            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars(""))
    };

    /**
     * Permet d'ouvrir un InputStream en fonction d'un chemin donné.<br>
     * Le chemin peut être :<br>
     * - un nom de ressource<br>
     * - un nom ou un chemin de fichier<br>
     * <br>
     * Si le fichier est introuvable une exception est levée.<br>
     * Si le paramètre <i>fileSizeHolder</i> est renseigné alors le flux est encapsulé
     * dans un flux de comptage.
     *
     * @param resource La ressource. Ce paramètre peut être de type java.io.File ou de type java.lang.String
     * @param fileSizeHolder permet de récupérer les informations du fichier (son encodage)
     * @see java.io.File
     * @see java.lang.String
     * @see fr.pcsoft.wdjava.core.ressources.ResourceUtils#openResource(String, boolean)
     * @see fr.pcsoft.wdjava.file.FileUtils#getFile(String)
     *
     * @throws FileException
     */
	public static final InputStream openInputStream(Object resource, ResultHolder<FileInfo> fileSizeHolder) throws FileException {
		String szRes = null;

		try {
			InputStream oIS = null;
			File      oFile = null;
			if(resource instanceof File) {
				oFile = (File) resource;
				szRes = oFile.getPath();
			} else {
				szRes = resource.toString();
				oIS = ResourceUtils.openResource(szRes, true);
				if(oIS==null) {
					oFile = FileUtils.getFile(szRes);
				}
			}

			// on a un fichier?
			if (oFile != null) {
				// on a un fichier donc on le teste...
				if (oFile.exists() == false) {
					String msg = Messages.formatOneArg(encodedStrings[3], oFile.toString());
                    String invalidPathCode = Messages.formatNoArgs(encodedStrings[1]);
					throw new FileException(msg, invalidPathCode);
				}
				// taille du tampon de lecture limitée à 8 Ko
				long iFileLength = oFile.length();

				if (iFileLength > Integer.MAX_VALUE) {// on ne peut pas on leve une exception pour indiquer la taille trop grande!
					throw new FileException(encodedStrings[2]);
				}
				// si 0 alors on met 1o!
				iFileLength = (iFileLength > 0) ? iFileLength : 1;

				oIS = new BufferedInputStream(new FileInputStream(oFile),(int)(iFileLength > 8192L ? 8192 : iFileLength));
			}
			
			if(fileSizeHolder!=null) {
				oIS = new CountingInputStream(oIS);
				// Encodage du contenu du stream
				((CountingInputStream)oIS).detectEncoding();
				fileSizeHolder.set(((CountingInputStream)oIS).getFileInfo());
			}
			

			return oIS;
		} catch (IOException ex) {
			String msg = Messages.formatOneArg(encodedStrings[0], szRes);
			String detail = ex.getMessage();
			throw new FileException(msg, detail);
		}

	}

    /**
     * Permet de fermer une ressource sans propager d'exception.
     *
     * @param resource
     */
	public static final void closeQuietly(Closeable resource) {
		if(resource!=null) {
			try {
				resource.close();
			} catch (IOException e) {
				DebugLog.log(encodedStrings[4], e);
			}
		}
	}

    /**
     * Permet d'écrire le contenu d'un stream dans un fichier.
     * Le stream passé est fermé à la fin de l'opération.
     *
     * @param in
     * @param dest
     * @throws IOException
     */
	public static final void copyToFile(InputStream in, File dest) throws IOException {
		BufferedOutputStream out = null;
		try {
			out = new BufferedOutputStream(new FileOutputStream(dest));
			byte[] buffer = new byte[4092];
			int nbBytes;
			while ((nbBytes = in.read(buffer)) >= 0) {
				out.write(buffer, 0, nbBytes);
			}
			out.flush();
		} finally {
			closeQuietly(in);
			closeQuietly(out);
		}
	}

    /**
     * Permet de lire toute la ressource et de la mettre dans le buffer renvoyé.
     * Le stream passé est fermé à la fin de l'opération.
     *
     * @param in
     * @return
     * @throws IOException
     */
	public static final byte[] readFully(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream(in.available());
			byte[] buffer = new byte[4092];
			int nbBytes;
			while ((nbBytes = in.read(buffer)) >= 0) {
				bos.write(buffer, 0, nbBytes);
			}
			return bos.toByteArray();
		} finally {
			closeQuietly(in);
		}
	}





    private static String decodeString(char[] chars) {
        int decodedCharsLength = chars.length;
        for (int i = 0; decodedCharsLength > i; i++) {
            int charKey;
            switch (i % 5) {
                case 0:
                    charKey = 36;
                    break;
                case 1:
                    charKey = 71;
                    break;
                case 2:
                    charKey = 54;
                    break;
                case 3:
                    charKey = 50;
                    break;
                default:
                    charKey = 94;
                    break;
            }
            chars[i] = (char) (charKey ^ chars[i]);
        }
        return new String(chars).intern();
    }

    private static char[] prepareChars(String str) {
        char[] chars = str.toCharArray();
        if( chars.length == 1 ) {
            chars[0] ^= 94;
        }
        return chars;
    }
}
