package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StringDataInputStream extends DataInputStream {

   private static final String[] keywords;

   static {
      String[] arr = new String[2];
      arr[0] = decodeString(toKeyedChars(""));
      arr[1] = decodeString(toKeyedChars(""));
      keywords = arr;
   }

   public StringDataInputStream(InputStream in) {
      super(in);
   }

   public final String readString() throws IOException {
      final int l = readInt();
      final String val;
      if( l<=0 ) {
         DebugLog.log( l==0,keywords[1] );
         val = null;
      }
      else {
         if( l==1 ) {
            read();
            val = "";
         }
         else {
            final byte[] bStr = new byte[l-1];
            readFully( bStr,0,bStr.length );
            read();
            val = ByteUtils.decodeBytes( bStr,keywords[0] );
         }
      }
      return val;
   }

   private static String decodeString( final char[] coded ) {
      for( int i=0,iSize=coded.length; iSize>i; i++ ) {
         final int key;
         switch( i%5 ) {
            case 0:
               key = 3;
               break;
            case 1:
               key = 119;
               break;
            case 2:
               key = 15;
               break;
            case 3:
               key = 124;
               break;
            default:
               key = 46;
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
    	  chrs[0] ^= 46;
      }
      return chrs;
   }
}
