/*
 * Parcelable creator for TextRecord: createFromParcel delegates to the TextRecord Parcel
 * constructor, and newArray returns an array of nulls of the requested size.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class NfcPayloadCreator implements Parcelable.Creator<TextRecord> {

  /**
   * {@inheritDoc}
   */
  @Override
  public TextRecord createFromParcel(Parcel aSource) {
    return new TextRecord(aSource);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TextRecord[] newArray(int size) {
    return new TextRecord[size];
  }

}
