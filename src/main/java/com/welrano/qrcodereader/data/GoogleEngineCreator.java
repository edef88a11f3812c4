/*
 * Parcel creator for SelectSetting.SearchEngine.Google. The stored int is consumed and the same
 * INSTANCE is returned every time, never a fresh object.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleEngineCreator implements Parcelable.Creator<SelectSetting.SearchEngine.Google> {
    @Override
    public final SelectSetting.SearchEngine.Google createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        // Identity holds, so callers may compare with == after a round trip.
        return SelectSetting.SearchEngine.Google.INSTANCE;
    }

    @Override
    public final SelectSetting.SearchEngine.Google[] newArray(int i) {
        return new SelectSetting.SearchEngine.Google[i];
    }
}
