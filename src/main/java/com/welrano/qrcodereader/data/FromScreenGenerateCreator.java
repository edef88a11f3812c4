/*
 * Reads and ignores one int from the parcel, then returns
 * FromScreenState.FromScreenGenerate.INSTANCE; newArray gives an array of the requested size
 * holding only nulls.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class FromScreenGenerateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return FromScreenState.FromScreenGenerate.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new FromScreenState.FromScreenGenerate[i];
    }
}
