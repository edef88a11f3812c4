/*
 * Turns a parcelled FormatOfCode.EAN_13 back into its one shared INSTANCE and reads only the
 * single int stored for it.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class Ean13Creator implements Parcelable.Creator<FormatOfCode.EAN_13> {
    @Override
    public final FormatOfCode.EAN_13 createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.EAN_13.INSTANCE;
    }

    @Override
    public final FormatOfCode.EAN_13[] newArray(int i) {
        // Gives i empty slots, each null.
        return new FormatOfCode.EAN_13[i];
    }
}
