package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

public class EmptyRecord2 extends NfcRecord
{
  private static final String DESCRIPTION=decode(toChars(""));
  
  private EmptyRecord2()
  {
    super();
  }
  
  @Override
  public NdefRecord toNdefRecord()
  {
    byte[] vEmpty=new byte[0];
    return new NdefRecord(NdefRecord.TNF_EMPTY,vEmpty,vEmpty,vEmpty);
  }
  
  @Override
  protected NfcRecord copy()
  {
    return INSTANCE;
  }
  
  @Override
  protected void reset()
  {
    // Pas d'action particulière
  }
  
  public static final EmptyRecord2 INSTANCE=new EmptyRecord2();
  
  @Override
  public RecordType getType()
  {
    return RecordType.VIDE;
  }
  
  @Override
  public String toString()
  {
    return DESCRIPTION;
  }
  
  @Override
  public void clear()
  {
    // Pas d'action particulière
  }
  
  public static final Parcelable.Creator<EmptyRecord2> CREATOR=new TnfEmptyRecordCreator();
  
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
          vKey=7;
          break;
        case 1:
          vKey=22;
          break;
        case 2:
          vKey=79;
          break;
        case 3:
          vKey=14;
          break;
        default:
          vKey=67;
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
      vChars[0]^=0x43;
    }
    return vChars;
  }
  
  @Override
  public void writeToParcel(Parcel pDest, int pFlags)
  {
    // Rien à sérialiser
  }
}
