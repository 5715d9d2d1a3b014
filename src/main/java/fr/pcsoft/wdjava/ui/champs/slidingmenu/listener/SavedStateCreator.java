package fr.pcsoft.wdjava.ui.champs.slidingmenu.listener;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<SavedState> {
	@Override
	public SavedState createFromParcel( final Parcel parcel ) {
		return new SavedState( parcel, null );
	}

	@Override
	public SavedState[] newArray( final int size ) {
		return new SavedState[size];
	}
}
