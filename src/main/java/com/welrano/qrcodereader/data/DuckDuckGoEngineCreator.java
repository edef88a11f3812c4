/*
 * Parcel creator for SelectSetting.SearchEngine.DuckDuckGo. Unparcelling yields the existing
 * INSTANCE instead of a new object, so identity comparisons keep working.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class DuckDuckGoEngineCreator implements Parcelable.Creator<SelectSetting.SearchEngine.DuckDuckGo> {
    @Override
    public final SelectSetting.SearchEngine.DuckDuckGo createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        // The value of the int plays no part, and any value gives this object.
        return SelectSetting.SearchEngine.DuckDuckGo.INSTANCE;
    }

    @Override
    public final SelectSetting.SearchEngine.DuckDuckGo[] newArray(int i) {
        return new SelectSetting.SearchEngine.DuckDuckGo[i];
    }
}
