package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class MailFormatCreator implements Parcelable.Creator<FormatOfCode.Mail> {
    @Override
    public final FormatOfCode.Mail createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.Mail.INSTANCE;
    }

    @Override
    public final FormatOfCode.Mail[] newArray(int i) {
        return new FormatOfCode.Mail[i];
    }
}
