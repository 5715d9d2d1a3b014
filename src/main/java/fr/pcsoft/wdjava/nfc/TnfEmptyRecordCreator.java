/*
 * Parcel creator that reads no data and returns the shared EmptyRecord2.INSTANCE, so unparcelling
 * keeps a single empty-record object.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class TnfEmptyRecordCreator implements Parcelable.Creator<EmptyRecord2> {
	@Override
	public EmptyRecord2 createFromParcel(Parcel parcel)
	{
		return EmptyRecord2.INSTANCE;
	}

	@Override
	public EmptyRecord2[] newArray(int size)
	{
		return new EmptyRecord2[size];
	}
}
