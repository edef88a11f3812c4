package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class UrlFormatCreator implements Parcelable.Creator<FormatOfCode.Url> {
    @Override
    public final FormatOfCode.Url createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.Url.INSTANCE;
    }

    @Override
    public final FormatOfCode.Url[] newArray(int i) {
        return new FormatOfCode.Url[i];
    }
}
