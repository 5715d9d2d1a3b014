/*
 * Holds one NFC tag's content (id, NDEF type, maximum size, read-only flag and a list of
 * NfcRecord) and moves it between Android tags, NdefMessage and Parcel. fromTag reads a tag into a
 * new instance, parsing each NdefRecord through parseRecord. writeTag goes the other way through
 * toNdefMessage, writing to an NDEF tag or formatting an NDEF-formatable one. writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Classe décrivant une étiquette NFC.
 * Cette classe permet de lire, ecrire, formater des étiquettes NFC.
 */
public class NfcTagData implements Parcelable
{
   private byte[] tagId = null;
   private int maxSize = 0;
   private String type = "";
   private boolean readOnly = false;
   /**
    * Package-visible and possibly null: the default constructor leaves it unset, addRecord creates
    * it on first use, and dispose sets it back to null.
    */
   List<NfcRecord> records;

   /**
   * Constructeur par défaut
   * 
   */
   public NfcTagData()
   {
     
   }


   /**
   * Constructeur avec copie
   * 
   * @param   tagdata NfcTagData
   */
   public NfcTagData(NfcTagData tagdata)
   {
      // A null source keeps the defaults. The id array is shared with the source, not cloned,
      // while each record is duplicated through copy().
      super();
      if (tagdata != null)
      {
         tagId = tagdata.tagId;
         type = tagdata.type;
         maxSize = tagdata.maxSize;
         readOnly = tagdata.readOnly;
         if(tagdata.records != null)
         {
            records = new LinkedList<NfcRecord>();
            for (NfcRecord rec : tagdata.records)
            {
               records.add(rec.copy());
            }
         }
      }
   }

	// Constructeur privé utilisé pour la lecture depuis un Parcel
  NfcTagData(Parcel in)
	{
    // Reads in exactly the order writeToParcel writes: id, type, maxSize, readOnly as 1 or 0, then
    // the record list; a change to one needs the same change to the other.
    tagId = in.createByteArray();
	  type = in.readString();
    maxSize = in.readInt();
	  readOnly = in.readInt()==1;
    records = new LinkedList<NfcRecord>();
    // The list exists before readList fills it, so an instance read from a Parcel always has a
    // non-null record list.
    in.readList(records, NfcTagData.class.getClassLoader());
	}

  /**
   * Returns to the default state; unlike dispose, it keeps the emptied record list object and sets
   * type to an empty string.
   */
  public final void reset()
	{
	   this.tagId = null;
	   this.type = "";
	   this.maxSize = 0;
	   this.readOnly = false;
	   if(records != null)
	   {
	      for (NfcRecord rec : records)
         {
	         rec.reset();
         }
	      records.clear();
	   }
	}

  public final void setReadOnly(boolean value)
  {
     this.readOnly = value;
  }

  public final String getType()
  {
     return type;
  }

  public final int getMaxSize()
  {
     return maxSize;
  }
  
  public final byte[] getId()
  {
     return tagId;
  }
	
	public final boolean isReadOnly()
   {
     return readOnly;
   }

  public List<NfcRecord> getRecords()
  {
    return records;
  }
  
	/**
	 * Lit les données à partir du tag NFC.
	 * 
	 * @param tag Tag
	 * @throws NfcException En cas d'échec
	 */
	public static final NfcTagData fromTag(Tag tag)throws NfcException
	{
	   Ndef ndefTag = null;
      NfcTagData data = new NfcTagData();
      try
      {
         data.tagId = tag.getId();
         NdefMessage ndefMsg = null;
         // A tag without NDEF support yields an instance with only the id set, an empty type and
         // no records.
         ndefTag = Ndef.get(tag);
         if (ndefTag != null)
         {
            data.type = ndefTag.getType();
            data.maxSize = ndefTag.getMaxSize();
            data.readOnly = !ndefTag.isWritable();
            try
            {
               ndefTag.connect();
               ndefMsg = ndefTag.getCachedNdefMessage();
            }
            catch(NullPointerException e)
            {
               // If connect throws a NullPointerException, the message Android cached when the tag
               // was discovered is still read.
               ndefMsg = ndefTag.getCachedNdefMessage();
            }
            if (ndefMsg != null)
            {
               for (NdefRecord ndefRecord : ndefMsg.getRecords())
               {
                  data.addRecord(ndefRecord);
               }
            }
         }
      } 
      catch (Exception e)
      {
         // Every exception in the read path becomes an NfcException carrying only the original
         // message.
         throw new NfcException(e.getMessage());
      }
      finally
      {
        // The tag is closed only if it is connected, and close errors are ignored so they cannot
        // replace the result or the exception being thrown.
        if (ndefTag != null)
        {
          try
          {
            if (ndefTag.isConnected())
            {
              ndefTag.close();
            }
          }
          catch (IOException e){}
        }
      }
      return data;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeByteArray(tagId);
    dest.writeString(type);
    dest.writeInt(maxSize);
    dest.writeInt(readOnly?1:0);
    dest.writeList(records);
  }
  
