package fr.pcsoft.wdjava.ui.theme;

import android.app.Activity;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.sdk.SdkLevel;
import fr.pcsoft.wdjava.core.util.DeviceInfo;
import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreAvecGabarit;

public class ThemeHelper {
	public static final String legacyTemplateFirst = decodeString( prepareChars( "" ) );
	public static final String legacyTemplateSecond = decodeString( prepareChars( "" ) );
	public static final String defaultTemplate = decodeString( prepareChars( "" ) );

	public static final String templatePrefix = decodeString( prepareChars( "" ) );

	private static final String[] decodedStrings = { decodeString( prepareChars( "" ) ), decodeString( prepareChars( "" ) ), decodeString( prepareChars( "" ) ) };

	public static final void applyThemeToActivity( final Activity activity, final WDFenetre window ) {
		// Les thèmes ne sont gérés qu'à partir de Honeycomb
		if( DeviceInfo.isSdkAtLeast( SdkLevel.HONEYCOMB ) ) {
			int themeId = 0;

			final String windowTemplate = window.getNomGabarit();
			if( !StringUtil.isEmpty( windowTemplate ) && !windowTemplate.equalsIgnoreCase( defaultTemplate ) ) {

				// Les thèmes Material ne sont actifs qu'à partir de Lollipop et si le projet les active
				final boolean useMaterialTheme = DeviceInfo.isSdkAtLeast( SdkLevel.LOLLIPOP ) && WDProjet.getInstance().isActiveThemeMaterialDesign();

				if( !window.isThemeDark() ) {
					// Le theme est clair
					if( window.isMaximisee() ) {
						if( !window.isAvecActionBarExt() ) {
							themeId = useMaterialTheme ? ThemeResources.materialLightNoActionBar : activity.getResources().getIdentifier( decodedStrings[0], decodedStrings[2], activity.getPackageName() );
						}
						// Theme introuvable : on retombe sur le theme standard.
						if( themeId == 0 ) {
							themeId = useMaterialTheme ? ThemeResources.materialLightTheme : android.R.style.Theme_Holo_Light;
						}
					} else {
						themeId = useMaterialTheme ? ThemeResources.materialLightDialog : android.R.style.Theme_Holo_Light_Dialog;
					}

				} else {
					if( window.isMaximisee() ) {
						if( !window.isAvecActionBarExt() ) {
							themeId = useMaterialTheme ? ThemeResources.materialNoActionBar : activity.getResources().getIdentifier( decodedStrings[1], decodedStrings[2], activity.getPackageName() );
						}
						// Theme introuvable : on retombe sur le theme standard.
						if( themeId == 0 ) {
							themeId = useMaterialTheme ? ThemeResources.materialTheme : android.R.style.Theme_Holo;
						}
					} else {
						themeId = useMaterialTheme ? ThemeResources.materialDialog : android.R.style.Theme_Holo_Dialog;
					}
				}

				// Si on trouve un theme cohérent, on l'applique
				if( themeId > 0 ) {
					activity.setTheme( themeId );
					window.setIdThemeActivity( themeId );
				}
			}
		}
	}

	public static final boolean isMaterialTheme( final int themeId ) {
		return DeviceInfo.isSdkAtLeast( SdkLevel.LOLLIPOP ) && ( themeId == ThemeResources.materialLightTheme || themeId == ThemeResources.materialLightDialog || themeId == ThemeResources.materialLightNoActionBar || themeId == ThemeResources.materialTheme || themeId == ThemeResources.materialDialog || themeId == ThemeResources.materialNoActionBar );
	}

	private static final boolean isLegacyTemplate( final FenetreAvecGabarit windowTemplate ) {
		final String templateName = windowTemplate.getNomGabarit();
		return templateName.equalsIgnoreCase( legacyTemplateFirst ) || templateName.equalsIgnoreCase( legacyTemplateSecond );
	}

	public static final boolean isThemeApplicable( final String themeName, final FenetreAvecGabarit windowTemplate ) {
		boolean themeApplicable = false;
		if( themeName.startsWith( templatePrefix ) ) {
			themeApplicable = !ThemeHelper.isLegacyTemplate( windowTemplate ) || WDProjet.getInstance().isVersionCompatible( SdkLevel.HONEYCOMB.getNumero() );
		}
		return themeApplicable;
	}

	private static String decodeString( final char[] chars ) {
		final int charsSize = chars.length;
		int indice = 0;
		while( charsSize > indice ) {
			final char c = chars[indice];
			int codeKey = 0;
			switch( indice % 5 ) {
			case 0:
				codeKey = 25;
				break;
			case 1:
				codeKey = 111;
				break;
			case 2:
				codeKey = 127;
				break;
			case 3:
				codeKey = 48;
				break;
			default:
				codeKey = 125;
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
			result[0] = (char)( result[0] ^ 125 );
		}
		return result;
	}
}
