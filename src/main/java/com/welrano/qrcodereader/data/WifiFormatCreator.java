package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class WifiFormatCreator implements Parcelable.Creator<FormatOfCode.Wifi> {
    @Override
    public final FormatOfCode.Wifi createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.Wifi.INSTANCE;
    }

    @Override
    public final FormatOfCode.Wifi[] newArray(int i) {
        return new FormatOfCode.Wifi[i];
    }
}
