package fr.pcsoft.wdjava.ui.image;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.ResourceUtils;
import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.core.sdk.SdkLevel;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.misc.UiConstants;
import fr.pcsoft.wdjava.ui.image.drawable.AnimationHelper;
import fr.pcsoft.wdjava.ui.image.drawable.RecyclableBitmapDrawable;
import fr.pcsoft.wdjava.ui.progress.style.SvgDocument;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.CRC32;

public class ImageLoader {
	
	private static final String[] STRINGS = {decrypt(toKeyChars("")),
			decrypt(toKeyChars("")),
			decrypt(toKeyChars("")), decrypt(toKeyChars("")), decrypt(toKeyChars("")), decrypt(toKeyChars("")),
			decrypt(toKeyChars("")), decrypt(toKeyChars("")), decrypt(toKeyChars("")), decrypt(toKeyChars("")),
			decrypt(toKeyChars("")), decrypt(toKeyChars("")), decrypt(toKeyChars("")), decrypt(toKeyChars("")),
			decrypt(toKeyChars(""))};
	
	private static ImageCache<Bitmap> cache = null;

	private final static BitmapOptions defaultOptions = new BitmapOptions();

	/**
	 * @return une copie des options de chargement par défaut
	 */
	public final static BitmapOptions getDefaultOptions() {
		return defaultOptions.copy();
	}

	public static Drawable loadDrawable(final String pszNomImage) {
		return loadDrawableWithOptions(pszNomImage, getDefaultOptions());
	}

	public static Drawable loadDrawableWithOptions(final String pszNomImageSrc,BitmapOptions pBitmapOption) {

		Drawable oRes = null;
		if (!StringUtil.isEmpty(pszNomImageSrc)) {
			if (pBitmapOption == null) {
				pBitmapOption = getDefaultOptions();
			}
			final boolean bUseCache = pBitmapOption.useCache;
			Bitmap oBitmap = null;
			String pszKey = null;

			if (bUseCache) {
				pszKey = pBitmapOption.isInSourceSizeValid()?(pszNomImageSrc+""+pBitmapOption.inSampleSize):pszNomImageSrc;
				// Recherche l'objet en cache
				oBitmap = getCache().get(pszKey,pBitmapOption.targetWidth,pBitmapOption.targetHeight);
				if (oBitmap != null) {
					if (!oBitmap.isRecycled()) {
						// L'image est constituée, on l'affiche
						return pBitmapOption.recyclable?new RecyclableBitmapDrawable(oBitmap):new BitmapDrawable(WDAppManager.getResources(),oBitmap);
					}
					getCache().remove(pszKey,pBitmapOption.targetWidth,pBitmapOption.targetHeight);
				}
			}
			if (pBitmapOption.loadInfo) {
				pBitmapOption.imageInfo = ImageInfo.read(pszNomImageSrc);
			}

			try {
				final int iResId = ResourceUtils.getRegisteredId(pszNomImageSrc);
				Resources oResources = null;
				oBitmap = null;
				if (iResId > 0) {
					if (FileUtils.extractPart(pszNomImageSrc,8).equalsIgnoreCase(STRINGS[13])) {
						oRes = SvgDocument.loadDrawable(iResId);
						if (oRes != null) {
							return oRes;
						}
					}
					oResources = WDAppManager.getResources();
					if (pszNomImageSrc.indexOf('?') >= 0) {
						oRes = oResources.getDrawable(iResId);
						if (oRes != null) {
							if (pBitmapOption.hasFlag(1) && oRes instanceof AnimationDrawable) {
								// Si c'est une image animée ...
								return AnimationHelper.setupAnimation((AnimationDrawable) oRes,pBitmapOption.hasFlag(2),pBitmapOption.animationInterval,!pBitmapOption.hasFlag(4),pBitmapOption.hasFlag(8));
							}
							return oRes;
						}
					} else {
						oBitmap = decodeResource(oResources, iResId, pBitmapOption);
					}
					if (oBitmap == null) {
						oRes = SvgDocument.loadDrawable(iResId);
						if (oRes != null) {
							return oRes;
						}
					}
				}
				if (oBitmap == null) {
					if (FileUtils.extractPart(pszNomImageSrc,8).equalsIgnoreCase(STRINGS[13])) {
						oRes = SvgDocument.loadDrawable(pszNomImageSrc);
						if (oRes != null) {
							return oRes;
						}
					}
					oBitmap = decodeFile(pszNomImageSrc, pBitmapOption, null);
				}
				if (oBitmap != null) {
					final BitmapDrawable oBitmapDrawable = pBitmapOption.recyclable?new RecyclableBitmapDrawable(oBitmap):new BitmapDrawable(oResources == null ? WDAppManager.getResources() : oResources,oBitmap);
					if (bUseCache) {
						getCache().put(pszKey, oBitmapDrawable.getBitmap(),pBitmapOption.targetWidth,pBitmapOption.targetHeight);
					}
					return oBitmapDrawable;
				}
				// Ce n'est pas une image, on recherche si c'est un svg
				oRes = SvgDocument.loadDrawable(pszNomImageSrc);
			} catch (final Exception e) {
				DebugLog.logError(STRINGS[14] + pszNomImageSrc, e);
				oRes = null;
			}
		}
		return oRes;
	}

