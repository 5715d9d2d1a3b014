/*
 * Parcelable creator that rebuilds MediaRecord objects through MediaRecord's Parcel constructor
 * and allocates arrays for unparcelling.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class NdefRecordCreator implements Parcelable.Creator<MediaRecord> {

  @Override
  public MediaRecord createFromParcel(Parcel aParcel) {
    return new MediaRecord(aParcel);
  }

  @Override
  public MediaRecord[] newArray(int aSize) {
    return new MediaRecord[aSize];
  }
}
