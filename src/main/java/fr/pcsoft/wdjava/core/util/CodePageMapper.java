package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.Encodable;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Correspondances entre locales, index de langue, identifiants de charset et noms d'encodage.
 */
public class CodePageMapper
		implements Encodable {

	private static final String[] STRINGS = { decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			// 100
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")),
			decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray(""))
	};

	/**
	 * Convertit un identifiant numérique vers l'index correspondant (5 par défaut).
	 */
	public static int normalizeIndex( int nId ) {
		switch( nId ) {
			case 2:
				return 3;
			case 3:
				return 1;
			case 4:
				return 2;
			case 5:
				return 4;
			case 6:
				return 9;
			case 7:
				return 6;
			case 8:
				return 7;
			case 9:
				return 8;
			case 10:
				return 10;
			case 11:
				return 11;
			case 12:
				return 12;
			case 13:
				return 13;
			case 14:
				return 14;
			case 15:
				return 15;
			case 16:
				return 16;
			case 17:
				return 17;
			case 18:
				return 18;
			case 19:
				return 0xC9;
			case 20:
				return 0xCA;
			case 21:
				return 0xCB;
			case 22:
				return 0xCC;
			case 23:
				return 0xCD;
			case 24:
				return 0xCE;
			case 25:
				return 0xCF;
			case 26:
				return 0xD0;
			case 27:
				return 0xD1;
			case 28:
				return 0xD2;
			case 29:
				return 0xD3;
			case 30:
				return 0xD4;
			case 31:
				return 19;
			case 32:
				return 20;
			case 33:
				return 21;
			case 34:
				return 22;
			case 35:
				return 23;
			case 36:
				return 24;
			case 37:
				return 25;
			case 38:
				return 26;
			case 39:
				return 27;
			case 40:
				return 28;
			case 41:
				return 29;
			case 42:
				return 30;
			case 43:
				return 31;
			case 44:
				return 32;
			case 45:
				return 33;
			case 46:
				return 34;
			case 47:
				return 35;
			case 48:
				return 36;
			case 49:
				return 37;
			case 50:
				return 38;
			case 51:
				return 39;
			case 52:
				return 40;
			case 53:
				return 41;
			case 54:
				return 42;
			case 55:
				return 43;
			case 56:
				return 44;
			case 57:
				return 45;
			case 58:
				return 46;
			case 59:
				return 47;
			case 60:
				return 48;
			case 61:
				return 49;
			case 65:
				return 50;
		}
		return 5;
	}

	public static final int getCodePage( String sCharset ) {
		if( sCharset.equalsIgnoreCase( STRINGS[13] ) ) {
			return 0;
		}
		if( sCharset.equalsIgnoreCase( STRINGS[12] ) ) {
			return 178;
		}
		if( sCharset.equalsIgnoreCase( STRINGS[5] ) ) {
			return 186;
		}
		if( sCharset.equalsIgnoreCase( STRINGS[11] ) ) {
			return 134;
		}
		if( sCharset.equalsIgnoreCase( STRINGS[2] ) ) {
			return 136;
		}
		if( sCharset.equalsIgnoreCase( STRINGS[10] ) ) {
			return 129;
		}
		if( sCharset.equalsIgnoreCase( STRINGS[3] ) ) {
			return 238;
		}
		if( sCharset.equalsIgnoreCase( STRINGS[4] ) ) {
			return 161;
		}
		if( sCharset.equalsIgnoreCase( STRINGS[8] ) ) {
			return 177;
		}
		if( sCharset.equalsIgnoreCase( STRINGS[1] ) ) {
			return 128;
		}
		if( sCharset.equalsIgnoreCase( STRINGS[14] ) ) {
			return 65001;
		}
		if( sCharset.equalsIgnoreCase( STRINGS[0] ) ) {
			return 204;
		}
		if( sCharset.equalsIgnoreCase( STRINGS[7] ) ) {
			return 222;
		}
		if( sCharset.equalsIgnoreCase( STRINGS[6] ) ) {
			return 162;
		}
		if( sCharset.equalsIgnoreCase( STRINGS[9] ) ) {
			return 163;
		}
		return 127;
	}

	public static int getLocaleIndex( Locale locale ) {
		// Retourne l'index de langue correspondant à la locale, -1 si elle est inconnue
		if( locale.equals( Locale.FRENCH ) || locale.equals( Locale.FRANCE ) || locale.equals( Locale.CANADA_FRENCH ) ) {
			return 12;
		} else if( locale.equals( Locale.US ) || locale.equals( Locale.UK ) || locale.equals( Locale.ENGLISH ) || locale.getVariant().equals( STRINGS[80] ) ) {
			return 9;
		} else if( locale.getLanguage().equals( STRINGS[45] ) ) {
			return 10;
		} else if( locale.equals( Locale.GERMAN ) || locale.equals( Locale.GERMANY ) ) {
			return 7;
		} else if( locale.equals( Locale.ITALIAN ) || locale.equals( Locale.ITALY ) ) {
			return 16;
		} else if( locale.equals( Locale.JAPANESE ) || locale.equals( Locale.JAPAN ) ) {
			return 17;
		} else if( locale.getLanguage().equals( STRINGS[22] ) ) {
			return 22;
		} else if( locale.equals( Locale.TRADITIONAL_CHINESE ) || locale.equals( Locale.SIMPLIFIED_CHINESE ) || locale.equals( Locale.CHINESE ) || locale.equals( Locale.CHINA ) ) {
			return 4;
		} else if( locale.getLanguage().equals( STRINGS[21] ) ) {
			return 1;
		} else if( locale.getLanguage().equals( STRINGS[63] ) ) {
			return 2;
		} else if( locale.equals( Locale.KOREAN ) || locale.equals( Locale.KOREA ) ) {
			return 18;
		} else if( locale.getLanguage().equals( STRINGS[23] ) || locale.getLanguage().equals( STRINGS[39] ) ) {
			return 26;
		} else if( locale.getLanguage().equals( STRINGS[93] ) ) {
			return 6;
		} else if( locale.getLanguage().equals( STRINGS[81] ) ) {
			return 37;
		} else if( locale.getLanguage().equals( STRINGS[85] ) ) {
			return 11;
		} else if( locale.getLanguage().equals( STRINGS[49] ) ) {
			return 8;
		} else if( locale.getLanguage().equals( STRINGS[32] ) ) {
			return 13;
		} else if( locale.getLanguage().equals( STRINGS[74] ) ) {
			return 14;
		} else if( locale.getLanguage().equals( STRINGS[27] ) ) {
			return 15;
		} else if( locale.getLanguage().equals( STRINGS[58] ) ) {
			return 38;
		} else if( locale.getLanguage().equals( STRINGS[38] ) ) {
			return 39;
		} else if( locale.getLanguage().equals( STRINGS[29] ) ) {
			return 19;
		} else if( locale.getLanguage().equals( STRINGS[51] ) ) {
			return 20;
		} else if( locale.getLanguage().equals( STRINGS[87] ) ) {
			return 21;
		} else if( locale.getLanguage().equals( STRINGS[89] ) ) {
			return 24;
		} else if( locale.getLanguage().equals( STRINGS[36] ) ) {
			return 25;
		} else if( locale.getLanguage().equals( STRINGS[17] ) ) {
			return 27;
		} else if( locale.getLanguage().equals( STRINGS[82] ) ) {
			return 36;
		} else if( locale.getLanguage().equals( STRINGS[18] ) ) {
			return 29;
		} else if( locale.getLanguage().equals( STRINGS[44] ) ) {
			return 5;
		} else if( locale.getLanguage().equals( STRINGS[50] ) ) {
			return 30;
		} else if( locale.getLanguage().equals( STRINGS[86] ) ) {
			return 31;
		} else if( locale.getLanguage().equals( STRINGS[16] ) ) {
			return 42;
		} else if( locale.getLanguage().equals( STRINGS[25] ) ) {
			return 35;
		} else if( locale.getLanguage().equals( STRINGS[79] ) ) {
			return 47;
		} else if( locale.getLanguage().equals( STRINGS[52] ) ) {
			return 54;
		} else if( locale.getLanguage().equals( STRINGS[60] ) ) {
			return 69;
		} else if( locale.getLanguage().equals( STRINGS[98] ) ) {
			return 3;
		} else if( locale.getLanguage().equals( STRINGS[91] ) ) {
			return 33;
		} else if( locale.getLanguage().equals( STRINGS[55] ) ) {
			return 70;
		} else if( locale.getLanguage().equals( STRINGS[21] ) ) {
			return 89;
		} else if( locale.getLanguage().equals( STRINGS[97] ) ) {
			return 57;
		} else if( locale.getLanguage().equals( STRINGS[41] ) ) {
			return 28;
		} else if( locale.getLanguage().equals( STRINGS[99] ) ) {
			return 34;
		} else if( locale.getLanguage().equals( STRINGS[88] ) ) {
			return 43;
		} else if( locale.getLanguage().equals( STRINGS[33] ) ) {
			return 55;
		} else if( locale.getLanguage().equals( STRINGS[67] ) ) {
			return 67;
		}

		return -1;
	}

	public static final String getMessage( int nLocaleIndex, int nSpec ) {
		switch( nLocaleIndex ) {
			case 9:
				switch( nSpec ) {
					default:
						return Messages.formatNoArgsAlt( STRINGS[138] );
					case 6:
						return Messages.formatNoArgsAlt( STRINGS[133] );
					case 1:
						return Messages.formatNoArgsAlt( STRINGS[122] );
					case 3:
						return Messages.formatNoArgsAlt( STRINGS[134] );
				}
			case 12:
				switch( nSpec ) {
					default:
						return Messages.formatNoArgsAlt( STRINGS[141] );
					case 3:
						return Messages.formatNoArgsAlt( STRINGS[146] );
				}
			case 7:
				return Messages.formatNoArgsAlt( STRINGS[107] );
			case 16:
				return Messages.formatNoArgsAlt( STRINGS[127] );
			case 17:
				return Messages.formatNoArgsAlt( STRINGS[130] );
			case 4:
				switch( nSpec ) {
					default:
						return Messages.formatNoArgsAlt( STRINGS[124] );
					case 1:
						return Messages.formatNoArgsAlt( STRINGS[120] );
				}
			case 22:
				switch( nSpec ) {
					default:
						return Messages.formatNoArgsAlt( STRINGS[109] );
					case 1:
						return Messages.formatNoArgsAlt( STRINGS[102] );
				}
			case 1:
				return Messages.formatNoArgsAlt( STRINGS[129] );
			case 2:
				return Messages.formatNoArgsAlt( STRINGS[126] );
			case 18:
				return Messages.formatNoArgsAlt( STRINGS[111] );
			case 20:
				return Messages.formatNoArgsAlt( STRINGS[118] );
			case 29:
				return Messages.formatNoArgsAlt( STRINGS[132] );
			case 19:
				return Messages.formatNoArgsAlt( STRINGS[100] );
			case 21:
				return Messages.formatNoArgsAlt( STRINGS[115] );
			case 14:
				return Messages.formatNoArgsAlt( STRINGS[142] );
			case 27:
				return Messages.formatNoArgsAlt( STRINGS[105] );
			case 15:
				return Messages.formatNoArgsAlt( STRINGS[114] );
			case 39:
				return Messages.formatNoArgsAlt( STRINGS[143] );
			case 25:
				return Messages.formatNoArgsAlt( STRINGS[113] );
			case 33:
				return Messages.formatNoArgsAlt( STRINGS[128] );
			case 36:
				return Messages.formatNoArgsAlt( STRINGS[112] );
			case 26:
				switch( nSpec ) {
					default:
						return Messages.formatNoArgsAlt( STRINGS[137] );
					case 2:
					case 3:
						return Messages.formatNoArgsAlt( STRINGS[108] );
				}
			case 54:
				return Messages.formatNoArgsAlt( STRINGS[106] );
			case 38:
				return Messages.formatNoArgsAlt( STRINGS[125] );
			case 31:
				return Messages.formatNoArgsAlt( STRINGS[103] );
			case 70:
				return Messages.formatNoArgsAlt( STRINGS[140] );
			case 6:
				return Messages.formatNoArgsAlt( STRINGS[145] );
			case 30:
				return Messages.formatNoArgsAlt( STRINGS[123] );
			case 5:
				return Messages.formatNoArgsAlt( STRINGS[121] );
			case 8:
				return Messages.formatNoArgsAlt( STRINGS[136] );
			case 24:
				return Messages.formatNoArgsAlt( STRINGS[131] );
			case 13:
				return Messages.formatNoArgsAlt( STRINGS[116] );
			case 42:
				return Messages.formatNoArgsAlt( STRINGS[119] );
			case 10:
				return Messages.formatNoArgsAlt( STRINGS[144] );
			case 69:
				return Messages.formatNoArgsAlt( STRINGS[135] );
			case 89:
				return Messages.formatNoArgsAlt( STRINGS[104] );
			case 3:
				return Messages.formatNoArgsAlt( STRINGS[101] );
			case 57:
				return Messages.formatNoArgsAlt( STRINGS[139] );
			case 11:
				return Messages.formatNoArgsAlt( STRINGS[117] );
			case 37:
				return Messages.formatNoArgsAlt( STRINGS[110] );
		}
		return "";
	}

	public static final String resolveCharset( int nCharset, String sDefault ) {
		String sEncoding = "";

		switch( nCharset ) {
			case 1:
				sEncoding = "";
				break;
			case 2:
				sEncoding = STRINGS[156];
				break;
			case 3:
				sEncoding = STRINGS[147];
				break;
			case 6:
				sEncoding = STRINGS[158];
				break;
			case 7:
				sEncoding = STRINGS[154];
				break;
			case 8:
				sEncoding = STRINGS[151];
				break;
			case 9:
				sEncoding = STRINGS[150];
				break;
			case 10:
				sEncoding = STRINGS[149];
				break;
			case 11:
				sEncoding = STRINGS[157];
				break;
			case 12:
				sEncoding = STRINGS[148];
				break;
			case 13:
				sEncoding = STRINGS[152];
				break;
			case 14:
				sEncoding = STRINGS[153];
				break;
			default:
				DebugLog.log( STRINGS[155] );
				break;
		}

		if( sEncoding.equals( "" ) || !Charset.isSupported( sEncoding ) ) {
			sEncoding = sDefault;
		}

		return sEncoding;
	}

	public static int indexToCodePage( int nLocaleIndex ) {
		switch( nLocaleIndex ) {
			case 5:
			case 14:
			case 21:
			case 24:
			case 26:
			case 27:
			case 28:
			case 35:
			case 36:
			case 43:
			case 47:
			case 55:
			case 67:
				return 238;
			case 1:
				return 178;
			case 8:
				return 161;
			case 13:
				return 177;
			case 17:
				return 128;
			case 18:
				return 129;
			case 4:
				return 134;
			case 42:
				return 163;
			case 30:
				return 222;
			case 37:
			case 38:
			case 39:
				return 186;
			case 2:
			case 25:
			case 34:
				return 204;
			case 31:
				return 162;
			case 57:
			case 69:
			case 70:
			case 89:
				return 65001;
		}
		return 0;
	}

	public static int getLocaleId( int nLanguageIndex, int nSpec ) {
		switch( nLanguageIndex ) {
			case 9:
				switch( nSpec ) {
					default:
						return 3;
					case 1:
						return 2;
					case 3:
						return 4;
					case 6:
						return 30;
				}
			case 12:
				switch( nSpec ) {
					default:
						return 5;
					case 3:
						return 9;
				}
			case 7:
				return 1;
			case 16:
				return 11;
			case 17:
				return 31;
			case 4:
				switch( nSpec ) {
					default:
						return 23;
					case 1:
						return 22;
				}
			case 22:
				switch( nSpec ) {
					default:
						return 14;
					case 1:
						return 15;
				}
			case 1:
				return 19;
			case 2:
				return 21;
			case 18:
				return 24;
			case 20:
				return 13;
			case 29:
				return 17;
			case 19:
				return 12;
			case 21:
				return 34;
			case 14:
				return 29;
			case 27:
				return 37;
			case 15:
				return 10;
			case 39:
				return 33;
			case 25:
				return 16;
			case 33:
				return 46;
			case 36:
				return 38;
			case 26:
				switch( nSpec ) {
					default:
						return 25;
					case 2:
					case 3:
						return 36;
				}
			case 54:
				return 42;
			case 38:
				return 32;
			case 31:
				return 40;
			case 70:
				return 48;
			case 6:
				return 6;
			case 30:
				return 39;
			case 5:
				return 18;
			case 8:
				return 27;
			case 24:
				return 35;
			case 13:
				return 28;
			case 42:
				return 41;
			case 10:
				return 7;
			case 69:
				return 43;
			case 89:
				return 49;
			case 3:
				return 45;
			case 57:
				return 50;
			case 11:
				return 8;
			case 47:
				return 47;
			case 35:
				return 44;
			case 37:
				return 26;
		}
		return 0;
	}

	public static int getLocaleId( Locale locale ) {
		return getLocaleId( getLocaleIndex( locale ), 0 );
	}

	public static final String getCharsetName( int nCharsetId ) {
		switch( nCharsetId ) {
			default:
				return Charset.defaultCharset().name();

			case 0:
				return STRINGS[13];
			case 128:
				return STRINGS[1];
			case 129:
				return STRINGS[10];
			case 134:
				return STRINGS[11];
			case 136:
				return STRINGS[2];
			case 161:
				return STRINGS[4];
			case 162:
				return STRINGS[6];
			case 163:
				return STRINGS[9];
			case 177:
				return STRINGS[8];
			case 178:
				return STRINGS[12];
			case 186:
				return STRINGS[5];
			case 204:
				return STRINGS[0];
			case 222:
				return STRINGS[7];
			case 238:
				return STRINGS[3];
			case 0xFF: /* 255 : charset du projet */
				return WDProjet.getInstance().getCharset();
			case 65001:
				return STRINGS[14];
		}
	}

	public static Locale getLocale( int LCID, int nLanguageSpec ) {
		switch( LCID ) {
			case 1:
				return new Locale( STRINGS[21], STRINGS[84] );
			case 2:
				return new Locale( STRINGS[63], STRINGS[71] );
			case 3:
				return new Locale( STRINGS[98], STRINGS[95] );
			case 4:
				switch( nLanguageSpec ) {
					default:
						return Locale.SIMPLIFIED_CHINESE;
					case 1:
						return Locale.TRADITIONAL_CHINESE;
				}
			case 5:
				return new Locale( STRINGS[44], STRINGS[57] );
			case 6:
				return new Locale( STRINGS[93], STRINGS[62] );
			case 7:
				return Locale.GERMAN;
			case 8:
				return new Locale( STRINGS[49], STRINGS[30] );
			case 9:
				switch( nLanguageSpec ) {
					case 3:
						return new Locale( STRINGS[68], STRINGS[80] );
					case 1:
						return Locale.US;
					case 6:
						return new Locale( STRINGS[68], STRINGS[80] );
					default:
						return Locale.UK;
				}
			case 10:
				return new Locale( STRINGS[45], STRINGS[95] );
			case 11:
				return new Locale( STRINGS[85], STRINGS[24] );
			case 12:
				switch( nLanguageSpec ) {
					default:
						return Locale.FRENCH;
					case 3:
						return Locale.CANADA_FRENCH;
				}
			case 13:
				return new Locale( STRINGS[32], STRINGS[65] );
			case 14:
				return new Locale( STRINGS[74], STRINGS[26] );
			case 15:
				return new Locale( STRINGS[27], STRINGS[96] );
			case 16:
				return Locale.ITALIAN;
			case 17:
				return Locale.JAPANESE;
			case 18:
				return Locale.KOREAN;
			case 19:
				return new Locale( STRINGS[29], STRINGS[66] );
			case 20:
				return new Locale( STRINGS[51], STRINGS[83] );
			case 21:
				return new Locale( STRINGS[87], STRINGS[48] );
			case 22:
				switch( nLanguageSpec ) {
					default:
						return new Locale( STRINGS[22], STRINGS[20] );
					case 1:
						return new Locale( STRINGS[22], STRINGS[94] );
				}
			case 24:
				return new Locale( STRINGS[89], STRINGS[78] );
			case 25:
				return new Locale( STRINGS[36], STRINGS[92] );
			case 26:
				switch( nLanguageSpec ) {
					default:
						return new Locale( STRINGS[39], STRINGS[42] );
					case 3:
					case 2:
						return new Locale( STRINGS[23], STRINGS[34] );
				}
			case 27:
				return new Locale( STRINGS[17], STRINGS[40] );
			case 28:
				return new Locale( STRINGS[41], STRINGS[43] );
			case 29:
				return new Locale( STRINGS[18], STRINGS[76] );
			case 30:
				return new Locale( STRINGS[50], STRINGS[19] );
			case 31:
				return new Locale( STRINGS[86], STRINGS[47] );
			case 33:
				return new Locale( STRINGS[91], STRINGS[15] );
			case 34:
				return new Locale( STRINGS[69], STRINGS[37] );
			case 35:
				return new Locale( STRINGS[25], STRINGS[35] );
			case 36:
				return new Locale( STRINGS[82], STRINGS[56] );
			case 37:
				return new Locale( STRINGS[81], STRINGS[73] );
			case 38:
				return new Locale( STRINGS[58], STRINGS[53] );
			case 39:
				return new Locale( STRINGS[38], STRINGS[31] );
			case 42:
				return new Locale( STRINGS[16], STRINGS[72] );
			case 43:
				return new Locale( STRINGS[88], STRINGS[70] );
			case 47:
				return new Locale( STRINGS[79], STRINGS[61] );
			case 54:
				return new Locale( STRINGS[52], STRINGS[54] );
			case 55:
				return new Locale( STRINGS[33], STRINGS[59] );
			case 57:
				return new Locale( STRINGS[97], STRINGS[64] );
			case 67:
				return new Locale( STRINGS[67], STRINGS[28] );
			case 69:
				return new Locale( STRINGS[60], STRINGS[46] );
			case 70:
				return new Locale( STRINGS[55], STRINGS[75] );
			case 89:
				return new Locale( STRINGS[21], STRINGS[77] );
		}

		DebugLog.log( STRINGS[90] + LCID );
		return Locale.UK;
	}

	public static final int toLegacyId( int nLanguageIndex ) {
		switch( nLanguageIndex ) {
			case 1:
				return 7;
			case 2:
			case 3:
			case 4:
			case 30:
				return 9;
			case 5:
				return 12;
			case 6:
				return 6;
			case 7:
				return 10;
			case 8:
				return 11;
			case 9:
				return 12;
			case 10:
				return 15;
			case 11:
				return 16;
			case 12:
				return 19;
			case 13:
				return 20;
			case 14:
				return 22;
			case 15:
				return 22;
			case 16:
				return 25;
			case 17:
				return 29;
			case 18:
				return 5;
			case 19:
				return 1;
			case 20:
				return 26;
			case 21:
				return 2;
			case 22:
				return 4;
			case 23:
				return 4;
			case 24:
				return 18;
			case 25:
				return 26;
			case 26:
				return 37;
			case 27:
				return 8;
			case 28:
				return 13;
			case 29:
				return 14;
			case 31:
				return 17;
			case 32:
				return 38;
			case 33:
				return 39;
			case 34:
				return 21;
			case 35:
				return 24;
			case 36:
				return 26;
			case 37:
				return 27;
			case 38:
				return 36;
			case 39:
				return 30;
			case 40:
				return 31;
			case 41:
				return 42;
			case 42:
				return 54;
			case 43:
				return 69;
			case 44:
				return 35;
			case 45:
				return 3;
			case 46:
				return 33;
			case 47:
				return 47;
			case 48:
				return 70;
			case 49:
				return 89;
			case 50:
				return 57;
		}
		return 0;
	}

	// Décodage XOR des chaînes de la table, clé cyclique sur 5 caractères
	private static String decodeString( char[] vcaChars ) {
		int nLength = vcaChars.length;
		for( int nIndex = 0; nLength > nIndex; nIndex++ ) {
			char cValue = vcaChars[ nIndex ];
			int nSeance;
			switch( nIndex % 5 ) {
				case 0:
					nSeance = 0x39;
					break;
				case 1:
					nSeance = 0x55;
					break;
				case 2:
					nSeance = 0x2B;
					break;
				case 3:
					nSeance = 0x3C;
					break;

				default:
					nSeance = 0x39;
					break;
			}
			cValue = (char) ( cValue ^ nSeance );
			vcaChars[ nIndex ] = cValue;
		}
		return new String( vcaChars ).intern();
	}

	private static char[] toCharArray( String sLabel ) {
		char[] carr = sLabel.toCharArray();
		if( carr.length == 1 ) {
			carr[ 0 ] = (char) ( carr[ 0 ] ^ 0x39 );
		}
		return carr;
	}
}
