package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class YandexEngineCreator implements Parcelable.Creator<SelectSetting.SearchEngine.Yandex> {
    @Override
    public final SelectSetting.SearchEngine.Yandex createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return SelectSetting.SearchEngine.Yandex.INSTANCE;
    }

    @Override
    public final SelectSetting.SearchEngine.Yandex[] newArray(int i) {
        return new SelectSetting.SearchEngine.Yandex[i];
    }
}
