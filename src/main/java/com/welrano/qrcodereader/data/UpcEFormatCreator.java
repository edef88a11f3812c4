package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class UpcEFormatCreator implements Parcelable.Creator<FormatOfCode.UPC_E> {
    @Override
    public final FormatOfCode.UPC_E createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.UPC_E.INSTANCE;
    }

    @Override
    public final FormatOfCode.UPC_E[] newArray(int i) {
        return new FormatOfCode.UPC_E[i];
    }
}
