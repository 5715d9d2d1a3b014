package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.util.CalendarUtil;
import fr.pcsoft.wdjava.core.util.StringUtil;

import java.util.Date;

/**
 * Exprime une date de façon relative par rapport à maintenant (ex : il y a 1 an, 7 mois).
 */
public class RelativeDateFormatter {
   
   private final static String[] STRINGS;

   private int years = 0;
   private int months = 0;
   private int weeks = 0;
   private int days = 0;
   private long hours = 0;
   private long minutes = 0;
   private long seconds = 0;
   /**
    * Vrai si la valeur affichée vaut au moins 2
    */
   private boolean plural = true;
   private boolean past = false;
   /**
    * Date de maintenant
    */
   private WDDateHeure now = null;
   /**
    * Date à traiter
    */
   private WDDateHeure date = null;
   /**
    * Durée
    */
   private WDDuree duration = null;

   private static final String HOUR_TOKEN = decode(prepare(""));
   private static final String YEAR_TOKEN = decode(prepare(""));
   private static final String SECOND_TOKEN = decode(prepare(""));
   private static final String DAY_TOKEN_ALT = decode(prepare(""));
   private static final String MONTH_TOKEN = decode(prepare(""));
   private static final String DAY_TOKEN = decode(prepare(""));
   private static final String WEEK_TOKEN = decode(prepare(""));
   private static final String YEAR_TOKEN_ALT = decode(prepare(""));
   private final static String MINUTE_TOKEN = decode(prepare(""));
   
   private final void resetCounters() {
      years = 0;
      months = 0;
      weeks = 0;
      days = 0;
      hours = 0L;
      minutes = 0L;
      seconds = 0L;
   }

   /**
    * Remplace les 'tokens' de la chaine de masque et recalcule les compteurs utilisés.
    * @param s Chaine de masque.
    * @return La chaine formatée.
    */
   private final String replaceTokens(String s) {
      // Années
      if (s.indexOf(YEAR_TOKEN) >= 0 || s.indexOf(YEAR_TOKEN_ALT) >= 0) {
         String s1 = StringUtil.replace(s, YEAR_TOKEN, STRINGS[1]);
         s1 = StringUtil.replace(s1, YEAR_TOKEN_ALT, STRINGS[1]);
         if (s1.indexOf(MONTH_TOKEN) >= 0) {
            s1 = StringUtil.replace(s1, MONTH_TOKEN, STRINGS[5]);
            setWeekAndDayFromMonths();
         }
         plural = years >= 2;
         return s1;
      }
      // Mois
      else if (s.indexOf(MONTH_TOKEN) >= 0) {
         String s2 = StringUtil.replace(s, MONTH_TOKEN, STRINGS[5]);
         if (s2.indexOf(WEEK_TOKEN) >= 0) {
            s2 = StringUtil.replace(s2, WEEK_TOKEN, STRINGS[3]);
            setWeekAndDayFromYears();
         }
         plural = months >= 2;
         return s2;
      }
      // Semaines
      else if (s.indexOf(WEEK_TOKEN) >= 0) {
         String s3 = StringUtil.replace(s, WEEK_TOKEN, STRINGS[3]);
         if (s3.indexOf(DAY_TOKEN) >= 0 || s3.indexOf(DAY_TOKEN_ALT) >= 0) {
            s3 = StringUtil.replace(s3, DAY_TOKEN, STRINGS[4]);
            s3 = StringUtil.replace(s3, DAY_TOKEN_ALT, STRINGS[4]);
            setWeeksFromDays();
         }
         plural = weeks >= 2;
         return s3;
      }
      // Jours
      else if (s.indexOf(DAY_TOKEN) >= 0 || s.indexOf(DAY_TOKEN_ALT) >= 0) {
         String s4 = StringUtil.replace(s, DAY_TOKEN, STRINGS[4]);
         s4 = StringUtil.replace(s4, DAY_TOKEN_ALT, STRINGS[4]);
         if (s4.indexOf(HOUR_TOKEN) >= 0)
            s4 = StringUtil.replace(s4, HOUR_TOKEN, STRINGS[2]);
         setHoursFromDuration();
         plural = days >= 2;
         return s4;
      }
      // Heures
      else if (s.indexOf(HOUR_TOKEN) >= 0) {
         String s5 = StringUtil.replace(s, HOUR_TOKEN, STRINGS[2]);
         if (s5.indexOf(MINUTE_TOKEN) >= 0)
            s5 = StringUtil.replace(s5, MINUTE_TOKEN, STRINGS[6]);
         setHoursAndMinutes();
         plural = hours >= 2;
         return s5;
      }
      // Minutes
      else if (s.indexOf(MINUTE_TOKEN) >= 0){
         String s6 = StringUtil.replace(s, MINUTE_TOKEN, STRINGS[6]);
         if (s6.indexOf(SECOND_TOKEN) >= 0)
            s6 = StringUtil.replace(s6, SECOND_TOKEN, STRINGS[7]);
         setMinutesFromDuration();
         plural = minutes >= 2;
         return s6;
      }
      // Secondes
      else {
         String s7 = s.indexOf(SECOND_TOKEN) >= 0 ? StringUtil.replace(s, SECOND_TOKEN, STRINGS[7]) : s;
         setMinutesFromDuration();
         plural = seconds >= 2;
         return s7;
      }
   }

