package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextFormatCreator implements Parcelable.Creator<FormatOfCode.Text> {
    @Override
    public final FormatOfCode.Text createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.Text.INSTANCE;
    }

    @Override
    public final FormatOfCode.Text[] newArray(int i) {
        return new FormatOfCode.Text[i];
    }
}
