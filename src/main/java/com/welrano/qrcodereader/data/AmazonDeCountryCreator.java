/*
 * Parcelable creator for the DE singleton. Unparceling always returns the shared INSTANCE, so a
 * round-tripped value is identical (===) to it.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmazonDeCountryCreator implements Parcelable.Creator<SelectSetting.AmazonCountry.DE> {
    @Override
    public final SelectSetting.AmazonCountry.DE createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return SelectSetting.AmazonCountry.DE.INSTANCE;
    }

    @Override
    public final SelectSetting.AmazonCountry.DE[] newArray(int i) {
        // Elements start null, and a negative i throws NegativeArraySizeException.
        return new SelectSetting.AmazonCountry.DE[i];
    }
}
