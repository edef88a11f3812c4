/*
 * Parcelable creator for the CA singleton. Unparceling always returns the shared INSTANCE, so a
 * round-tripped value is identical (===) to it.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmazonCaCountryCreator implements Parcelable.Creator<SelectSetting.AmazonCountry.CA> {
    @Override
    public final SelectSetting.AmazonCountry.CA createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return SelectSetting.AmazonCountry.CA.INSTANCE;
    }

    @Override
    public final SelectSetting.AmazonCountry.CA[] newArray(int i) {
        // Elements start null, and a negative i throws NegativeArraySizeException.
        return new SelectSetting.AmazonCountry.CA[i];
    }
}
