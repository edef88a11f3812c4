package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationFormatCreator implements Parcelable.Creator<FormatOfCode.Location> {
    @Override
    public final FormatOfCode.Location createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.Location.INSTANCE;
    }

    @Override
    public final FormatOfCode.Location[] newArray(int i) {
        return new FormatOfCode.Location[i];
    }
}
