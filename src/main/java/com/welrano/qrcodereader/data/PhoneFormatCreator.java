package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhoneFormatCreator implements Parcelable.Creator<FormatOfCode.Phone> {
    @Override
    public final FormatOfCode.Phone createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.Phone.INSTANCE;
    }

    @Override
    public final FormatOfCode.Phone[] newArray(int i) {
        return new FormatOfCode.Phone[i];
    }
}
