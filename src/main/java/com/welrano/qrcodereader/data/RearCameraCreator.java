package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class RearCameraCreator implements Parcelable.Creator<SelectSetting.Camera.RearCamera> {
    @Override
    public final SelectSetting.Camera.RearCamera createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return SelectSetting.Camera.RearCamera.INSTANCE;
    }

    @Override
    public final SelectSetting.Camera.RearCamera[] newArray(int i) {
        return new SelectSetting.Camera.RearCamera[i];
    }
}
