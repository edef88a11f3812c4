/*
 * Parcel creator for SelectSetting.AmazonCountry.US. Reading never builds a new object but hands
 * back INSTANCE, so == comparisons stay valid.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmazonUsCountryCreator implements Parcelable.Creator<SelectSetting.AmazonCountry.US> {
    @Override
    public final SelectSetting.AmazonCountry.US createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return SelectSetting.AmazonCountry.US.INSTANCE;
    }

    @Override
    public final SelectSetting.AmazonCountry.US[] newArray(int i) {
        // Returns an array of i null slots for the caller to fill.
        return new SelectSetting.AmazonCountry.US[i];
    }
}