	public final static Bitmap downloadBitmap(final String pszImageName,final BitmapOptions pOption) {
		Bitmap oBitmap = null;
		if (WDAppManager.getContext().checkCallingOrSelfPermission(STRINGS[0])==PackageManager.PERMISSION_GRANTED) {
			pOption.inPurgeable = true;
			HttpURLConnection oHttpURLConnection = null;
			try {
				final URL oUrl = new URL(pszImageName);
				oHttpURLConnection = (HttpURLConnection)oUrl.openConnection();
				oHttpURLConnection.setDoInput(true);
				oHttpURLConnection.connect();
				BufferedInputStream bis;
				if (pOption.isScalingRequired()) {
					if (!WDProjet.getInstance().isVersionCompatible(SdkLevel.KIT_KAT.getNumero())) {
						bis = new ResettableInputStream(oHttpURLConnection.getInputStream());												
					}  else {
						bis = new BufferedInputStream(oHttpURLConnection.getInputStream());						
					}
					if (bis.markSupported()) {
						bis.mark(128*1024);
					}
					// On commence par analyser l'image
					pOption.inJustDecodeBounds = true;
					BitmapFactory.decodeStream(bis, null, pOption);					
					pOption.computeSampleSize();
					pOption.inJustDecodeBounds = false;					
					if (bis.markSupported()) {
						bis.reset();						
					}
				} else {
					bis = new BufferedInputStream(oHttpURLConnection.getInputStream());
				}
				oBitmap = BitmapFactory.decodeStream(bis, null, pOption);
				// Adapte la taille de l'image suivant les options de chargement
				oBitmap = pOption.adjustBitmap(oBitmap);
			} catch(final IOException e) {
				DebugLog.logError(STRINGS[1], e);
				oBitmap = null;
			} finally {
				if (oHttpURLConnection!=null) {
					oHttpURLConnection.disconnect();
				}
			}
		}
		return oBitmap;
	}

	public final static Drawable loadDrawableFromBytes(final byte[] oJpegData,BitmapOptions pOptions) {		
		final boolean bUseCache = pOptions.useCache;
		String pszKey = null;
		Bitmap oBitmap = null;
		if (pOptions.loadInfo) {
			pOptions.imageInfo = ImageInfo.read(oJpegData);
		}
		if (bUseCache) {
			CRC32 oCrc = new CRC32();
			oCrc.update(oJpegData);
			final long lCrc = oCrc.getValue();
			final StringBuilder sb = new StringBuilder(oJpegData.length);
			sb.append('|');
			sb.append(lCrc);
			if (pOptions.isInSourceSizeValid()) {
				sb.append('|');
				sb.append(pOptions.inSampleSize);																		
			}
			pszKey = sb.toString();
			oBitmap = getCache().get(pszKey,pOptions.targetWidth,pOptions.targetHeight);
			if (oBitmap!=null && oBitmap.isRecycled()) {
				getCache().remove(pszKey,pOptions.targetWidth,pOptions.targetHeight);
				oBitmap = null;
			}
		}
		Drawable oRes = null;
		if (oBitmap == null) {
			oBitmap = decodeByteArray(oJpegData,pOptions);
			if (oBitmap!=null && bUseCache && pszKey!=null){					
				getCache().put(pszKey,oBitmap,pOptions.targetWidth,pOptions.targetHeight);
			}
		}

		if (oBitmap!=null) {
			oRes = pOptions.recyclable
					?new RecyclableBitmapDrawable(oBitmap)
					:new BitmapDrawable(WDAppManager.getResources(),oBitmap);
		} else {
			// Ce n'est pas une image, on recherche si c'est un svg
			oRes = SvgDocument.loadDrawable(oJpegData);
		}
		return oRes;
	}

