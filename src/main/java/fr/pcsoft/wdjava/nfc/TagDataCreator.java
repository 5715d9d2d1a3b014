/*
 * Parcelable creator for NfcTagData that rebuilds instances through the NfcTagData Parcel
 * constructor and sizes arrays when unparcelling.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class TagDataCreator implements Parcelable.Creator<NfcTagData> {

  /*
   * (non-Javadoc)
   *
   * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
   */
  @Override
  public NfcTagData createFromParcel(Parcel source) {
    return new NfcTagData(source);
  }

  /*
   * (non-Javadoc)
   *
   * @see android.os.Parcelable.Creator#newArray(int)
   */
  @Override
  public NfcTagData[] newArray(int size) {
    return new NfcTagData[size];
  }
}
