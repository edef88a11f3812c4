/*
 * Restores FormatOfCode.EAN_8 from a Parcel as the shared INSTANCE. The one int in the parcel is
 * consumed so that later reads stay in step.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class Ean8FormatCreator implements Parcelable.Creator<FormatOfCode.EAN_8> {
    @Override
    public final FormatOfCode.EAN_8 createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.EAN_8.INSTANCE;
    }

    @Override
    public final FormatOfCode.EAN_8[] newArray(int i) {
        return new FormatOfCode.EAN_8[i];
    }
}
