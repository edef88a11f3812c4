package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class YahooEngineCreator implements Parcelable.Creator<SelectSetting.SearchEngine.Yahoo> {
    @Override
    public final SelectSetting.SearchEngine.Yahoo createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return SelectSetting.SearchEngine.Yahoo.INSTANCE;
    }

    @Override
    public final SelectSetting.SearchEngine.Yahoo[] newArray(int i) {
        return new SelectSetting.SearchEngine.Yahoo[i];
    }
}
