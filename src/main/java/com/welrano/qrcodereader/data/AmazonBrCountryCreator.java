/*
 * Parcelable creator for the BR singleton. Unparceling always returns the shared INSTANCE, so a
 * round-tripped value is identical (===) to it.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmazonBrCountryCreator implements Parcelable.Creator<SelectSetting.AmazonCountry.BR> {
    @Override
    public final SelectSetting.AmazonCountry.BR createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return SelectSetting.AmazonCountry.BR.INSTANCE;
    }

    @Override
    public final SelectSetting.AmazonCountry.BR[] newArray(int i) {
        // Elements start null, and a negative i throws NegativeArraySizeException.
        return new SelectSetting.AmazonCountry.BR[i];
    }
}
