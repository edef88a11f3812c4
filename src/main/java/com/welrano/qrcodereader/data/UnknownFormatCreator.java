package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class UnknownFormatCreator implements Parcelable.Creator<FormatOfCode.Unknown> {
    @Override
    public final FormatOfCode.Unknown createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.Unknown.INSTANCE;
    }

    @Override
    public final FormatOfCode.Unknown[] newArray(int i) {
        return new FormatOfCode.Unknown[i];
    }
}
