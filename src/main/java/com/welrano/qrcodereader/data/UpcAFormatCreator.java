package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class UpcAFormatCreator implements Parcelable.Creator<FormatOfCode.UPC_A> {
    @Override
    public final FormatOfCode.UPC_A createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.UPC_A.INSTANCE;
    }

    @Override
    public final FormatOfCode.UPC_A[] newArray(int i) {
        return new FormatOfCode.UPC_A[i];
    }
}
