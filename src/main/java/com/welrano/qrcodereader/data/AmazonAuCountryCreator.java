/*
 * Parcelable creator for the AU singleton. Unparceling always returns the shared INSTANCE, so a
 * round-tripped value is identical (===) to it.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmazonAuCountryCreator implements Parcelable.Creator<SelectSetting.AmazonCountry.AU> {
    @Override
    public final SelectSetting.AmazonCountry.AU createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return SelectSetting.AmazonCountry.AU.INSTANCE;
    }

    @Override
    public final SelectSetting.AmazonCountry.AU[] newArray(int i) {
        // Elements start null, and a negative i throws NegativeArraySizeException.
        return new SelectSetting.AmazonCountry.AU[i];
    }
}
