package fr.pcsoft.wdjava.nfc;

import android.net.Uri;
import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.ByteUtils;

public class UriRecord extends NfcRecord
{
  private static final String[] STRINGS={decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars(""))};
  private Uri  cU;
  
  public static final Parcelable.Creator<UriRecord> CREATOR=new UriRecordCreator();
  
  @Override
  protected void reset()
  {
    cU=null;
  }
  
  @Override
  public RecordType getType()
  {
    return RecordType.URI;
  }
  
  private final byte findPrefixCode(String pUrl)
  {
    if (pUrl.length() > 26)
    {
      pUrl=pUrl.substring(0,26);
    }
    pUrl=pUrl.toLowerCase();
    if (pUrl.startsWith(STRINGS[1]))
    {
      return 0x01;
    }
    else if (pUrl.startsWith(STRINGS[8]))
    {
      return 0x02;
    }
    else if (pUrl.startsWith(STRINGS[11]))
    {
      return 0x03;
    }
    else if (pUrl.startsWith(STRINGS[12]))
    {
      return 0x04;
    }
    else if (pUrl.startsWith(STRINGS[17]))
    {
      return 0x05;
    }
    else if (pUrl.startsWith(STRINGS[5]))
    {
      return 0x06;
    }
    else if (pUrl.startsWith(STRINGS[19]))
    {
      return 0x07;
    }
    else if (pUrl.startsWith(STRINGS[33]))
    {
      return 0x08;
    }
    else if (pUrl.startsWith(STRINGS[15]))
    {
      return 0x09;
    }
    else if (pUrl.startsWith(STRINGS[2]))
    {
      return 0x0A;
    }
    else if (pUrl.startsWith(STRINGS[0]))
    {
      return 0x0B;
    }
    else if (pUrl.startsWith(STRINGS[23]))
    {
      return 0x0C;
    }
    else if (pUrl.startsWith(STRINGS[10]))
    {
      return 0x0D;
    }
    else if (pUrl.startsWith(STRINGS[20]))
    {
      return 0x0E;
    }
    else if (pUrl.startsWith(STRINGS[14]))
    {
      return 0x0F;
    }
    else if (pUrl.startsWith(STRINGS[24]))
    {
      return 0x10;
    }
    else if (pUrl.startsWith(STRINGS[34]))
    {
      return 0x11;
    }
    else if (pUrl.startsWith(STRINGS[30]))
    {
      return 0x12;
    }
    else if (pUrl.startsWith(STRINGS[4]))
    {
      return 0x13;
    }
    else if (pUrl.startsWith(STRINGS[3]))
    {
      return 0x14;
    }
    else if (pUrl.startsWith(STRINGS[9]))
    {
      return 0x15;
    }
    else if (pUrl.startsWith(STRINGS[25]))
    {
      return 0x16;
    }
    else if (pUrl.startsWith(STRINGS[21]))
    {
      return 0x17;
    }
    else if (pUrl.startsWith(STRINGS[26]))
    {
      return 0x18;
    }
    else if (pUrl.startsWith(STRINGS[13]))
    {
      return 0x19;
    }
    else if (pUrl.startsWith(STRINGS[18]))
    {
      return 0x1A;
    }
    else if (pUrl.startsWith(STRINGS[32]))
    {
      return 0x1B;
    }
    else if (pUrl.startsWith(STRINGS[29]))
    {
      return 0x1C;
    }
    else if (pUrl.startsWith(STRINGS[16]))
    {
      return 0x1D;
    }
    else if (pUrl.startsWith(STRINGS[6]))
    {
      return 0x1E;
    }
    else if (pUrl.startsWith(STRINGS[22]))
    {
      return 0x1F;
    }
    else if (pUrl.startsWith(STRINGS[28]))
    {
      return 0x20;
    }
    else if (pUrl.startsWith(STRINGS[31]))
    {
      return 0x21;
    }
    else if (pUrl.startsWith(STRINGS[27]))
    {
      return 0x22;
    }
    else if (pUrl.startsWith(STRINGS[7]))
    {
      return 0x23;
    }
    return 0x00;
  }
  
  private final String getPrefixText(byte pCode)
  {
    String r;
    switch (pCode)
    {
      case 0x01:
      {
        r=STRINGS[1];
        break;
      }
      case 0x02:
      {
        r=STRINGS[8];
        break;
      }
      case 0x03:
      {
        r=STRINGS[11];
        break;
      }
      case 0x04:
      {
        r=STRINGS[12];
        break;
      }
      case 0x05:
      {
        r=STRINGS[17];
        break;
      }
      case 0x06:
      {
        r=STRINGS[5];
        break;
      }
      case 0x07:
      {
        r=STRINGS[19];
        break;
      }
      case 0x08:
      {
        r=STRINGS[33];
        break;
      }
      case 0x09:
      {
        r=STRINGS[15];
        break;
      }
      case 0x0A:
      {
        r=STRINGS[2];
        break;
      }
      case 0x0B:
      {
        r=STRINGS[0];
        break;
      }
      case 0x0C:
      {
        r=STRINGS[23];
        break;
      }
      case 0x0D:
      {
        r=STRINGS[10];
        break;
      }
      case 0x0E:
      {
        r=STRINGS[20];
        break;
      }
      case 0x0F:
      {
        r=STRINGS[14];
        break;
      }
      case 0x10:
      {
        r=STRINGS[24];
        break;
      }
      case 0x11:
      {
        r=STRINGS[34];
        break;
      }
      case 0x12:
      {
        r=STRINGS[30];
        break;
      }
      case 0x13:
      {
        r=STRINGS[4];
        break;
      }
      case 0x14:
      {
        r=STRINGS[3];
        break;
      }
      case 0x15:
      {
        r=STRINGS[9];
        break;
      }
      case 0x16:
      {
        r=STRINGS[25];
        break;
      }
      case 0x17:
      {
        r=STRINGS[21];
        break;
      }
      case 0x18:
      {
        r=STRINGS[26];
        break;
      }
      case 0x19:
      {
        r=STRINGS[13];
        break;
      }
      case 0x1A:
      {
        r=STRINGS[18];
        break;
      }
      case 0x1B:
      {
        r=STRINGS[32];
        break;
      }
      case 0x1C:
      {
        r=STRINGS[29];
        break;
      }
      case 0x1D:
      {
        r=STRINGS[16];
        break;
      }
      case 0x1E:
      {
        r=STRINGS[6];
        break;
      }
      case 0x1F:
      {
        r=STRINGS[22];
        break;
      }
      case 0x20:
      {
        r=STRINGS[28];
        break;
      }
      case 0x21:
      {
        r=STRINGS[31];
        break;
      }
      case 0x22:
      {
        r=STRINGS[27];
        break;
      }
      case 0x23:
      {
        r=STRINGS[7];
        break;
      }
      default:
      {
        r="";
      }
    }
    return r;
  }
  
  @Override
  public NdefRecord toNdefRecord()
  {
    String vAdresse;
    if (cU!=null)
    {
      vAdresse=cU.toString();
    }
    else
    {
      vAdresse="";
    }
    NdefRecord vRecord;
    byte vPrefixCode=findPrefixCode(vAdresse);
    if (vPrefixCode==0)
    {
      // Dans le cas où aucun préfixe n'a été trouvé, l'URL doit être enregistrée complète (pas de partie au début qui doit être enlevée).
      byte[] vTab=ByteUtils.stringToBytes(vAdresse,STRINGS[35]);
      vRecord=new NdefRecord(NdefRecord.TNF_ABSOLUTE_URI,NdefRecord.RTD_URI,new byte[0],vTab);
    }
    else
    {
      // Un préfixe a été trouvé : le 1er octet contient son code et le préfixe est retiré de l'URL.
      String vPrefix=getPrefixText(vPrefixCode);
      int vTaillePrefixe=vPrefix.length();
      if (vAdresse.length()>vTaillePrefixe)
      {
        vAdresse=vAdresse.substring(vTaillePrefixe);
      }
      byte[] vTab=ByteUtils.stringToBytes(vAdresse,STRINGS[35]);
      byte[] vByteArray = new byte[vTab.length + 1];
      vByteArray[0] = vPrefixCode;
      System.arraycopy(vTab, 0, vByteArray, 1, vTab.length);
      vRecord=new NdefRecord(NdefRecord.TNF_WELL_KNOWN,NdefRecord.RTD_URI,new byte[0],vByteArray);
    }
    return vRecord;
  }
  
  protected UriRecord()
  {
    super();
    cU=null;
  }
  
  @Override
  public void clear()
  {
    cU=null;
  }
  
  public UriRecord(byte[] pNdefId, boolean pRecordHasId)
  {
    super();
    byte[] vContenu;
    
    if (pRecordHasId == false) {
      // On remplace le code de préfixe du 1er octet par le texte du préfixe.
      String scheme = getPrefixText(pNdefId[0]);
      
      byte[] vAdresse = ByteUtils.stringToBytes(scheme,STRINGS[35]);
      vContenu = new byte[vAdresse.length + (pNdefId.length - 1)];
      System.arraycopy(vAdresse, 0, vContenu, 0, vAdresse.length);
      System.arraycopy(pNdefId, 1, vContenu, vAdresse.length, pNdefId.length - 1);
    } else {
      vContenu = pNdefId;
    }
    cU=Uri.parse(ByteUtils.decodeBytes(vContenu,STRINGS[35]));
  }
  
  public UriRecord(UriRecord pRecord)
  {
    super();
    cU=pRecord.cU;
  }
  
  @Override
  protected NfcRecord copy()
  {
    return new UriRecord(this);
  }
  
  public final void setUri(Uri pUri)
  {
    cU=pUri;
  }
  
  @Override
  public String toString()
  {
    StringBuilder vSB=new StringBuilder(STRINGS[36]);
    vSB.append(STRINGS[37]);
    vSB.append(cU.toString());
    vSB.append("");
    return vSB.toString();
  }
  
  public final Uri getUri()
  {
    return cU;
  }
  
  UriRecord(Parcel pDriver)
  {
    super();
    cU=(Uri)pDriver.readParcelable(UriRecord.class.getClassLoader());
  }
  
  // Constructeur d'accès synthétique.
  UriRecord(Parcel pDriver, TagReadStarter pMarker)
  {
    this(pDriver);
  }
  
  private static String decode(char[] pChars)
  {
    int vLength=pChars.length;
    for (int i=0; vLength>i; i++)
    {
      char vChar=pChars[i];
      int vKey;
      switch (i % 5)
      {
        case 0:
          vKey=100;
          break;
        case 1:
          vKey=5;
          break;
        case 2:
          vKey=106;
          break;
        case 3:
          vKey=21;
          break;
        default:
          vKey=23;
          break;
      }
      pChars[i]=(char) (vKey ^ vChar);
    }
    return new String(pChars).intern();
  }
  
  private static char[] toChars(String pText)
  {
    char[] vChars=pText.toCharArray();
    if (vChars.length==1)
    {
      vChars[0]^=0x17;
    }
    return vChars;
  }
  
  @Override
  public void writeToParcel(Parcel pDest, int pFlags)
  {
    pDest.writeParcelable(cU,pFlags);
  }
}
