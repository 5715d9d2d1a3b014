package fr.pcsoft.wdjava.core.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

class Base64Decoder
{

   /**
    * fill char
    */
   private static final char PAD = '=';

   /**
    * Returns the 6-bit value of a base64 character, 65 for the fill char and -1 for any other character.
    */
   final static int decodeChar(int i_)
   {
      int result_ = -1;

      if((i_ >= 65) && (i_ <= 90))
         result_ = i_ - 65;
      else if((i_ >= 97) && (i_ <= 122))
         result_ = (i_ - 97) + 26;
      else if((i_ >= 48) && (i_ <= 57))
         result_ = (i_ - 48) + 52;
      else if(i_ == 43)
         result_ = 62;
      else if(i_ == 47)
         result_ = 63;
      else if(i_ == 61)
         result_ = 65;

      return result_;
   }

   private final static int decodeFirstByte(byte[] i_, int offset_)
   {
      return (((int)i_[offset_] & 63) << 2) | (((int)i_[(offset_ + 1)] & 48) >>> 4);
   }

   private final static int decodeLastByte(byte[] i_, int offset_)
   {
      return (((int)i_[(offset_ + 2)] & 3) << 6) | ((int)i_[(offset_ + 3)] & 63);
   }

   private final static int decodeSecondByte(byte[] i_, int offset_)
   {
      return (((int)i_[(offset_ + 1)] & 15) << 4) | (((int)i_[(offset_ + 2)] & 60) >>> 2);
   }

   public static byte[] decode(byte[] i_) throws IOException
   {
      ByteArrayInputStream inputStream_ = new ByteArrayInputStream(i_);
      ByteArrayOutputStream outputStream_ = new ByteArrayOutputStream();
      try
      {

         byte[] tmpBuff_ = new byte[4];
         int numBytes_ = 0;
         byte[] buf = new byte[512];
         byte[] result;
         int offset = 0;
         int pos = -1;
         boolean done = false;
         while(!done && (pos = inputStream_.read(buf)) > 0)
         {
         new_chunk:
            for(offset = 0; offset < pos;)
            {
               // collect four valid characters, possibly across reads
               while(numBytes_ < 4)
               {
                  if(offset >= pos)
                  {
                     break new_chunk;
                  }

                  int character_ = decodeChar(buf[(offset++)]);

                  if(character_ < 0)
                  {
                     continue;
                  }

                  tmpBuff_[(numBytes_++)] = (byte)character_;
               }

               // a fill char ends the data
               if(tmpBuff_[2] == 'A')
               {
                  outputStream_.write(decodeFirstByte(tmpBuff_, 0));
                  done = true;
                  break;
               }
               
               if(tmpBuff_[3] == 'A')
               {
                  outputStream_.write(decodeFirstByte(tmpBuff_, 0));
                  outputStream_.write(decodeSecondByte(tmpBuff_, 0));
                  done = true;
                  break;
               }
               
               outputStream_.write(decodeFirstByte(tmpBuff_, 0));
               outputStream_.write(decodeSecondByte(tmpBuff_, 0));
               outputStream_.write(decodeLastByte(tmpBuff_, 0));

               numBytes_ = 0;
            }
         }

         if(!done)
         {
            if(numBytes_ != 0)
            {
               throw new IOException(errorMessage);
            }

            outputStream_.flush();
         }
         result = outputStream_.toByteArray();
         return result;
      }
      finally
      {
         if(inputStream_ != null)
         {
            inputStream_.close();
         }
         if(outputStream_ != null)
         {
            outputStream_.close();
         }
      }
   }

   /**
    * Error message
    */
   private static final String errorMessage = decrypt(decrypt(""));

   private static char[] decrypt(String s_)
   {
      char[] chars_ = s_.toCharArray();
      if(chars_.length == 1)
      {
         chars_[0] = (char)('#' ^ chars_[0]);
      }
      return chars_;
   }
   
   private static String decrypt(char[] chars_)
   {
      char key_ = 0;
      int length_ = chars_.length;
      for(int i = 0; i < length_; i++)
      {
         switch(i % 5)
         {
            case 1:
               key_ = 104;
               break;
            case 2:
               key_ = 60;
               break;
            case 3:
               key_ = 76;
               break;
            case 0:
               key_ = 42;
               break;
            default:
               key_ = 35;
               break;
         }
         chars_[i] = (char) (key_ ^ chars_[i]);
      }
      return new String(chars_).intern();
   }
}
