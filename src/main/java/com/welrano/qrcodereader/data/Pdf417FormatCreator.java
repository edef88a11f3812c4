package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class Pdf417FormatCreator implements Parcelable.Creator<FormatOfCode.PDF417> {
    @Override
    public final FormatOfCode.PDF417 createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.PDF417.INSTANCE;
    }

    @Override
    public final FormatOfCode.PDF417[] newArray(int i) {
        return new FormatOfCode.PDF417[i];
    }
}
