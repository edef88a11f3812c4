/*
 * Brings SelectSetting.Camera.FrontCamera back from a Parcel as its one INSTANCE after reading the
 * single int stored for it, so == still matches.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class FrontCameraCreator implements Parcelable.Creator<SelectSetting.Camera.FrontCamera> {
    @Override
    public final SelectSetting.Camera.FrontCamera createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return SelectSetting.Camera.FrontCamera.INSTANCE;
    }

    @Override
    public final SelectSetting.Camera.FrontCamera[] newArray(int i) {
        // Each slot starts as null.
        return new SelectSetting.Camera.FrontCamera[i];
    }
}
