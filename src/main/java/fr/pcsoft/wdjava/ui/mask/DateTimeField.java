package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.TextControl;
import fr.pcsoft.wdjava.ui.champs.EditField;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;

public class DateTimeField implements MaskController {
   private static final int FORMAT_CODE_A = 16;
   public static final int FORMAT_DATE_YYYYMMDD = 1;
   public static final int FORMAT_DATE_DDMMYY = 7;
   public static final int FORMAT_DATE_YYMMDD = 2;
   public static final int FORMAT_TIME_12H = 12;
   private static final int FORMAT_TIME_HHMM = 12;
   private static final int FORMAT_DATE_DAY_MONTH = 3;
   public static final int FORMAT_DATE_MONTH_DAY = 3;
   private static final int FORMAT_TIME_HOUR = 2;
   private static final int FORMAT_TIME_MINUTE = 8;
   public static final int FORMAT_TIME_MEDIUM = 5;
   public static final int FORMAT_TIME_SECOND = 8;
   private static final int FORMAT_TIME_MILLIS = 9;
   public static final int FORMAT_TIME_TENTH = 10;
   private String pattern = "";
   private StringBuffer textBuffer = new StringBuffer("");
   private boolean dateMode = true;
   private boolean withTime = false;
   private final int fixedOffset = 0;
   private ArrayList tokens = new ArrayList();
   private int tokenStart = -1;
   private int textStart = -1;
   private int tokenEnd = -1;
   private int textEnd = -1;
   private int cursorStart = 0;
   private int cursorEnd = 0;
   private WDDate date = null;
   private WDHeure time = null;
   private int formatType = 1;
   private boolean twelveHour = false;
   private boolean compactFormat = false;
   private int maxDateToken = -1;
   private int maxTimeToken = -1;
   private RelativeDateFormatter pendingEdit = null;
   private boolean pendingFormat = false;
   private TextControl textField;
   private MaskedText editBuffer;
   private static final int TOKEN_LITERAL = 0;
   private static final int TOKEN_DIGIT = 1;
   public static final int MODE_NONE = 0;
   private static final int FORMAT_DATE_MONTH_NAME = 13;
   public static final int FORMAT_DATE_DAY = 6;
   public static final int FORMAT_DATE_MONTH = 4;
   public static final int FORMAT_TIME_HOUR_24 = 13;
   private static final int FORMAT_TIME_LONG = 14;
   private static final int FORMAT_TIME_OFFSET = 15;
   private static final int FORMAT_TIME_MERIDIEM = 11;
   private static final int FORMAT_DATE_SHORT = 6;
   private static final int FORMAT_TIME_SHORT = 7;
   public static final char PLACEHOLDER_CHAR = '_';
   private static final int FORMAT_DATE_ERA = 17;
   private static final int FORMAT_ZONE_CODE = 5;
   public static final int FORMAT_DATE_YEAR = 11;
   private static final int FORMAT_TIME_DECADE = 10;
   private static final int FORMAT_TIME_ZONE = 4;
   public static final int TOKEN_TIME_SEP = 9;
   private static final int MAX_YEAR = 2089;
   private static final int BASE_YEAR = 1900;
   public static final int TOKEN_DATE_SEP = 14;
   public static final String FORMAT_DATETIME_MASK = decodeChars(toXorChars(""));
   public static final String FORMAT_TIME_MASK = decodeChars(toXorChars(""));
   public static final String FORMAT_EMPTY_MASK = decodeChars(toXorChars(""));
   public static final String FORMAT_DATE_MASK = decodeChars(toXorChars(""));
   private static final String[] localLabels = new String[]{
      decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
      decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
      decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
      decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
      decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
      decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
      decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
      decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
      decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
      decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
      decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars(""))
   };

   public DateTimeField(TextControl textField, boolean dateMode) {
      this.dateMode = dateMode;
      this.textField = textField;
      if(this.dateMode) {
         this.formatType = 1;
      } else {
         this.formatType = 10;
      }

      this.editBuffer = new MaskedText();
   }

   private String formatCharAt(char c, int index) {
      String result = "";
      if(index >= 0 && index < this.tokens.size()) {
         DateToken token = (DateToken)this.tokens.get(index);
         if(c != '/' && c != 32 && c != 58) {
            if(!Character.isDigit(c)) {
               if(!this.twelveHour) {
                  return "";
               }

               if(Character.toUpperCase(c) != 80 && Character.toUpperCase(c) != 65) {
                  return "";
               }
            }

            if(token == null) {
               result = "";
            } else {
               int position = this.tokenStart + index - token.getStart();
               switch(token.getType()) {
               case 0:
                  result = this.formatYearDigit(c, token, index, position);
                  break;
               case 1:
                  result = this.formatTimeChar(c, token, index, position);
                  break;
               case 4:
               case 5:
                  result = this.formatMonthDigit(c, token, index, position);
                  break;
               case 8:
               case 9:
                  result = this.formatLeadingDigit(c, token, index, position);
                  break;
               case 10:
               case 11:
                  result = this.formatHourDigit(c, token, index, position);
                  break;
               case 12:
               case 13:
                  result = this.formatMinuteDigit(c, token, index, position);
                  break;
               case 14:
                  result = this.formatDigit(c, token, index, position);
                  break;
               case 16:
                  result = this.formatAmPmChar(c, token, index, position);
                  break;
               case 17:
                  result = this.formatSecondDigit(c, token, index, position);
               }

               return result;
            }
         } else {
            this.advanceCursor(index, token);
            result = localLabels[34];
         }

         return result;
      } else {
         return "";
      }
   }

   public static String labelForCode(int code) {
      String label = localLabels[8];
      switch(code) {
      case 0:
         label = "";
         break;
      case 2:
         label = localLabels[11];
         break;
      case 3:
         label = localLabels[23];
         break;
      case 4:
         label = localLabels[18];
         break;
      case 5:
         label = localLabels[9];
         break;
      case 6:
         label = localLabels[19];
         break;
      case 7:
         label = localLabels[24];
         break;
      case 8:
         label = localLabels[36];
         break;
      case 9:
         label = localLabels[15];
         break;
      case 10:
         label = localLabels[7];
         break;
      case 11:
         label = localLabels[12];
         break;
      case 12:
         label = localLabels[10];
         break;
      case 13:
         label = localLabels[4];
         break;
      case 14:
         label = localLabels[35];
      }

      return label;
   }

   // Builds the internal value string of the control for the current format type.
   private String buildDateTimeText(boolean padMissing, DateTimeField source) {
      int timeTokenLimit = this.maxTimeToken;
      if(source != null && source != this) {
         if(source.pendingEdit != null) {
            padMissing = false;
         } else {
            timeTokenLimit = source.maxTimeToken;
         }
      } else if(this.pendingEdit != null) {
         padMissing = false;
      }

      StringBuffer buffer = new StringBuffer("");
      if(this.dateMode && this.date == null) {
         return "";
      } else if(!this.dateMode && this.time == null) {
         return "";
      } else {
         String hourText = "";
         if(this.time != null) {
            hourText = this.time.getHourString();

            try {
               if(this.time.getAmPm().equals(localLabels[0])) {
                  int hour = Integer.parseInt(this.time.getHourString());
                  if(hour < 12) {
                     hour += 12;
                     hourText = "" + hour;
                  }
               } else if(this.time.getAmPm().equals(localLabels[1]) && Integer.parseInt(this.time.getHourString()) == 12) {
                  hourText = localLabels[31];
               }
            } catch (Exception e) {
               // an unparsable hour keeps its raw text
            }
         }

         switch(this.formatType) {
         case 0:
            buffer.append(this.editBuffer.getDisplayText());
            break;
         case 1:
            buffer.append(this.date.getYearString()).append(this.date.getMonthString()).append(this.date.getDayString());
            break;
         case 2:
            buffer.append(this.date.getYearString().substring(2, 4)).append(this.date.getMonthString()).append(this.date.getDayString());
            break;
         case 3:
            buffer.append(this.date.getYearString()).append('-').append(this.date.getMonthString()).append('-').append(this.date.getDayString());
            break;
         case 4:
            buffer.append(this.date.getDayString()).append(this.date.getMonthString()).append(this.date.getYearString());
            break;
         case 5:
            buffer.append(this.date.getDayString()).append(this.date.getMonthString()).append(this.date.getYearString().substring(2, 4));
            break;
         case 6:
            buffer.append(this.date.getMonthString()).append(this.date.getDayString()).append(this.date.getYearString());
            break;
         case 7:
            buffer.append(this.date.getMonthString()).append(this.date.getDayString()).append(this.date.getYearString().substring(2, 4));
            break;
         case 8:
         case 14:
            buffer.append(this.date.getYearString()).append(this.date.getMonthString()).append(this.date.getDayString());
            if(this.time == null) {
               buffer.append(localLabels[32]);
            } else {
               buffer.append(hourText);
               if(timeTokenLimit < 12 && padMissing) {
                  buffer.append(localLabels[31]);
               } else {
                  buffer.append(this.time.getMinuteString());
               }

               if(timeTokenLimit < 13 && padMissing) {
                  buffer.append(localLabels[31]);
               } else {
                  buffer.append(this.time.getSecondString());
               }

               if(this.formatType == 14) {
                  if(timeTokenLimit < 17 && padMissing) {
                     buffer.append(localLabels[30]);
                  } else {
                     buffer.append(this.time.getMillisString());
                  }
               }
            }
            break;
         case 9:
            buffer.append(hourText);
            if(timeTokenLimit < 12 && padMissing) {
               buffer.append(localLabels[31]);
            } else {
               buffer.append(this.time.getMinuteString());
            }
            break;
         case 10:
            buffer.append(hourText);
            if(timeTokenLimit < 12 && padMissing) {
               buffer.append(localLabels[31]);
            } else {
               buffer.append(this.time.getMinuteString());
            }

            if(timeTokenLimit < 13 && padMissing) {
               buffer.append(localLabels[31]);
            } else {
               buffer.append(this.time.getSecondString());
            }
            break;
         case 11:
            buffer.append(hourText);
            if(timeTokenLimit < 12 && padMissing) {
               buffer.append(localLabels[31]);
            } else {
               buffer.append(this.time.getMinuteString());
            }

            if(timeTokenLimit < 13 && padMissing) {
               buffer.append(localLabels[31]);
            } else {
               buffer.append(this.time.getSecondString());
            }

            if(timeTokenLimit < 14 && padMissing) {
               buffer.append(localLabels[31]);
            } else {
               buffer.append(this.time.getMillisString().substring(0, 2));
            }
            break;
         case 12:
            buffer.append(hourText).append(':');
            if(timeTokenLimit < 12 && padMissing) {
               buffer.append(localLabels[31]);
            } else {
               buffer.append(this.time.getMinuteString());
            }

            buffer.append(':');
            if(timeTokenLimit < 13 && padMissing) {
               buffer.append(localLabels[31]);
            } else {
               buffer.append(this.time.getSecondString());
            }
            break;
         case 13:
            buffer.append(this.date.getDayString()).append('-').append(this.date.getMonthString()).append('-').append(this.date.getYearString());
            break;
         default:
            break;
         }

         return buffer.toString();
      }
   }

   private void advanceCursor(int index, DateToken current) {
      int i;
      for(i = index; i < this.tokens.size(); ++i) {
         DateToken token = (DateToken)this.tokens.get(i);
         if(token != null && token != current) {
            this.cursorStart = i;
            this.cursorEnd = token.getLength() + i;
            break;
         }
      }

      if(i == this.tokens.size()) {
         this.cursorStart = current.getLength() + index;
         this.cursorEnd = current.getLength() + index;
      }

   }

   private void appendToken(DateToken token, char c) {
      if(token != null) {
         switch(token.getType()) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
            this.maxDateToken = Math.max(this.maxDateToken, token.getType());
            break;
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 17:
            this.maxTimeToken = Math.max(this.maxTimeToken, token.getType());
         }
      }

      if(token == null) {
         this.tokens.add(null);
         if(this.isSeparatorChar(c)) {
            this.textBuffer.append("").append(c);
         } else {
            this.textBuffer.append(c);
         }
      } else {
         switch(token.getType()) {
         case 0:
            if(this.tokenStart == -1) {
               this.tokenStart = this.tokens.size();
               this.textStart = this.textBuffer.length();
            }

            this.tokenEnd = this.tokens.size() + token.getLength();
            this.textEnd = this.textBuffer.length() + token.getLength();
            token.setStart(this.tokens.size());
            this.tokens.add(token);
            this.tokens.add(token);
            this.tokens.add(token);
            this.tokens.add(token);
            this.textBuffer.append(localLabels[42]);
            break;
         case 1:
         case 4:
         case 8:
         case 10:
         case 12:
         case 13:
         case 14:
         case 17:
            if(this.tokenStart == -1) {
               this.tokenStart = this.tokens.size();
               this.textStart = this.textBuffer.length();
            }

            this.tokenEnd = this.tokens.size() + token.getLength();
            this.textEnd = this.textBuffer.length() + token.getLength();
            token.setStart(this.tokens.size());

            for(int i = 0; i < token.getLength(); ++i) {
               this.tokens.add(token);
               this.textBuffer.append("");
            }
            break;
         case 5:
         case 9:
         case 11:
            if(this.tokenStart == -1) {
               this.tokenStart = this.tokens.size();
               this.textStart = this.textBuffer.length();
            }

            this.tokenEnd = this.tokens.size() + token.getLength();
            this.textEnd = this.textBuffer.length() + token.getLength();
            token.setStart(this.tokens.size());
            this.tokens.add(token);
            this.tokens.add(token);
            this.textBuffer.append(localLabels[43]);
            break;
         default:
            break;
         case 16:
            if(this.tokenStart == -1) {
               this.tokenStart = this.tokens.size();
               this.textStart = this.textBuffer.length();
            }

            this.tokenEnd = this.tokens.size() + token.getLength();
            this.textEnd = this.textBuffer.length() + token.getLength();
            token.setStart(this.tokens.size());
            this.tokens.add(token);
            this.tokens.add(token);
            this.textBuffer.append(localLabels[41]);
         }
      }

   }

   private boolean isSeparatorChar(char c) {
      boolean result = false;
      switch(c) {
      case '#':
      case '\'':
      case '*':
      case '?':
      case 'A':
      case 'H':
      case 'L':
      case 'U':
         result = true;
      default:
         return result;
      }
   }

   private boolean hasMinLength(String text) {
      boolean result = false;
      int minLength = 8;
      switch(this.formatType) {
      case 0:
         minLength = 0;
         break;
      case 1:
      case 4:
      case 6:
      case 11:
      case 12:
         minLength = 8;
         break;
      case 2:
         minLength = 6;
         break;
      case 3:
         minLength = 10;
         break;
      case 5:
         minLength = 6;
         break;
      case 7:
         minLength = 6;
         break;
      case 8:
         minLength = 14;
         break;
      case 9:
         minLength = 4;
         break;
      case 10:
         minLength = 6;
         break;
      case 13:
         minLength = 10;
         break;
      case 14:
         minLength = 17;
         break;
      default:
         minLength = 0;
      }

      if(text.length() >= minLength) {
         result = true;
      }

      return result;
   }

   public static int formatCodeFromName(String name) {
      int code = 1;
      String upper = name.toUpperCase();
      if(upper.equals("")) {
         code = 0;
      } else if(!upper.equals(localLabels[8]) && !upper.equals(localLabels[22])) {
         if(!upper.equals(localLabels[11]) && !upper.equals(localLabels[2])) {
            if(!upper.equals(localLabels[23]) && !upper.equals(localLabels[6])) {
               if(!upper.equals(localLabels[18]) && !upper.equals(localLabels[25])) {
                  if(!upper.equals(localLabels[4]) && !upper.equals(localLabels[5])) {
                     if(!upper.equals(localLabels[9]) && !upper.equals(localLabels[17])) {
                        if(!upper.equals(localLabels[19]) && !upper.equals(localLabels[13])) {
                           if(!upper.equals(localLabels[24]) && !upper.equals(localLabels[21])) {
                              if(!upper.equals(localLabels[20]) && !upper.equals(localLabels[3])) {
                                 if(!upper.equals(localLabels[26]) && !upper.equals(localLabels[16])) {
                                    if(upper.equals(localLabels[15])) {
                                       code = 9;
                                    } else if(upper.equals(localLabels[7])) {
                                       code = 10;
                                    } else if(upper.equals(localLabels[12])) {
                                       code = 11;
                                    } else if(upper.equals(localLabels[10])) {
                                       code = 12;
                                    } else {
                                       DebugLog.log(localLabels[14]);
                                    }
                                 } else {
                                    code = 14;
                                 }
                              } else {
                                 code = 8;
                              }
                           } else {
                              code = 7;
                           }
                        } else {
                           code = 6;
                        }
                     } else {
                        code = 5;
                     }
                  } else {
                     code = 13;
                  }
               } else {
                  code = 4;
               }
            } else {
               code = 3;
            }
         } else {
            code = 2;
         }
      }

      return code;
   }

   // Splits the mask into tokens and returns the editable part of the mask text.
   private String parseMaskTokens(String mask) {
      StringCharacterIterator iterator = new StringCharacterIterator(mask);
      char current = iterator.first();

      while(iterator.getIndex() < iterator.getEndIndex()) {
         switch(current) {
         case 'A':
            if(this.dateMode) {
               if(mask.indexOf(localLabels[52], iterator.getIndex()) == iterator.getIndex()) {
                  this.appendToken(new DateToken(this, "", 0, 0, 4), current);
                  iterator.setIndex(iterator.getIndex() + 3);
               } else if(mask.indexOf(localLabels[46], iterator.getIndex()) == iterator.getIndex()) {
                  this.appendToken(new DateToken(this, "", 0, 1, 2), current);
                  iterator.setIndex(iterator.getIndex() + 1);
               } else if(this.withTime && mask.indexOf(localLabels[1], iterator.getIndex()) == iterator.getIndex()) {
                  this.appendToken(new DateToken(this, "", 0, 16, 2), current);
                  iterator.setIndex(iterator.getIndex() + 1);
               } else {
                  this.appendToken(null, 'A');
               }
            } else if(mask.indexOf(localLabels[1], iterator.getIndex()) == iterator.getIndex()) {
               this.appendToken(new DateToken(this, "", 0, 16, 2), current);
               iterator.setIndex(iterator.getIndex() + 1);
            } else {
               this.appendToken(null, 'A');
            }
            break;
         case 'C':
            if(this.dateMode && !this.withTime) {
               this.appendToken(null, current);
            } else if(mask.indexOf(localLabels[47], iterator.getIndex()) == iterator.getIndex()) {
               this.appendToken(new DateToken(this, "", 0, 17, 3), current);
               iterator.setIndex(iterator.getIndex() + 2);
            } else if(mask.indexOf(localLabels[61], iterator.getIndex()) == iterator.getIndex()) {
               this.appendToken(new DateToken(this, "", 0, 14, 2), current);
               iterator.setIndex(iterator.getIndex() + 1);
            } else {
               this.appendToken(null, current);
            }
            break;
         case 'D':
         case 'd':
            if(this.dateMode) {
               if(mask.indexOf(localLabels[53], iterator.getIndex()) != iterator.getIndex() && mask.indexOf(localLabels[48], iterator.getIndex()) != iterator.getIndex() && mask.indexOf(localLabels[73], iterator.getIndex()) != iterator.getIndex()) {
                  if(mask.indexOf(localLabels[51], iterator.getIndex()) != iterator.getIndex() && mask.indexOf(localLabels[56], iterator.getIndex()) != iterator.getIndex() && mask.indexOf(localLabels[71], iterator.getIndex()) != iterator.getIndex()) {
                     if(mask.indexOf(localLabels[63], iterator.getIndex()) == iterator.getIndex()) {
                        this.appendToken(new DateToken(this, "", 0, 8, 2), current);
                        iterator.setIndex(iterator.getIndex() + 1);
                     } else if(mask.indexOf("", iterator.getIndex()) == iterator.getIndex()) {
                        this.appendToken(new DateToken(this, "", 0, 9, 2), current);
                     } else {
                        this.appendToken(null, current);
                     }
                  } else {
                     this.appendToken(new DateToken(this, "", 0, 7, 0), current);
                     iterator.setIndex(iterator.getIndex() + 2);
                  }
               } else {
                  this.appendToken(new DateToken(this, "", 0, 6, 0), current);
                  iterator.setIndex(iterator.getIndex() + 3);
               }
            } else {
               this.appendToken(null, current);
            }
            break;
         case 'H':
            if(this.dateMode && !this.withTime) {
               this.appendToken(null, 'H');
            } else if(mask.indexOf(localLabels[65], iterator.getIndex()) == iterator.getIndex()) {
               this.appendToken(new DateToken(this, "", 0, 10, 2), current);
               iterator.setIndex(iterator.getIndex() + 1);
            } else {
               this.appendToken(new DateToken(this, "", 0, 11, 2), current);
            }
            break;
         case 'J':
         case 'j':
            if(this.dateMode) {
               if(mask.indexOf(localLabels[64], iterator.getIndex()) != iterator.getIndex() && mask.indexOf(localLabels[68], iterator.getIndex()) != iterator.getIndex() && mask.indexOf(localLabels[76], iterator.getIndex()) != iterator.getIndex()) {
                  if(mask.indexOf(localLabels[66], iterator.getIndex()) != iterator.getIndex() && mask.indexOf(localLabels[58], iterator.getIndex()) != iterator.getIndex() && mask.indexOf(localLabels[74], iterator.getIndex()) != iterator.getIndex()) {
                     if(mask.indexOf(localLabels[49], iterator.getIndex()) == iterator.getIndex()) {
                        this.appendToken(new DateToken(this, "", 0, 8, 2), current);
                        iterator.setIndex(iterator.getIndex() + 1);
                     } else if(mask.indexOf("", iterator.getIndex()) == iterator.getIndex()) {
                        this.appendToken(new DateToken(this, "", 0, 9, 2), current);
                     } else {
                        this.appendToken(null, current);
                     }
                  } else {
                     this.appendToken(new DateToken(this, "", 0, 7, 0), current);
                     iterator.setIndex(iterator.getIndex() + 2);
                  }
               } else {
                  this.appendToken(new DateToken(this, "", 0, 6, 0), current);
                  iterator.setIndex(iterator.getIndex() + 3);
               }
            } else {
               this.appendToken(null, current);
            }
            break;
         case 'M':
         case 'm':
            if(this.dateMode) {
               if(mask.indexOf(localLabels[55], iterator.getIndex()) != iterator.getIndex() && mask.indexOf(localLabels[57], iterator.getIndex()) != iterator.getIndex() && mask.indexOf(localLabels[75], iterator.getIndex()) != iterator.getIndex()) {
                  if(mask.indexOf(localLabels[69], iterator.getIndex()) != iterator.getIndex() && mask.indexOf(localLabels[59], iterator.getIndex()) != iterator.getIndex() && mask.indexOf(localLabels[72], iterator.getIndex()) != iterator.getIndex()) {
                     if(mask.indexOf(localLabels[62], iterator.getIndex()) == iterator.getIndex()) {
                        this.appendToken(new DateToken(this, "", 0, 4, 2), current);
                        iterator.setIndex(iterator.getIndex() + 1);
                     } else if(mask.indexOf(localLabels[60], iterator.getIndex()) == iterator.getIndex() && this.withTime) {
                        this.appendToken(new DateToken(this, "", 0, 12, 2), current);
                        iterator.setIndex(iterator.getIndex() + 1);
                     } else if(mask.indexOf("", iterator.getIndex()) == iterator.getIndex()) {
                        this.appendToken(new DateToken(this, "", 0, 5, 2), current);
                     } else {
                        this.appendToken(null, current);
                     }
                  } else {
                     if(!this.compactFormat) {
                        this.appendToken(new DateToken(this, "", 0, 4, 2), current);
                     } else {
                        this.appendToken(new DateToken(this, "", 0, 3, 0), current);
                     }

                     iterator.setIndex(iterator.getIndex() + 2);
                  }
               } else {
                  if(!this.compactFormat) {
                     this.appendToken(new DateToken(this, "", 0, 4, 2), current);
                  } else {
                     this.appendToken(new DateToken(this, "", 0, 2, 0), current);
                  }

                  iterator.setIndex(iterator.getIndex() + 3);
               }
            } else if(mask.indexOf(localLabels[62], iterator.getIndex()) == iterator.getIndex() || mask.indexOf(localLabels[60], iterator.getIndex()) == iterator.getIndex()) {
               this.appendToken(new DateToken(this, "", 0, 12, 2), current);
               iterator.setIndex(iterator.getIndex() + 1);
            } else {
               this.appendToken(null, current);
            }
            break;
         case 'S':
            if(this.dateMode && !this.withTime) {
               this.appendToken(null, current);
            } else if(mask.indexOf(localLabels[50], iterator.getIndex()) == iterator.getIndex()) {
               this.appendToken(new DateToken(this, "", 0, 13, 2), current);
               iterator.setIndex(iterator.getIndex() + 1);
            } else {
               this.appendToken(null, current);
            }
            break;
         case 'Y':
            if(this.dateMode) {
               if(mask.indexOf(localLabels[54], iterator.getIndex()) == iterator.getIndex()) {
                  this.appendToken(new DateToken(this, "", 0, 0, 4), current);
                  iterator.setIndex(iterator.getIndex() + 3);
               } else if(mask.indexOf(localLabels[67], iterator.getIndex()) == iterator.getIndex()) {
                  this.appendToken(new DateToken(this, "", 0, 1, 2), current);
                  iterator.setIndex(iterator.getIndex() + 1);
               } else {
                  this.appendToken(null, 'Y');
               }
            } else {
               this.appendToken(null, 'Y');
            }
            break;
         default:
            this.appendToken(null, current);
         }

         current = iterator.next();
      }

      if(this.tokenStart == -1) {
         this.tokenStart = 0;
         this.textStart = 0;
      }

      if(this.tokenEnd == -1) {
         this.tokenEnd = 0;
         this.textEnd = 0;
      }

      this.tokens = new ArrayList(this.tokens.subList(this.tokenStart, this.tokenEnd));
      this.textBuffer = new StringBuffer(this.textBuffer.toString().substring(this.textStart, this.textEnd));
      return this.textBuffer.toString();
   }

   private String currentDateText() {
      WDDate today = new WDDate();
      return today.getMonthString();
   }

   private boolean hasAmPmMarker() {
      boolean result = false;
      int index = this.pattern.indexOf(localLabels[1]);
      if(index != -1 && (index == this.pattern.length() - 2 || this.pattern.charAt(index + 2) != 77)) {
         result = true;
      }

      return result;
   }

   private String currentTimeText() {
      WDDate today = new WDDate();
      return today.getYearString();
   }

   private boolean hasSecondsFormat() {
      return this.formatType == 8 || this.formatType == 14;
   }

   private static String decodeChars(char[] chars) {
      char key;
      int length = chars.length;

      for(int i = 0; length > i; ++i) {
         char c = chars[i];
         switch(i % 5) {
         case 0:
            key = 7;
            break;
         case 1:
            key = ':';
            break;
         case 2:
            key = '7';
            break;
         case 3:
            key = 'w';
            break;
         default:
            key = 'g';
         }

         chars[i] = (char)(c ^ key);
      }

      return (new String(chars)).intern();
   }

   private static char[] toXorChars(String text) {
      char[] chars = text.toCharArray();
      if(chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 103);
      }

      return chars;
   }

   public String formatDigit(char c, DateToken token, int index, int position) {
      return this.formatBoundedDigit(c, token, index, position, localLabels[31], localLabels[44]);
   }

   public String formatBoundedDigit(char c, DateToken token, int index, int position, String minBounds, String maxBounds) {
      String result = "";

      try {
         int length = token.getLength();
         char min = minBounds.charAt(position);
         char max = maxBounds.charAt(position);
         if(position == 0) {
            if(c >= min && c <= max) {
               this.cursorStart = index + 1;
               this.cursorEnd = index + 2;
               result = "" + c;
            } else if(length == 1) {
               result = "";
            } else {
               if(length > 2) {
                  this.cursorStart = index + 2;
                  this.cursorEnd = index + 3;
               } else {
                  this.advanceCursor(index, token);
               }

               result = "" + minBounds.charAt(0) + c;
            }
         } else {
            String typed = this.editBuffer.getDisplayText().substring(index - position, index) + c;
            String fitted = StringUtil.fitLength(typed, length, "");
            if(Integer.parseInt(fitted) > Integer.parseInt(maxBounds)) {
               result = "";
            } else {
               if(position + 1 < length) {
                  this.cursorStart = index + 1;
                  this.cursorEnd = index + 2;
               } else {
                  this.advanceCursor(index, token);
               }

               result = "" + c;
            }
         }
      } catch (Exception e) {
         // invalid input yields no character
      }

      return result;
   }

   @Override
   public String filterText(TextControl control, String text, int selectionStart, int selectionEnd, MaskController linked) {
      try {
         if(text.equals("")) {
            this.editBuffer.applyInput(selectionStart, selectionEnd, text);
            if(this.dateMode) {
               this.date = this.parseDate(this.editBuffer.getDisplayText());
               if(this.withTime) {
                  this.time = this.parseTime(this.editBuffer.getDisplayText());
               }
            } else {
               this.time = this.parseTime(this.editBuffer.getDisplayText());
            }

            this.textField.modifValeurInterne(this.buildDateTimeText(true, (DateTimeField)linked));
            this.cursorStart = this.editBuffer.getCursorPosition();
            this.cursorEnd = this.editBuffer.getCursorPosition();
         } else {
            this.cursorStart = selectionStart;
            this.cursorEnd = selectionStart;
            String input = this.formatCharAt(text.charAt(0), selectionStart);
            if(input.equals("")) {
               this.cursorStart = control.getDebutSelection();
               this.cursorEnd = control.getFinSelection();
            } else if(!input.equals(localLabels[34])) {
               this.editBuffer.applyInput(selectionStart, selectionEnd, input);
               if(this.dateMode) {
                  this.date = this.parseDate(this.editBuffer.getDisplayText());
                  if(this.withTime) {
                     this.time = this.parseTime(this.editBuffer.getDisplayText());
                  }
               } else {
                  this.time = this.parseTime(this.editBuffer.getDisplayText());
               }

               this.textField.modifValeurInterne(this.buildDateTimeText(true, (DateTimeField)linked));
            }
         }
      } catch (Exception e) {
         return "";
      }

      return this.editBuffer.getDisplayText();
   }

   @Override
   public String filterTextWithOptions(TextControl control, String text, int selectionStart, int selectionEnd, boolean first, boolean second, MaskController linked) {
      return null;
   }

   public String renderValue(DateTimeField source) {
      String result = "";
      if(source != null) {
         if(source.pendingEdit != null) {
            this.renderValue(null);
            return this.applyEditContext(source.pendingEdit);
         }

         this.renderValue(null);
      }

      if(this.pendingEdit != null) {
         return this.applyEditContext(this.pendingEdit);
      } else if(this.dateMode && this.date == null) {
         if(this.editBuffer != null) {
            this.editBuffer.applyAll("");
         }

         return "";
      } else if(!this.dateMode && this.time == null) {
         if(this.editBuffer != null) {
            this.editBuffer.applyAll("");
         }

         return "";
      } else {
         StringBuffer display = new StringBuffer();
         StringBuffer raw = new StringBuffer();
         String format = "";
         if(source != null) {
            format = source.toString();
         } else {
            format = this.pattern;
         }

         String upperFormat = format.toUpperCase();
         StringCharacterIterator iterator = new StringCharacterIterator(format);
         char current = iterator.first();

         while(iterator.getIndex() < iterator.getEndIndex()) {
            String part;
            switch(current) {
            case 'A':
               if(this.dateMode && !this.withTime || format.indexOf(localLabels[1], iterator.getIndex()) != iterator.getIndex()) {
                  if(this.dateMode) {
                     if(format.indexOf(localLabels[52], iterator.getIndex()) == iterator.getIndex()) {
                        display.append(this.date.getYearString());
                        raw.append(this.date.getYearString());
                        iterator.setIndex(iterator.getIndex() + 3);
                     } else if(format.indexOf(localLabels[46], iterator.getIndex()) == iterator.getIndex()) {
                        display.append(this.date.getYearString().substring(2, 4));
                        raw.append(this.date.getYearString().substring(2, 4));
                        iterator.setIndex(iterator.getIndex() + 1);
                     } else {
                        display.append('A');
                     }
                  } else {
                     display.append('A');
                     raw.append(localLabels[1]);
                  }
               } else {
                  if(this.time != null && this.time.getAmPm().equals(localLabels[1])) {
                     display.append(localLabels[1]);
                     raw.append(localLabels[1]);
                  } else if(this.time != null && this.time.getAmPm().equals(localLabels[0])) {
                     display.append(localLabels[0]);
                     raw.append(localLabels[0]);
                  } else {
                     display.append(localLabels[0]);
                     raw.append(localLabels[0]);
                  }

                  iterator.setIndex(iterator.getIndex() + 1);
               }
               break;
            case 'C':
               if(!this.dateMode || this.withTime) {
                  if(format.indexOf(localLabels[47], iterator.getIndex()) == iterator.getIndex()) {
                     if(this.withTime && this.time == null) {
                        display.append('_').append('_').append('_');
                     } else {
                        display.append(this.time.getMillisString());
                        raw.append(this.time.getMillisString());
                     }

                     iterator.setIndex(iterator.getIndex() + 2);
                  } else if(format.indexOf(localLabels[61], iterator.getIndex()) == iterator.getIndex()) {
                     if(this.withTime && this.time == null) {
                        display.append('_').append('_');
                     } else {
                        display.append(this.time.getMillisString().substring(0, 2));
                        raw.append(this.time.getMillisString().substring(0, 2));
                     }

                     iterator.setIndex(iterator.getIndex() + 1);
                  } else {
                     display.append('C');
                  }
               } else {
                  display.append('C');
               }
               break;
            case 'D':
            case 'd':
               if(this.dateMode) {
                  if(format.indexOf(localLabels[48], iterator.getIndex()) == iterator.getIndex()) {
                     part = StringUtil.adjustCase(this.date.getDayName());
                     display.append(part);
                     iterator.setIndex(iterator.getIndex() + 3);
                  } else if(upperFormat.indexOf(localLabels[53], iterator.getIndex()) == iterator.getIndex()) {
                     display.append(this.date.getDayName());
                     iterator.setIndex(iterator.getIndex() + 3);
                  } else if(format.indexOf(localLabels[56], iterator.getIndex()) == iterator.getIndex()) {
                     display.append(StringUtil.adjustCase(this.date.getShortDayName()));
                     iterator.setIndex(iterator.getIndex() + 2);
                  } else if(upperFormat.indexOf(localLabels[51], iterator.getIndex()) == iterator.getIndex()) {
                     display.append(this.date.getShortDayName());
                     iterator.setIndex(iterator.getIndex() + 2);
                  } else if(format.indexOf(localLabels[63], iterator.getIndex()) == iterator.getIndex()) {
                     display.append(this.date.getDayString());
                     raw.append(this.date.getDayString());
                     iterator.setIndex(iterator.getIndex() + 1);
                  } else if(format.indexOf("", iterator.getIndex()) == iterator.getIndex()) {
                     if(Integer.parseInt(this.date.getDayString()) < 10) {
                        display.append(this.date.getDayString().charAt(1));
                     } else {
                        display.append(this.date.getDayString());
                     }

                     raw.append(this.date.getDayString());
                  } else {
                     display.append(current);
                  }
               } else {
                  display.append(current);
               }
               break;
            case 'H':
               if(!this.dateMode || this.withTime) {
                  if(format.indexOf(localLabels[65], iterator.getIndex()) == iterator.getIndex()) {
                     if(this.withTime && this.time == null) {
                        display.append('_').append('_');
                     } else {
                        display.append(this.time.getHourString());
                        raw.append(this.time.getHourString());
                     }

                     iterator.setIndex(iterator.getIndex() + 1);
                  } else if(this.withTime && this.time == null) {
                     display.append('_');
                  } else {
                     if(Integer.parseInt(this.time.getHourString()) < 10) {
                        display.append(this.time.getHourString().charAt(1));
                     } else {
                        display.append(this.time.getHourString());
                     }

                     raw.append(this.time.getHourString());
                  }
                  break;
               }

               display.append('H');
               break;
            case 'J':
            case 'j':
               if(this.dateMode) {
                  if(format.indexOf(localLabels[68], iterator.getIndex()) == iterator.getIndex()) {
                     part = StringUtil.adjustCase(this.date.getDayName());
                     display.append(part);
                     iterator.setIndex(iterator.getIndex() + 3);
                  } else if(upperFormat.indexOf(localLabels[64], iterator.getIndex()) == iterator.getIndex()) {
                     display.append(this.date.getDayName());
                     iterator.setIndex(iterator.getIndex() + 3);
                  } else if(format.indexOf(localLabels[58], iterator.getIndex()) == iterator.getIndex()) {
                     part = StringUtil.adjustCase(this.date.getShortDayName());
                     if(part.indexOf(46) == part.length() - 1) {
                        part = part.substring(0, part.length() - 1);
                     }

                     display.append(part);
                     iterator.setIndex(iterator.getIndex() + 2);
                  } else if(upperFormat.indexOf(localLabels[66], iterator.getIndex()) == iterator.getIndex()) {
                     part = this.date.getShortDayName();
                     if(part.indexOf(46) == part.length() - 1) {
                        part = part.substring(0, part.length() - 1);
                     }

                     display.append(part);
                     iterator.setIndex(iterator.getIndex() + 2);
                  } else if(format.indexOf(localLabels[49], iterator.getIndex()) == iterator.getIndex()) {
                     display.append(this.date.getDayString());
                     raw.append(this.date.getDayString());
                     iterator.setIndex(iterator.getIndex() + 1);
                  } else if(format.indexOf("", iterator.getIndex()) == iterator.getIndex()) {
                     if(Integer.parseInt(this.date.getDayString()) < 10) {
                        display.append(this.date.getDayString().charAt(1));
                     } else {
                        display.append(this.date.getDayString());
                     }

                     raw.append(this.date.getDayString());
                  } else {
                     display.append(current);
                  }
               } else {
                  display.append(current);
               }
               break;
            case 'M':
            case 'm':
               if(this.dateMode) {
                  if(format.indexOf(localLabels[57], iterator.getIndex()) == iterator.getIndex()) {
                     display.append(StringUtil.adjustCase(this.date.getMonthName()));
                     if(!this.compactFormat) {
                        raw.append(this.date.getMonthString());
                     }

                     iterator.setIndex(iterator.getIndex() + 3);
                  } else if(upperFormat.indexOf(localLabels[55], iterator.getIndex()) == iterator.getIndex()) {
                     display.append(this.date.getMonthName());
                     if(!this.compactFormat) {
                        raw.append(this.date.getMonthString());
                     }

                     iterator.setIndex(iterator.getIndex() + 3);
                  } else if(format.indexOf(localLabels[59], iterator.getIndex()) == iterator.getIndex()) {
                     part = StringUtil.adjustCase(this.date.getShortMonthName());
                     if(part.indexOf(46) == part.length() - 1) {
                        part = part.substring(0, part.length() - 1);
                     }

                     display.append(part);
                     if(!this.compactFormat) {
                        raw.append(this.date.getMonthString());
                     }

                     iterator.setIndex(iterator.getIndex() + 2);
                  } else if(upperFormat.indexOf(localLabels[69], iterator.getIndex()) == iterator.getIndex()) {
                     part = this.date.getShortMonthName();
                     if(part.indexOf(46) == part.length() - 1) {
                        part = part.substring(0, part.length() - 1);
                     }

                     display.append(part);
                     if(!this.compactFormat) {
                        raw.append(this.date.getMonthString());
                     }

                     iterator.setIndex(iterator.getIndex() + 2);
                  } else if(format.indexOf(localLabels[62], iterator.getIndex()) == iterator.getIndex()) {
                     display.append(this.date.getMonthString());
                     raw.append(this.date.getMonthString());
                     iterator.setIndex(iterator.getIndex() + 1);
                  } else if(format.indexOf(localLabels[60], iterator.getIndex()) == iterator.getIndex() && this.withTime) {
                     if(this.time == null) {
                        display.append('_').append('_');
                     } else {
                        display.append(this.time.getMinuteString());
                        raw.append(this.time.getMinuteString());
                     }

                     iterator.setIndex(iterator.getIndex() + 1);
                  } else if(format.indexOf("", iterator.getIndex()) == iterator.getIndex()) {
                     if(Integer.parseInt(this.date.getMonthString()) < 10) {
                        display.append(this.date.getMonthString().charAt(1));
                     } else {
                        display.append(this.date.getMonthString());
                     }

                     raw.append(this.date.getMonthString());
                  } else {
                     display.append(current);
                  }
               } else if(upperFormat.indexOf(localLabels[62], iterator.getIndex()) == iterator.getIndex()) {
                  display.append(this.time.getMinuteString());
                  raw.append(this.time.getMinuteString());
                  iterator.setIndex(iterator.getIndex() + 1);
               } else {
                  display.append(current);
               }
               break;
            case 'S':
               if(!this.dateMode || this.withTime) {
                  if(format.indexOf(localLabels[50], iterator.getIndex()) == iterator.getIndex()) {
                     if(this.withTime && this.time == null) {
                        display.append('_').append('_');
                     } else {
                        display.append(this.time.getSecondString());
                        raw.append(this.time.getSecondString());
                     }

                     iterator.setIndex(iterator.getIndex() + 1);
                  } else {
                     display.append('S');
                  }
               } else {
                  display.append('S');
               }
               break;
            case 'Y':
               if(this.dateMode) {
                  if(format.indexOf(localLabels[54], iterator.getIndex()) == iterator.getIndex()) {
                     display.append(this.date.getYearString());
                     raw.append(this.date.getYearString());
                     iterator.setIndex(iterator.getIndex() + 3);
                  } else if(format.indexOf(localLabels[67], iterator.getIndex()) == iterator.getIndex()) {
                     display.append(this.date.getYearString().substring(2, 4));
                     raw.append(this.date.getYearString().substring(2, 4));
                     iterator.setIndex(iterator.getIndex() + 1);
                  } else {
                     display.append('Y');
                  }
               } else {
                  display.append('Y');
               }
               break;
            default:
               display.append(current);
            }

            current = iterator.next();
         }

         if(source != null && source.editBuffer != null) {
            source.editBuffer.applyAll(raw.toString());
         } else if(this.editBuffer != null) {
            this.editBuffer.applyAll(raw.toString());
         }

         result = display.toString();
         return result;
      }
   }

   public String setTextAndGetValue(String text, boolean padMissing) {
      this.applyText(text, padMissing, null);
      return ((EditField)this.textField).getString();
   }

   public String applyText(String text, boolean padMissing, DateTimeField source) {
      this.time = null;
      this.date = null;
      String digits = "";
      switch(this.formatType) {
      case 0:
         if(this.dateMode) {
            this.editBuffer.applyAll(text);
            this.date = this.parseDate(this.editBuffer.getDisplayText());
         } else {
            this.editBuffer.applyAll(text);
            this.time = this.parseTime(this.editBuffer.getDisplayText());
         }
         break;
      case 1:
         digits = this.extractDigits(text);
         if(digits.length() < 8) {
            this.date = null;
            break;
         }

         this.date = new WDDate();
         this.date.setYear(Integer.parseInt(digits.substring(0, 4)));
         this.date.setMonth(Integer.parseInt(digits.substring(4, 6)));
         this.date.setDay(Integer.parseInt(digits.substring(6, 8)));
         break;
      case 2:
         digits = this.extractDigits(text);
         if(digits.length() < 6) {
            this.date = null;
            break;
         }

         this.date = new WDDate();
         this.date.setYear(Integer.parseInt(digits.substring(0, 2)) + 2000);
         this.date.setMonth(Integer.parseInt(digits.substring(2, 4)));
         this.date.setDay(Integer.parseInt(digits.substring(4, 6)));
         break;
      case 3:
         if(text.length() < 10) {
            this.date = null;
            break;
         }

         this.date = new WDDate();

         try {
            this.date.setYear(Integer.parseInt(text.substring(0, 4)));
            this.date.setMonth(Integer.parseInt(text.substring(5, 7)));
            this.date.setDay(Integer.parseInt(text.substring(8, 10)));
         } catch (Exception e) {
            this.date = null;
         }
         break;
      case 4:
         digits = this.extractDigits(text);
         if(digits.length() < 2) {
            this.date = null;
            break;
         }

         this.date = new WDDate();
         this.date.setDay(Integer.parseInt(digits.substring(0, 2)));
         if(digits.length() < 4) {
            break;
         }

         this.date.setMonth(Integer.parseInt(digits.substring(2, 4)));
         if(digits.length() >= 8) {
            this.date.setYear(Integer.parseInt(digits.substring(4, 8)));
         }
         break;
      case 5:
         digits = this.extractDigits(text);
         if(digits.length() < 2) {
            this.date = null;
            break;
         }

         this.date = new WDDate();
         this.date.setDay(Integer.parseInt(digits.substring(0, 2)));
         if(digits.length() < 4) {
            break;
         }

         this.date.setMonth(Integer.parseInt(digits.substring(2, 4)));
         if(digits.length() >= 6) {
            this.date.setYear(Integer.parseInt(digits.substring(4, 6)) + 2000);
         }
         break;
      case 6:
         digits = this.extractDigits(text);
         if(digits.length() < 4) {
            this.date = null;
            break;
         }

         this.date = new WDDate();
         this.date.setMonth(Integer.parseInt(digits.substring(0, 2)));
         this.date.setDay(Integer.parseInt(digits.substring(2, 4)));
         if(digits.length() >= 8) {
            this.date.setYear(Integer.parseInt(digits.substring(4, 8)));
         }
         break;
      case 7:
         digits = this.extractDigits(text);
         if(digits.length() < 4) {
            this.date = null;
            break;
         }

         this.date = new WDDate();
         this.date.setMonth(Integer.parseInt(digits.substring(0, 2)));
         this.date.setDay(Integer.parseInt(digits.substring(2, 4)));
         if(digits.length() >= 6) {
            this.date.setYear(Integer.parseInt(digits.substring(4, 6)) + 2000);
         }
         break;
      case 8:
      case 14:
         digits = this.extractDigits(text);
         if(digits.length() < 8) {
            this.date = null;
         } else {
            this.date = new WDDate();
            this.date.setYear(Integer.parseInt(digits.substring(0, 4)));
            this.date.setMonth(Integer.parseInt(digits.substring(4, 6)));
            this.date.setDay(Integer.parseInt(digits.substring(6, 8)));
         }

         if(digits.length() < 10) {
            this.time = null;
            break;
         }

         this.time = new WDHeure();
         if(!this.twelveHour) {
            this.time.setHour(Integer.parseInt(digits.substring(8, 10)));
         } else {
            int hour = Integer.parseInt(digits.substring(8, 10));
            if(hour == 0) {
               this.time.setHour(12);
               this.time.setAmPm(localLabels[1]);
            } else if(hour == 12) {
               this.time.setHour(12);
               this.time.setAmPm(localLabels[0]);
            } else if(hour > 12) {
               this.time.setHour(hour - 12);
               this.time.setAmPm(localLabels[0]);
            } else {
               this.time.setHour(hour);
               this.time.setAmPm(localLabels[1]);
            }
         }

         if(digits.length() < 12) {
            this.time.setMinute(0);
            this.time.setSecond(0);
            break;
         }

         this.time.setMinute(Integer.parseInt(digits.substring(10, 12)));
         if(digits.length() < 14) {
            this.time.setSecond(0);
            break;
         }

         this.time.setSecond(Integer.parseInt(digits.substring(12, 14)));
         if(this.formatType == 14) {
            if(digits.length() < 17) {
               this.time.setMillis(0);
               break;
            }

            this.time.setMillis(Integer.parseInt(digits.substring(14, 17)));
         }
         break;
      case 9:
         digits = this.extractDigits(text);
         if(digits.length() < 2) {
            this.time = null;
            break;
         }

         this.time = new WDHeure();
         if(!this.twelveHour) {
            this.time.setHour(Integer.parseInt(digits.substring(0, 2)));
         } else {
            int hour = Integer.parseInt(digits.substring(0, 2));
            if(hour == 0) {
               this.time.setHour(12);
               this.time.setAmPm(localLabels[1]);
            } else if(hour == 12) {
               this.time.setHour(12);
               this.time.setAmPm(localLabels[0]);
            } else if(hour > 12) {
               this.time.setHour(hour - 12);
               this.time.setAmPm(localLabels[0]);
            } else {
               this.time.setHour(hour);
               this.time.setAmPm(localLabels[1]);
            }
         }

         if(digits.length() >= 4) {
            this.time.setMinute(Integer.parseInt(digits.substring(2, 4)));
         } else {
            this.time.setMinute(0);
         }

         this.time.setSecond(0);
         this.time.setMillis(0);
         break;
      case 10:
         digits = this.extractDigits(text);
         if(digits.length() < 2) {
            this.time = null;
            break;
         }

         this.time = new WDHeure();
         if(!this.twelveHour) {
            this.time.setHour(Integer.parseInt(digits.substring(0, 2)));
         } else {
            int hour = Integer.parseInt(digits.substring(0, 2));
            if(hour == 0) {
               this.time.setHour(12);
               this.time.setAmPm(localLabels[1]);
            } else if(hour == 12) {
               this.time.setHour(12);
               this.time.setAmPm(localLabels[0]);
            } else if(hour > 12) {
               this.time.setHour(hour - 12);
               this.time.setAmPm(localLabels[0]);
            } else {
               this.time.setHour(hour);
               this.time.setAmPm(localLabels[1]);
            }
         }

         if(digits.length() >= 4) {
            this.time.setMinute(Integer.parseInt(digits.substring(2, 4)));
            if(digits.length() >= 6) {
               this.time.setSecond(Integer.parseInt(digits.substring(4, 6)));
            } else {
               this.time.setSecond(0);
            }
         } else {
            this.time.setMinute(0);
            this.time.setSecond(0);
         }

         this.time.setMillis(0);
         break;
      case 11:
         digits = this.extractDigits(text);
         if(digits.length() < 2) {
            this.time = null;
            break;
         }

         this.time = new WDHeure();
         if(!this.twelveHour) {
            this.time.setHour(Integer.parseInt(digits.substring(0, 2)));
         } else {
            int hour = Integer.parseInt(digits.substring(0, 2));
            if(hour == 0) {
               this.time.setHour(12);
               this.time.setAmPm(localLabels[1]);
            } else if(hour == 12) {
               this.time.setHour(12);
               this.time.setAmPm(localLabels[0]);
            } else if(hour > 12) {
               this.time.setHour(hour - 12);
               this.time.setAmPm(localLabels[0]);
            } else {
               this.time.setHour(hour);
               this.time.setAmPm(localLabels[1]);
            }
         }

         if(digits.length() >= 4) {
            this.time.setMinute(Integer.parseInt(digits.substring(2, 4)));
            if(digits.length() >= 6) {
               this.time.setSecond(Integer.parseInt(digits.substring(4, 6)));
               if(digits.length() >= 8) {
                  this.time.setMillis(Integer.parseInt(digits.substring(6, 8)) * 10);
               } else {
                  this.time.setMillis(0);
               }
            } else {
               this.time.setSecond(0);
               this.time.setMillis(0);
            }
         } else {
            this.time.setMinute(0);
            this.time.setSecond(0);
            this.time.setMillis(0);
         }
         break;
      case 12:
         if(text.length() < 2) {
            this.time = null;
            break;
         }

         try {
            this.time = new WDHeure();
            if(!this.twelveHour) {
               this.time.setHour(Integer.parseInt(text.substring(0, 2)));
            } else {
               int hour = Integer.parseInt(text.substring(0, 2));
               if(hour == 0) {
                  this.time.setHour(12);
                  this.time.setAmPm(localLabels[1]);
               } else if(hour == 12) {
                  this.time.setHour(12);
                  this.time.setAmPm(localLabels[0]);
               } else if(hour > 12) {
                  this.time.setHour(hour - 12);
                  this.time.setAmPm(localLabels[0]);
               } else {
                  this.time.setHour(hour);
                  this.time.setAmPm(localLabels[1]);
               }
            }

            if(text.length() >= 5) {
               this.time.setMinute(Integer.parseInt(text.substring(3, 5)));
               if(text.length() >= 8) {
                  this.time.setSecond(Integer.parseInt(text.substring(6, 8)));
               } else {
                  this.time.setSecond(0);
               }
            } else {
               this.time.setMinute(0);
               this.time.setSecond(0);
            }

            this.time.setMillis(0);
         } catch (Exception e) {
            this.time = null;
            break;
         }
         break;
      case 13:
         if(text.length() < 2) {
            this.date = null;
            break;
         }

         this.date = new WDDate();
         this.date.setDay(Integer.parseInt(text.substring(0, 2)));
         if(text.length() < 5) {
            break;
         }

         this.date.setMonth(Integer.parseInt(text.substring(3, 5)));
         if(text.length() >= 10) {
            this.date.setYear(Integer.parseInt(text.substring(6, 10)));
         }
      }

      this.textField.modifValeurInterne(this.buildDateTimeText(padMissing, source));
      return this.renderValue(source);
   }

   @Override
   public void setDisplayText(String mask) {
      if(!this.textBuffer.equals("")) {
         this.textBuffer = new StringBuffer();
         this.tokens.clear();
      }

      this.maxDateToken = -1;
      this.maxTimeToken = -1;
      this.tokenStart = -1;
      this.textStart = -1;
      this.tokenEnd = -1;
      this.textEnd = -1;
      if(mask.equals(localLabels[70])) {
         if(this.withTime) {
            mask = WDProjet.getInstance().getFormatMasqueDate() + " " + WDProjet.getInstance().getFormatMasqueHeure();
         } else if(this.dateMode) {
            mask = WDProjet.getInstance().getFormatMasqueDate();
         } else {
            mask = WDProjet.getInstance().getFormatMasqueHeure();
         }
      } else if(mask.equals(FORMAT_DATE_MASK)) {
         mask = WDProjet.getInstance().getFormatMasqueDate();
         this.pendingFormat = true;
      } else if(mask.equals(FORMAT_TIME_MASK)) {
         mask = WDProjet.getInstance().getFormatMasqueHeure();
         this.pendingFormat = true;
      } else if(mask.equals(FORMAT_DATETIME_MASK)) {
         mask = WDProjet.getInstance().getFormatMasqueDate() + " " + StringUtil.replace(WDProjet.getInstance().getFormatMasqueHeure(), localLabels[62], localLabels[60]);
      } else if(mask.equals(FORMAT_EMPTY_MASK)) {
         this.editBuffer = null;
         this.pendingEdit = new RelativeDateFormatter();
         return;
      }

      this.pattern = mask;
      this.compactFormat = this.hasDateComponent() || this.hasTimeComponent();
      String editable = this.parseMaskTokens(mask);
      this.editBuffer.setRawText(editable);
      this.twelveHour = this.hasAmPmMarker();
   }

   @Override
   public boolean isComplete() {
      return false;
   }

   public WDHeure parseTime(String text) {
      String hour = "";
      String minute = "";
      String second = "";
      String tenth = "";
      String millis = "";
      String amPm = "";

      WDHeure result;
      try {
         if(text.length() < this.tokens.size()) {
            return null;
         }

         Iterator iterator = this.tokens.iterator();

         while(true) {
            if(!iterator.hasNext()) {
               if(hour.equals("")) {
                  result = null;
               } else {
                  if(minute.equals("")) {
                     minute = localLabels[31];
                  }

                  if(second.equals("")) {
                     second = localLabels[31];
                  }

                  if(tenth.equals("")) {
                     tenth = localLabels[31];
                  }

                  result = new WDHeure(hour + minute + second);
                  result.setAmPm(amPm);
                  if(!millis.equals("")) {
                     result.setMillis(Integer.parseInt(millis));
                  } else {
                     result.setMillis(Integer.parseInt(tenth) * 10);
                  }
               }
               break;
            }

            DateToken token = (DateToken)iterator.next();
            if(token != null) {
               String part = text.substring(token.getStart() - this.tokenStart, token.getStart() - this.tokenStart + token.getLength());
               switch(token.getType()) {
               case 10:
               case 11:
                  if(part.indexOf(95) == -1) {
                     hour = part;
                  } else if(part.charAt(0) != 95) {
                     hour = "" + part.charAt(0);
                  }

                  if(this.twelveHour && !hour.equals("")) {
                     try {
                        int value = Integer.parseInt(hour);
                        if(value == 0) {
                           hour = localLabels[39];
                        } else if(value > 12) {
                           hour = "" + (value - 12);
                        }
                     } catch (Exception e) {
                        hour = "";
                     }
                  }
                  break;
               case 12:
                  if(part.indexOf(95) == -1) {
                     minute = part;
                  } else if(part.charAt(0) != 95) {
                     minute = "" + part.charAt(0);
                  }
                  break;
               case 13:
                  if(part.indexOf(95) == -1) {
                     second = part;
                  } else if(part.charAt(0) != 95) {
                     second = "" + part.charAt(0);
                  }
                  break;
               case 14:
                  if(part.indexOf(95) == -1) {
                     tenth = part;
                  } else if(part.charAt(0) != 95) {
                     tenth = "" + part.charAt(0);
                  }
                  break;
               case 16:
                  if(part.equals(localLabels[1])) {
                     amPm = localLabels[1];
                  } else if(part.equals(localLabels[0])) {
                     amPm = localLabels[0];
                  } else {
                     amPm = "";
                  }
                  break;
               case 17:
                  if(part.indexOf(95) == -1) {
                     millis = part;
                  } else if(part.charAt(0) != 95) {
                     millis = localLabels[31] + part.charAt(0);
                  } else if(part.charAt(1) != 95) {
                     millis = "" + part.charAt(0) + part.charAt(1);
                  }
               }
            }
         }
      } catch (Exception e) {
         result = null;
      }

      return result;
   }

   public String formatHourDigit(char c, DateToken token, int index, int position) {
      String result = "";
      if(this.twelveHour) {
         if(token.getType() == 11) {
            result = this.formatMonthDigit(c, token, index, position);
         } else {
            result = this.formatBoundedDigit(c, token, index, position, localLabels[37], localLabels[39]);
         }
      } else {
         result = this.formatBoundedDigit(c, token, index, position, localLabels[31], localLabels[38]);
      }

      return result;
   }

   @Override
   public void reset() {
      this.pattern = null;
      this.textBuffer = null;
      if(this.tokens != null) {
         this.tokens.clear();
         this.tokens = null;
      }

      this.date = null;
      this.time = null;
      this.textField = null;
      if(this.editBuffer != null) {
         this.editBuffer.clear();
         this.editBuffer = null;
      }

   }

   @Override
   public int getMaxLength() {
      return this.cursorEnd;
   }

   public String formatAmPmChar(char c, DateToken token, int index, int position) {
      String result = "";
      if(position == 0) {
         if(Character.toUpperCase(c) == 65) {
            this.advanceCursor(index, token);
            result = localLabels[1];
         } else if(Character.toUpperCase(c) == 80) {
            this.advanceCursor(index, token);
            result = localLabels[0];
         }
      }

      return result;
   }

   @Override
   public int getCursorPosition() {
      return this.cursorStart;
   }

   public String formatMinuteDigit(char c, DateToken token, int index, int position) {
      return this.formatBoundedDigit(c, token, index, position, localLabels[31], localLabels[40]);
   }

   public WDDate parseDate(String text) {
      WDDate result = null;

      String year;
      String day;
      String month;
      try {
         year = "";
         day = "";
         month = "";
         Iterator iterator = this.tokens.iterator();

         while(iterator.hasNext()) {
            DateToken token = (DateToken)iterator.next();
            if(token != null) {
               String part = text.substring(token.getStart() - this.tokenStart, token.getStart() - this.tokenStart + token.getLength());
               switch(token.getType()) {
               case 0:
                  year = part.indexOf(95) == -1?part:(part.indexOf(95) == 3?part.substring(0, 3) + "":year);
                  iterator.next();
                  iterator.next();
                  iterator.next();
                  break;
               case 1:
                  year = part.indexOf(95) == -1?localLabels[29] + part:year;
                  iterator.next();
                  break;
               default:
                  break;
               case 4:
                  month = part.indexOf(95) == -1?part:(part.charAt(0) != 95?"" + part.charAt(0):month);
                  iterator.next();
                  break;
               case 5:
                  month = part.indexOf(95) == -1?part:(part.charAt(0) != 95?"" + part.charAt(0):month);
                  iterator.next();
                  break;
               case 8:
                  day = part.indexOf(95) == -1?part:(part.charAt(0) != 95?"" + part.charAt(0):day);
                  iterator.next();
                  break;
               case 9:
                  day = part.indexOf(95) == -1?part:(part.charAt(0) != 95?"" + part.charAt(0):day);
                  iterator.next();
               }
            }
         }

         if(day.equals("")) {
            if(this.pattern.indexOf("") != -1) {
               return null;
            }

            day = localLabels[37];
         }

         if(month.equals("")) {
            month = this.currentDateText();
         }

         if(year.equals("")) {
            year = this.currentTimeText();
         }

         result = new WDDate(year + month + day);
      } catch (Exception e) {
         result = null;
      }

      return result;
   }

   public String getDisplayText() {
      return this.editBuffer.getDisplayText();
   }

   public String formatLeadingDigit(char c, DateToken token, int index, int position) {
      String result = "";

      try {
         if(position == 0) {
            if(c != 49 && c != 50 && c != 51 && c != 48) {
               this.advanceCursor(index, token);
               result = "" + c;
            } else {
               this.cursorStart = index + 1;
               this.cursorEnd = index + 2;
               result = "" + c;
            }
         } else {
            char previous = this.editBuffer.getDisplayText().charAt(token.getStart() - this.tokenStart);
            if(previous != 95) {
               result = "" + previous + c;
               int value = Integer.parseInt(result);
               if(value > 0 && value <= 31) {
                  this.advanceCursor(index, token);
                  result = "" + c;
               } else {
                  result = "";
               }
            } else {
               result = "";
            }
         }
      } catch (Exception e) {
         // invalid input yields no character
      }

      return result;
   }

   public WDDate getDate() {
      return this.date;
   }

   public String formatSecondDigit(char c, DateToken token, int index, int position) {
      return this.formatBoundedDigit(c, token, index, position, localLabels[30], localLabels[33]);
   }

   public void setFormatCode(String name) {
      this.formatType = formatCodeFromName(name);
      this.withTime = this.hasSecondsFormat();
   }

   public WDHeure getTime() {
      return this.time;
   }

   public String formatYearDigit(char c, DateToken token, int index, int position) {
      String result = "";
      if(position == 0) {
         switch(c) {
         case '0':
            this.cursorStart = index + 3;
            this.cursorEnd = index + 4;
            result = localLabels[29] + c;
            return result;
         case '1':
         case '2':
            this.cursorStart = index + 1;
            this.cursorEnd = index + 2;
            result = "" + c;
            return result;
         case '3':
         case '4':
         case '5':
         case '6':
         case '7':
         case '8':
         case '9':
            this.cursorStart = index + 3;
            this.cursorEnd = index + 4;
            result = localLabels[28] + c;
            return result;
         }
      }

      if(position < 3) {
         this.cursorStart = index + 1;
         this.cursorEnd = index + 2;
      } else {
         this.advanceCursor(index, token);
      }

      result = "" + c;
      return result;
   }

   public String extractDigits(String text) {
      char c;
      StringBuffer buffer = new StringBuffer("");

      for(int i = 0; i < text.length(); ++i) {
         c = text.charAt(i);
         if(!Character.isDigit(c)) {
            return buffer.toString();
         }

         buffer.append(c);
      }

      String result = buffer.toString();
      return result;
   }

   public String formatMonthDigit(char c, DateToken token, int index, int position) {
      try {
         if(position == 0) {
            if(c != 48 && c != 49) {
               this.advanceCursor(index, token);
               return "" + c;
            }

            this.cursorStart = index + 1;
            this.cursorEnd = index + 2;
            return "" + c;
         }

         char previous = this.editBuffer.getDisplayText().charAt(token.getStart() - this.tokenStart);
         if(previous != 95) {
            String typed = "" + previous + c;
            int value = Integer.parseInt(typed);
            if(value > 0 && value <= 12) {
               this.advanceCursor(index, token);
               return "" + c;
            }

            return "";
         }
      } catch (Exception e) {
         this.cursorStart = index;
         this.cursorEnd = index;
         return "";
      }

      this.cursorStart = index;
      this.cursorEnd = index;
      return "";
   }

   public boolean hasDateComponent() {
      return this.pattern.matches(localLabels[27]);
   }

   public String formatTimeChar(char c, DateToken token, int index, int position) {
      return this.formatBoundedDigit(c, token, index, position, localLabels[31], localLabels[44]);
   }

   public final boolean isPendingFormat() {
      return this.pendingFormat;
   }

   public boolean hasTimeComponent() {
      return this.pattern.matches(localLabels[45]);
   }

   public int getDefaultOffset() {
      return 0;
   }

   @Override
   public String toString() {
      return this.pattern;
   }

   private String applyEditContext(RelativeDateFormatter formatter) {
      StringBuilder builder = new StringBuilder();
      builder.append(this.dateMode && this.date != null?this.date.getString():"");
      builder.append(this.withTime && this.time != null?this.time.getString():"");
      return formatter.formatRelative(builder.toString());
   }
}
