package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class TnfEmptyRecordCreator implements Parcelable.Creator<TnfEmptyRecord> {
	@Override
	public TnfEmptyRecord createFromParcel(Parcel parcel)
	{
		return TnfEmptyRecord.INSTANCE;
	}

	@Override
	public TnfEmptyRecord[] newArray(int size)
	{
		return new TnfEmptyRecord[size];
	}
}
