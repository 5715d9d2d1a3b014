package fr.pcsoft.wdjava.ui.theme;

import android.content.res.Resources;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public class ThemeResources {
	public static final int materialDialog;
	public static final int materialLightNoActionBar;
	public static final int materialLightDialog;
	public static final int materialNoActionBar;

	// Default light Theme
	public static int materialLightTheme = android.R.style.Theme_Material_Light;
	// Default theme
	public static int materialTheme = android.R.style.Theme_Material;
	static {
		materialDialog = android.R.style.Theme_Material_Dialog;
		materialLightNoActionBar = android.R.style.Theme_Material_Light_NoActionBar;
		materialLightDialog = android.R.style.Theme_Material_Light_Dialog;
		materialNoActionBar = android.R.style.Theme_Material_NoActionBar;
		final Resources resources = WDAppManager.getResources();
		final String appPackageName = WDAppManager.getContext().getPackageName();
		int id = resources.getIdentifier( decodeString( prepareChars( "" ) ), decodeString( prepareChars( "" ) ), appPackageName );
		if( id > 0 ) {
			materialLightTheme = id;
		}
		id = resources.getIdentifier( decodeString( prepareChars( "" ) ), decodeString( prepareChars( "" ) ), appPackageName );
		if( id > 0 ) {
			materialTheme = id;
		}
	}

	private static String decodeString( final char[] chars ) {
		final int charsSize = chars.length;
		int indice = 0;
		while( charsSize > indice ) {
			final char c = chars[indice];
			int codeKey = 0;
			switch( indice % 5 ) {
			case 0:
				codeKey = 52;
				break;
			case 1:
				codeKey = 46;
				break;
			case 2:
				codeKey = 16;
				break;
			case 3:
				codeKey = 116;
				break;
			default:
				codeKey = 39;
				break;
			}
			chars[indice] = (char)( codeKey ^ c );
			indice++;
		}
		return new String( chars ).intern();
	}

	private static char[] prepareChars( final String value ) {
		final char[] result = value.toCharArray();
		if( result.length == 1 ) {
			result[0] = (char)( result[0] ^ 39 );
		}
		return result;
	}
}
