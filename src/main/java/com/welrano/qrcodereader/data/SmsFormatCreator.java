package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class SmsFormatCreator implements Parcelable.Creator<FormatOfCode.SMS> {
    @Override
    public final FormatOfCode.SMS createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.SMS.INSTANCE;
    }

    @Override
    public final FormatOfCode.SMS[] newArray(int i) {
        return new FormatOfCode.SMS[i];
    }
}
