package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class UriRecordCreator implements Parcelable.Creator<UriRecord> {
	@Override
	public UriRecord createFromParcel(Parcel source) {
		return new UriRecord(source);
	}

	@Override
	public UriRecord[] newArray(int size) {
		return new UriRecord[size];
	}
}