	public final static Bitmap decodeByteArray(final byte[] byteData,final BitmapOptions pBitmapOption) {
		pBitmapOption.inInputShareable = true;
		pBitmapOption.inPurgeable = true;
		Bitmap oBitmap = null;
		if (pBitmapOption.isScalingRequired()) {
			// On commence par analyser l'image
			pBitmapOption.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(byteData, 0, byteData.length, pBitmapOption);					
			pBitmapOption.computeSampleSize();
			pBitmapOption.inJustDecodeBounds = false;					
			oBitmap = BitmapFactory.decodeByteArray(byteData, 0, byteData.length,pBitmapOption);
		} else {
			oBitmap = BitmapFactory.decodeByteArray(byteData, 0, byteData.length,pBitmapOption);
		}
		return pBitmapOption.adjustBitmap(oBitmap);
	}

	/**
	 * Densité (en dpi) appliquée par défaut aux images chargées depuis un fichier.
	 */
	private static final int kPrescaleDensity = 160;

	/**
	 * Charge une image depuis les ressources, une URL réseau ou un fichier.
	 *
	 * @param filePath nom ou chemin de l'image
	 * @param options options de chargement (des options par défaut sont créées si null)
	 * @param oCustomResources ressources dans lesquelles rechercher l'image en premier (peut être null)
	 * @return l'image chargée ou null
	 */
	public final static Bitmap decodeFile(String filePath,BitmapOptions options,final Resources oCustomResources) {
		Bitmap oBitmap = null;
		if (!StringUtil.isEmpty(filePath)) {
			// Si on n'a pas d'options, on en prend une par défaut
			if (options == null) options = new BitmapOptions();
			try {
				if (oCustomResources != null) {
					final int iResId = ResourceUtils.getResourceId(filePath);
					if (iResId > 0) {
						return decodeResource(oCustomResources, iResId, options);
					}
				}
				if (URLUtil.isNetworkUrl(filePath)) {
					return downloadBitmap(filePath, options);
				}
				File oFichier = findLocalFile(filePath,UiConstants.getDensityDpi());
				if (oFichier == null) {
					oFichier = FileUtils.getFile(filePath);
					if (!oFichier.exists()) {
						return null;
					}
					if (options.inDensity == 0) {
						options.inDensity = kPrescaleDensity;
					}
				}
				filePath = oFichier.getPath();
				if (options.isScalingRequired()) {
					// On commence par analyser l'image
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(filePath, options);					
					options.computeSampleSize();
					options.inJustDecodeBounds = false;
					oBitmap = BitmapFactory.decodeFile(filePath, options);
				} else {					
					oBitmap = BitmapFactory.decodeFile(filePath, options);
				}
			} catch(final Exception e) {
				DebugLog.logError(STRINGS[14]+filePath,e);
				oBitmap = null;
			}
			// Adapte la taille de l'image suivant les options de chargement
			oBitmap = options.adjustBitmap(oBitmap);
		}
		return oBitmap;
	}

	/**
	 * Encapsulates the common work of {@link BitmapFactory#decodeResource(Resources, int, android.graphics.BitmapFactory.Options)}.
	 */
	public final static Bitmap decodeResource(final Resources res,final int resId, final BitmapOptions options) {        
		Bitmap bitmap = null;

		options.inInputShareable = true;
		options.inPurgeable = true;

		if(options.isScalingRequired()){
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(res, resId, options);
			options.computeSampleSize();
			options.inJustDecodeBounds = false;
			bitmap = BitmapFactory.decodeResource(res, resId, options);
		} else {
			bitmap = BitmapFactory.decodeResource(res, resId, options);
		}
		return options.adjustBitmap(bitmap);
	}

