/*
 * Reads FormatOfCode.DATA_MATRIX back out of a Parcel by skipping the stored int and returning the
 * shared INSTANCE, so this path never makes a second object.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataMatrixCreator implements Parcelable.Creator<FormatOfCode.DATA_MATRIX> {
    @Override
    public final FormatOfCode.DATA_MATRIX createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.DATA_MATRIX.INSTANCE;
    }

    @Override
    public final FormatOfCode.DATA_MATRIX[] newArray(int i) {
        // A negative i throws NegativeArraySizeException.
        return new FormatOfCode.DATA_MATRIX[i];
    }
}
