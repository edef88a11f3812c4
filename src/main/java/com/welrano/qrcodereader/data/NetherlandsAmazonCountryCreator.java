/*
 * Reads and ignores one int from the parcel, then returns SelectSetting.AmazonCountry.NL.INSTANCE;
 * newArray gives an array of the requested size holding only nulls.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class NetherlandsAmazonCountryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return SelectSetting.AmazonCountry.NL.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new SelectSetting.AmazonCountry.NL[i];
    }
}