   /**
    * Retourne le format de durée relative défini par le projet, ou à défaut le message par défaut.
    * @param message Indice du message.
    * @return Le message localisé pour l'utilisateur.
    */
   public String getMessage(int message) {
      String s = WDProjet.getInstance().getFormatMasqueDureeRelative(message);
      if (s == null)
        s = Messages.formatNoArgsAlt(STRINGS[0] + message);
       return s;
   }

   private final void setHoursFromDuration() {
      int i1 = days;
      resetCounters();
      days = i1;
      hours = Math.abs(duration.getHours());
   }

   private final void setWeeksFromDays() {
      int j1 = days;
      resetCounters();
      weeks = j1 / 7;
      days = j1 - weeks * 7;
   }

   private final void setMinutesFromDuration() {
      resetCounters();
      minutes = Math.abs(duration.getMinutes()) + (Math.abs(duration.getDays()) * 24 + Math.abs(duration.getHours())) * 60;
      seconds = Math.abs(duration.getSeconds());
   }
   
   // --------------------> Tests sur les tailles et nombres <--------------------
   private final String selectMessageIndex() {
      // Message affiché.
      int message;
      // Un jour
      if (days == 1) {
         message = (past) ? 7 : 15;
      }
      else if (seconds == 0) {
         message = 11;
      }
      // Secondes
      else if (seconds < 60) {
         message = (past) ? 10 : 12;
      }
      // Minutes.
      else if (minutes < 60) {
         message = (past) ? 9 : 13;
      }
      // Heures.
      else if (hours < 24) {
         message = (past) ? 8 : 14;
      }
      // Jours
      else if (days > 1 && weeks == 0)  {
         message = (past) ? 6 : 16;
      }
      // Une semaine
      else if (weeks == 1) {
         message = (past) ? 5 : 17;
      }
      // Semaines
      else if (weeks > 1 && months == 0) {
         message = (past) ? 4 : 18;
      }
      // Un mois
      else if (months == 1) {
         message = (past) ? 3 : 19;
      }
      // Mois
      else if (months > 1 && years == 0) {
         message = (past) ? 2 : 20;
      }
      // Un an
      else if (years == 1) {
         message = (past) ? 1 : 21;
      }
      // Années
      else {
         message = (past) ? 0 : 22;
      }
      return getMessage(message);
   }
   // --------------------> Mois/Annee/Jours <--------------------
   private final void setWeekAndDayFromMonths() {
      int j1 = years;
      resetCounters();
      years = j1;
      int i1 = computeMonthDifference();
      if (years == 0) {
         weeks = i1 / 7;
         days = i1 - weeks * 7;
      }
   }

   private final int computeMonthDifference() {
      int k1 = 0;
      int i1 = years;
      resetCounters();
      if (i1 == 0) {
         years = 0;
         k1 = computeDayDifference();
      }
      else if (past) {
         if (date.getMonth() == now.getMonth() && date.getDay() <= now.getDay() || date.getMonth() < now.getMonth()) {
            years = i1;
            months = Math.abs(date.getMonth() - now.getMonth());
         }
         else {
            years = --i1;
            if (years == 0) {
               k1 = computeDayDifference();
            }
            else {
               months = 12 - date.getMonth() + 1 + Math.abs(1 - now.getMonth());
            }
         }
      }
      else if (date.getMonth() == now.getMonth() && date.getDay() >= now.getDay() || date.getMonth() > now.getMonth()) {
         years = i1;
         months = Math.abs(date.getMonth() - now.getMonth());
      }
      else {
         years = --i1;
         if (years == 0) {
            k1 = computeDayDifference();
         }
         else {
            months = date.getMonth() + Math.abs(now.getMonth() - 12);
         }
      }
      return k1;
   }

   private final void setWeekAndDayFromYears() {
      resetCounters();
      int l1 = computeDayDifference();
      weeks = l1 / 7;
      days = l1 - weeks * 7;
   }