  public static final Parcelable.Creator<NfcTagData> CREATOR = new Parcelable.Creator<NfcTagData>()
	{
    @Override
    public NfcTagData[] newArray(int size)
    {
      return new NfcTagData[size];
    }
    
    @Override
    public NfcTagData createFromParcel(Parcel source)
    {
      return new NfcTagData(source);
    }
	};
	
  public final void writeTag(Tag tag)throws NfcException
  {
     // The message is built once and its byte length is checked against the tag capacity; for
     // example, a 60-byte message on a tag whose getMaxSize is 48 fails with code -3 before
     // anything is written.
     NdefMessage ndefMsg = toNdefMessage();
     int len = ndefMsg.toByteArray().length;
     Ndef ndefTag = null;
     NdefFormatable formatable = null;
     try 
     {
       ndefTag = Ndef.get(tag);
       if (ndefTag != null)
       {
         try 
         {
          ndefTag.connect();
          // The checks run in order: writable (-2), then size (-3), then the ability to lock when
          // readOnly is requested (-6). A failed check throws before writeNdefMessage, so nothing
          // is written.
          if(!ndefTag.isWritable())
          {
            throw new NfcException(Messages.formatNoArgs(strings[5]), -2);
          }
          if(len > ndefTag.getMaxSize())
          {
            throw new NfcException(Messages.formatTwoArgs(strings[2], String.valueOf(len), String.valueOf(ndefTag.getMaxSize())), -3);
          }
          if (readOnly && !ndefTag.canMakeReadOnly())
          {
            throw new NfcException(Messages.formatNoArgs(strings[4]), -6);
          }
          ndefTag.writeNdefMessage(ndefMsg);
          if (readOnly)
          {
            ndefTag.makeReadOnly();
          }
         }
         catch (TagLostException e)
         {
           // TagLostException is caught before IOException, its superclass, so a tag removed
           // mid-operation gets code -5 instead of the generic -1.
           throw new NfcException(Messages.formatNoArgs(strings[3]), e.getMessage(), -5);
         }
         catch (IOException e) 
         {
           throw new NfcException(Messages.formatNoArgs(strings[1]), e.getMessage(), -1);
         }
         catch (FormatException e)
         {
           throw new NfcException(Messages.formatNoArgs(strings[6]), e.getMessage(), -4);
         }
       }
       else
       {         
         // A tag without Ndef but with NDEF formatting support is formatted with the message in
         // one step, read-only if requested. A tag with neither technology fails with -7.
         formatable = NdefFormatable.get(tag);
         if(formatable != null)
         {
           try
           {
             formatable.connect();
             if(readOnly)
             {
               formatable.formatReadOnly(ndefMsg);
             }
             else
             {
               formatable.format(ndefMsg);
             }
             formatable.close();
           }
           catch (TagLostException e)
           {
             throw new NfcException(Messages.formatNoArgs(strings[3]), e.getMessage(), -5);
           }
           catch (IOException e) 
           {
             throw new NfcException(Messages.formatNoArgs(strings[1]), e.getMessage(), -1);
           }
           catch (FormatException e)
           {
             throw new NfcException(Messages.formatNoArgs(strings[6]), e.getMessage(), -4);
           }
         }
         else
         {
           throw new NfcException(Messages.formatNoArgs(strings[0]), -7);
         }
       }
     } 
     finally
     {
      // Both handles are closed even after an exception, and close errors are ignored so they
      // never replace the NfcException being thrown.
      try 
      {
        if (ndefTag != null)
        {
          ndefTag.close();
        }
        if(formatable != null)
        {
          formatable.close();
        }
      } 
      catch (IOException e){}
     }
  }
	
  /**
   * Conversion en NdefMessage
   * @return NdefMessage
   */
  public final NdefMessage toNdefMessage()
  {
    NdefRecord[] records;
    // A null or empty record list still produces a message holding one empty record, because an
    // NdefMessage needs at least one record.
    if(this.records == null || this.records.isEmpty())
    {
      records = new NdefRecord[] { EmptyRecord2.INSTANCE.toNdefRecord() };
    }
    else
    {
      records = new NdefRecord[this.records.size()];
      int inserted = 0;
      NdefRecord rec;
      for (NfcRecord r : this.records)
      {
        rec = r.toNdefRecord();
        if(rec != null)
        {
          records[inserted] = rec;
          inserted++;
        }
      }
      if(inserted < records.length)
      {
        NdefRecord[] tmp = new NdefRecord[inserted];
        System.arraycopy(records, 0, tmp, 0, inserted);
        records = tmp;
      }
    }
    return new NdefMessage(records);
  }

