/*
 * Parcelable creator for the GB singleton. Unparceling always returns the shared INSTANCE, so a
 * round-tripped value is identical (===) to it.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmazonGbCountryCreator implements Parcelable.Creator<SelectSetting.AmazonCountry.GB> {
    @Override
    public final SelectSetting.AmazonCountry.GB createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return SelectSetting.AmazonCountry.GB.INSTANCE;
    }

    @Override
    public final SelectSetting.AmazonCountry.GB[] newArray(int i) {
        // Elements start null, and a negative i throws NegativeArraySizeException.
        return new SelectSetting.AmazonCountry.GB[i];
    }
}
