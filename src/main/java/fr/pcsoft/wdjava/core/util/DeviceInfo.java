package fr.pcsoft.wdjava.core.util;

import android.content.ContentResolver;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.sdk.SdkLevel;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exception.CodedException;
import fr.pcsoft.wdjava.ui.dialogue.ErrorDialogManager;

import java.io.File;

public class DeviceInfo {



    private static final String[] encodedStrings = {
            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars("")),

            decodeString(prepareChars(""))
    };

    /**
     * Permet de récupérer le codename
     */
    public static final String codenameForSdk(int sdk) {
        String codename;
        switch(sdk) {
            case 3:
            codename = encodedStrings[23];
            break;
            case 4:
            codename = encodedStrings[21];
            break;
            case 5:
            case 6:
            case 7:
            codename = encodedStrings[15];
            break;
            case 8:
            codename = encodedStrings[16];
            break;
            case 9:
            case 10:
            codename = encodedStrings[22];
            break;
            case 11:
            case 12:
            case 13:
            codename = encodedStrings[17];
            break;
            case 14:
            case 15:
            codename = encodedStrings[19];
            break;
            case 16:
            case 17:
            case 18:
            codename = encodedStrings[14];
            break;
            case 19:
            case 20:
            codename = encodedStrings[20];
            break;
            case 21:
            case 22:
            codename = encodedStrings[18];
            break;
            case 23:
            codename = "";
            break;
            default:
            codename = encodedStrings[24];
            break;
        }
        return codename;
    }

    /**
     * Permet de vérifier si le service de google play est bien installé en version compatible
     * @throws CodedException
     */
    public static final void checkPlayServices() throws CodedException {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(WDAppManager.getContext());
        if (resultCode != ConnectionResult.SUCCESS) {
            String erreur = GooglePlayServicesUtil.getErrorString(resultCode);

            // s'il y a une erreur on renvoie une exception
            if (!GooglePlayServicesUtil.isUserRecoverableError(resultCode) ||
                    !ErrorDialogManager.getInstance().showError(resultCode, erreur)) {
                throw new CodedException(erreur, resultCode);
            }
        }
    }

    public static final void log(String iTexte,int iLevel) {
        String szAppName = WDProjet.getInstance().getNomApplication();
        String szTexte = (iTexte==null?"":iTexte);

        switch (iLevel) {
            default :
                // Message en cas d'un niveau de log inconnu, puis journalisation en verbose
                DebugLog.log(encodedStrings[10]);
            case Log.VERBOSE :
                Log.v(szAppName,szTexte);
                break;
            case Log.DEBUG :
                Log.d(szAppName,szTexte);
                break;
            case Log.INFO :
                Log.i(szAppName,szTexte);
                break;
            case Log.WARN :
                Log.w(szAppName,szTexte);
                break;
            case Log.ERROR :
                Log.e(szAppName,szTexte);
                break;
        }

    }

    public static final boolean isSdkAtLeast(SdkLevel pNiveauSDK) {
        return getSdkVersion() >= pNiveauSDK.getNumero();
    }

    /**
     * Vérifie si l'appareil courant correspond au type donné
     */
    public static final boolean isKnownDevice(DeviceType pDeviceType) {
        switch (pDeviceType) {
            case __GOOGLE_GLASS: {
                return getDeviceName().equals(encodedStrings[1]);
            }
            case __GOOGLE_NEXUS_Q: {
                return Build.MODEL.equals(encodedStrings[0]);
            }
            case __MOTOROLA_XOOM: {
                return Build.MODEL.equals(encodedStrings[6]);
            }
            case __MOTOROLA_DROID_BIONIC: {
                return Build.MODEL.equals(encodedStrings[5]);
            }
            case __ASUS_FONEPAD_7: {
                return Build.MODEL.equals(encodedStrings[7]) && Build.BRAND.equals(encodedStrings[4]);
            }
            case __AMAZON_KINDLE_001: {
                return Build.MODEL.equals(encodedStrings[3]) && Build.BRAND.equals(encodedStrings[2]);
            }
        }
        return false;
    }

    /**
     * Taille totale (type 4) ou disponible du stockage externe
     */
    public static final long getStorageSize(int pStorageType) {
        long longResult = 0;
        File fileDir = DeviceInfo.getExternalStorageDir();

        if(fileDir != null && fileDir.exists()) {
            StatFs statFs = new StatFs(fileDir.getPath());
            if (statFs != null) {
                if (pStorageType == 4) {
                    long blockCount = (long) statFs.getBlockCount();
                    long blockSize = statFs.getBlockSize();
                    longResult = blockSize*blockCount;
                } else {
                    long availableBlocks = (long) statFs.getAvailableBlocks();
                    long blockSize = statFs.getBlockSize();
                    longResult = blockSize*availableBlocks;
                }
            }
        }

        return longResult;
    }

    public static final boolean hasPrimaryOptionalClass() {
        boolean bRet = false;
        try {
            Class.forName(encodedStrings[9]);
            bRet = true;
        } catch (ClassNotFoundException classNotFoundException) {
        }
        return bRet;
    }

    public static final int getExternalStorageStatus() {
		int iRet = 0;
		String externalStorageState = Environment.getExternalStorageState();
		
		if(encodedStrings[11].equals(externalStorageState)) {
			iRet = 1;
		} else 
		if(encodedStrings[12].equals(externalStorageState)) {
			iRet = 2;
		}

		return iRet;
	}
    /**
     * Permet de retourner le code name de la version android du téléphone
     */
    public static final String getCodename() {
        return codenameForSdk(getSdkVersion());
    }
    /**
     * Diagonale de l'écran d'au moins 7 pouces
     */
    public static final boolean isTablet() {
        DisplayMetrics oDisplayMetrics = WDAppManager.getResources().getDisplayMetrics();
        float pWidth = (float)oDisplayMetrics.widthPixels/oDisplayMetrics.xdpi;
        float pHeight = (float)oDisplayMetrics.heightPixels/oDisplayMetrics.ydpi;
        double oRetourPtr = Math.sqrt((Math.pow(pWidth,2))+(Math.pow(pHeight,2)));
        return (oRetourPtr >= 7.0);
    }

    /**
     * Permet de récupérer la version SDK
     */
    public static final int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static final boolean hasSecondaryOptionalClass() {
        boolean bRet = false;
        try {
            Class.forName(encodedStrings[25]);
            bRet = true;
        } catch (ClassNotFoundException classNotFoundException) {
        }
        return bRet;
    }

    /**
     * Permet de retourner le nom du matériel
     */
    public static final String getDeviceName() {
        StringBuffer deviceBuffer = new StringBuffer();
        deviceBuffer.append(Build.BRAND).append("").append(Build.PRODUCT).append("").append(Build.DEVICE);
        return deviceBuffer.toString();
    }

    /**
     * Permet de récupérer le répertoire de stockage externe
     */
	public static final File getExternalStorageDir() {
		return Environment.getExternalStorageDirectory();
	}

    /**
     * Permet de retourner la version de l'os
     */
    public static final String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Permet de récupérer un paramètre système
     * @return String
     */
    public static final String getSettingsString() {
        String szRet = "";
        ContentResolver oContentResolver = WDAppManager.getContentResolver();
        if(oContentResolver != null) {
            szRet = Settings.System.getString(oContentResolver, encodedStrings[8]);
            if(szRet == null) {
                szRet = "";
            }
        }
        return szRet;
    }

    /**
     * Permet de récupérer Imei
     */
    public static final String getDeviceId() {
        TelephonyManager tm = (TelephonyManager) WDAppManager.getContext().getSystemService(encodedStrings[13]);
        String szMdId = (tm == null)?"":tm.getDeviceId();
        return szMdId;
    }



    private static String decodeString(char[] chars) {
        int decodedCharsLength = chars.length;
        for (int i = 0; decodedCharsLength > i; i++) {
            int charKey;
            switch (i % 5) {
                case 0:
                    charKey = 73;
                    break;
                case 1:
                    charKey = 60;
                    break;
                case 2:
                    charKey = 63;
                    break;
                case 3:
                    charKey = 82;
                    break;
                default:
                    charKey = 17;
                    break;
            }
            chars[i] = (char) (charKey ^ chars[i]);
        }
        return new String(chars).intern();
    }

    private static char[] prepareChars(String str) {
        char[] chars = str.toCharArray();
        if( chars.length == 1 ) {
            chars[0] ^= 17;
        }
        return chars;
    }
}
