package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDDuree;

/**
 * ValueBase pour la gestion d'une durée
 * 
 */
public class DurationValue extends ValueBase {
	private static final int DAYS_PER_YEAR = 360;
	private static final int DAYS_PER_MONTH = 30;
	private static final String[] STRINGS = {
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
	};

	private int years = 0;
	private int months = 0;
	private int days = 0;
	private int hours = 0;
	private int minutes = 0;
	private int seconds = 0;
	private int milliseconds = 0;
	private boolean negative = false;
	
	
	
	private static String decode(final char[] m) {
		int len = m.length;
		for (int i=0; len>i; i++) {
			char c = m[i];
			int b;
			switch(i%5) {
				case 0: b = 3;break;
				case 1: b = 45;break;
				case 2: b = 72;break;
				case 3: b = 7;break;
				default: b = 50;break;
			}
			m[i] = (char) (b ^ c);
		}

		return new String(m).intern();
	}

	private static char[] toChars(final String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x32;
		}
		return chars;
	}

	@Override
	public void clear() {
	}
	@Override
	public void setValue(final WDObjet p_source) {
		super.setValue(p_source);
		WDDuree duree = ByteUtils.toDuree(p_source);
		years = duree.getTotalDays() / DAYS_PER_YEAR;
		months = (duree.getTotalDays() - (years*DAYS_PER_YEAR)) / DAYS_PER_MONTH;
		days = duree.getTotalDays() - (years*DAYS_PER_YEAR) - (months*DAYS_PER_MONTH);
		hours = duree.getHours();
		minutes = duree.getMinutes();
		seconds = duree.getSeconds();
		milliseconds = duree.getMilliseconds();
		negative = duree.isNegative();
	}
	@Override
	public boolean setFromObject(final Object p_source) {
		super.setFromObject(p_source);
		String sourceString = (p_source!=null?p_source.toString():"");

		try {
			try {
				do {
					if (sourceString.equals("")) {
						throw new IllegalArgumentException(DurationValue.STRINGS[14]);
					}

					int len = sourceString.length();

					int i = 0;
					boolean sign = false;
					char c = sourceString.charAt(i);
					if ('-'==c) {
						sign = true;
						i++;
					}
					else if ('+'==c) {
						i++;
					}

					c = sourceString.charAt(i);
					if ('P' != c) {
						throw new IllegalArgumentException(DurationValue.STRINGS[5]);
					}
					else {
						i++;
					}

					int year = -1;
					int month = -1;
					int day = -1;

					int hour = -1;
					int min = -1;
					int second = -1;
					int milli = -1;
					// Partie décimale des secondes
					int fraction = -1;

					boolean isTime = false;
					StringBuilder numbers = new StringBuilder();
					for (int j = i; len > j; j++) {
						c = sourceString.charAt(j);
						if (Character.isDigit(c)) {
							numbers.append(c);
						}
						else {

							if ('T' == c) {
								if (isTime) {
									throw new IllegalArgumentException(DurationValue.STRINGS[15]);
								}
								isTime = true;
							}
							else {
								int intTmp = 0;
								int digitCount = numbers.length();
								if (numbers.length() > 0) {
									// ok, c'est un nombre.
									try {
										intTmp = Integer.parseInt(numbers.toString());
									}
									catch (NumberFormatException ex) {
										throw new IllegalArgumentException(DurationValue.STRINGS[21]);
									}
									numbers.setLength(0);
								}

								if (-1 != milli) {
									// Gestion des millisecondes.
									if ('S' == c) {
										// Ok.
										if (!isTime) {
											// Ce n'est pas bon cela signifie que l'on a une notion de temps, donc le 'T' doit être présent. 
											throw new IllegalArgumentException(DurationValue.STRINGS[20]);
										}
										else if (-1 != second) {
											throw new IllegalArgumentException(DurationValue.STRINGS[2]);
										}
										second = milli;
										milli = -1;
										fraction = (int) (intTmp * 1000L / (long) Math.pow(10, digitCount));
									}
									else {
										throw new IllegalArgumentException(DurationValue.STRINGS[10]);
									}

								}
								else if ('.' == c) {
									// On peut avoir une gestion des millisecondes => S
									milli = intTmp;
								}
								else if (isTime) {
									if ('Y' == c || 'D' == c) {
										// Les années et les jours ne sont pas autorisés après le 'T'.
										throw new IllegalArgumentException(DurationValue.STRINGS[9]);
									}
									else if ('S' == c) {
										if (-1 != second) {
											throw new IllegalArgumentException(DurationValue.STRINGS[2]);
										}
										second = intTmp;
										fraction = 0;
									}
									else if ('M' == c) {
										// Ok
										if (-1 != min) {
											throw new IllegalArgumentException(DurationValue.STRINGS[7]);
										} // fin du if
										if (-1 != second) {
											throw new IllegalArgumentException(DurationValue.STRINGS[4]);
										}
										min = intTmp;
									}
									else if ('H' == c) {
										// Ok.
										if (-1 != hour) {
											throw new IllegalArgumentException(DurationValue.STRINGS[1]);
										} // fin du if
										if (-1 != min) {
											throw new IllegalArgumentException(DurationValue.STRINGS[13]);
										} // fin du if
										if (-1 != second) {
											throw new IllegalArgumentException(DurationValue.STRINGS[11]);
										} // fin du if
										hour = intTmp;
									}
								}
								else {
									if ('H' == c || 'S' == c) {
										// Ce n'est pas bon cela signifie que l'on a une notion de temps, donc le 'T' doit être présent. 
										throw new IllegalArgumentException(DurationValue.STRINGS[3]);
									}

									if ('Y' == c) {
										// Ok
										if (-1 != year) {
											throw new IllegalArgumentException(DurationValue.STRINGS[12]);
										} // fin du if
										if (-1 != month) {
											throw new IllegalArgumentException(DurationValue.STRINGS[6]);
										} // fin du if
										if (-1 != day) {
											throw new IllegalArgumentException(DurationValue.STRINGS[8]);
										}
										year = intTmp;

									}
									else if ('M' == c) {
										// Ok
										if (-1 != month) {
											throw new IllegalArgumentException(DurationValue.STRINGS[18]);
										}
										if (-1 != day) {
											throw new IllegalArgumentException(DurationValue.STRINGS[17]);
										}
										month = intTmp;
									}
									else if ('D' == c) {
										// Ok
										if (-1 != day) {
											throw new IllegalArgumentException(DurationValue.STRINGS[16]);
										}
										day = intTmp;
									}

								}
							}
						}
					}

					years = (-1 == year ? 0 : year);
					months = (-1 == month ? 0 : month);
					days = (-1 == day ? 0 : day);
					hours = (-1 == hour ? 0 : hour);
					minutes = (-1 == min ? 0 : min);
					seconds = (-1 == second ? 0 : second);
					milliseconds = (-1 == fraction ? 0 : fraction);
					negative = sign;
					break;
				}
				while(true);
				return true;
			}
			catch (NumberFormatException ex) {
				throw ex;
			}
			
		}
		catch (IllegalArgumentException ex) {
			DebugLog.log(DurationValue.STRINGS[19]+ex.getMessage());
			years = 0;
			months = 0;
			days = 0;
			hours = 0;
			minutes = 0;
			seconds = 0;
			milliseconds = 0;
			negative = false;
		}
		return true;
	}
	@Override
	public WDObjet toWDObjet() {
		return new WDDuree(years * DAYS_PER_YEAR + months * DAYS_PER_MONTH + days,hours,minutes,seconds,milliseconds,negative ? -1 : 1);
	}
	@Override
	public Object getValue() {
		return this;
	}
	@Override
	public void reset() {
		years = 0;
		months = 0;
		days = 0;
		hours = 0;
		minutes = 0;
		seconds = 0;
		milliseconds = 0;
		negative = false;
	}
	@Override
	public Class getJavaClass() {
		return getClass();
	}
	@Override
	public String toString() {
		StringBuilder out = new StringBuilder();
		out.append('P');
			out.append(years);      out.append('Y');
			out.append(months);     out.append('M');
			out.append(days);       out.append(STRINGS[0]);
			out.append(hours);      out.append('H');
			out.append(minutes);    out.append('M');
			out.append(seconds);
			if (milliseconds!=0) {
				out.append('.');
				out.append(String.valueOf(1000 + milliseconds).substring(1));
			}
		return (out.append('S')).toString();
	}

}
// Fin de DurationValue
