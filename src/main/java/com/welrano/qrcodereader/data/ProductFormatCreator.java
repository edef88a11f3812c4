package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProductFormatCreator implements Parcelable.Creator<FormatOfCode.Product> {
    @Override
    public final FormatOfCode.Product createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.Product.INSTANCE;
    }

    @Override
    public final FormatOfCode.Product[] newArray(int i) {
        return new FormatOfCode.Product[i];
    }
}
