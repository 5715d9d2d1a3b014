/*
 * Keeps a static registry that maps normalized resource names to Android raw resource identifiers,
 * and builds on it lookups, listings, copies to files and URIs. registerResource fills the
 * registry. getRegisteredId, copyResource, extractResources, getResourceNames, openRawStream and
 * getUri read it, so names must be registered before those calls can find them. getResourceId,
 * getRawId, getDrawable and openResource skip the registry and ask Android directly for
 * identifiers by name. A second map, filled by registerFontPath, turns asset paths into Typeface
 * objects on first use and caches them. Every constant and message string is built once by the
 * static initializer through prepareChars and decodeChars.
 */
package fr.pcsoft.wdjava.core.ressources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.util.DeviceInfo;
import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.core.exception.ContextException;
import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.settings.project.ProjectSettings;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

public class ResourceUtils {


	private static final String PREFIX_SETTINGS;

	public static final String PREFIX_DRAWABLE;

	public static final String PREFIX_LAYOUT;

	public static final String PREFIX_MENU;

	public static final String VARIANT_SEPARATOR;


	private static final String PREFIX_PROJECT;

	public static final String PREFIX_FONT;

	public static final String PREFIX_IMAGE;

	public static final String PREFIX_SOUND;

	public static final String PREFIX_ASSET;

	public static final String PREFIX_RAW;

	public static final String PREFIX_DATA;

	private static final String PREFIX_EXTERNAL;

	private static final String PREFIX_APP;

	public static final String PREFIX_RESOURCE_ID;
	/**
	 * Messages, resource types, separators and formats used by the methods below, read by index;
	 * the trailing comments in the initializer number each slot.
	 */
	private static final String[] decodedStrings;

	static {
		// Runs at class load, so every prefix, the separator and the slot table exist before any
		// static method can be called.
		PREFIX_SETTINGS = decodeChars(prepareChars(""));

		PREFIX_DRAWABLE = decodeChars(prepareChars(""));

		PREFIX_LAYOUT = decodeChars(prepareChars(""));

		PREFIX_MENU = decodeChars(prepareChars(""));

		VARIANT_SEPARATOR = decodeChars(prepareChars(""));

		PREFIX_ASSET = decodeChars(prepareChars(""));

		PREFIX_RAW = decodeChars(prepareChars(""));

		PREFIX_APP = decodeChars(prepareChars(""));

		PREFIX_PROJECT = decodeChars(prepareChars(""));
		PREFIX_FONT = decodeChars(prepareChars(""));
		PREFIX_IMAGE = decodeChars(prepareChars(""));
		PREFIX_SOUND = decodeChars(prepareChars(""));

		PREFIX_EXTERNAL = decodeChars(prepareChars(""));

		PREFIX_DATA = decodeChars(prepareChars(""));

		PREFIX_RESOURCE_ID = decodeChars(prepareChars(""));

		// Methods read slots by number, so inserting or reordering an entry shifts every later
		// lookup.
		decodedStrings = new String[] { decodeChars(prepareChars("")), // 0
				decodeChars(prepareChars("")), // 1
				decodeChars(prepareChars("")), // 2
				decodeChars(prepareChars("")), // 3
				decodeChars(prepareChars("")), // 4
				decodeChars(prepareChars("")), // 5
				decodeChars(prepareChars("")), // 6
				decodeChars(prepareChars("")), // 7
				decodeChars(prepareChars("")), // 8
				decodeChars(prepareChars("")), // 9
				decodeChars(prepareChars("")), // 10
				decodeChars(prepareChars("")), // 11
				decodeChars(prepareChars("")), // 12
				decodeChars(prepareChars("")), // 13
				decodeChars(prepareChars("")), // 14
				decodeChars(prepareChars("")), // 15
				decodeChars(prepareChars("")), // 16
		};
	}