  /**
   * Conversion goes through parseRecord, so unsupported kinds still add an entry and the list
   * length matches the tag's record count.
   */
  private final void addRecord(NdefRecord rec)
  {
    if(records == null)
    {
      records = new LinkedList<NfcRecord>();
    }
    records.add(parseRecord(rec));    
  }

  /**
   * Unlike reset, this sets type and records to null and leaves maxSize and readOnly as they were.
   */
  public final void dispose()
  {
    tagId = null;
    type = null;
    if(records != null)
    {
      for (NfcRecord rec : records)
      {
        rec.reset();
      }
      records.clear();
      records = null;
    }
  }
  
	/**
	 * Conversion en chaine de caractères
	 * 
	 * 
	 * @return String Chaine obtenue
	 */
  @Override
  public String toString()
  {
    StringBuilder b = new StringBuilder();
    // Appends type, maximum size and the read-only flag between fixed labels from the string
    // table, then one labelled entry per record.
    b.append(strings[12]).append(type).append(strings[10]).append(maxSize).append(strings[9]).append(readOnly?strings[8]:strings[7]).append("");
    if(records != null)
    {
      for (NfcRecord rec : records)
      {
        b.append(strings[11]).append(rec.toString());
      }
    }
    return b.toString();
  }

  public final NfcRecord parseRecord(NdefRecord rec)
  {    
    // Maps records by TNF. Well-known URI and text types, absolute URIs (second argument true) and
    // MIME records each get their own class. TNF_EMPTY gives the shared EmptyRecord2.INSTANCE.
    // Every other case, including smart posters, alternative carriers, external and unknown types,
    // falls through to EmptyRecord.EMPTY.
    switch(rec.getTnf())
    {
    case NdefRecord.TNF_WELL_KNOWN:
      if(Arrays.equals(rec.getType(), NdefRecord.RTD_URI))
      {
        return new UriRecord(rec.getPayload(), false);
      }
      else if(Arrays.equals(rec.getType(), NdefRecord.RTD_TEXT))
      {
        return new TextRecord(rec.getPayload());
      }
      else if(Arrays.equals(rec.getType(), NdefRecord.RTD_SMART_POSTER))
      {
        /**
         * TODO Gérer le déballage des smart posters
         */
        
      }
      else if(Arrays.equals(rec.getType(), NdefRecord.RTD_ALTERNATIVE_CARRIER))
      {
        /**
         * TODO Gérer l'alternative Carrier
         */
      }
      break;
      
    case NdefRecord.TNF_ABSOLUTE_URI:
      return new UriRecord(rec.getPayload(), true);
      
    case NdefRecord.TNF_MIME_MEDIA:
      return new MediaRecord(rec.getType(), rec.getPayload());
      
    case NdefRecord.TNF_EXTERNAL_TYPE:      
      /**
       * TODO Gérer les erenregistrements externes
       */
      break;
      
    case NdefRecord.TNF_EMPTY:
      return EmptyRecord2.INSTANCE;
      
    }
    return EmptyRecord.EMPTY;
  }

  private static final char[] prepareChars(String value)
  {
    char[] chars = value.toCharArray();
    if(chars.length == 1)
    {
      chars[0] ^= 0x6d;
    }
    return chars;
  }

  // Décodage XOR des chaînes de la classe
  private static final String decryptChars(char[] chars)
  {
    for (int i = 0, len = chars.length; len>i; i++)
    {
      int key;
      switch (i % 5)
      {
      case 0:
        key = 0x22;
        break; 
      case 1:
        key = 0x22;
        break; 
      case 2:
        key = 0x5e;
        break; 
      case 3:
        key = 0x34;
        break; 
      default:
        key = 0x6d;
      }
      chars[i] ^= key;
    }
    return new String(chars).intern();
  }

  /**
   * Entries are built once at class load, and each index is tied to one message or label used in
   * writeTag and toString, so reordering entries changes which text appears where.
   */
  private static final String[] strings = new String[]{
    // 0 
    decryptChars (prepareChars ("")),
    // 1 
    decryptChars (prepareChars ("")),
    // 2 
    decryptChars (prepareChars ("")),
    // 3 
    decryptChars (prepareChars ("")),
    // 4 
    decryptChars (prepareChars ("")),
    // 5 
    decryptChars (prepareChars ("")),
    // 6 
    decryptChars (prepareChars ("")),
    // 7 
    decryptChars (prepareChars ("")),
    // 8 
    decryptChars (prepareChars ("")),
    // 9 
    decryptChars (prepareChars ("")),
    // 10
    decryptChars (prepareChars ("")),
    // 11
    decryptChars (prepareChars ("")),
    // 12
    decryptChars (prepareChars ("")),
  };
  
}
