/*
 * Rebuilds SelectSetting.AmazonCountry.IN from a Parcel and always returns the one shared
 * INSTANCE, so identity checks still hold after a round trip.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmazonInCountryCreator implements Parcelable.Creator<SelectSetting.AmazonCountry.IN> {
    @Override
    public final SelectSetting.AmazonCountry.IN createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        // Reading the int first leaves the parcel positioned at the next value.
        return SelectSetting.AmazonCountry.IN.INSTANCE;
    }

    @Override
    public final SelectSetting.AmazonCountry.IN[] newArray(int i) {
        return new SelectSetting.AmazonCountry.IN[i];
    }
}
