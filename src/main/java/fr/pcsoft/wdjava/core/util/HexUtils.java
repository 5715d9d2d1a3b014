package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

public class HexUtils {

    private static final String[] messages = {
            decrypt(decrypt("")),
            decrypt(decrypt("")),
            decrypt(decrypt("")),
            decrypt(decrypt("")),
            decrypt(decrypt("")),
            decrypt(decrypt("")),
            decrypt(decrypt("")),
    };
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };


    /**
     * Parses a hexadecimal string; reports each invalid character and returns 0 if parsing fails.
     */
    public final static long parseHexLong(String s_){
        long result_ =0;
        try{
            result_ = new BigInteger(s_, 16).longValue();
        }catch (NumberFormatException nfe_) {
            // identifie quel est le caractère incorrect
            int length_ = s_.length();
            for(int i=0;i < length_; i++) {
                char c_ = s_.charAt(i);
                switch(c_) {
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                    case 'A':
                    case 'a':
                    case 'B':
                    case 'b':
                    case 'C':
                    case 'c':
                    case 'D':
                    case 'd':
                    case 'E':
                    case 'e':
                    case 'F':
                    case 'f':
                        continue;
                }
                WDErreurManager.raiseErrorLines(new String[]{Messages.formatOneArg(messages[1], String.valueOf(c_))});
            }
        }
        return result_;
    }

    public final static String formatByte(byte b_){
        return String.format(messages[0],b_&0xFF);
    }

    /**
     * Formats the value in uppercase hexadecimal, zero-padded, with a space every sepGroup_ digits.
     */
    public final static String formatHex(WDObjet wdo_, int sepGroup_){
        StringBuilder sb = new StringBuilder();
        int nbChar_ = 8;
        if(wdo_.getValeur().checkType(WDEntier8.class) != null){
            sb.append(Long.toHexString(wdo_.getLong()).toUpperCase());
            nbChar_ = 16;
        }else{
            sb.append(Integer.toHexString(wdo_.getInt()).toUpperCase());
        }
        while(sb.length()<nbChar_){
            sb.insert(0,'0');
        }
        int sepGroup =Math.max(0,sepGroup_);
        if(sepGroup>0 && sepGroup<nbChar_){
            int startPos = nbChar_ % sepGroup;
            if(startPos>0){
                sb.insert(startPos,' ');
                startPos++;
            }
            while (startPos+sepGroup < sb.length()){
                startPos += sepGroup;
                sb.insert(startPos,' ');
                startPos++;
            }
        }
        return sb.toString();
    }

    /**
     * Dumps the bytes in hexadecimal, grouped by cells of 1, 2 or 4 bytes.
     * The 0x200 flag in bytesPerLine_ selects big-endian cells.
     */
    public static final String formatBytes(byte[] byteArray_, int bytesPerCell_, int bytesPerLine_){
        String result_;
        int arraySize_ = byteArray_.length;
        if(bytesPerCell_ != 1 && bytesPerCell_ != 2 && bytesPerCell_ != 4){
            WDErreurManager.raiseErrorLines(new String[]{Messages.formatNoArgs(messages[5])});
            result_ = "";
        }else{
            boolean bigEndian_ = false;
            if((bytesPerLine_ & 0x200) > 0) {
                bigEndian_ = true;
                bytesPerLine_ = bytesPerLine_ & ~(0x200);
            }
            int nBytesPerLine_ = bytesPerLine_ == 0 ? 16 : bytesPerLine_; // défaut 16 octets par ligne
            nBytesPerLine_ = Math.max(nBytesPerLine_,bytesPerCell_); // au minimum passe à la ligne pour chaque cellule
            StringBuilder builder_ = new StringBuilder(arraySize_*2);
            int traitement_ = 0;
            for(int i=0;i < arraySize_;){
                if(bytesPerCell_==2 && i+1>=arraySize_){
                    bytesPerCell_ = 1;
                }
                if(bytesPerCell_==4 && i+3>=arraySize_){
                    bytesPerCell_ = 1;
                }
                if(bytesPerCell_ == 1){
                    builder_.append(formatByte(byteArray_[i++]));
                    traitement_+=1;
                }else if(bytesPerCell_ == 2){
                    int tmpb_;
                    if(bigEndian_) {
                        tmpb_ = (0xFF & byteArray_[i]) << 8;
                        tmpb_+= (0xFF & byteArray_[i+1]);
                    }else{
                        tmpb_ = (0xFF & byteArray_[i+1]) << 8;
                        tmpb_+= (0xFF & byteArray_[i]);
                    }
                    i+=2;
                    traitement_+=2;
                    builder_.append(String.format(messages[3], tmpb_));
                }else if(bytesPerCell_ == 4){
                    int tmpb_;
                    if(bigEndian_) {
                        tmpb_ = (0xFF & byteArray_[i]) <<24;
                        tmpb_+= (0xFF & byteArray_[i+1]) <<16;
                        tmpb_+= (0xFF & byteArray_[i+2]) <<8;
                        tmpb_+= (0xFF & byteArray_[i+3]);
                    }else{
                        tmpb_ = (0xFF & byteArray_[i+3]) <<24;
                        tmpb_+= (0xFF & byteArray_[i+2]) <<16;
                        tmpb_+= (0xFF & byteArray_[i+1]) <<8;
                        tmpb_+= (0xFF & byteArray_[i]);
                    }
                    i+=4;
                    traitement_+=4;
                    builder_.append(String.format(messages[2], tmpb_));
                }
                if(traitement_>=nBytesPerLine_ && i<arraySize_) {
                    builder_.append(messages[4]);
                    traitement_ = 0;
                }else if(i<arraySize_) {
                    builder_.append(' ');
                }
            }
            result_ = builder_.toString();
        }

        return result_;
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
                    key_ = 83;
                    break;
                case 2:
                    key_ = 105;
                    break;
                case 3:
                    key_ = 23;
                    break;
                case 0:
                    key_ = 17;
                    break;
                default:
                    key_ = 90;
                    break;
            }
            chars_[i] = (char) (key_ ^ chars_[i]);
        }
        return new String(chars_).intern();
    }

    private static char[] decrypt(String s_)
    {
        char[] chars_ = s_.toCharArray();
        if(chars_.length == 1)
        {
            chars_[0] = (char)('Z' ^ chars_[0]);
        }
        return chars_;
    }

    /**
     * Parses a hexadecimal dump into bytes; the bytes of each cell are written in reverse order.
     */
    public final static byte[] parseBytes(String format_, int bytesPerCell_){
        byte[] result_;
        if(bytesPerCell_ != 1 && bytesPerCell_ != 2 && bytesPerCell_ != 4){
            WDErreurManager.raiseErrorLines(new String[]{Messages.formatNoArgs(messages[5])});
            result_ = new byte[0];
        }else{
            int arraySize_ = format_.length();
            ByteArrayOutputStream stream_ = new ByteArrayOutputStream();
            byte[] tmp_ = new byte[bytesPerCell_];
            int index_ = 0;
            for(int i_=0;i_< arraySize_;){
                char c_ = format_.charAt(i_);
                switch(c_) {
                    default:
                        WDErreurManager.raiseErrorLines(new String[]{Messages.formatNoArgs(messages[6])});
                    case 'A':
                    case 'B':
                    case 'C':
                    case 'D':
                    case 'E':
                    case 'F':
                    case 'a':
                    case 'b':
                    case 'c':
                    case 'd':
                    case 'e':
                    case 'f':
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        if(i_+1 >= arraySize_) {
                            WDErreurManager.raiseErrorLines(new String[]{Messages.formatNoArgs(messages[6])});
                        }
                        char c2_ = format_.charAt(i_+1);
                        byte b_ = (byte)((Character.digit(c_,16) << 4 ) + Character.digit(c2_,16));
                        if(index_<bytesPerCell_){
                            tmp_[index_++] = b_;
                        }
                        if(index_==bytesPerCell_ || i_+2>=arraySize_){
                            for(int j_=index_-1;j_>=0;j_--){
                                stream_.write(tmp_[j_]);
                            }
                            index_ = 0;
                        }
                        i_+=2;
                        break;
                    case '\n':
                    case '\r':
                    case ' ':
                        i_++;
                        break;
                }
            }
            result_ = stream_.toByteArray();
        }

        return result_;
    }
}
