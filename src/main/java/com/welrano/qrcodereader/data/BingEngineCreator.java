/*
 * Restores SelectSetting.SearchEngine.Bing from a Parcel as its one INSTANCE, so a restored value
 * still matches by identity.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class BingEngineCreator implements Parcelable.Creator<SelectSetting.SearchEngine.Bing> {
    @Override
    public final SelectSetting.SearchEngine.Bing createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        // Every call returns this same object, whatever int was read.
        return SelectSetting.SearchEngine.Bing.INSTANCE;
    }

    @Override
    public final SelectSetting.SearchEngine.Bing[] newArray(int i) {
        return new SelectSetting.SearchEngine.Bing[i];
    }
}
