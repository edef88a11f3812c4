/*
 * Parcelable creator for the AE singleton. Unparceling always returns the shared INSTANCE, so a
 * round-tripped value is identical (===) to it.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmazonAeCountryCreator implements Parcelable.Creator<SelectSetting.AmazonCountry.AE> {
    @Override
    public final SelectSetting.AmazonCountry.AE createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return SelectSetting.AmazonCountry.AE.INSTANCE;
    }

    @Override
    public final SelectSetting.AmazonCountry.AE[] newArray(int i) {
        // Elements start null, and a negative i throws NegativeArraySizeException.
        return new SelectSetting.AmazonCountry.AE[i];
    }
}