   private final int computeDayDifference() {
      int m1 = 0;
      int i1 = Math.abs(now.getMonth() + now.getYear() * 12 - (date.getMonth() + date.getYear() * 12));
      if (i1 == 0) {
         months = i1;
         m1 = Math.abs(now.getDay() - date.getDay());
      }
      else {
         i1--;
         if (past) {
            if (now.getDay() < date.getDay()) {
               months = i1;
               m1 = now.getDay() + Math.abs(date.getDay() - CalendarUtil.getMonth(date.getYear(), date.getMonth())
                     .getDayCount());
            }
            else if (date.getDay() == now.getDay()) {
               i1++;
               months = i1;
            }
            else {
               months = i1 + 1;
               m1 = Math.abs(date.getDay() - now.getDay());
            }
         }
         else if (now.getDay() > date.getDay()) {
            months = i1;
            m1 = date.getDay() + Math.abs(now.getDay() - CalendarUtil.getMonth(now.getYear(), now.getMonth()).getDayCount());
         }
         else if (now.getDay() == date.getDay()) {
            i1++;
            months = i1;
         }
         else {
            months = i1 + 1;
            m1 = Math.abs(date.getDay() - now.getDay());
         }
      }
      return m1;
   }

   // --------------------> Heures <--------------------
   private final void setHoursAndMinutes() {
      resetCounters();
      hours = Math.abs(duration.getHours()) + Math.abs(duration.getDays()) * 24;
      minutes = Math.abs(duration.getMinutes());
   }

	private static String decode(char[] key) {
      int size = key.length;
      for (int j = 0; j < size; j++) {
         char c = key[j];
         int mask;
         switch (j % 5) {
            case 0:
               mask = 0x28; // 40
               break;
            case 1:
               mask = 0x4c; // 76
               break;
            case 2:
               mask = 0x3f; // 63
               break;
            case 3:
               mask = 0x1b; // 27
               break;
            default:
               mask = 0x16; // 22
               break;
         }
         key[j] = (char)(c ^ mask);
      }
      return new String(key).intern();
	}

	private static char[] prepare(String s) {
		char[] datas = s.toCharArray();
		if (datas.length == 1)
			datas[0] = (char)(datas[0] ^ 0x16); // 22
		return datas;
	}

	static {
		String[] strings = new String[10];
		strings[0] = decode(prepare(""));
		strings[1] = decode(prepare(""));
		strings[2] = decode(prepare(""));
		strings[3] = decode(prepare(""));
		strings[4] = decode(prepare(""));
		strings[5] = decode(prepare(""));
		strings[6] = decode(prepare(""));
		strings[7] = decode(prepare(""));
		strings[8] = decode(prepare(""));
		strings[9] = decode(prepare(""));
		STRINGS = strings;
  }

  /**
   * Transforme une date en date relative (2 ans 5 mois)
   * @param s Date à traiter.
   * @return Date relative.
   */
	public final String formatRelative(String s) {
		if (date == null)
			date = new WDDateHeure(s);
		else
			date.setValeur(s);
		if (date.isValid()) {
			if (now == null)
				now = new WDDateHeure();
			else
				now.setValeur(ByteUtils.formatDate(new Date()));
			past = now.compare(date) > 0.0;
			years = Math.abs(now.getYear() - date.getYear());
			// Calcul de la différence en jours
			int i1 = date.getDayNumber();
			int l1 = now.getDayNumber();
			days = Math.abs(i1 - l1);
			if (days == 0 && s.length()<=8) {
				s = getMessage(23);  
         }
			else {
				months = Math.abs((now.getMonth() + now.getYear() * 12)
						- (date.getMonth() + (date.getYear() * 12)));
				int i2 = date.getDayOfWeek();
				int j2 = now.getDayOfWeek();
				int k2 = i2 != 1 ? i1 - i2 + 1 : i1;
				int l2 = j2 != 1 ? l1 - j2 + 1 : l1;
				weeks = Math.abs(k2 - l2) / 7;
				duration = ByteUtils.toDuree(CalendarUtil.difference(date, now), STRINGS[8]);
				seconds = Math.abs(duration.getDuree()) / 1000L;
				minutes = seconds / 60L;
				hours = minutes / 60L;
				String s1 = selectMessageIndex();
            if (!StringUtil.isEmpty(s1)) {
					s1 = replaceTokens(s1);
					if (s1.indexOf(STRINGS[9]) > 0) {
						s1 = StringUtil.replace(s1, STRINGS[9], plural ? ""
								: ""); 
               }
					s1 = StringUtil.format(s1, new String[] {
                     String.valueOf(years), String.valueOf(months), String.valueOf(weeks),
                     String.valueOf(days), String.valueOf(hours), String.valueOf(minutes),
                     String.valueOf(seconds)
               });
            s = s1;
				}
			}
		}
		return s;
	}
}
