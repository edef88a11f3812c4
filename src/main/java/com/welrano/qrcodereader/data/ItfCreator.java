package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItfCreator implements Parcelable.Creator<FormatOfCode.ITF> {
    @Override
    public final FormatOfCode.ITF createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.ITF.INSTANCE;
    }

    @Override
    public final FormatOfCode.ITF[] newArray(int i) {
        return new FormatOfCode.ITF[i];
    }
}
