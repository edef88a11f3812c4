/*
 * Parcelable creator for the CN singleton. Unparceling always returns the shared INSTANCE, so a
 * round-tripped value is identical (===) to it.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmazonCnCountryCreator implements Parcelable.Creator<SelectSetting.AmazonCountry.CN> {
    @Override
    public final SelectSetting.AmazonCountry.CN createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return SelectSetting.AmazonCountry.CN.INSTANCE;
    }

    @Override
    public final SelectSetting.AmazonCountry.CN[] newArray(int i) {
        // Elements start null, and a negative i throws NegativeArraySizeException.
        return new SelectSetting.AmazonCountry.CN[i];
    }
}
