/*
 * Parcelable creator for the ES singleton. Unparceling always returns the shared INSTANCE, so a
 * round-tripped value is identical (===) to it.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmazonEsCountryCreator implements Parcelable.Creator<SelectSetting.AmazonCountry.ES> {
    @Override
    public final SelectSetting.AmazonCountry.ES createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return SelectSetting.AmazonCountry.ES.INSTANCE;
    }

    @Override
    public final SelectSetting.AmazonCountry.ES[] newArray(int i) {
        // Elements start null, and a negative i throws NegativeArraySizeException.
        return new SelectSetting.AmazonCountry.ES[i];
    }
}