	/**
	 * Obtient l'identificateur d'une ressource à partir de son nom.
	 * 
	 * @param p1Nom
	 *            nom de la ressource
	 * @return l'identifiant de la ressource
	 */
	public final static int getResourceId(String p1Nom) {
		// The resource type comes from slot 9; a result of 0 means Android found nothing.
		return findIdentifier(p1Nom, decodedStrings[9]);
	}

	/**
	 * Extrait une ou plusieurs ressources du projet vers la destination.
	 * Le nom de la ressource peut contenir les jokers "*" et "?".
	 * 
	 * @param p1NomSource
	 *            nom de la ressource à extraire
	 * @param p2NomDestination
	 *            chemin de la destination
	 * @throws FileException
	 *             si la destination est invalide ou si l'extraction échoue
	 * @return nombre de ressources extraites
	 */
	public final static int extractResources(String p1NomSource,
			String p2NomDestination) throws FileException {
		Pattern lFiltreNomSource = null;
		boolean lBoolTouLesFichiers;
		boolean lBoolExtractionUniqueMulti;

		// On vérifie si c'est un filtre de fichier
		lBoolExtractionUniqueMulti = p1NomSource.indexOf('*') >= 0
				|| p1NomSource.indexOf('?') >= 0;

		// A name containing '*' or '?' is treated as a filter over the registry; any other name is
		// copied as one resource.
		if (lBoolExtractionUniqueMulti) {
			lBoolTouLesFichiers = p1NomSource.equals("");
			if (!lBoolTouLesFichiers) {
				// The pattern must match the whole name, ignoring case, so "a?.txt" matches
				// "AB.TXT" but not "abc.txt".
				lFiltreNomSource = Pattern.compile(
						StringUtil.wildcardToRegex(p1NomSource, true),
						Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
			}
		} else {
			lBoolTouLesFichiers = true;
		}

		int lNombreFichierCopier = 0;
		if (lBoolExtractionUniqueMulti) {
			// The destination must be a folder: an existing file, or a folder that mkdirs cannot
			// create, raises FileException before anything is copied.
			final File lAdresseDossier = FileUtils.toFile(p2NomDestination);
			if ((lAdresseDossier.exists() && !lAdresseDossier.isDirectory())
					|| (!lAdresseDossier.exists() && !lAdresseDossier.mkdirs())) {
				throw new FileException(Messages.formatOneArg(decodedStrings[6],
						p2NomDestination));
			}

			String lNomRessource;
			// Only names without a folder part are candidates. Each copy overwrites existing
			// files. A failing copy throws out of the loop and leaves earlier copies in place.
			for (final Iterator<String> i = resourceIds.keySet().iterator(); i
					.hasNext();) {
				lNomRessource = i.next();
				if (isPlainName(lNomRessource)) {
					if (lBoolTouLesFichiers) {
						copyResource(lNomRessource, p2NomDestination, true);
						lNombreFichierCopier++;
					} else if (lFiltreNomSource != null) {
						if (lFiltreNomSource.matcher(lNomRessource).matches()) {
							copyResource(lNomRessource, p2NomDestination, true);
							lNombreFichierCopier++;
						}
					}
				}
			}
		} else {
			// copyResource throws for an unregistered name, so this branch returns 1 whenever it
			// returns at all.
			copyResource(p1NomSource, p2NomDestination, true);
			lNombreFichierCopier++;
		}
		return lNombreFichierCopier;
	}

	/**
	 * Passes the name through ByteUtils.toResourceName and adds the slot 8 suffix unless
	 * p2BoolNomExact is set. It then looks the name up as type slot 7 in the application package.
	 * Returns null for an empty name or an identifier of 0; the caller must close the stream.
	 */
	public final static InputStream openResource(String p1NomSource,
			boolean p2BoolNomExact) {
		InputStream lResult = null;
		if (StringUtil.isEmpty(p1NomSource)) {
			lResult = null;
		} else {
			p1NomSource = ByteUtils.toResourceName(p1NomSource);

			if (!p2BoolNomExact) {
				p1NomSource += decodedStrings[8];
			}

			Context ctx = WDAppManager.getContext();
			Resources appRes = ctx.getResources();
			int ids = appRes.getIdentifier(p1NomSource, decodedStrings[7],
					ctx.getPackageName());
			if (ids > 0) {
				lResult = appRes.openRawResource(ids);
			}
		}
		return lResult;
	}

	/**
	 * Joins plain registered names with the slot 15 separator. Order follows HashMap iteration,
	 * which is unspecified, and an empty registry gives "".
	 */
	public final static String getResourceNames() {
		String lNomRessource;
		final StringBuilder lResultat = new StringBuilder();

		for (final Iterator<String> i = resourceIds.keySet().iterator(); i
				.hasNext();) {
			lNomRessource = i.next();
			if (isPlainName(lNomRessource)) {
				if (lResultat.length() > 0) {
					lResultat.append(decodedStrings[15]);
				}
				lResultat.append(lNomRessource);
			}
		}
		return lResultat.toString();
	}

	/**
	 * A later call with the same normalized name replaces the earlier id. With a destination, the
	 * resource is also copied at once; a copy failure is only logged, so registration still
	 * stands.
	 */
	public final static void registerResource(String p1NomRessource,
			int p2Id, String p3NomDestination) {
		resourceIds.put(StringUtil.normalize(p1NomRessource), new Integer(p2Id));

		if (!StringUtil.isEmpty(p3NomDestination)) {
			try {
				copyResource(p1NomRessource, p3NomDestination,
						StringUtil.isEmpty(p3NomDestination));
			} catch (final FileException e) {
				DebugLog.logError(decodedStrings[1] + p1NomRessource, e);
			}
		}
	}

	/**
	 * Copies one registered raw resource to a file. If the destination is an existing file,
	 * p3Multiple decides the outcome: true overwrites it, false leaves it untouched and does not
	 * raise an error.
	 */
	public static final void copyResource(String p1NomRessource,
			String p2NomDestination, boolean p3Multiple)
			throws FileException {
		BufferedInputStream lStreamEntree = null;
		BufferedOutputStream lStreamSortie = null;

		// An unregistered name fails before any file is touched.
		final int lIdRessource = getRegisteredId(p1NomRessource);
		if (lIdRessource == -1) {
			throw new FileException(Messages.formatOneArg(decodedStrings[4],
					p1NomRessource), Messages.formatNoArgs(decodedStrings[3]));
		}

		// On vérifie qu'il y une adresse de destination
		try {
			// An empty destination reuses the resource name as the path, which FileUtils.toFile
			// then resolves.
			if (p2NomDestination.equals("")) {
				p2NomDestination = p1NomRessource;
			} else {
				// On vérifie si l'adresse de destination correspond à un
				// dossier spécial
				int i;
				// Tries four prefixes in order: app (i=0), project, external storage, settings.
				// The first prefix the destination starts with is swapped for that folder's
				// normalized path, and the loop stops.
				if (p2NomDestination.indexOf('#') >= 0) {
					String lPrefixe;
					String lAdresseDossier;
					for (i = 0; i < 4; i++) {
						switch (i) {
							case 1:
							lPrefixe = PREFIX_PROJECT;
							break;
							case 2:
							lPrefixe = PREFIX_EXTERNAL;
							break;
							case 3:
							lPrefixe = PREFIX_SETTINGS;
							break;
							default:
							lPrefixe = PREFIX_APP;
							break;
						}

						if (p2NomDestination.startsWith(lPrefixe)) {
							File lDossierDestination;
							switch (i) {
								case 1:
									lDossierDestination = WDAppManager.getProjectDirectory();
								break;
								case 2:
									lDossierDestination = DeviceInfo.getExternalStorageDir();
								break;

								case 3:
									// If ProjectSettings throws ContextException or gives an empty
									// path, the folder named by slot 5 under the data directory is
									// used.
									String lNomPreferencesLocal = null;
									try {
										lNomPreferencesLocal = ProjectSettings
												.getInstance().getPreferencesPath();
									} catch (final ContextException e) {
									}
									if (StringUtil.isEmpty(lNomPreferencesLocal)) {
										lDossierDestination = new File(WDAppManager.getDataDirectory(),
												decodedStrings[5]);
									} else {
										lDossierDestination = new File(lNomPreferencesLocal);
									}
								break;
								default:
									lDossierDestination = WDAppManager.getApplicationDirectory();
								break;
							}
							// A null folder turns the prefix into an empty string, so the rest of
							// the path stays as written.
							lAdresseDossier = lDossierDestination != null ? FileUtils
									.normalizePath(lDossierDestination.getPath())
									: "";
							p2NomDestination = StringUtil.replace(
									p2NomDestination, lPrefixe,
									lAdresseDossier);
							break;
						}
					}
				}
			}

			try {
				File lFichierDestination = FileUtils
						.toFile(p2NomDestination);
				boolean lEcritureAutorise = true;

				// An existing directory receives a file named by the part of the resource name
				// that extractPart code 12 returns.
				if (lFichierDestination.exists()) {
					if (lFichierDestination.isDirectory()) {
						lFichierDestination = new File(lFichierDestination,
								FileUtils.extractPart(p1NomRessource, 12));
					} else {
						lEcritureAutorise = p3Multiple;
					}
				}

				if (lEcritureAutorise) {
					// On vérifie que le répertoire d'accueil existe
					final File lDossierParent = lFichierDestination.getParentFile();
					if (lDossierParent != null) {
						if (!lDossierParent.exists()) {
							lDossierParent.mkdirs();
						}
					}

					lFichierDestination.createNewFile();

					// On ouvre la ressource
					final Resources ctx = WDAppManager.getResources();
					
					InputStream lStreamResource = ctx
							.openRawResource(lIdRessource);

					// ON copie les données de la ressource vers le fichier
					// final
					lStreamEntree = new BufferedInputStream(lStreamResource);
					lStreamSortie = new BufferedOutputStream(
							new FileOutputStream(lFichierDestination));

					// Copies in chunks of 4096 bytes until read yields no more bytes, then flushes
					// before the finally block closes the streams.
					final byte[] lBufferDonnees = new byte[4096];
					for (int lLu; (lLu = lStreamEntree.read(lBufferDonnees)) > 0;) {
						lStreamSortie.write(lBufferDonnees, 0, lLu);
					}
					lStreamSortie.flush();
				}
			} catch (final IOException e) {
				// An IOException and a missing Android resource both become FileException naming
				// the resource; the second reuses the not-found detail from slot 3.
				throw new FileException(Messages.formatOneArg(decodedStrings[4],
						p1NomRessource), e.getMessage());
			} catch (final Resources.NotFoundException e) {
				throw new FileException(Messages.formatOneArg(decodedStrings[4],
						p1NomRessource), Messages.formatNoArgs(decodedStrings[3]));
			}

		} finally {
			// The output stream is closed first, then the input. Errors on close are dropped so
			// they cannot replace an exception already thrown.
			if (lStreamSortie != null) {
				try {
					lStreamSortie.close();
				} catch (final IOException e1) {
				}
			}
			if (lStreamEntree != null) {
				try {
					lStreamEntree.close();
				} catch (final IOException e) {
				}
			}
		}
	}

	public static final int getRawId(String p1Nom) {
		// Same lookup as getResourceId, but with the resource type held in slot 16.
		return findIdentifier(p1Nom, decodedStrings[16]);
	}

	/**
	 * First asks Android by name, type and package. If that gives 0, it retries with one qualified
	 * name built by the slot 14 format from package, type and name, passing null for type and
	 * package. Returns 0 when both attempts fail.
	 */
	private static int findIdentifier(String p1Nom, String p2Type) {
		Resources ca = WDAppManager.getResources();
		String pnc = WDAppManager.getContext().getPackageName();
		int ids = ca.getIdentifier(p1Nom, p2Type, pnc);
		if (ids == 0) {
			ids = ca.getIdentifier(
					StringUtil.format(decodedStrings[14],
							new String[] { pnc, p2Type, p1Nom }),
					null, null);
		}
		return ids;
	}

	/**
	 * Returns null when the name is unregistered or opening fails; a failure is logged. The caller
	 * must close the returned stream.
	 */
	public final static InputStream openRawStream(String p1NomRessource) {
		final int lId = getRegisteredId(p1NomRessource);
		if (lId >= 0) {
			try {
				final Resources ctx = WDAppManager.getResources();
				return ctx.openRawResource(lId);
			} catch (final Exception e) {
				DebugLog.logError(decodedStrings[0] + p1NomRessource,
						e);
			}
		}
		return null;
	}

	/**
	 * Static state shared by every registry method: normalized name mapped to resource id.
	 */
	private final static HashMap<String, Integer> resourceIds = new HashMap<String, Integer>();

	/**
	 * Created by the first registerFontPath call. Each value starts as an asset path and is
	 * replaced by its Typeface after the first successful load.
	 */
	private static HashMap<String, Object> typefaceCache = null;

	public final static void registerFontPath(String p1NomRessource,
			String p2NomAsset) {
		if (typefaceCache == null) {
			typefaceCache = new HashMap<String, Object>();
		}
		typefaceCache.put(StringUtil.normalize(p1NomRessource), p2NomAsset);
	}

	/**
	 * Returns null when no font was registered, the name is unknown, or loading fails. A path that
	 * fails is removed, so later calls return null without retrying.
	 */
	public static final Typeface getTypeface(String pMonoFont) {
		Typeface lTypeLetter;
		if (typefaceCache != null) {
			final String lIndexAsset = StringUtil.normalize(pMonoFont);
			final Object lChemin = typefaceCache.get(lIndexAsset);
			if (lChemin != null) {
				if (lChemin instanceof Typeface) {
					lTypeLetter = (Typeface) lChemin;
				} else {
					try {
						lTypeLetter = Typeface.createFromAsset(
								WDAppManager.getAssets(), lChemin.toString());
						typefaceCache.put(lIndexAsset, lTypeLetter);
					} catch (final Exception e) {
						DebugLog.logError(decodedStrings[2], e);
						typefaceCache.remove(lIndexAsset);
						lTypeLetter = null;
					}
				}
			} else {
				lTypeLetter = null;
			}
		} else {
			lTypeLetter = null;
		}
		return lTypeLetter;
	}

	/**
	 * Resolves through getResourceId, not the registry. An identifier of 0 or less is logged and
	 * yields null.
	 */
	public final static Drawable getDrawable(String p1NomRessource) {
		final int lId = getResourceId(p1NomRessource);
		if (lId > 0) {
			final Resources ctx = WDAppManager.getResources();
			return ctx.getDrawable(lId);
		}
		DebugLog.logMessage(decodedStrings[10]
				+ p1NomRessource);
		return null;
	}

	/**
	 * Keeps names that contain a folder part out of listings and wildcard extraction.
	 */
	private final static boolean isPlainName(String p1Nom) {
		return p1Nom.indexOf('/') < 0 && p1Nom.indexOf('\\') < 0;
	}

	/**
	 * The name is matched after removing the slot 11 prefix, normalizing, and dropping any variant
	 * segment. Returns -1 when nothing matches.
	 */
	public final static int getRegisteredId(String p1NomRessource) {
		// On vérifie qu'il y a des ressources enregistrées
		if (resourceIds == null) {
			return -1;
		}

		// On retire le préfixe éventuel du nom de la ressource
		final String lNomRessource = (p1NomRessource.startsWith(decodedStrings[11])) ? p1NomRessource
				.substring(decodedStrings[11].length())
				: p1NomRessource;

		// On normalise le nom
		String lNomRessourceNormalise = StringUtil.normalize(lNomRessource);

		// On supprime la partie comprise entre le séparateur et l'extension
		final int lIndexVariant = lNomRessourceNormalise
				.indexOf(ResourceUtils.VARIANT_SEPARATOR);
		// Deletes from the variant separator up to the next '.'. For example, name + separator +
		// "dark" + ".png" becomes name + ".png". A separator at position 0, or one with no '.'
		// after it, leaves the name unchanged.
		if (lIndexVariant > 0) {
			final int lExtension = lNomRessourceNormalise.indexOf('.',
					lIndexVariant);
			if (lExtension > 0) {
				final StringBuilder lNomSansVariant = new StringBuilder(
						lNomRessourceNormalise);
				lNomSansVariant.delete(lIndexVariant, lExtension);
				lNomRessourceNormalise = lNomSansVariant.toString();
			}
		}

		// An exact match on the normalized name comes before the short-name scan.
		final Integer lId = resourceIds.get(lNomRessourceNormalise);
		if (lId != null) {
			return lId.intValue();
		}

		// On compare avec le nom court de chaque ressource enregistrée
		if (lNomRessourceNormalise.indexOf('/') == -1) {
			// A name without a folder part is compared, ignoring case, with the extractPart code
			// 12 part of every registered name. The first hit in HashMap order wins, so duplicate
			// short parts give an unspecified one of their ids.
			if (lNomRessourceNormalise.indexOf('\\') == -1) {
				String lNomRessourceCourt;
				for (final Iterator i = resourceIds.keySet().iterator(); i
						.hasNext();) {
					lNomRessourceCourt = (String) i.next();
					if (FileUtils.extractPart(lNomRessourceCourt, 12).equalsIgnoreCase(
							lNomRessourceNormalise)) {
						final Integer lI = resourceIds
								.get(lNomRessourceCourt);
						if (lI != null) {
							return lI.intValue();
						}
					}
				}
			}
		}
		return -1;
	}

	public final static Uri getUri(String pUrl) {
		final int lIdentifiant = ResourceUtils.getRegisteredId(pUrl);
		// An id of 0 counts as not registered. Network URLs, or strings containing slot 13 after
		// position 0, are parsed as they are. An existing local file gives a file URI; anything
		// else returns null.
		if (lIdentifiant <= 0) {
			// L'adresse est peut être déjà une URL
			if (URLUtil.isNetworkUrl(pUrl)
					|| pUrl.indexOf(decodedStrings[13]) > 0) {
				final Uri lUriIntermediaire = Uri.parse(pUrl);
				
				return lUriIntermediaire;
			}
			// On vérifie son existence si ce n'est pas une URL
			final File lFichier = FileUtils.toFile(pUrl);
			if (lFichier.exists()) {
				final Uri lUriFichier = Uri.fromFile(lFichier);
				return lUriFichier;
			}
			return null;
		}
		final String lNomPackage = WDProjet.getInstance().getPackageRacine();
		// A registered resource becomes slot 12 followed by the project's root package and the
		// numeric id.
		final Uri lUri = Uri
				.parse(decodedStrings[12] + lNomPackage + "" + lIdentifiant);
		return lUri;
	}

	/**
	 * XORs each char in place with a key that repeats every five positions: at index 7, 7 % 5 = 2
	 * picks key 57. The caller's array is overwritten, and the result is interned.
	 */
	private static String decodeChars(char[] chars) {
		int lengthChars = chars.length;

		int key = 0;
		for (int index = 0; lengthChars > index; ++index) {
			switch (index % 5) {
			case 0:
				key = 78;
				break;
			case 1:
				key = 81;
				break;
			case 2:
				key = 57;
				break;
			case 3:
				key = 81;
				break;
			default:
				key = 93;
				break;
			}
			key = chars[index] ^ key;
			chars[index] = (char) key;
		}
		return new String(chars).intern();
	}

	private static char[] prepareChars(String s) {
		// A string of exactly one char is XORed with 93 here, and decodeChars then applies key 78
		// at index 0, so that char gets both.
		char[] ca = s.toCharArray();
		if (ca.length == 1) {
			ca[0] = (char) (ca[0] ^ 93);
		}
		return ca;
	}
}
