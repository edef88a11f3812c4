/*
 * Parcelable creator for the FR singleton. Unparceling always returns the shared INSTANCE, so a
 * round-tripped value is identical (===) to it.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmazonFrCountryCreator implements Parcelable.Creator<SelectSetting.AmazonCountry.FR> {
    @Override
    public final SelectSetting.AmazonCountry.FR createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return SelectSetting.AmazonCountry.FR.INSTANCE;
    }

    @Override
    public final SelectSetting.AmazonCountry.FR[] newArray(int i) {
        // Elements start null, and a negative i throws NegativeArraySizeException.
        return new SelectSetting.AmazonCountry.FR[i];
    }
}
