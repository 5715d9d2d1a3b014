package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;

public class HolidayRegistry {

   private static final String[] keywords;
   private static HashSet<DateMatcher> rules = null;

   static {
      String[] arr = new String[7];
      arr[0] = decodeString(toKeyedChars(""));
      arr[1] = decodeString(toKeyedChars(""));
      arr[2] = decodeString(toKeyedChars(""));
      arr[3] = decodeString(toKeyedChars(""));
      arr[4] = decodeString(toKeyedChars(""));
      arr[5] = decodeString(toKeyedChars(""));
      arr[6] = decodeString(toKeyedChars(""));
      keywords = arr;
   }

   private static final int KIND_EASTER = 0;
   private static final int KIND_ASCENSION = 1;
   private static final int KIND_EASTER_MONDAY = 2;
   private static final int KIND_WHIT_MONDAY = 3;
   private static final int KIND_GOOD_FRIDAY = 4;
   private static short cachedYear = -1;
   static short[][] dateTable = null;

   public static synchronized void clear() {
      if( rules!=null ) {
         rules.clear();
      }
   }

   static final void fillDateTable( int value ) {
      if( value!=cachedYear ) {
         short[] yearEntry = CalendarUtil.getYearEntry( value );
         if( yearEntry!=null ) {
            if( dateTable==null ) {
               dateTable = new short[5][2];
            }
            // Pâques : mois+jour
            dateTable[0][0] = yearEntry[1];
            dateTable[0][1] = yearEntry[2];
            GregorianCalendar gc = ByteUtils.getCalendar();
            gc.set( value,CalendarUtil.toCalendarMonth( yearEntry[1] ),yearEntry[2] );
            // Vendredi Saint
            gc.add( Calendar.DAY_OF_YEAR,-2 );
            dateTable[4][0] = (short)CalendarUtil.toDisplayMonth( gc.get(Calendar.MONTH) );
            dateTable[4][1] = (short)gc.get( Calendar.DAY_OF_MONTH );
            // Lundi de paques
            gc.add( Calendar.DAY_OF_YEAR,3 );
            dateTable[2][0] = (short)CalendarUtil.toDisplayMonth( gc.get(Calendar.MONTH) );
            dateTable[2][1] = (short)gc.get( Calendar.DAY_OF_MONTH );
            // Ascension
            gc.add( Calendar.DAY_OF_YEAR,38 );
            dateTable[1][0] = (short)CalendarUtil.toDisplayMonth( gc.get(Calendar.MONTH) );
            dateTable[1][1] = (short)gc.get( Calendar.DAY_OF_MONTH );
            // Lundi de Pentecote
            gc.add( Calendar.DAY_OF_YEAR,11 );
            dateTable[3][0] = (short)CalendarUtil.toDisplayMonth( gc.get(Calendar.MONTH) );
            dateTable[3][1] = (short)gc.get( Calendar.DAY_OF_MONTH );
            cachedYear = (short)value;
         }
         else {
            dateTable = null;
            cachedYear = -1;
         }
      }
   }

   public static final synchronized void addRule( String rule ) {
      if( rules==null ) {
         rules = new HashSet<DateMatcher>();
      }
      int kind;
      DateMatcher matcher;
      switch( rule.length() ) {
         case 4:
            matcher = new DayMonthMatcher(rule);
            rules.add( matcher );
            break;
         case 6:
            if( rule.matches(keywords[2]) ) {
               matcher = new DayMonthYearMatcher(rule);
               rules.add( matcher );
            }
            break;
         case 8:
            matcher = new YearMonthDayMatcher(rule);
            rules.add( matcher );
            break;
         case 2:
            if( rule.equals(keywords[5]) ) {
               kind = KIND_EASTER;
            }
            else if( rule.equals(keywords[4]) ) {
               kind = KIND_EASTER_MONDAY;
            }
            else if( rule.equals(keywords[3]) ) {
               kind = KIND_ASCENSION;
            }
            else if( rule.equals(keywords[1]) ) {
               kind = KIND_WHIT_MONDAY;
            }
            else if( rule.equals(keywords[0]) ) {
               kind = KIND_GOOD_FRIDAY;
            }
            else {
               kind = -1;
            }
            if( kind>=0 ) {
               rules.add(new HolidayMatcher(rule,kind));
            }
            break;
      }
   }

   public static synchronized boolean matches( DateKey key ) {
      if( rules!=null ) {
         for( DateMatcher e : rules ) {
            if( e.matches(key) ) {
               return true;
            }
         }
      }
      return false;
   }

   public static boolean isHoliday(WDDate date,boolean logErrors) {
      boolean isHolidayDate = false;
      if( rules==null ) {
         if( logErrors ) {
            WDErreurManager.signalError( Messages.formatNoArgs(keywords[6]) );
         }
      }
      else {
         if( date.isValid() ) {
            isHolidayDate = matches( new DateKey( date ) );
         }
      }
      return isHolidayDate;
   }

   private static String decodeString( final char[] coded ) {
      for( int i=0,iSize=coded.length; iSize>i; i++ ) {
         final int key;
         switch( i%5 ) {
            case 0:
               key = 16;
               break;
            case 1:
               key = 89;
               break;
            case 2:
               key = 95;
               break;
            case 3:
               key = 115;
               break;
            default:
               key = 30;
               break;
         }
         coded[i] = (char)(key ^ coded[i]);
      }
      final String s = new String( coded );
      return s.intern();
   }

   private static final char[] toKeyedChars( final String str ) {
      final char[] chrs = str.toCharArray();
      if( chrs.length==1 ) {
    	  chrs[0] ^= 30;
      }
      return chrs;
   }

}