	/**
	 * Test si le nom de l'image cible est une version dpi de l'image source.
	 * Si oui, on tente d'ouvrir le fichier image dpi correspondant, en partant
	 * de la densité demandée puis en descendant vers les densités inférieures.
	 *
	 * @param pszNomImageSrc nom de l'image source
	 * @param pdensityDpi densité de départ
	 */
	private static File findLocalFile(final String pszNomImageSrc, int pdensityDpi) {
		final int iMinusPos = pszNomImageSrc.indexOf(STRINGS[10]);
		if (iMinusPos > 0) {
			final int iExtPos = pszNomImageSrc.indexOf('.',iMinusPos);
			if (iExtPos > 0) {
				// On récupère la terminaison des fichiers correspondants
				String pszExtOrg = pszNomImageSrc.substring(iMinusPos,iExtPos).toLowerCase();
				final boolean bPrimarySuffix = pszExtOrg.equals(STRINGS[6])
						|| pszExtOrg.equals(STRINGS[8])
						|| pszExtOrg.equals(STRINGS[12])
						|| pszExtOrg.equals(STRINGS[3])
						|| pszExtOrg.equals(STRINGS[5]);
				final boolean bSecondarySuffix = pszExtOrg.equals(STRINGS[7])
						|| pszExtOrg.equals(STRINGS[11])
						|| pszExtOrg.equals(STRINGS[4])
						|| pszExtOrg.equals(STRINGS[2])
						|| pszExtOrg.equals(STRINGS[9]);
				if (bPrimarySuffix || bSecondarySuffix) {
					final StringBuilder sb = new StringBuilder(pszNomImageSrc);
					sb.delete(iMinusPos, iExtPos);
					while (true) {
						final String pszSuffix;
						final int iNextDensity;
						switch(pdensityDpi) {
							case DisplayMetrics.DENSITY_MEDIUM:
								// Densité la plus basse : dernière tentative
								sb.insert(iMinusPos,bPrimarySuffix?STRINGS[6]:STRINGS[7]);
								final File fBaseFile = FileUtils.getFile(sb.toString());
								if (fBaseFile.exists()) {
									return fBaseFile;
								}
								return null;
							case DisplayMetrics.DENSITY_TV:
							case DisplayMetrics.DENSITY_HIGH:
								pszSuffix = bPrimarySuffix?STRINGS[8]:STRINGS[11];
								iNextDensity = DisplayMetrics.DENSITY_MEDIUM;
								break;
							case DisplayMetrics.DENSITY_280:
							case DisplayMetrics.DENSITY_XHIGH:
								pszSuffix = bPrimarySuffix?STRINGS[12]:STRINGS[4];
								iNextDensity = DisplayMetrics.DENSITY_HIGH;
								break;
							case DisplayMetrics.DENSITY_400:
							case DisplayMetrics.DENSITY_XXHIGH:
								pszSuffix = bPrimarySuffix?STRINGS[3]:STRINGS[2];
								iNextDensity = DisplayMetrics.DENSITY_XHIGH;
								break;
							case DisplayMetrics.DENSITY_560:
							case DisplayMetrics.DENSITY_XXXHIGH:
								pszSuffix = bPrimarySuffix?STRINGS[5]:STRINGS[9];
								iNextDensity = DisplayMetrics.DENSITY_XXHIGH;
								break;
							default:
								return null;
						}
						sb.insert(iMinusPos,pszSuffix);
						final File fFile = FileUtils.getFile(sb.toString());
						if (fFile.exists()) {
							return fFile;
						}
						sb.delete(iMinusPos,iMinusPos+pszSuffix.length());
						// On tente ensuite la densité inférieure
						pdensityDpi = iNextDensity;
					}
				}
			}
		}
		return null;
	}

	public final static ImageCache<Bitmap> getCache() {
		if (cache==null) {
			cache = new ImageCacheImpl();
		}
		return cache;
	}

	private static String decrypt(final char[] arrayOfChar) {
		for (int i = 0; i < arrayOfChar.length; i++)	{
			final int iKey;
			switch (i % 5) {
				case 0:
					iKey = 82;
					break;
				case 1:
					iKey = 40;
					break;
				case 2:
					iKey = 89;
					break;
				case 3:
					iKey = 74;
					break;
				default:
					iKey = 118;
					break;
			}
			arrayOfChar[i] = ((char) (iKey ^ arrayOfChar[i]));
		}
		return new String(arrayOfChar).intern();
	}

	private static char[] toKeyChars(final String paramString) {
		char[] arrayOfChar = paramString.toCharArray();
		if (arrayOfChar.length == 1) {
			arrayOfChar[0] = ((char) (arrayOfChar[0] ^ 0x76)); 
		}
		return arrayOfChar;
	}
}
